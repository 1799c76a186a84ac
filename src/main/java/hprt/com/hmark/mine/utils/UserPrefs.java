/*
 * Stores login-related preferences: two boolean flags, protocolChecked and rememberInfo, and the
 * UserInfo record as Gson JSON under userInfo. clearUserId reads both the record and the
 * rememberInfo flag to decide how much of the saved user to keep.
 */
package hprt.com.hmark.mine.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.provider.data.bean.UserInfo;

/**
 * 用户信息保存
 */
public class UserPrefs {
    public static void saveProtocolChecked(boolean protocolChecked) {
        SPreferencesUtils.getInstance().putBoolean("protocolChecked", protocolChecked);
    }

    public static boolean readProtocolChecked() {
        return SPreferencesUtils.getInstance().getBoolean("protocolChecked");
    }

    public static void saveRememberInfo(boolean rememberInfo) {
        SPreferencesUtils.getInstance().putBoolean("rememberInfo", rememberInfo);
    }

    public static boolean readRememberInfo() {
        return SPreferencesUtils.getInstance().getBoolean("rememberInfo");
    }

    public static void saveUserInfo(UserInfo user) {
        String toJson = GsonUtil.getInstance().toJson(user);
        SPreferencesUtils.getInstance().putString("userInfo", toJson);
    }

    public static UserInfo readUserInfo() {
        String s = SPreferencesUtils.getInstance().getString("userInfo");
        return GsonUtil.getInstance().fromJson(s, UserInfo.class);
    }

    /**
     * With no saved user, nothing is written. If rememberInfo is false, the whole record is
     * replaced by an empty UserInfo. If it is true, only the token and userId are blanked and the
     * other saved fields stay.
     */
    public static void clearUserId() {
        UserInfo userInfo = readUserInfo();
        if (userInfo == null) return;
        boolean rememberInfo = readRememberInfo();
        if (!rememberInfo) {
            userInfo = new UserInfo();
        } else {
            userInfo.setToken("");
            userInfo.setUserId("");
        }
        saveUserInfo(userInfo);
    }
}
