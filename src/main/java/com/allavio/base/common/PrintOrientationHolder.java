/*
 * Maps rotation codes 1 to 4 onto the picker labels 0°, 90°, 180° and 270° and back, using the
 * list position as the picker index. Each lookup falls back to 0°, code 1, for input it does not
 * recognise.
 */
package com.allavio.base.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PrintOrientationHolder {

    private Context context;
    private static final int PRINT_ORIENTATION_COUNT = 4;
    private List<String> printOrientations;

    public PrintOrientationHolder(Context context) {
        this.context = context;
        printOrientations = new ArrayList<>(PRINT_ORIENTATION_COUNT);
        printOrientations.add("0°");
        printOrientations.add("90°");
        printOrientations.add("180°");
        printOrientations.add("270°");
    }

    public List<String> getPrintOrientations() {
        return printOrientations;
    }

    /**
     * Code n gives index n - 1 because the labels are added in rotation order. For example, 3
     * gives indexOf("180°") = 2, and any code outside 1 to 4 gives 0.
     */
    public int getIndexPrintOrientation(int printOrientation) {
        int index = printOrientations.indexOf("0°");
        if (1 == printOrientation) {
            index = printOrientations.indexOf("0°");
        } else if (2 == printOrientation) {
            index = printOrientations.indexOf("90°");
        } else if (3 == printOrientation) {
            index = printOrientations.indexOf("180°");
        } else if (4 == printOrientation) {
            index = printOrientations.indexOf("270°");
        }
        return index;
    }

    /**
     * Compares against the exact label strings, so text such as "90" without the degree sign
     * yields 1.
     */
    public int getPrintOrientationBySelectText(String selectText) {
        int orientation;
        if ("0°".equals(selectText)) {
            orientation = 1;
        } else if ("90°".equals(selectText)) {
            orientation = 2;
        } else if ("180°".equals(selectText)) {
            orientation = 3;
        } else if ("270°".equals(selectText)) {
            orientation = 4;
        } else {
            orientation = 1;
        }
        return orientation;
    }

    /**
     * A position outside the list, such as -1 or 4, returns the first label instead of throwing
     * IndexOutOfBoundsException.
     */
    public String getPrintOrientationBySelect(int pos) {
        if (pos >= 0 && pos < printOrientations.size()) {
            return printOrientations.get(pos);
        } else {
            return "0°";
        }
    }


}
