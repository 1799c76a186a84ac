/*
 * Request body for a User-type sendEmail call. The caller sets email, event and signature. App id,
 * request type, function name and a whole-second timestamp are fixed when the object is built.
 */
package com.allavio.user.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class EmailValidateRequest implements IRequest {
    private String email;
    private int event;
    private String signature;
    private String appId = "YOUR_APP_ID";
    /**
     * Transient, so Java serialization and Gson's default field rules leave it out of serialized
     * output, while the object itself still holds it.
     */
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Whole seconds since the epoch, taken once at construction; integer division truncates, so
     * 12999 ms gives "12".
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String requestType = "User";
    private String fun = "sendEmail";

    public String getEmail() {
        return email;
    }

    public int getEvent() {
        return event;
    }

    public String getSignature() {
        return signature;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "EmailValidateRequest{" +
                "appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", requestType='" + requestType + '\'' +
                ", fun='" + fun + '\'' +
                ", signature='" + signature + '\'' +
                ", email='" + email + '\'' +
                ", event=" + event +
                '}';
    }
}
