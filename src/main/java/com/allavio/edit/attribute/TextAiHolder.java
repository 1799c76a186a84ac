/*
 * Offers three display choices as localized labels (brackets, space and none) and turns a chosen
 * label back into its position in that list.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TextAiHolder {
    private static final int TEXT_AI_TYPE_COUNT = 3;

    private Context context;
    private List<String> textAiTypes;

    public TextAiHolder(Context context) {
        this.context = context;
        textAiTypes = new ArrayList<>(TEXT_AI_TYPE_COUNT);
        textAiTypes.add(context.getString(R.string.edit_ai_show_type_brakets));
        textAiTypes.add(context.getString(R.string.edit_ai_show_type_space));
        textAiTypes.add(context.getString(R.string.edit_ai_show_type_none));
    }

    public List<String> getTextAiTypes() {
        return textAiTypes;
    }

    /**
     * Returns the list position, 0 to 2, or -1 when the text matches no label, null included.
     */
    public int getTextPositionBySelectText(String text) {
        return textAiTypes.indexOf(text);
    }
}
