/*
 * Request body for SMS validation, with request type User and function smsValidate fixed. Callers
 * supply the phone number, an int SMS type and the signature, which stays null until set.
 */
package evteren.mine.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class SmsValidateRequest implements IRequest {
    //common params
    private String appId = "YOUR_APP_ID";

    /**
     * Marked transient so serializers that honour the modifier omit it from the sent body.
     */
    private transient String appKey = "YOUR_APP_KEY";

    /**
     * Seconds since the epoch, computed once when the object is created by integer division of the
     * millisecond clock.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis()/1000);

    private String requestType = "User";

    private String fun = "smsValidate";

    private String signature;

    // other params
    private String phone;

    /**
     * Defaults to 0 when never set.
     */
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
