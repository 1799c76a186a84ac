/*
 * Keeps a RegisterInfo as Gson JSON under the "registerInfo" key, with methods to read it back and
 * to clear it.
 */
package com.allavio.user.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.user.data.bean.RegisterInfo;

public class RegisterSpUtils {

    public static void setRegisterInfo(RegisterInfo registerInfo) {
        SPreferencesUtils.getInstance().putString("registerInfo", GsonUtil.getGson().toJson(registerInfo));
    }

    public static RegisterInfo getRegisterInfo() {
        return GsonUtil.getGson().fromJson(SPreferencesUtils.getInstance().getString("registerInfo"), RegisterInfo.class);
    }

    public static void clearRegisterInfo() {
        // Clearing overwrites the same key that getRegisterInfo reads with null, rather than
        // deleting it.
        SPreferencesUtils.getInstance().putString("registerInfo", null);
    }
}
