/*
 * Request body for a tourist login, with request type Third and function touristLogin fixed. The
 * caller sets the tourist number and the signature.
 */
package evteren.mine.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class VisitorLoginRequest implements IRequest {
    //common params
    private String appId = "YOUR_APP_ID";

    private transient String appKey = "YOUR_APP_KEY";

    private String timestamp = String.valueOf(System.currentTimeMillis()/1000);

    private String requestType = "Third";

    private String fun = "touristLogin";

    private String signature;

    // other params
    private String tourist_num;

    /**
     * The accessors use camel-case names, while the field itself is named tourist_num.
     */
    public String getTouristNum() {
        return tourist_num;
    }

    public void setTouristNum(String touristNum) {
        this.tourist_num = touristNum;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
