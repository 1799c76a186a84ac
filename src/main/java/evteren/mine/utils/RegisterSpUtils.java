/*
 * Persists one RegisterInfo as Gson JSON under the preference key "registerInfo"; each save
 * overwrites the earlier entry, and reading parses it back.
 */
package evteren.mine.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;

import com.allavio.user.data.bean.RegisterInfo;

public class RegisterSpUtils {

    public static void saveRegisterInfo(RegisterInfo registerInfo) {
        String s = GsonUtil.getInstance().toJson(registerInfo);
        SPreferencesUtils.getInstance().putString("registerInfo", s);
    }

    public static RegisterInfo readRegisterInfo() {
        String s = SPreferencesUtils.getInstance().getString("registerInfo");
        return GsonUtil.getInstance().fromJson(s, RegisterInfo.class);
    }

    public static void clearRegisterInfo() {
        // Writes null under the same key that save and read use.
        SPreferencesUtils.getInstance().putString("registerInfo", null);
    }
}
