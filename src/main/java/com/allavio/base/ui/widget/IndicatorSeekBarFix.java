package com.allavio.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * The seek bar for scrolling screens: while the thumb is dragged, the parents may not take the
 * touch over, so a sideways drag is not lost to a scroll view or pager.
 */
public class IndicatorSeekBarFix extends IndicatorSeekBar {

    public IndicatorSeekBarFix(Context context) {
        super(context);
    }

    public IndicatorSeekBarFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            int action = event.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(
                    action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        }
        return super.onTouchEvent(event);
    }
}
