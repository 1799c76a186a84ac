/*
 * LitePal model holding ten font fields: name, URL, path, md5, image URL, group, install name and
 * max size as strings, plus a VIP flag and a long creation time. Every setter returns this, so a
 * record can be filled in one chained expression, for example new
 * DbFont().setFontName(n).setMd5(m).save(), with save() inherited from LitePalSupport.
 */
package com.allavio.provider.data.database;

import org.litepal.crud.LitePalSupport;

public class DbFont extends LitePalSupport {

    private String fontName;

    private String fontUrl;

    private String fontPath;

    private String md5;

    private String imgUrl;

    /**
     * A primitive, so it reads false until set.
     */
    private boolean vipRight;

    private String groupName;

    private String installName;

    /**
     * Stored as text, so callers that compare sizes must parse it first.
     */
    private String maxSize;

    /**
     * No unit is fixed here; the value stays 0 until setCreateTime is called.
     */
    private long createTime;

    public String getFontName() {
        return fontName;
    }

    public DbFont setFontName(String fontName) {
        this.fontName = fontName;
        return this;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public DbFont setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
        return this;
    }

    public String getFontPath() {
        return fontPath;
    }

    public DbFont setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public DbFont setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public DbFont setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public boolean isVipRight() {
        return vipRight;
    }

    public DbFont setVipRight(boolean vipRight) {
        this.vipRight = vipRight;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public DbFont setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public String getInstallName() {
        return installName;
    }

    public DbFont setInstallName(String installName) {
        this.installName = installName;
        return this;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public DbFont setMaxSize(String maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    public DbFont setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }
}
