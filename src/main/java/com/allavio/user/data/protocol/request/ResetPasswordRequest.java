/*
 * Request for a User-type newEditUserPwd call that carries a new password, a code, an account type
 * and email and phone fields set by the caller, plus a signature. Only these payload fields and
 * the signature have setters. App id, request type, function name and the whole-second timestamp
 * are fixed when the object is built.
 */
package com.allavio.user.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class ResetPasswordRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    /**
     * Transient, so Java serialization and Gson's default rules leave it out of serialized output.
     */
    private transient String appKey = "YOUR_APP_KEY";
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String requestType = "User";
    private String fun = "newEditUserPwd";
    /**
     * Starts null and must be set by the caller, since no method here derives it from the other
     * fields.
     */
    private String signature;
    private String newPwd;
    private String email;
    private String phone;
    private String code;
    /**
     * Primitive int, so it reads as 0 when setAccountType is never called.
     */
    private int accountType;

    public int getAccountType() {
        return accountType;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "ResetPasswordRequest{" +
                "appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", requestType='" + requestType + '\'' +
                ", fun='" + fun + '\'' +
                ", signature='" + signature + '\'' +
                ", newPwd='" + newPwd + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
