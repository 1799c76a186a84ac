/*
 * Carries a printer request that also names a user and a phone number, and signs itself. Callers
 * set fun, requestType and sn through the five-argument constructor or the setters, then call
 * sign(), which stores AtlasSignatureUtils.getSignature(this) in signature.
 */
package com.allavio.print.data.protocol;

import com.allavio.base.data.protocol.IRequest;
import com.allavio.provider.utils.AtlasSignatureUtils;

/**
 * @Description: 打印机请求
 */
public class SnNewRequest implements IRequest {

    private String userId = "";
    private String phone = "";
    private String appId = "YOUR_APP_ID";
    /**
     * appKey 只用于加签，不随请求发送
     */
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Seconds since the epoch, fixed when the object is built; integer division drops the
     * milliseconds, so 12345678 ms becomes "12345". setTimestamp can replace it before signing.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String fun;
    private String requestType;
    private String sn;
    private String signature;

    public SnNewRequest() {

    }

    public SnNewRequest(String fun, String requestType, String sn, String userId, String phone) {
        this.fun = fun;
        this.requestType = requestType;
        this.sn = sn;
        this.userId = userId;
        this.phone = phone;
    }

    public String getFun() {
        return fun;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * signature is written only here and reflects the object as it stands, so call this after
     * every setter; later changes leave the old signature in place.
     */
    public void sign() {
        signature = AtlasSignatureUtils.getSignature(this);
    }

    @Override
    public String toString() {
        // Prints only fun, requestType and sn; userId, phone, the app credentials, timestamp and
        // signature stay out of the text.
        return "SnRequest{" +
                "fun='" + fun + '\'' +
                ", requestType='" + requestType + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }
}
