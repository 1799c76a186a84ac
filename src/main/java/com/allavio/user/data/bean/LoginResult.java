/*
 * Holds a boolean result and a UserInfo. userInfo stays null until setUserInfo is called, whatever
 * result says.
 */
package com.allavio.user.data.bean;

import com.allavio.provider.data.bean.UserInfo;

public class LoginResult {
    private boolean result;
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
