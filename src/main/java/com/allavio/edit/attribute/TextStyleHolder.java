/*
 * Provides the text style toggles (bold, italic, underline, strike-through and a mirror option) as
 * localized labels with icons at matching positions, and maps a chosen label to a style code. All
 * fields are final and set once. The index getters re-read each label through the Context and
 * search the list, returning -1 when it is absent.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TextStyleHolder {
    private final Context context;

    private final List<String> textStyles;
    private final List<Integer> drawableRes;

    public TextStyleHolder(Context context) {
        this.context = context;

        // Added in a fixed order, giving positions 0 to 4; drawableRes below must follow the same
        // order so that each label lines up with its icon.
        textStyles = new ArrayList<>();
        textStyles.add(context.getString(R.string.edit_text_style_bold));
        textStyles.add(context.getString(R.string.edit_text_style_italic));
        textStyles.add(context.getString(R.string.edit_text_style_underline));
        textStyles.add(context.getString(R.string.edit_text_style_strike_through));
        textStyles.add(context.getString(R.string.edit_text_align_blank_mirror));

        drawableRes = new ArrayList<>();
        drawableRes.add(R.drawable.base_svg_text_style_bold);
        drawableRes.add(R.drawable.base_svg_text_style_italic);
        drawableRes.add(R.drawable.base_svg_text_style_underline);
        drawableRes.add(R.drawable.base_svg_text_style_delete_line);
        drawableRes.add(R.drawable.base_svg_text_style_black_anti);
    }

    public List<String> getTextStyles() {
        return textStyles;
    }

    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

    public int getBoldIndex() {
        return textStyles.indexOf(context.getString(R.string.edit_text_style_bold));
    }

    public int getItalicIndex() {
        return textStyles.indexOf(context.getString(R.string.edit_text_style_italic));
    }

    public int getUnderlineIndex() {
        return textStyles.indexOf(context.getString(R.string.edit_text_style_underline));
    }

    public int getStrikeThroughIndex() {
        return textStyles.indexOf(context.getString(R.string.edit_text_style_strike_through));
    }

    public int getBlankMirrorIndex() {
        return textStyles.indexOf(context.getString(R.string.edit_text_align_blank_mirror));
    }

    /**
     * Codes are italic 2, underline 3, strike-through 4 and mirror 6. Bold has no test of its own
     * and falls to the default 1, along with null or unmatched text; these do not throw because
     * each comparison starts from the resource string.
     */
    public int getTextStyleBySelectText(String text) {
        return context.getString(R.string.edit_text_style_italic).equals(text) ? 2 :
            (context.getString(R.string.edit_text_style_underline).equals(text) ? 3 :
                (context.getString(R.string.edit_text_style_strike_through).equals(text) ? 4 :
                    (context.getString(R.string.edit_text_align_blank_mirror).equals(text) ? 6 : 1)));
    }

}
