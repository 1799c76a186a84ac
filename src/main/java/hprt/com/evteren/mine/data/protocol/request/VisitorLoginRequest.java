/*
 * Builds the request body for a tourist login under the Third request type. It carries a
 * caller-set visitor number and signature next to the fixed app id and a timestamp taken at
 * creation.
 */
package hprt.com.evteren.mine.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class VisitorLoginRequest implements IRequest{

    private String appId = "YOUR_APP_ID";

    private transient String appKey = "YOUR_APP_KEY";

    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

    private String requestType = "Third";

    private String fun = "touristLogin";

    private String signature;

    private String tourist_num;

    public String getTouristNum() {
        return tourist_num;
    }

    /**
     * The camel-case setter name maps onto the snake_case field.
     */
    public void setTouristNum(String tourist_num) {
        this.tourist_num = tourist_num;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
