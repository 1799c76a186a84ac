/*
 * Supplies the localized print-range labels, ordered so each label's index equals its PRINT_RANGE
 * constant: first page 0, all 1, customize 2.
 */
package com.allavio.print.utils;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class PrintRangeTypeHolder {
    public static final int PRINT_RANGE_FIRST_ONLY = 0;
    public static final int PRINT_RANGE_ALL = 1;
    public static final int PRINT_RANGE_CUSTOMIZE = 2;

    /**
     * Static, so each new holder replaces the list that every existing holder reads, and all
     * instances see the labels from the latest Context.
     */
    private static List<String> types;

    public PrintRangeTypeHolder(Context context) {
        types = new ArrayList<>();
        types.add(context.getString(R.string.print_text_first_page));
        types.add(context.getString(R.string.print_text_all));
        types.add(context.getString(R.string.print_text_customize));
    }

    public int getSize() {
        return types.size();
    }

    public String getType(int position) {
        // Positions past the end give null.
        if (position >= types.size()) {
            return null;
        }
        return types.get(position);
    }

    public int getType(String type) {
        if (type.contains(type)) {
            return types.indexOf(type);
        }
        return -1;
    }

}
