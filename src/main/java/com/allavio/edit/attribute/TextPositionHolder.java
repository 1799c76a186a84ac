/*
 * Offers where text is placed (above, none or below) as localized labels with icons at the same
 * positions, and converts a chosen label into a placement code.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TextPositionHolder {
    private static final int TEXT_POSITION_COUNT = 3;
    private Context context;
    /**
     * The reference is final, but the list itself can still be changed through getTextPositions.
     */
    private final List<String> textPositions;
    private List<Integer> drawableRes;

    public TextPositionHolder(Context context) {
        this.context = context;
        textPositions = new ArrayList<>(TEXT_POSITION_COUNT);
        textPositions.add(context.getString(R.string.edit_text_position_up));
        textPositions.add(context.getString(R.string.edit_text_position_no_text));
        textPositions.add(context.getString(R.string.edit_text_position_down));

        drawableRes = new ArrayList<>();
        drawableRes.add(R.drawable.base_svg_text_up);
        drawableRes.add(R.drawable.base_svg_text_none);
        drawableRes.add(R.drawable.base_svg_text_down);
    }

    public List<String> getTextPositions() {
        return textPositions;
    }

    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

    public int getNoTextIndex() {
        return textPositions.indexOf(context.getString(R.string.edit_text_position_no_text));
    }

    public int getPositionUpIndex() {
        return textPositions.indexOf(context.getString(R.string.edit_text_position_up));
    }

    public int getPositionDownIndex() {
        return textPositions.indexOf(context.getString(R.string.edit_text_position_down));
    }

    /**
     * Checks no-text first, giving 0, then up, giving 2; every other text, including the down
     * label, gives 1. The codes therefore do not follow list positions: up sits at position 0 but
     * maps to 2. Null text throws on equals.
     */
    public int getTextPositionBySelectText(String text) {
        return text.equals(context.getString(R.string.edit_text_position_no_text)) ? 0 : (text.equals(context.getString(R.string.edit_text_position_up)) ? 2 : 1);
    }
}
