/*
 * Converts a print position between three forms: localized labels for left, middle and right,
 * their indices in a list built in that order, and the PrintPosition constants -1, 0 and 1. A
 * label's index is therefore its constant plus one. Both label lookups read the string resources
 * again on every call.
 */
package com.allavio.provider.attribute;

import android.content.Context;

import com.allavio.provider.common.ProviderConstant;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class PaperPositionHolder {

    private static final int PAPER_POSITION_COUNT = 3;

    private Context context;
    private List<String> paperPositions;

    public PaperPositionHolder(Context context) {
        this.context = context;
        paperPositions = new ArrayList<>(PAPER_POSITION_COUNT);
        paperPositions.add(context.getString(R.string.provider_print_position_left));
        paperPositions.add(context.getString(R.string.provider_print_position_mid));
        paperPositions.add(context.getString(R.string.provider_print_position_right));
    }

    public List<String> getPaperPositions() {
        return paperPositions;
    }

    public int getIndexLeft() {
        return paperPositions.indexOf(context.getString(R.string.provider_print_position_left));
    }
    /**
     * Unmatched text, including null, leaves value at 0, which equals PrintPosition.MID.
     */
    public int getValueBySelectText(String selectText) {
        int value = 0;
        if(context.getString(R.string.provider_print_position_left).equals(selectText)){
            value = ProviderConstant.PrintPosition.LEFT;
        }else if(context.getString(R.string.provider_print_position_mid).equals(selectText)){
            value = ProviderConstant.PrintPosition.MID;
        }else if(context.getString(R.string.provider_print_position_right).equals(selectText)){
            value = ProviderConstant.PrintPosition.RIGHT;
        }
        return value;
    }
    /**
     * LEFT (-1) maps to index 0 and RIGHT (1) maps to 2; default shares MID's branch, so 0 and any
     * other value give index 1.
     */
    public int getIndexByPaperPosition(int printPosition) {
        switch (printPosition) {
            case -1:
                return 0;
            default:
            case 0:
                return 1;
            case 1:
                return 2;
        }
    }
}
