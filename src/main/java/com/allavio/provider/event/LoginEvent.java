package com.allavio.provider.event;

import com.allavio.provider.data.bean.UserInfo;

/**
 * Posted when the signed-in user changes: userInfo is the new user (null after sign-out), and
 * code 201 means the server no longer accepts the token.
 */
public class LoginEvent {
    private int code;
    private UserInfo userInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
