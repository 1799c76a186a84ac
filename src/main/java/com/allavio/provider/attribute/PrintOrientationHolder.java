/*
 * Translates a print orientation between codes 1 to 4, positions 0 to 3 in a list of localized
 * degree labels, one drawable resource per position, and fixed direction words. The constructor
 * fills labels and drawables in the same order, so position n in both lists matches code n + 1:
 * code 3, for example, is the 180° label at position 2. Lookups by position check the range and
 * fall back to the first entry instead of throwing.
 */
package com.allavio.provider.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class PrintOrientationHolder {

    private static final int PRINT_ORIENTATION_COUNT = 4;

    private Context context;
    private List<String> printOrientations;
    private List<Integer> drawableRes;

    public PrintOrientationHolder(Context context) {
        this.context = context;
        printOrientations = new ArrayList<>(PRINT_ORIENTATION_COUNT);
        printOrientations.add(context.getString(R.string.provider_label_set_degree_0));
        printOrientations.add(context.getString(R.string.provider_label_set_degree_90));
        printOrientations.add(context.getString(R.string.provider_label_set_degree_180));
        printOrientations.add(context.getString(R.string.provider_label_set_degree_270));

        drawableRes = new ArrayList<>(PRINT_ORIENTATION_COUNT);
        drawableRes.add(R.drawable.base_svg_direction_1);
        drawableRes.add(R.drawable.base_svg_direction_2);
        drawableRes.add(R.drawable.base_svg_direction_3);
        drawableRes.add(R.drawable.base_svg_direction_4);
    }

    public List<String> getPrintOrientations() {
        return printOrientations;
    }

    /**
     * Codes 1 to 4 find the position of their label; any other code keeps 0.
     */
    public int getIndexPrintOrientation(int orientation) {
        int index = 0;
        if (1 == orientation) {
            index = printOrientations.indexOf(context.getString(R.string.provider_label_set_degree_0));
        } else if (2 == orientation) {
            index = printOrientations.indexOf(context.getString(R.string.provider_label_set_degree_90));
        } else if (3 == orientation) {
            index = printOrientations.indexOf(context.getString(R.string.provider_label_set_degree_180));
        } else if (4 == orientation) {
            index = printOrientations.indexOf(context.getString(R.string.provider_label_set_degree_270));
        }
        return index;
    }
    /**
     * Unmatched or null text returns 1, the code of the first label.
     */
    public int getPrintOrientationBySelectText(String selectText) {
        int value = 1;
        if(context.getString(R.string.provider_label_set_degree_0).equals(selectText)){
            value = 1;
        }else if(context.getString(R.string.provider_label_set_degree_90).equals(selectText)){
            value = 2;
        }else if(context.getString(R.string.provider_label_set_degree_180).equals(selectText)){
            value = 3;
        }else if(context.getString(R.string.provider_label_set_degree_270).equals(selectText)){
            value = 4;
        }
        return value;
    }

    /**
     * Out-of-range positions return a fixed literal instead of the localized first label.
     */
    public String getPrintOrientationBySelect(int position) {
        if (position >= 0 && position < printOrientations.size()) {
            return printOrientations.get(position);
        }
        return "0°";
    }

    /**
     * This lookup is keyed by code, not position: code 1 and every code other than 2, 3 and 4
     * return the final word.
     */
    public String getPrintOrientation(int orientation) {
        switch (orientation){
            case 2:
                return "向右";
            case 3:
                return "向上";
            case 4:
                return "向左";
        }
        return "向下";
    }

    /**
     * Positions outside 0 to 3, such as -1 or 4, give the drawable at position 0.
     */
    public int getPrintOrientationImage(int position) {
        if (position >= 0 && position < drawableRes.size()) {
            return drawableRes.get(position);
        }
        return drawableRes.get(0);
    }

}
