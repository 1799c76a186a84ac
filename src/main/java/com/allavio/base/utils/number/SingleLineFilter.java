/*
 * Input filter that turns line breaks in inserted text into spaces, shared as one lazily created
 * instance.
 */
package com.allavio.base.utils.number;

import android.text.InputFilter;
import android.text.Spanned;

import com.allavio.base.utils.KLogger;

public class SingleLineFilter implements InputFilter {

    private SingleLineFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        KLogger.d("zzz", "source --> " + source);
        // Each \n and each \r becomes its own space, so "a\r\nb" becomes "a  b". The result is
        // returned even when nothing changed.
        String newStr = source.toString().replaceAll("\n", " ").replaceAll("\r", " ");
        return newStr;
    }

    public static SingleLineFilter create() {
        return SingleLineFilter.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        static final SingleLineFilter instance = new SingleLineFilter();
    }

}
