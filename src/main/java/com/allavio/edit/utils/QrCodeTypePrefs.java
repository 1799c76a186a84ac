/*
 * Saves the chosen QR code type position to shared preferences; reading it returns 10 when nothing
 * was saved.
 */
package com.allavio.edit.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class QrCodeTypePrefs {

    public static void saveCodeType(int position) {
        SPreferencesUtils.getInstance().putInt("sp_qr_code_type", position);
    }

    public static int readCodeType() {
        return SPreferencesUtils.getInstance().getInt("sp_qr_code_type",10);
    }
}
