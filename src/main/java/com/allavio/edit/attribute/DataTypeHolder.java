/*
 * Lists the data-source choices for an editor field and maps the chosen label to an integer type
 * code. The list holds four labels (manual input, transmutation, Excel, element) in that order,
 * and the index getters find each one's position with indexOf.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class DataTypeHolder {

    private static final int DATA_TYPE_COUNT = 3;
    private       List<String> dataTypes;
    private final Context      context;

    public DataTypeHolder(Context context) {
        this.context = context;
        this.dataTypes = new ArrayList<>(DATA_TYPE_COUNT);
        dataTypes.add(context.getString(R.string.edit_data_type_manual_input));
        dataTypes.add(context.getString(R.string.edit_data_type_transmutation));
        dataTypes.add(context.getString(R.string.edit_data_type_excel));
        dataTypes.add(context.getString(R.string.base_data_type_element));
    }

    public List<String> getDataTypes() {
        return dataTypes;
    }

    public int getManualInputIndex() {
        return dataTypes.indexOf(context.getString(R.string.edit_data_type_manual_input));
    }

    public int getTransmutationIndex() {
        return dataTypes.indexOf(context.getString(R.string.edit_data_type_transmutation));
    }
    public int getExcelIndex() {
        return dataTypes.indexOf(context.getString(R.string.edit_data_type_excel));
    }
    public int getElementIndex() {
        return dataTypes.indexOf(context.getString(R.string.base_data_type_element));
    }
    /**
     * Excel gives 3, transmutation 2 and element 4. Manual input and any other text fall through
     * to 1. text must be non-null, because equals is called on it.
     */
    public int getDataTypeBySelectText(String text) {
        if (text.equals(context.getString(R.string.edit_data_type_excel))) {
            return 3;
        } else if (text.equals(context.getString(R.string.edit_data_type_transmutation))) {
            return 2;
        } else if (text.equals(context.getString(R.string.base_data_type_element))) {
            return 4;
        }
        return 1;
    }

    /**
     * The is-checks call equals on the resource text, so a null argument returns false instead of
     * throwing.
     */
    public boolean isTransmutation(String curDataType) {
        return context.getString(R.string.edit_data_type_transmutation).equals(curDataType);
    }
    public boolean isExcel(String curDataType) {
        return context.getString(R.string.edit_data_type_excel).equals(curDataType);
    }
    public boolean isElement(String curDataType) {
        return context.getString(R.string.base_data_type_element).equals(curDataType);
    }

}
