package com.allavio.base.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of sizes to 1, 2 or 3 decimals (as numbers or as text without locale separators), and
 * px/dp/sp conversions.
 */
public class FormatUtils {

    private static BigDecimal round(float value, int scale, RoundingMode mode) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(Float.toString(value)).setScale(scale, mode);
    }

    /** One decimal, half up. */
    public static float formatFloat(float value) {
        return formatFloat(value, RoundingMode.HALF_UP);
    }

    public static float formatFloat(float value, RoundingMode mode) {
        return round(value, 1, mode).floatValue();
    }

    /** Two decimals, half up. */
    public static float formatFloatSecond(float value) {
        return formatFloatSecond(value, RoundingMode.HALF_UP);
    }

    public static float formatFloatSecond(float value, RoundingMode mode) {
        return round(value, 2, mode).floatValue();
    }

    /** One decimal as text, e.g. "1.5". */
    public static String formatFloatStr(float value) {
        return round(value, 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimals as text, e.g. "1.50". */
    public static String formatFloat2Str(float value) {
        return round(value, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Three decimals as text, e.g. "1.500". */
    public static String formatFloat3Str(float value) {
        return formatFloat3Str(value, RoundingMode.HALF_UP);
    }

    public static String formatFloat3Str(float value, RoundingMode mode) {
        return round(value, 3, mode).toPlainString();
    }

    /** A size for a text field: one decimal, without a trailing ".0". */
    public static String format(float value) {
        return round(value, 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static int px2sp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }

    public static int pxToSp(Context context, float px) {
        return px2sp(context, px);
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
