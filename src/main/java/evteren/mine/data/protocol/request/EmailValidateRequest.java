/*
 * Request body for sending an email, pre-filled with the app id, request type User and function
 * sendEmail. The caller sets the email, an int event and the signature.
 */
package evteren.mine.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class EmailValidateRequest implements IRequest {
    //common params
    private String appId = "YOUR_APP_ID";

    /**
     * transient keeps the key out of Java serialization and Gson's default output, while toString
     * still prints it.
     */
    private transient String appKey = "YOUR_APP_KEY";

    /**
     * Unix time in seconds, fixed at construction. For example, 12,345 ms divides down to "12", so
     * reusing an old instance sends its original time.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis()/1000);

    private String requestType = "User";

    private String fun = "sendEmail";

    private String signature;

    // other params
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
