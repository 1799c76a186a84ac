package com.allavio.provider.data.bean;

/**
 * The newest app version the server offers: isForce is "true" or "false", refreshPointMsg the
 * change notes, one per line.
 */
public class AppUpdateInfoNew {
    private String version;
    private String fileUrl;
    private String isForce;
    private String refreshPointMsg;

    public String getVersion() {
        return version;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getRefreshPointMsg() {
        return refreshPointMsg;
    }
}
