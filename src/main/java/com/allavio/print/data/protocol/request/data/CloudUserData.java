/*
 * Request body for obtaining an authentication ID. Chained setters fill in the user ID, API key,
 * function name and API path. sign() then stamps the current time in seconds and hashes userID,
 * timeStamp and apiKey into an uppercase MD5. Gson writes the annotated fields under their
 * capitalised names.
 */
package com.allavio.print.data.protocol.request.data;

import com.google.gson.annotations.SerializedName;
import com.allavio.base.utils.EncryptionUtils;

/**
 * 获取鉴权ID
 */
public class CloudUserData {

    /**
     * This field has no SerializedName, so Gson writes it under the name api.
     */
    private String api = "";

    /**
     * ApiKey = 接口鉴权Key（后台获取）
     */

    @SerializedName(value = "ApiKey")
    private String apiKey = "";

    /**
     * TimeStamp = 时间戳（秒）
     */
    @SerializedName(value = "TimeStamp")
    private String timeStamp = "";


    /**
     * Sign = Upper(Md5(UserID+TimeStamp+ApiKey))
     */
    @SerializedName(value = "Sign")
    private String sign = "";

    /**
     * Fun = 接口功能名
     */
    @SerializedName(value = "Fun")
    private String fun = "";

    /**
     * UserID = 用户帐号
     */
    @SerializedName(value = "UserID")
    private String userID = "";


    /**
     * Call this after setUserID and setApiKey; with the empty defaults the hash covers only the
     * timestamp.
     */
    public CloudUserData sign() {
        this.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        this.sign = EncryptionUtils.getMD5(userID + timeStamp + apiKey).toUpperCase();
        return this;
    }

    public CloudUserData setApi(String api) {
        this.api = api;
        return this;
    }

    public CloudUserData setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public CloudUserData setFun(String fun) {
        this.fun = fun;
        return this;
    }

    public CloudUserData setUserID(String userID) {
        this.userID = userID;
        return this;
    }
}
