/*
 * A plain mutable holder for the settings of a date and time text element: font and style flags,
 * alignment, spacing, orientation, day and minute offsets, and time-source values, each with a
 * direct getter and setter. No method validates or combines values. Every field keeps its Java
 * default (null, 0 or false) until its setter runs. Boolean fields named isX are exposed through
 * isX()/setX() accessors, so bean-style tooling sees properties such as bold and mirror.
 */
package com.allavio.edit.event;

public class DateTimeEvent {

    private String fontFamily;
    private String currentContent;
    private boolean isBold;
    private boolean isItalic;
    private boolean isUnderLine;
    private boolean isStrikeThrough;
    /**
     * isDoubleClick sits among the style flags but is read and written on its own; no style setter
     * touches it.
     */
    private boolean isDoubleClick;
    private String timeType;
    private boolean isAutoLine;
    /**
     * isMirror and isAntiMirror are two separate booleans, and both may be true at once because
     * neither setter clears the other.
     */
    private boolean isMirror;
    private boolean isAntiMirror;
    /**
     * Any float is stored, including zero or negative sizes; no check is made here.
     */
    private float textSizeInPx;

    private int textAlign;
    /**
     * dayOffset and minuteOffset are unchecked ints, so minuteOffset = 1500 is stored as 1500
     * rather than being folded into dayOffset.
     */
    private int dayOffset;
    private int minuteOffset;
    private int textOrientation;
    /**
     * sweepAngle is kept as a raw float with no normalisation: 370 stays 370 rather than becoming
     * 10.
     */
    private float sweepAngle;
    private float wordSpacing;//字间距
    private float lineSpacing;//行间距

    /**
     * timeSource, timeStamp and customTime are stored independently; setting timeSource neither
     * changes nor clears either long.
     */
    private int timeSource;
    /**
     * timeStamp and customTime are longs, so values above Integer.MAX_VALUE (2147483647) fit
     * without overflow.
     */
    private long timeStamp;
    private long customTime;//自定义的时间
    private String doubleColor;

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public boolean isDoubleClick() {
        return isDoubleClick;
    }

    public void setDoubleClick(boolean doubleClick) {
        isDoubleClick = doubleClick;
    }

    public float getTextSizeInPx() {
        return textSizeInPx;
    }

    public void setTextSizeInPx(float textSizeInPx) {
        this.textSizeInPx = textSizeInPx;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public void setItalic(boolean italic) {
        isItalic = italic;
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
    }

    public boolean isStrikeThrough() {
        return isStrikeThrough;
    }

    public void setStrikeThrough(boolean strikeThrough) {
        isStrikeThrough = strikeThrough;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public boolean isAutoLine() {
        return isAutoLine;
    }

    public void setAutoLine(boolean autoLine) {
        isAutoLine = autoLine;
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

    public boolean isMirror() {
        return isMirror;
    }

    public void setMirror(boolean mirror) {
        isMirror = mirror;
    }

    public boolean isAntiMirror() {
        return isAntiMirror;
    }

    public void setAntiMirror(boolean antiMirror) {
        isAntiMirror = antiMirror;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public int getTimeSource() {
        return timeSource;
    }

    public void setTimeSource(int timeSource) {
        this.timeSource = timeSource;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getCustomTime() {
        return customTime;
    }

    public void setCustomTime(long customTime) {
        this.customTime = customTime;
    }

    public float getWordSpacing() {
        return wordSpacing;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getDoubleColor() {
        return doubleColor;
    }

    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
    }

    public int getTextOrientation() {
        return textOrientation;
    }

    public void setTextOrientation(int textOrientation) {
        this.textOrientation = textOrientation;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
