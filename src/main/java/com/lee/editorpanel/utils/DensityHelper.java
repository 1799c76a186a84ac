/*
 * Converts dp and sp lengths to whole pixels with the given context's display metrics, rounding to
 * the nearest pixel; sp also follows the user's font scale.
 */
package com.lee.editorpanel.utils;

import android.content.Context;
import android.util.TypedValue;

/** dp and sp to pixels on the given context's display. */
public class DensityHelper {

    public static int dip2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
