/*
 * Keeps one RegisterInfo in shared preferences as a Gson JSON string under the key registerInfo.
 * Save serialises, read parses it back, and clear writes null to that same key.
 */
package hprt.com.hmark.mine.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;

import hprt.com.hmark.mine.data.bean.RegisterInfo;

/**
 * 注册信息保存
 */
public class RegisterSpUtils {
    public static void saveRegisterInfo(RegisterInfo registerInfo) {
        String toJson = GsonUtil.getInstance().toJson(registerInfo);
        SPreferencesUtils.getInstance().putString("registerInfo", toJson);
    }

    public static RegisterInfo readRegisterInfo() {
        String s = SPreferencesUtils.getInstance().getString("registerInfo");
        return GsonUtil.getInstance().fromJson(s, RegisterInfo.class);
    }

    public static void clearRegisterInfo() {
        SPreferencesUtils.getInstance().putString("registerInfo", null);
    }
}
