/*
 * Plain holder for one icon entry: its id, display name and image URL. Each is read and set
 * through a getter and setter with no checks, and all three start null.
 */
package com.allavio.template.data.bean;

/**
 * An icon of the icon library (getLogList).
 */
public class LogoDetail {
    private String id;
    private String logoName;
    private String logoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
