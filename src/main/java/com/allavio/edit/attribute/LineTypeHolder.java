/*
 * Holds the line-style choices as localized labels with matching icon drawables in the same order,
 * and converts a chosen position into an integer style code. Labels are read once at construction,
 * and the index getters look each label up again through the stored Context.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class LineTypeHolder {
    private static final int LINE_TYPE_COUNT = 2;
    private Context context;
    private List<String> lineTypes;
    private List<Integer> lineRes;

    public LineTypeHolder(Context context) {
        this.context = context;
        lineTypes = new ArrayList<>(LINE_TYPE_COUNT);
        lineTypes.add(context.getString(R.string.edit_line_type_solid));
        lineTypes.add(context.getString(R.string.edit_line_type_dashed));
        lineTypes.add(context.getString(R.string.edit_line_type_dotted));

        lineRes = new ArrayList<>(LINE_TYPE_COUNT);
        lineRes.add(R.drawable.base_svg_line_solid);
        lineRes.add(R.drawable.base_svg_line_dashed);
        lineRes.add(R.drawable.base_svg_line_dotted);
    }

    public List<String> getLineTypes() {
        return lineTypes;
    }

    public List<Integer> getLineRes() {
        return lineRes;
    }

    public int getSolidIndex() {
        return lineTypes.indexOf(context.getString(R.string.edit_line_type_solid));
    }

    public int getDashedIndex() {
        return lineTypes.indexOf(context.getString(R.string.edit_line_type_dashed));
    }

    public int getDottedIndex() {
        return lineTypes.indexOf(context.getString(R.string.edit_line_type_dotted));
    }

    /**
     * Converts a list position to a style code: 1 gives 6, 2 gives 7, and 0 or any other value,
     * including -1, falls to the default 5. With the constructor's order, dashed at position 1
     * maps to 6.
     */
    public int getLineTypeBySelect(int typeIndex) {
        switch (typeIndex) {
            case 1:
                return 6;
            case 2:
                return 7;
            default:
                return 5;
        }
    }
}
