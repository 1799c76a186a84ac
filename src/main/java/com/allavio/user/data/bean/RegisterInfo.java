/*
 * Collects the registration form's values: user name, email, telephone, verification code, the two
 * password entries and two timing longs. Strings stay null and longs 0 until set. Every setter
 * stores its value as given, with no trimming, format check or cross-field check, so any
 * validation has to happen before or after this object is filled.
 */
package com.allavio.user.data.bean;

public class RegisterInfo {

    /**
     * 用户名
     */
    private String userName;

    /**
     * 电子邮箱
     */
    private String email;

    /**
     * 电话号码
     */
    private String telephone;


    /**
     * 获取验证码
     */
    private String code;

    /**
     * 剩余时间
     */
    private long surplusTime;

    /**
     * 存储时间
     */
    private long saveTime;

    /**
     * 设置密码
     */
    private String setPassword;

    /**
     * 确认密码
     */
    private String confirmPassword;

    public String getCode() {
        return code;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getEmail() {
        return email;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getSetPassword() {
        return setPassword;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Nothing here compares confirmPassword with setPassword; the two are stored independently.
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setSetPassword(String setPassword) {
        this.setPassword = setPassword;
    }

    /**
     * No range check is made, so zero or negative values are kept as passed.
     */
    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "RegisterInfo{" +
                ", userName='" + userName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", code='" + code + '\'' +
                ", surplusTime=" + surplusTime +
                ", saveTime=" + saveTime +
                ", setPassword='" + setPassword + '\'' +
                ", confirmPassword='" + confirmPassword + '\'' +
                '}';
    }
}
