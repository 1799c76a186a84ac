package com.allavio.provider.data.bean;

/**
 * The signed-in user, as the login operations answer it and as UserPrefs stores it (JSON).
 * vipInfo and userDetail are filled by later requests; savedAccount is the account (phone or
 * e-mail) remembered for the login screen.
 */
public class UserInfo {
    private String userId;
    private String token;
    private String loginToken;
    private String telephone;
    private String email;
    /**
     * 3 = manager (may add template groups).
     */
    private int userType;
    private String userName;
    private String savedAccount;
    private VipInfo vipInfo;
    private UserDetail userDetail;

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

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSavedAccount() {
        return savedAccount;
    }

    public void setSavedAccount(String savedAccount) {
        this.savedAccount = savedAccount;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    /**
     * A member only while the VIP record says so.
     */
    public boolean isVip() {
        return vipInfo != null && vipInfo.isVip();
    }
}
