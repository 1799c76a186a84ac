/*
 * Barcode element model. It extends BaseElement with the code text and its type, a text size,
 * position and alignment, an error-correction level, a data type, three increment settings and a
 * GS1 text placement. copy() rebuilds an independent, unsaved instance from this element's corners
 * and fields, and toString lists most of them for logging.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

public class ElementBarcode extends BaseElement {

    private String code;    //条码内容
    private int codeType;   //条码类型
    private float textSize; //内容大小
    private int textPosition; //文本位置
    private int textAlign;  //文本对齐
    private int ecl;        //QR的错误码等级
    private int dataType;   //数据类型
    private int increment;  //支持个、十、百、千、万增自增
    private int incCount;   // 增加的数值
    private int incPosition; //支持第几位自增
    private int aiShowType; //GS1 文本显示位置

    public ElementBarcode(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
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

    public int getEcl() {
        return ecl;
    }

    public void setEcl(int ecl) {
        this.ecl = ecl;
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

    public int getIncPosition() {
        return incPosition;
    }

    public void setIncPosition(int incPosition) {
        this.incPosition = incPosition;
    }

    public int getAiShowType() {
        return aiShowType;
    }

    public void setAiShowType(int aiShowType) {
        this.aiShowType = aiShowType;
    }

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }

    /**
     * Omits textAlign, incCount, aiShowType, doubleColor, threshold and the Excel binding, so two
     * elements that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "ElementBarcode{" +
                "code='" + code + '\'' +
                ", codeType=" + codeType +
                ", textSize=" + textSize +
                ", textPosition=" + textPosition +
                ", ecl=" + ecl +
                ", dataType=" + dataType +
                ", increment=" + increment +
                ", incPosition=" + incPosition +
                ", ltX=" + ltX +
                ", ltY=" + ltY +
                ", lbX=" + lbX +
                ", lbY=" + lbY +
                ", rtX=" + rtX +
                ", rtY=" + rtY +
                ", rbX=" + rbX +
                ", rbY=" + rbY +
                ", degree=" + degree +
                ", positionInList=" + positionInList +
                ", lock=" + lock +
                ", labelId=" + labelId +
                '}';
    }

    /**
     * Builds a new element from the stored corner floats and sets every barcode field, plus
     * degree, list position, lock, labelId and doubleColor. Name, threshold and the three Excel
     * fields are not copied, so the copy has threshold 0 and empty Excel strings. The result is a
     * new LitePal object and gets no row id from the source.
     */
    public ElementBarcode copy() {
        // The fresh PointF objects only carry the coordinates into the constructor, which copies
        // them into floats.
        ElementBarcode barcode = new ElementBarcode(new PointF(ltX, ltY), new PointF(lbX, lbY),
                new PointF(rtX, rtY), new PointF(rbX, rbY));
        barcode.setCode(code);
        barcode.setCodeType(codeType);
        barcode.setTextSize(textSize);
        barcode.setTextPosition(textPosition);
        barcode.setTextAlign(textAlign);
        barcode.setEcl(ecl);
        barcode.setDataType(dataType);
        barcode.setIncrement(increment);
        barcode.setIncCount(incCount);
        barcode.setIncPosition(incPosition);
        barcode.setAiShowType(aiShowType);
        barcode.setDegree(degree);
        barcode.setPositionInList(positionInList);
        barcode.setLock(lock);
        barcode.setLabelId(labelId);
        // doubleColor is private in BaseElement, so it is read through the getter here.
        barcode.setDoubleColor(getDoubleColor());
        return barcode;
    }
}
