/*
 * Extends ScrollView with a listener that, on every scroll change, is told whether the bottom of
 * the content is in view, plus a method that smooth-scrolls to the bottom.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ExtendScrollView extends ScrollView {
    private OnScrollEndListener onScrollEndListener;
    public ExtendScrollView(Context context) {
        super(context);
    }

    public ExtendScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExtendScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ExtendScrollView setOnScrollEndListener(OnScrollEndListener onScrollEndListener) {
        this.onScrollEndListener = onScrollEndListener;
        return this;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(onScrollEndListener!=null){
            // With no child there is nothing to scroll, so the end counts as reached.
            if (getChildCount()<1) {
                onScrollEndListener.onScrollEnd(true);
            } else {
                //1判断是否滚动到底部 当滚动距离+控件本身高度>=子View的高度 ，即已经滚动到底部
                onScrollEndListener.onScrollEnd(getChildAt(0).getMeasuredHeight()<=getMeasuredHeight()+getScrollY());
            }
        }
    }

    /**
     * 滚动到底部
     */
    public void scrollToEnd(){
        // Targets the offset where the first child's bottom meets the view's bottom. The first
        // child is read without a check, so one must be present.
        smoothScrollTo(getScrollX(), getChildAt(0).getMeasuredHeight()-getMeasuredHeight());
    }

    public interface OnScrollEndListener{
        /**
         * 到达边界
         * @param isEnd 是否到达边界
         */
        void onScrollEnd(boolean isEnd);
    }
}
