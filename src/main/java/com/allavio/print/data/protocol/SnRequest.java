/*
 * Carries a printer request with no user fields: fun, requestType and sn come from the
 * three-argument constructor or the setters, then sign() stores
 * AtlasSignatureUtils.getSignature(this) in signature.
 */
package com.allavio.print.data.protocol;

import com.allavio.base.data.protocol.IRequest;
import com.allavio.provider.utils.AtlasSignatureUtils;

/**
 * @Description: 打印机请求
 */
public class SnRequest implements IRequest {

    private String appId = "YOUR_APP_ID";
    /**
     * appKey 只用于加签，不随请求发送
     */
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Seconds since the epoch at construction, truncated by integer division, so 12345678 ms gives
     * "12345"; setTimestamp can replace it before signing.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String fun;
    private String requestType;
    private String sn;
    private String signature;

    public SnRequest() {

    }

    public SnRequest(String fun, String requestType, String sn) {
        this.fun = fun;
        this.requestType = requestType;
        this.sn = sn;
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
     * Run this after all fields are set, since signature is written only here and does not follow
     * later setter calls.
     */
    public void sign() {
        signature = AtlasSignatureUtils.getSignature(this);
    }

    @Override
    public String toString() {
        // Prints only fun, requestType and sn, leaving out appId, appKey, timestamp and signature.
        return "SnRequest{" +
                "fun='" + fun + '\'' +
                ", requestType='" + requestType + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }
}
