// Stand-in for XPopupExt (com.lxj.xpopupext), written from the project's callers.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);

    void onCancel();
}
