package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A text element of a saved label (one row per element, labelId = the label).
 */
public class ElementText extends TextStyleElement {

    private String content; //内容
    private String prefix; //前缀
    private String suffix; //后缀
    private String fontFamily; //字体
    private int dataType; //数据类型
    private int increment; //自增
    private int incCount; //增加的数值
    private int incPosition; //第几位自增
    private long saveTime; //保存时间

    public ElementText(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }

    public int getIncPosition() {
        return incPosition;
    }

    public void setIncPosition(int incPosition) {
        this.incPosition = incPosition;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    /** An unsaved copy (id 0) with the same content, style and place, for a copied label. */
    public ElementText copy() {
        ElementText text = copyTextStyleTo(new ElementText(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        text.content = content;
        text.prefix = prefix;
        text.suffix = suffix;
        text.fontFamily = fontFamily;
        text.dataType = dataType;
        text.increment = increment;
        text.incCount = incCount;
        text.incPosition = incPosition;
        text.saveTime = saveTime;
        return text;
    }
}
