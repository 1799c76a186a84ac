/*
 * Maps between numeric paper types and their localized names for a picker. Code 3 is label paper
 * and code 1 is continuous paper, listed at positions 0 and 1.
 */
package com.allavio.base.common;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class PaperTypeHolder {

    private Context context;
    private static final int PAPER_TYPE_COUNT = 2;
    //纸张类型
    private List<String> paperTypes;

    public PaperTypeHolder(Context context) {
        this.context = context;
        paperTypes = new ArrayList<>(PAPER_TYPE_COUNT);
        paperTypes.add(context.getString(R.string.base_label_set_label_paper));
        paperTypes.add(context.getString(R.string.base_label_set_continuous_paper));
    }

    public List<String> getPaperTypes() {
        return paperTypes;
    }

    /**
     * Looks up the same resource strings the constructor added. For example, 3 gives 0 and 1 gives
     * 1, and any other code falls back to index 0.
     */
    public int getIndexByPaperType(int paperType) {
        int index = 0;
        if (3 == paperType) {
            index = paperTypes.indexOf(context.getString(R.string.base_label_set_label_paper));
        } else if (1 == paperType) {
            index = paperTypes.indexOf(context.getString(R.string.base_label_set_continuous_paper));
        }
        return index;
    }

    /**
     * Inverse of getIndexByPaperType. Text matching neither name, including null, falls back to 1,
     * which is continuous paper.
     */
    public int getPaperTypeBySelectText(String selectText) {
        int paperType = 1;
        if (context.getString(R.string.base_label_set_label_paper).equals(selectText)) {
            paperType = 3;
        } else if (context.getString(R.string.base_label_set_continuous_paper).equals(selectText)) {
            paperType = 1;
        }
        return paperType;
    }
}
