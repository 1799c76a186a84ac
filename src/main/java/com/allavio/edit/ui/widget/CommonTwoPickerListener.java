/*
 * Callback for a two-column picker that reports both picks or a cancel.
 */
package com.allavio.edit.ui.widget;

public interface CommonTwoPickerListener {
    void onItemSelected(int index1, String name1, int index2, String name2);

    void onCancel();
}
