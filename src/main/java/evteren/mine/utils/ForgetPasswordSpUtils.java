/*
 * Keeps one ForgetPasswordInfo in preferences as Gson JSON under "forgetPasswordInfo": saving
 * serialises it, reading parses the stored string back, and clearing writes null to the same key.
 */
package evteren.mine.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;

import com.allavio.user.data.bean.ForgetPasswordInfo;

public class ForgetPasswordSpUtils {

    public static void saveForgetPasswordInfo(ForgetPasswordInfo forgetPasswordInfo) {
        String s = GsonUtil.getInstance().toJson(forgetPasswordInfo);
        SPreferencesUtils.getInstance().putString("forgetPasswordInfo", s);
    }

    /**
     * Reads the "forgetPasswordInfo" key, the same one saveForgetPasswordInfo writes.
     */
    public static ForgetPasswordInfo readRegisterInfo() {
        String s = SPreferencesUtils.getInstance().getString("forgetPasswordInfo");
        return GsonUtil.getInstance().fromJson(s, ForgetPasswordInfo.class);
    }

    public static void clearForgetPassword() {
        SPreferencesUtils.getInstance().putString("forgetPasswordInfo", null);
    }
}
