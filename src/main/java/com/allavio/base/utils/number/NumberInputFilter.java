/*
 * Input filter that drops a plus or minus sign entered on its own, shared as one lazily created
 * instance.
 */
package com.allavio.base.utils.number;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤 - + 号
 */
public class NumberInputFilter implements InputFilter {

    private NumberInputFilter() {
    }

    public static NumberInputFilter create() {
        return NumberInputFilter.SingletonHolder.instance;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // contentEquals needs the whole chunk to be the sign, so pasting "-5" is kept.
        if ("-".contentEquals(source) || "+".contentEquals(source)) {
            return "";
        }
        return null;
    }

    private static class SingletonHolder {
        static final NumberInputFilter instance = new NumberInputFilter();
    }
}
