/*
 * Converts a paper type between localized labels, their indices in a two-entry list, and numeric
 * codes. Code 3 is the label-paper string at index 0, and code 1 is the continuous-paper string at
 * index 1.
 */
package com.allavio.provider.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class PaperTypeHolder {

    private static final int PAPER_TYPE_COUNT = 2;

    private Context context;
    private List<String> paperTypes;

    public PaperTypeHolder(Context context) {
        this.context = context;
        paperTypes = new ArrayList<>(PAPER_TYPE_COUNT);
        paperTypes.add(context.getString(R.string.base_label_set_label_paper));
        paperTypes.add(context.getString(R.string.provider_label_set_continuous_paper));
    }

    public List<String> getPaperTypes() {
        return paperTypes;
    }

    /**
     * Codes other than 3 and 1 keep index 0, the label-paper entry.
     */
    public int getIndexByPaperType(int paperType) {
        int index = 0;
        if (3 == paperType) {
            index = paperTypes.indexOf(context.getString(R.string.base_label_set_label_paper));
        } else if (1 == paperType) {
            index = paperTypes.indexOf(context.getString(R.string.provider_label_set_continuous_paper));
        }
        return index;
    }
    /**
     * Unmatched or null text yields 1, so unknown text leads to the entry at index 1, while an
     * unknown code in getIndexByPaperType leads to index 0.
     */
    public int getPaperTypeBySelectText(String selectText) {
        int value = 1;
        if(context.getString(R.string.base_label_set_label_paper).equals(selectText)){
            value = 3;
        }else if(context.getString(R.string.provider_label_set_continuous_paper).equals(selectText)){
            value = 1;
        }
        return value;
    }
}
