package com.allavio.base.utils;

import java.util.regex.Pattern;

/**
 * Checks on what the user types: e-mail addresses, phone numbers and web addresses.
 */
public class VerificationUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** Any phone number: digits with an optional leading + and separators, 5 to 20 digits. */
    private static final Pattern PHONE = Pattern.compile("^\\+?[\\d\\- ]{5,20}$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);

    public static boolean isEmail(CharSequence text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isMobile(CharSequence text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isTelephone(CharSequence text) {
        return isMobile(text);
    }

    public static boolean isPhoneNumber(CharSequence text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isUrl(CharSequence text) {
        return text != null && URL.matcher(text).matches();
    }

    /** The e-mail check under the name the older register screen calls. */
    public static boolean a(CharSequence text) {
        return isEmail(text);
    }

    /** The mobile-number check under the name the older register screen calls. */
    public static boolean b(CharSequence text) {
        return isMobile(text);
    }
}
