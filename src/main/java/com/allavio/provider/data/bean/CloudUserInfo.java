package com.allavio.provider.data.bean;

/**
 * The cloud-printer account: the ids and key the cloud login answers, plus the account and
 * password the user typed (kept for the login dialog).
 */
public class CloudUserInfo {
    private String userId;
    private String token;
    private String cloudUserId;
    private String cloudKey;
    private String account;
    private String psw;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getCloudKey() {
        return cloudKey;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
