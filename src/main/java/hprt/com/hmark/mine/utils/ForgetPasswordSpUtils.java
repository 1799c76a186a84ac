/*
 * Keeps one ForgetPasswordInfo in shared preferences as a Gson JSON string under the key
 * forgetPasswordInfo. saveForgetPasswordInfo writes the JSON, readRegisterInfo parses it back, and
 * clearForgetPassword overwrites the same key with null.
 */
package hprt.com.hmark.mine.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;

import hprt.com.hmark.mine.data.bean.ForgetPasswordInfo;

/**
 * 忘记密码信息保存
 */
public class ForgetPasswordSpUtils {
    public static void saveForgetPasswordInfo(ForgetPasswordInfo forgetPasswordInfo) {
        String toJson = GsonUtil.getInstance().toJson(forgetPasswordInfo);
        SPreferencesUtils.getInstance().putString("forgetPasswordInfo", toJson);
    }

    public static ForgetPasswordInfo readRegisterInfo() {
        String s = SPreferencesUtils.getInstance().getString("forgetPasswordInfo");
        return GsonUtil.getInstance().fromJson(s, ForgetPasswordInfo.class);
    }

    public static void clearForgetPassword() {
        SPreferencesUtils.getInstance().putString("forgetPasswordInfo", null);
    }
}
