/*
 * Holds a login reply that Gson parses from the keys ResultCode, Reason and Data, with Data read
 * as a CloudUserInfo. Unlike the device reply, each field also has a setter.
 */
package com.allavio.print.data.protocol.response;

import com.google.gson.annotations.SerializedName;
import com.allavio.provider.data.bean.CloudUserInfo;

public class CloudLoginResponse {

    @SerializedName("ResultCode")
    private int code;

    @SerializedName("Reason")
    private String reason;

    @SerializedName("Data")
    private CloudUserInfo userInfo;

    /**
     * Stays 0 when the JSON has no ResultCode key.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CloudUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(CloudUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
