package com.lee.editorpanel.utils;

import java.util.Formatter;
import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern HAVE_NUM = Pattern.compile(".*\\d+.*");

    /**
     * Estimates distance from signal power with 10^((|power|-59)/25); a power of -84 gives 10^1,
     * printed as "10.00m".
     */
    public static String bluetoothPower2Distance(short tagTxPower) {
        double distank = Math.pow(10.0d, (((double) (Math.abs(tagTxPower) - 59)) / 25.0d) * 1.0d);
        return new Formatter().format("%.2f", new Object[]{Double.valueOf(distank)}).toString() + "m";
    }

    public static boolean isNumber(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Converts a millimetre string to pixels at p pixels per millimetre, rounding half up;
     * unparsable text counts as 0.
     */
    public static int mm2px(String s, double p) {
        double iS = 0.0d;
        try {
            iS = Double.parseDouble(s);
        } catch (Exception e) {
        }
        return (int) ((p * iS) + 0.5d);
    }

    public static String px2mm(int s, double p) {
        return new Formatter().format("%.1f", new Object[]{Double.valueOf(((double) s) / p)}).toString();
    }

    /**
     * True when the string holds at least one digit, which counts Unicode digits as well as 0 to
     * 9.
     */
    public static boolean stringCanGrowth(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (char i : str.toCharArray()) {
            if (Character.isDigit(i)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNum(char c) {
        return c >= '0' && c <= '9';
    }
}
