/*
 * String conversions for the editor: a signal-power-to-distance estimate, numeric checks, and
 * millimetre/pixel conversion at a given pixels-per-millimetre ratio.
 */
package com.lee.editorpanel.utils;

import java.util.Formatter;
import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern HAVE_NUM = Pattern.compile(".*\\d+.*");

    public static String bluetoothPower2Distance(short tagTxPower) {
        // Distance is 10 raised to (|power| - 59) / 25, so -84 gives 10.00m and -59 gives 1.00m.
        // Formatter uses the default locale, so the decimal separator can differ.
        double distance = Math.pow(10.0d, (((double) (Math.abs(tagTxPower) - 59)) / 25.0d) * 1.0d);
        return new Formatter().format("%.2f", new Object[]{Double.valueOf(distance)}).toString() + "m";
    }

    public static boolean isNumber(String text) {
        try {
            // True only for text that fits in an int, so "2147483648" and null both give false.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Converts a millimetre string to pixels at pxPerMm pixels per millimetre, rounding half up;
     * unparsable text counts as 0.
     */
    public static int mm2px(String mm, double pxPerMm) {
        double millimetres = 0.0d;
        try {
            millimetres = Double.parseDouble(mm);
        } catch (Exception e) {
        }
        // Adding 0.5 before the int cast rounds half up only for positive values; -1.2 becomes
        // -0.7 and truncates to 0.
        return (int) ((pxPerMm * millimetres) + 0.5d);
    }

    public static String px2mm(int px, double pxPerMm) {
        return new Formatter().format("%.1f", new Object[]{Double.valueOf(((double) px) / pxPerMm)}).toString();
    }

    public static boolean stringCanGrowth(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        // Character.isDigit also accepts non-ASCII digits, which isNum rejects.
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNum(char c) {
        return c >= '0' && c <= '9';
    }
}
