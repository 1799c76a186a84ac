/*
 * Request for an operation-type feedbackList call that carries only a caller-supplied userId and
 * signature. The timestamp is fixed in seconds when the object is created, so a long-held instance
 * sends its creation time.
 */
package com.allavio.user.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class FeedbackHistoryRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    private transient String appKey = "YOUR_APP_KEY";
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    private String requestType = "operation";
    private String fun = "feedbackList";
    private String signature;
    private String userId;

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
