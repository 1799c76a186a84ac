/*
 * Builds the request body for an SMS verification: a fixed app id, request type and function name,
 * plus a caller-set signature, phone number and SMS type. Fields that are never set stay null, or
 * zero for smsType, and toString prints them that way.
 */
package hprt.com.evteren.mine.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class SmsValidateRequest implements IRequest {

    private String appId = "YOUR_APP_ID";

    /**
     * Marked transient, so Java serialization leaves the key out.
     */
    private transient String appKey = "YOUR_APP_KEY";

    /**
     * Filled once at construction, in whole seconds; 5,400 ms since the epoch would give "5".
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

    private String requestType = "User";

    private String fun = "smsValidate";

    private String signature;

    private String phone;

    private int smsType;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSmsType() {
        return smsType;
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
