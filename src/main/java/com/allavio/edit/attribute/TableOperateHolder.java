/*
 * Supplies the table-editing actions as localized labels with their icons: switching between
 * single and multiple selection, inserting and deleting rows and columns, and merging cells. The
 * two lists are filled in the same order, so the label and icon at one position describe one
 * action. Both getters hand out the lists themselves rather than copies.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class TableOperateHolder {
    private static final int COUNT = 6;
    private Context context;

    private List<String> textOperate;
    private List<Integer> drawableRes;

    public TableOperateHolder(Context context) {
        this.context = context;
        // COUNT only sets the starting capacity. The order of the add calls defines each action's
        // position, and the drawableRes order below must stay in step with it.
        textOperate = new ArrayList<>(COUNT);
        textOperate.add(context.getString(R.string.edit_change_single_multiple));
        textOperate.add(context.getString(R.string.edit_text_table_insert_row));
        textOperate.add(context.getString(R.string.edit_text_table_insert_col));
        textOperate.add(context.getString(R.string.edit_text_table_delete_row));
        textOperate.add(context.getString(R.string.edit_text_table_delete_col));
        textOperate.add(context.getString(R.string.edit_text_table_merge_cell));

        drawableRes = new ArrayList<>(COUNT);
        drawableRes.add(R.drawable.base_svg_table_multiple_choice);
        drawableRes.add(R.drawable.base_svg_table_insert_row);
        drawableRes.add(R.drawable.base_svg_table_insert_col);
        drawableRes.add(R.drawable.base_svg_table_delete_row);
        drawableRes.add(R.drawable.base_svg_table_delete_col);
        drawableRes.add(R.drawable.base_svg_table_merge_cell);
    }

    public List<String> getTextOperate() {
        return textOperate;
    }

    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

}
