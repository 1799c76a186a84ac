/*
 * Holds one date element's settings as plain fields behind getters and setters, on top of the
 * corner geometry that BaseElement takes from the constructor. Nothing here formats or computes a
 * time. timeStamp, timeType, dayOffset, minuteOffset and systemTime are only stored and handed
 * back. copy() assigns every field declared here onto a new element built from the same corners.
 * The setters check nothing, so any value a caller passes is kept as is, including a null timeType
 * or a negative offset.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A date/time element of a saved label: the system time (or timeStamp when not systemTime),
 * moved by dayOffset days and minuteOffset minutes, shown in timeType.
 */
public class ElementDate extends BaseElement {

    /**
     * The style fields from here to lineSpacing match ElementText's fields of the same names and
     * types; ElementText also has a font family, which has no counterpart here. None has an
     * initializer, so a new element starts at 0 or false until its setters run.
     */
    private float textSize; //字体大小
    private boolean bold; //粗体
    private boolean italic; //斜体
    private boolean underline; //下划线
    private boolean deleteLine; //删除线
    private boolean autoLine; //自动换行
    private float width; //换行宽度
    private int gravity;
    private boolean isMirror; //镜像
    private boolean isAntiMirror; //反白
    private int textAlign; //对齐
    private float letterSpacing; //字间距
    private float lineSpacing; //行间距
    /**
     * With no setter call this stays 0 and systemTime starts false. By the class comment's rule, a
     * new element therefore shows this 0 value moved by the offsets until timeStamp or systemTime
     * is set.
     */
    private long timeStamp; //时间戳
    /**
     * Null until set; the String is kept as given, with no check of the pattern it holds.
     */
    private String timeType; //时间格式
    private int dayOffset; //日期偏移
    private int minuteOffset; //分钟偏移
    private boolean systemTime; //系统时间或固定时间

    /**
     * Only hands the four corners to BaseElement; every field of this class keeps its Java
     * default.
     */
    public ElementDate(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isDeleteLine() {
        return deleteLine;
    }

    public void setDeleteLine(boolean deleteLine) {
        this.deleteLine = deleteLine;
    }

    public boolean isAutoLine() {
        return autoLine;
    }

    public void setAutoLine(boolean autoLine) {
        this.autoLine = autoLine;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public boolean isMirror() {
        return isMirror;
    }

    public void setMirror(boolean isMirror) {
        this.isMirror = isMirror;
    }

    public boolean isAntiMirror() {
        return isAntiMirror;
    }

    public void setAntiMirror(boolean isAntiMirror) {
        this.isAntiMirror = isAntiMirror;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    public int getMinuteOffset() {
        return minuteOffset;
    }

    public void setMinuteOffset(int minuteOffset) {
        this.minuteOffset = minuteOffset;
    }

    public boolean isSystemTime() {
        return systemTime;
    }

    public void setSystemTime(boolean systemTime) {
        this.systemTime = systemTime;
    }

    /** An unsaved copy (id 0) with the same format, style and place, for a copied label. */
    public ElementDate copy() {
        // The corners are rebuilt as new PointF objects from the stored ltX to rbY values, and the
        // fields below are assigned onto copyBaseTo's result. A field added to this class must
        // also get a line here, or copied labels lose it.
        ElementDate date = copyBaseTo(new ElementDate(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        date.textSize = textSize;
        date.bold = bold;
        date.italic = italic;
        date.underline = underline;
        date.deleteLine = deleteLine;
        date.autoLine = autoLine;
        date.width = width;
        date.gravity = gravity;
        date.isMirror = isMirror;
        date.isAntiMirror = isAntiMirror;
        date.textAlign = textAlign;
        date.letterSpacing = letterSpacing;
        date.lineSpacing = lineSpacing;
        date.timeStamp = timeStamp;
        // timeType is shared by reference, which is enough because a String cannot change; a later
        // setTimeType on either element replaces only that element's reference.
        date.timeType = timeType;
        date.dayOffset = dayOffset;
        date.minuteOffset = minuteOffset;
        date.systemTime = systemTime;
        return date;
    }
}
