/*
 * Shrinks ViewPager pages vertically as they move away from center: full height at position 0,
 * falling linearly to 0.8 at ±1, and 0.8 beyond that.
 */
package com.allavio.template.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1f || position > 1f) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1f) {

            // 缩放因子
            if (position < 0f) {
                    // Example: position -0.5 gives 0.2 × -0.5 + 1 = 0.9, the same scale as +0.5 on
                    // the other side.
                    page.setScaleY((1f - MIN_SCALE) * position + 1f);
            } else {
                page.setScaleY((MIN_SCALE - 1f) * position + 1f);
            }
        }
    }
}
