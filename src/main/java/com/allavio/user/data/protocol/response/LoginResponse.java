/*
 * Holds a parsed login reply: with Gson, ResultCode and Reason fill code and reason, and the Data
 * object is read as a single UserInfo rather than a list. A missing Data key leaves userInfo null,
 * and a missing ResultCode leaves code at 0.
 */
package com.allavio.user.data.protocol.response;

import com.google.gson.annotations.SerializedName;
import com.allavio.provider.data.bean.UserInfo;

public class LoginResponse {
    @SerializedName(value = "ResultCode")
    private int code;
    @SerializedName(value = "Reason")
    private String reason;
    @SerializedName(value = "Data")
    private UserInfo userInfo;

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
