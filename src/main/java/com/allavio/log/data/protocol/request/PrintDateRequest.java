/*
 * A request body for uploading print records. The common fields come with fixed values, and the
 * timestamp is taken once, when the object is built. The caller sets the signature, the user
 * fields and the data string through setters.
 */
package com.allavio.log.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

/**
 * Upload of the recorded prints: data is the JSON list of PrintDataTemp.
 */
public class PrintDateRequest implements IRequest {
    //common params
    private String appId = "YOUR_APP_ID";

    /**
     * transient keeps the key out of Java serialization and out of Gson's default output, unlike
     * the fields around it.
     */
    private transient String appKey = "YOUR_APP_KEY";

    /**
     * The timestamp is in seconds, fixed when the object is constructed.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

    /**
     * Nothing here computes the signature; it stays null until setSignature is called.
     */
    private String signature;

    // other params
    private String userId;

    private String mobilePhone;

    private String data;

    /**
     * Returns the value taken at construction, so every call agrees; for example, 12,345,678 ms
     * gives "12345".
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * One print: preview image, time in seconds, density, direction code, copies and pages.
     */
    public static class PrintDataTemp {
        private String image;
        private long printTime;
        /**
         * These fields are strings while direction is an int. If a setter is never called, the
         * string fields stay null and the numeric fields stay 0.
         */
        private String concentration;
        private int direction;
        private String printNum;
        private String printPage;

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrintTime(long printTime) {
            this.printTime = printTime;
        }

        public void setConcentration(String concentration) {
            this.concentration = concentration;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setPrintNum(String printNum) {
            this.printNum = printNum;
        }

        public void setPrintPage(String printPage) {
            this.printPage = printPage;
        }
    }
}
