/*
 * Saves a ForgetPasswordInfo as Gson JSON under the "forgetPasswordInfo" key and reads it back by
 * parsing that string.
 */
package com.allavio.user.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.user.data.bean.ForgetPasswordInfo;

public class ForgetPasswordSpUtils {

    public static void setForgetPasswordInfo(ForgetPasswordInfo registerInfo) {
        SPreferencesUtils.getInstance().putString("forgetPasswordInfo", GsonUtil.getGson().toJson(registerInfo));
    }

    public static ForgetPasswordInfo getForgetPasswordInfo() {
        // Each call parses a new object, so changes to it are not stored until the setter runs
        // again.
        return GsonUtil.getGson().fromJson(SPreferencesUtils.getInstance().getString("forgetPasswordInfo"), ForgetPasswordInfo.class);
    }

}
