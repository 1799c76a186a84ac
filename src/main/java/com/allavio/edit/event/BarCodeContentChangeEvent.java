/*
 * A mutable holder for a content string and two ints, with a plain getter and setter for each and
 * no other logic; a new instance holds null content and zero for both ints.
 */
package com.allavio.edit.event;

/**
 * 条形码内容改变通知
 *
 */
public class BarCodeContentChangeEvent {
    private String currentContent;
    private int pos;
    private int barcodeType;

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(int barcodeType) {
        this.barcodeType = barcodeType;
    }
}
