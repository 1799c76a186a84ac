/*
 * Pager tab title that, on top of the inherited colour transition, scales itself between minScale
 * and full size as its tab is entered or left. minScale can be changed through the setter and is
 * read again on every callback.
 */
package com.allavio.base.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.88F;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean isDown) { // 进入
        super.onEnter(index, totalCount, enterPercent, isDown);
        // The scale grows linearly from minScale at enterPercent 0 to 1.0 at 1, so with 0.88 and
        // 0.5 it is 0.94.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean isDown) { // 离开
        super.onLeave(index, totalCount, leavePercent, isDown);
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
