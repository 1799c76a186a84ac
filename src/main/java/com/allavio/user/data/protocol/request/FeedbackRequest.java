/*
 * Request for an operation-type feedback submission: the caller fills in user, contact, feedback
 * and device details plus a signature, and every field, including app id, function name and
 * timestamp, has a public setter. Construction stamps timestamp and feedbackTime with the same
 * whole-second value and sets productType to 3. toString prints all fields and wraps the two int
 * fields in quotes.
 */
package com.allavio.user.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

public class FeedbackRequest implements IRequest {
    private String appId = "YOUR_APP_ID";
    /**
     * Transient, so Java serialization and Gson's default rules leave it out; unlike most sibling
     * requests, this class exposes getAppKey and setAppKey, so a caller can read or replace it.
     */
    private transient String appKey = "YOUR_APP_KEY";
    /**
     * Declared without an initializer; it is null only until the chained initializer below runs,
     * because field initializers execute in textual order during construction.
     */
    private String timestamp;
    private String requestType = "operation";
    private String fun = "feedback";
    // feedbackTime and timestamp start with the same value
    private String feedbackTime = timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    /**
     * Null until setSignature is called; nothing in this class computes it.
     */
    private String signature;

    private String userId;
    private String contacts;
    private String contactsPhone;
    /**
     * Every new instance starts at 3 unless setProductType is called before the request is used.
     */
    private int productType = 3;
    /**
     * Primitive, so it reads as 0 when setFeedbackType is never called.
     */
    private int feedbackType;
    private String feedbackContent;
    private String mobileInfo;
    private String systemVersion;
    private String softVersion;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public String getFun() {
        return fun;
    }

    public String getMobileInfo() {
        return mobileInfo;
    }

    public int getProductType() {
        return productType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSignature() {
        return signature;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public void setMobileInfo(String mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    /**
     * Replaces only timestamp; feedbackTime keeps the value stamped at construction unless it is
     * set separately.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // productType and feedbackType are printed inside quotes even though they are ints.
        return "FeedbackRequest{" +
                "appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", requestType='" + requestType + '\'' +
                ", fun='" + fun + '\'' +
                ", signature='" + signature + '\'' +
                ", feedbackTime='" + feedbackTime + '\'' +
                ", userId='" + userId + '\'' +
                ", contacts='" + contacts + '\'' +
                ", contactsPhone='" + contactsPhone + '\'' +
                ", productType='" + productType + '\'' +
                ", feedbackType='" + feedbackType + '\'' +
                ", feedbackContent='" + feedbackContent + '\'' +
                ", mobileInfo='" + mobileInfo + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", softVersion='" + softVersion + '\'' +
                '}';
    }
}
