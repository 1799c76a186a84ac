/*
 * List entry for the font screen whose layout is chosen by an item type, ITEM_TYPE or
 * ITEM_CONTENT, given to the constructor and reported through getItemType to the multi-type
 * adapter. Font entries carry the font's language type, name, download and image URLs, md5, local
 * path, downloaded flag, download progress and VIP flag. backgroundType optionally selects a top,
 * center or bottom background. progress and backgroundType are public fields, so they can change
 * without going through a setter.
 */
package com.allavio.template.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @ClassName: FontItem
 * @Description: 字体子项
 */
public class FontItem implements MultiItemEntity {
    /**
     * Values for itemType; getItemType hands the chosen one to the adapter to pick the row layout.
     */
    public static final int ITEM_TYPE = 0;

    public static final int ITEM_CONTENT = 1;
    /**
     * 中文
     */
    public static final int FONT_CHINESE = 0;
    /**
     * 英文
     */
    public static final int FONT_ENGLISH = 1;

    /**
     * Further fontType values beside FONT_CHINESE (0) and FONT_ENGLISH (1).
     */
    public static final int FONT_KOREA = 2;

    public static final int FONT_JAPAN = 3;
    /**
     * 上
     */
    public static final int BACKGROUND_TYPE_TOP = 1;
    /**
     * 中
     */
    public static final int BACKGROUND_TYPE_CENTER = 2;
    /**
     * 下
     */
    public static final int BACKGROUND_TYPE_BOTTOM = 3;
    /**
     * 布局Item类型
     */
    private int itemType;
    /**
     * 背景图资源类型，不一定需要
     */
    public int backgroundType;
    /**
     * 字库类型
     * 0:中文
     * 1:英文
     */
    private int fontType;
    /**
     * 字库名称
     */
    private String fontName;
    /**
     * 字库本地地址
     */
    private String fontPath;
    /**
     * 是否已经下载
     */
    private boolean hasDownloaded;
    /**
     * 字库下载地址
     */
    private String fontUrl;
    /**
     * 字库Md5
     */
    private String md5;
    /**
     * 图例
     */
    private String imgUrl;

    /**
     * 进度
     */
    public float progress;

    /**
     * Read with getVipRight and written with setVipRight; toString does not print it.
     */
    private boolean vipRight;

    /**
     * Sets itemType only; every other field keeps its Java default of 0, false or null until a
     * setter or direct write fills it.
     */
    public FontItem(int type) {
        itemType = type;
    }

    public boolean getVipRight() {
        return vipRight;
    }

    public void setVipRight(boolean vipRight){
        this.vipRight = vipRight;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getFontType() {
        return fontType;
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public boolean isHasDownloaded() {
        return hasDownloaded;
    }

    public void setHasDownloaded(boolean hasDownloaded) {
        this.hasDownloaded = hasDownloaded;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public void setFontUrl(String fontUrl) {
        this.fontUrl = fontUrl;
    }

    /**
     * Never returns null: an unset md5 reads as an empty string, so callers can compare it without
     * a null check.
     */
    public String getMd5() {
        return this.md5 == null ? "" : this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    /**
     * Prints progress but neither backgroundType nor vipRight.
     */
    @Override
    public String toString() {
        return "FontItem{" +
                "itemType=" + itemType +
                ", fontType=" + fontType +
                ", fontName='" + fontName + '\'' +
                ", fontUrl='" + fontUrl + '\'' +
                ", fontPath='" + fontPath + '\'' +
                ", hasDownloaded=" + hasDownloaded +
                ", md5='" + md5 + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", progress=" + progress +
                '}';
    }
}
