/*
 * Overscroll moves the first child with translationY instead of scrolling. While the view cannot
 * scroll further in the drag's direction, each move shifts the child by half the finger's travel,
 * and on release an animation brings it back to zero. lastY and pulling carry the gesture from one
 * touch event to the next.
 */
package com.evbelor.lib.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that can be pulled past its top or bottom edge: the content follows the finger
 * at half the distance and springs back when released.
 */
public class DampingReboundNestedScrollView extends NestedScrollView {
    /**
     * The share of the finger's movement that the content follows during a pull.
     */
    private static final float DAMPING = 0.5f;
    private static final long REBOUND_MS = 250;
    private float lastY;
    private boolean pulling;

    public DampingReboundNestedScrollView(Context context) {
        super(context);
    }

    public DampingReboundNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DampingReboundNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // canScrollVertically(-1) is false at the top edge, so atTop means there is
                // nothing more above.
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float translation = content.getTranslationY();
                // A pull is handled at the top when moving down or already shifted down, and at
                // the bottom when moving up or shifted up; the shift test lets a reversed finger
                // shrink the pull.
                if ((atTop && (dy > 0 || translation > 0)) || (atBottom && (dy < 0 || translation < 0))) {
                    // E.g. at the top with translation 10 and dy 8, next is 10 + 8 × 0.5 = 14.
                    float next = translation + dy * DAMPING;
                    // A pull that turns back stops at the resting place instead of crossing it.
                    if ((translation > 0 && next < 0) || (translation < 0 && next > 0)) {
                        next = 0;
                    }
                    content.setTranslationY(next);
                    pulling = next != 0;
                    if (pulling) {
                        // Consuming the move keeps NestedScrollView from scrolling too; a pull
                        // brought back to 0 falls through, so normal scrolling resumes.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The translation test also returns content that is still shifted while pulling is
                // false.
                if (pulling || content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(REBOUND_MS).start();
                    pulling = false;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
