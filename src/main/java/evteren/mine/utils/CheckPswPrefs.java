/*
 * Stores and reads back one password string under the preference key "checkPsw" through the shared
 * SPreferencesUtils instance.
 */
package evteren.mine.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class CheckPswPrefs {

    public static void savePsw(String psw) {
        SPreferencesUtils.getInstance().putString("checkPsw", psw);
    }

    public static String readPsw() {
        return SPreferencesUtils.getInstance().getString("checkPsw");
    }
}
