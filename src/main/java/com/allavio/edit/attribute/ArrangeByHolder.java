/*
 * Builds a fixed list of three arrangement labels (filling, scale, proportional) from string
 * resources, in that order, for a picker. getArranges returns the held list itself, so edits made
 * by a caller change it.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class ArrangeByHolder {

    private static final int DATA_TYPE_COUNT = 3;
    private       List<String> arranges;
    private final Context      context;

    public ArrangeByHolder(Context context) {
        this.context = context;
        this.arranges = new ArrayList<>(DATA_TYPE_COUNT);
        arranges.add(context.getString(R.string.base_text_filling));
        arranges.add(context.getString(R.string.base_text_scale));
        arranges.add(context.getString(R.string.base_text_proportinal));
    }

    public List<String> getArranges() {
        return arranges;
    }
}
