/*
 * Holds settings for a QR code element (content, increment, data type, code type, increment count,
 * a double-click flag and doubleColor), each behind a plain getter and setter with no checks or
 * derived state.
 */
package com.allavio.edit.event;

public class QrCodeEvent {

    /**
     * currentContent starts as null and nothing here substitutes an empty string, so readers must
     * handle null.
     */
    private String currentContent;
    /**
     * increment and incCount are unrelated as far as this class goes, and neither setter checks
     * sign or range, so a value such as -3 is stored unchanged.
     */
    private int increment;
    private int dataType;
    private int codeType;
    private int incCount;
    private boolean isDoubleClick;
    private String doubleColor;

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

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

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public boolean isDoubleClick() {
        return isDoubleClick;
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

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }
}
