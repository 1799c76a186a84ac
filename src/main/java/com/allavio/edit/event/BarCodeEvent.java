/*
 * A plain mutable holder for barcode settings, covering content, type, text layout, counters,
 * flags and sizes. Each field is read and written through its own accessor, and no method
 * validates, clamps or derives anything. A new instance holds null strings, zero numbers and false
 * flags until setters run, so a reader cannot tell an unset int from an explicit zero.
 */
package com.allavio.edit.event;

public class BarCodeEvent {

    private String currentContent;
    private int codeType;
    private int textPosition;
    private int textAlign;
    private int increment;
    private int dataType;
    private int increase;
    private int incCount;
    private float textSizeInPx;

    /**
     * changeContent and isDoubleClick are independent flags; nothing here ties either one to
     * currentContent or to the other.
     */
    private boolean changeContent;
    private boolean isDoubleClick;
    private String doubleColor;
    private int aiShowType;
    private float maxTextSize;

    /**
     * Together with setDoubleClick further down, this getter exposes the field isDoubleClick as
     * the bean property doubleClick.
     */
    public boolean isDoubleClick() {
        return isDoubleClick;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public int getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    /**
     * increment, increase and incCount are three separate ints; setting one leaves the others
     * unchanged.
     */
    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIncrease() {
        return increase;
    }

    public void setIncrease(int increase) {
        this.increase = increase;
    }

    /**
     * Any float is accepted, including zero, negatives or NaN, and no accessor compares it with
     * maxTextSize.
     */
    public float getTextSizeInPx() {
        return textSizeInPx;
    }

    public void setTextSizeInPx(float textSizeInPx) {
        this.textSizeInPx = textSizeInPx;
    }

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public void setDoubleClick(boolean doubleClick) {
        isDoubleClick = doubleClick;
    }

    public String getDoubleColor() {
        return doubleColor;
    }

    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
    }

    public int getAiShowType() {
        return aiShowType;
    }

    public void setAiShowType(int aiShowType) {
        this.aiShowType = aiShowType;
    }

    public boolean isChangeContent() {
        return changeContent;
    }

    public void setChangeContent(boolean changeContent) {
        this.changeContent = changeContent;
    }

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }
}
