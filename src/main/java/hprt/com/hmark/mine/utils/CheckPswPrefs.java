/*
 * Saves and reads a single string under the shared-preferences key checkPsw through the
 * SPreferencesUtils singleton.
 */
package hprt.com.hmark.mine.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class CheckPswPrefs {
    public static void savePsw(String s) {
        SPreferencesUtils.getInstance().putString("checkPsw", s);
    }

    public static String readPsw() {
        return SPreferencesUtils.getInstance().getString("checkPsw");
    }
}
