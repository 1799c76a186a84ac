package com.allavio.base.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds sizes to the one, two or three decimals the editor shows, and converts pixel sizes to
 * dp and sp.
 */
public class FormatUtils {

    private static BigDecimal scale(float value, int decimals, RoundingMode mode) {
        return new BigDecimal(Float.toString(value)).setScale(decimals, mode);
    }

    /** One decimal, e.g. 12.34 gives "12.3". */
    public static String format(float value) {
        return formatFloatStr(value);
    }

    public static float formatFloat(float value) {
        return formatFloat(value, RoundingMode.HALF_UP);
    }

    /** Rounded to one decimal. */
    public static float formatFloat(float value, RoundingMode mode) {
        return scale(value, 1, mode).floatValue();
    }

    public static float formatFloatSecond(float value) {
        return formatFloatSecond(value, RoundingMode.HALF_UP);
    }

    /** Rounded to two decimals. */
    public static float formatFloatSecond(float value, RoundingMode mode) {
        return scale(value, 2, mode).floatValue();
    }

    public static String formatFloatStr(float value) {
        return scale(value, 1, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatFloat2Str(float value) {
        return scale(value, 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatFloat3Str(float value) {
        return formatFloat3Str(value, RoundingMode.HALF_UP);
    }

    public static String formatFloat3Str(float value, RoundingMode mode) {
        return scale(value, 3, mode).toPlainString();
    }

    /** A size in pixels as sp, for TextView.setTextSize. */
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int pxToSp(Context context, float px) {
        return Math.round(px2sp(context, px));
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
