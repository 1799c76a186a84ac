/*
 * Persists the cloud user as one JSON string in shared preferences under "sp_cloud_user_data";
 * every read re-parses it, and login state is derived from the stored fields.
 */
package com.allavio.print.utils;

import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.CloudUserInfo;

public class CloudUserPrefs {

    /**
     * 保存用户到本地
     */
    public static void saveCloudUser(CloudUserInfo userInfo) {
        String userJson = GsonUtil.getInstance().toJson(userInfo);
        SPreferencesUtils.getInstance().putString("sp_cloud_user_data", userJson);
    }

    public static CloudUserInfo readCloudUser() {
        String userJson = SPreferencesUtils.getInstance().getString("sp_cloud_user_data");
        return GsonUtil.getInstance().fromJson(userJson, CloudUserInfo.class);
    }

    /**
     * 清除用户
     */
    public static void clearCloudUser() {
        CloudUserInfo userInfo = readCloudUser();
        // Only the credential fields are blanked and written back, so the rest of the stored user
        // survives; a null read writes nothing.
        if (userInfo != null) {
            userInfo.setToken("");
            userInfo.setCloudUserId("");
            userInfo.setUserId("");
            userInfo.setPsw("");
            saveCloudUser(userInfo);
        }
    }

    public static boolean isCloudLogin() {
        CloudUserInfo userInfo = readCloudUser();
        if (null == userInfo) return false;
        // Logged in only when haveEmpty finds none of token, user id and cloud user id empty; the
        // password is not checked.
        return !StringUtils.haveEmpty(userInfo.getToken(), userInfo.getUserId(), userInfo.getCloudUserId());
    }
}
