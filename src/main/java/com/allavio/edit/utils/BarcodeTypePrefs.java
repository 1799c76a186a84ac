/*
 * Saves the chosen barcode type position to shared preferences; reading it returns 8 when nothing
 * was saved.
 */
package com.allavio.edit.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class BarcodeTypePrefs {

    public static void saveCodeType(int position) {
        SPreferencesUtils.getInstance().putInt("sp_barcode_type", position);
    }

    public static int readCodeType() {
        return SPreferencesUtils.getInstance().getInt("sp_barcode_type",8);

    }
}
