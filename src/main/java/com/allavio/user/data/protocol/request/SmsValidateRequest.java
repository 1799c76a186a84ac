/*
 * Request for a User-type smsValidate call: the caller sets phone, smsType and signature. App id,
 * request type, function name and a whole-second timestamp are fixed at construction and have no
 * setters.
 */
package com.allavio.user.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class SmsValidateRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Seconds since the epoch, taken once when the object is created; with no setter, a request
     * built long before it is sent keeps that older value.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String requestType = "User";
    private String fun = "smsValidate";
    private String signature;
    private String phone;
    /**
     * Defaults to 0 if setSmsType is never called.
     */
    private int smsType;

    public String getPhone() {
        return phone;
    }

    public String getSignature() {
        return signature;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    @Override
    public String toString() {
        return "SmsValidateRequest{" +
                "appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", requestType='" + requestType + '\'' +
                ", fun='" + fun + '\'' +
                ", signature='" + signature + '\'' +
                ", phone='" + phone + '\'' +
                ", smsType=" + smsType +
                '}';
    }
}
