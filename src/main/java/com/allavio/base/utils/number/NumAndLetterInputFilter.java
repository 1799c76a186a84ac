/*
 * Input filter that allows only ASCII letters and digits, shared as one lazily created instance.
 */
package com.allavio.base.utils.number;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class NumAndLetterInputFilter implements InputFilter {

    private NumAndLetterInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = source.toString();
        // The whole chunk must match, so pasting "ab-1" inserts nothing. A deletion's empty source
        // also fails, but returning "" still leaves the deletion in effect.
        boolean res = Pattern.matches("[a-z0-9A-Z]+", result);
        if (!res) {
            return "";
        } else {
            return null;
        }
    }

    public static NumAndLetterInputFilter create() {
        return NumAndLetterInputFilter.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        static final NumAndLetterInputFilter instance = new NumAndLetterInputFilter();
    }
}
