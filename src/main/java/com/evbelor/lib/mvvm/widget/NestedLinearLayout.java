/*
 * Each NestedScrollingChild method hands off to one NestedScrollingChildHelper, which holds the
 * nested-scroll state and finds the parent that takes part. Nothing in this class calls these
 * methods itself; they act when other code starts or dispatches a scroll through it.
 */
package com.evbelor.lib.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * A LinearLayout that takes part in nested scrolling, so a status page shown inside a refresh or
 * coordinator layout still lets its parent react to drags.
 */
public class NestedLinearLayout extends LinearLayout implements NestedScrollingChild {
    /**
     * The helper is built with this view as its child, so it looks up from this layout for a
     * nested-scrolling parent.
     */
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);

    public NestedLinearLayout(Context context) {
        // The null attribute set routes through the two-argument constructor, so both paths enable
        // nested scrolling.
        this(context, null);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper starts disabled, and while disabled every start and dispatch call returns
        // false.
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Returns true when a parent accepted the scroll on the given axes; the dispatch calls
        // below reach that parent only while it is active.
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // When the parent uses part of the scroll first, consumed holds its share and the rest is
        // left for this view.
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
