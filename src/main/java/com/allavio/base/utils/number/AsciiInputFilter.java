/*
 * Input filter that rejects an inserted chunk unless every character is in the 7-bit ASCII range,
 * shared as one lazily created instance.
 */
package com.allavio.base.utils.number;

import android.text.InputFilter;
import android.text.Spanned;

import com.allavio.base.utils.KLogger;

import java.util.regex.Pattern;

public class AsciiInputFilter implements InputFilter {

    private AsciiInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        KLogger.d("zzz", "source --> " + source);
        boolean ascii = Pattern.matches("[\\x00-\\x7f]+", source);
        // Returning "" drops the whole chunk, so pasting "ab中" inserts nothing; returning null
        // keeps the chunk as typed.
        return !ascii ? "" : null;
    }

    public static AsciiInputFilter create() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        static final AsciiInputFilter instance = new AsciiInputFilter();
    }

}
