/*
 * Builds the line-orientation choices as localized labels with icon drawables at matching
 * positions, finds a label's position, and turns a chosen label into an angle in degrees. The
 * label list and icon list are filled in the same order, so position i in one matches position i
 * in the other. The index getters and the angle mapping both compare against strings read again
 * through the stored Context.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class LineOrientationHolder {
    private static final int LINE_ORIENTATION_COUNT = 3;

    private Context context;
    private List<String> lineOrientation;
    private List<Integer> drawableRes;

    public LineOrientationHolder(Context context) {
        this.context = context;
        lineOrientation = new ArrayList<>(LINE_ORIENTATION_COUNT);
        lineOrientation.add(context.getString(R.string.edit_line_orientation_horizontal));
        lineOrientation.add(context.getString(R.string.edit_line_orientation_vertical));
        lineOrientation.add(context.getString(R.string.edit_line_orientation_left));
        lineOrientation.add(context.getString(R.string.edit_line_orientation_right));

        drawableRes = new ArrayList<>(LINE_ORIENTATION_COUNT);
        drawableRes.add(R.drawable.base_svg_line_horizontal);
        drawableRes.add(R.drawable.base_svg_line_vertical);
        drawableRes.add(R.drawable.base_svg_line_left);
        drawableRes.add(R.drawable.base_svg_line_right);
    }

    public List<String> getLineOrientation() {
        return lineOrientation;
    }

    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

    public int getHorizontalIndex() {
        // indexOf compares with equals, so the label is found only if the Context gives the same
        // text it gave in the constructor; otherwise the result is -1.
        return lineOrientation.indexOf(context.getString(R.string.edit_line_orientation_horizontal));
    }

    public int getVerticalIndex() {
        return lineOrientation.indexOf(context.getString(R.string.edit_line_orientation_vertical));
    }

    public int getLeftIndex() {
        return lineOrientation.indexOf(context.getString(R.string.edit_line_orientation_left));
    }

    public int getRightIndex() {
        return lineOrientation.indexOf(context.getString(R.string.edit_line_orientation_right));
    }

    /**
     * Maps a label to degrees: horizontal gives 0, vertical 90, left 45, and any other text,
     * including the right label, -45. Text must not be null because equals is called on it.
     */
    public int getLineOrientationBySelectText(String text) {
        return text.equals(context.getString(R.string.edit_line_orientation_horizontal)) ? 0 :
            (text.equals(context.getString(R.string.edit_line_orientation_vertical)) ? 90 :
                (text.equals(context.getString(R.string.edit_line_orientation_left)) ? 45 : -45));
    }
}
