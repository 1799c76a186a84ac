/*
 * Converts dp to pixels at the screen's density, rounding half up: 2.5 dp at density 3 gives 8.
 */
package com.allavio.base.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
