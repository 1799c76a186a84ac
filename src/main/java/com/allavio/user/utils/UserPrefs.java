/*
 * Keeps user state in preferences: two boolean flags, for protocol accepted and remember info, and
 * a UserInfo stored as Gson JSON. clearUserInfo checks the remember flag to decide how much of the
 * saved user is kept.
 */
package com.allavio.user.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.provider.data.bean.UserInfo;

public class UserPrefs {

    public static void setProtocolChecked(boolean checked) {
        SPreferencesUtils.getInstance().putBoolean("protocolChecked", checked);
    }

    public static boolean isProtocolChecked() {
        return SPreferencesUtils.getInstance().getBoolean("protocolChecked");
    }

    public static void setUserInfo(UserInfo userInfo) {
        SPreferencesUtils.getInstance().putString("userInfo", GsonUtil.getGson().toJson(userInfo));
    }

    public static UserInfo getUserInfo() {
        return GsonUtil.getGson().fromJson(SPreferencesUtils.getInstance().getString("userInfo"), UserInfo.class);
    }

    /**
     * Does nothing when no user is stored. With remember off, the record is replaced by an empty
     * UserInfo. With remember on, only the token and user id are blanked and the other fields stay
     * saved.
     */
    public static void clearUserInfo() {
        UserInfo currentUser = UserPrefs.getUserInfo();
        if (currentUser != null) {
            if (!isRememberInfo()) {
                currentUser = new UserInfo();
            } else {
                currentUser.setToken("");
                currentUser.setUserId("");
            }
            UserPrefs.setUserInfo(currentUser);
        }
    }

    public static void setRememberInfo(boolean checked) {
        SPreferencesUtils.getInstance().putBoolean("rememberInfo", checked);
    }

    public static boolean isRememberInfo() {
        return SPreferencesUtils.getInstance().getBoolean("rememberInfo");
    }
}
