/*
 * Request for a Third-type deviceInfo call that carries nothing beyond the common envelope: app
 * id, seconds timestamp, request type, function name and a caller-supplied signature. Unlike most
 * sibling requests, every envelope field has a getter and a setter, so each default set at
 * construction can be overridden.
 */
package com.allavio.user.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class PrinterMappingRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Whole seconds at construction; setTimestamp can replace it, for example when an instance is
     * kept and reused later.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String requestType = "Third";
    private String fun = "deviceInfo";
    /**
     * Null until setSignature is called; this class does not compute it.
     */
    private String signature;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getFun() {
        return fun;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "PrinterMappingRequest{" +
                "appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", requestType='" + requestType + '\'' +
                ", fun='" + fun + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
