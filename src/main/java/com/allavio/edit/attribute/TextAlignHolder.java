/*
 * Provides the text-alignment choices as localized labels with icons at matching positions, and
 * maps labels to positions and to an alignment code. The labels are read once in the constructor
 * in the order left, center, right, full, scale. The index getters and the mapping method resolve
 * each label again through the stored Context to compare.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TextAlignHolder {
    private static final int TEXT_ALIGN_COUNT = 5;
    private Context context;
    private List<String> textAlign;
    private List<Integer> drawableRes;

    public TextAlignHolder(Context context) {
        this.context = context;
        textAlign = new ArrayList<>(TEXT_ALIGN_COUNT);
        textAlign.add(context.getString(R.string.edit_text_align_left));
        textAlign.add(context.getString(R.string.edit_text_align_center));
        textAlign.add(context.getString(R.string.edit_text_align_right));
        textAlign.add(context.getString(R.string.edit_text_align_full));
        textAlign.add(context.getString(R.string.edit_align_scale));

        drawableRes = new ArrayList<>(TEXT_ALIGN_COUNT);
        drawableRes.add(R.drawable.base_svg_align_left);
        drawableRes.add(R.drawable.base_svg_align_center);
        drawableRes.add(R.drawable.base_svg_align_right);
        drawableRes.add(R.drawable.base_svg_align_scale);
        drawableRes.add(R.drawable.base_svg_align_tile);
    }

    public List<String> getTextAlign() {
        return textAlign;
    }

    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

    public int getAlignLeftIndex() {
        // Adds one to the list position, so with left first this returns 1, the same code
        // getTextPositionBySelectText gives for left.
        return textAlign.indexOf(context.getString(R.string.edit_text_align_left)) + 1;
    }

    public int getAlignCenterIndex() {
        // Subtracts one from the list position, so with center second this returns 0, matching the
        // code getTextPositionBySelectText gives for center.
        return textAlign.indexOf(context.getString(R.string.edit_text_align_center)) - 1;
    }

    public int getAlignRightIndex() {
        return textAlign.indexOf(context.getString(R.string.edit_text_align_right));
    }

    public int getAlignFullIndex() {
        return textAlign.indexOf(context.getString(R.string.edit_text_align_full));
    }

    public int getAlignTileIndex() {
        return textAlign.indexOf(context.getString(R.string.edit_align_scale));
    }

    /**
     * Maps a label to a code: left 1, center 0, right 2, full 3, scale 4, and unmatched text 1,
     * like left. Left and center therefore swap relative to their list positions, while the other
     * three keep theirs. Null text throws on the equals call.
     */
    public int getTextPositionBySelectText(String text) {
        return text.equals(context.getString(R.string.edit_text_align_left)) ? 1 : (text.equals(context.getString(R.string.edit_text_align_center))
            ? 0 : (text.equals(context.getString(R.string.edit_text_align_right)) ? 2
            : (text.equals(context.getString(R.string.edit_text_align_full)) ? 3 : (text.equals(context.getString(R.string.edit_align_scale)) ? 4 : 1))));
    }
}
