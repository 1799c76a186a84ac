/*
 * Builds the request body for sending a verification email: a fixed app id, request type and
 * function name, plus a caller-set signature, email and event code. The timestamp is taken once,
 * when the object is created, so a request that is kept and sent later still carries its creation
 * time.
 */
package hprt.com.evteren.mine.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class EmailValidateRequest implements IRequest {

    private String appId = "YOUR_APP_ID";

    /**
     * Marked transient, so Java serialization leaves the key out, unlike the other fields.
     */
    private transient String appKey = "YOUR_APP_KEY";

    /**
     * Whole seconds by integer division, so 12,999 ms gives "12".
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

    private String requestType = "User";

    private String fun = "sendEmail";

    private String signature;

    private String email;

    private int event;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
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
