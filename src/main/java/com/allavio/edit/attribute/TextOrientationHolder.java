/*
 * Provides the three text-direction choices (horizontal, vertical and along a path) as localized
 * labels with icons in the same order, and finds where a label sits in the label list. Positions
 * are fixed by the constructor's add order, 0 to 2, and both getters return the live lists. Each
 * index getter re-reads its label through the stored Context and returns -1 if that text is not in
 * the list.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TextOrientationHolder {
    private static final int TEXT_ORIENTATION_COUNT = 3;

    private Context context;
    private List<String> textOrientation;
    private List<Integer> drawableRes;

    public TextOrientationHolder(Context context) {
        this.context = context;
        textOrientation = new ArrayList<>(TEXT_ORIENTATION_COUNT);
        textOrientation.add(context.getString(R.string.edit_text_orientation_horizontal));
        textOrientation.add(context.getString(R.string.edit_text_orientation_vertical));
        textOrientation.add(context.getString(R.string.edit_text_orientation_path));

        drawableRes = new ArrayList<>(TEXT_ORIENTATION_COUNT);
        drawableRes.add(R.drawable.base_svg_text_orientation_horizontal);
        drawableRes.add(R.drawable.base_svg_text_orientation_vertical);
        drawableRes.add(R.drawable.base_svg_text_orientation_path);
    }

    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

    public List<String> getTextOrientation() {
        return textOrientation;
    }

    public int getHorizontalIndex() {
        return textOrientation.indexOf(context.getString(R.string.edit_text_orientation_horizontal));
    }

    public int getVerticalIndex() {
        return textOrientation.indexOf(context.getString(R.string.edit_text_orientation_vertical));
    }

    public int getPathIndex() {
        return textOrientation.indexOf(context.getString(R.string.edit_text_orientation_path));
    }

}
