/*
 * Contract for a screen that can open and close a modify dialog.
 */
package com.allavio.edit.ui.fragment;

public interface IAttributeFragment {
    void showModifyDialog();

    void cancelModifyDialog();
}
