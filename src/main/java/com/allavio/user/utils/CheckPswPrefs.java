/*
 * Stores and reads one string under the "checkPsw" key. The setter and the getter must share that
 * key.
 */
package com.allavio.user.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class CheckPswPrefs {
    public static void setCheckPsw(String checkCode) {
        SPreferencesUtils.getInstance().putString("checkPsw", checkCode);
    }

    public static String getCheckPsw() {
        return SPreferencesUtils.getInstance().getString("checkPsw");
    }
}
