/*
 * QR code element model: BaseElement plus the code text, its type, an error-correction level, a
 * data type and three increment settings. Unlike ElementBarcode, it has no text size, position or
 * alignment fields. copy() rebuilds an unsaved instance through the getters.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

public class ElementQRCode extends BaseElement {

    private String code;    //二维码内容
    private int codeType;   //二维码类型
    private int ecl;        //QR的错误码等级
    private int dataType;   //数据类型
    private int increment;  //支持个、十、百、千、万增自增
    private int incCount;   // 增加的数值
    private int incPosition; //支持第几位自增

    public ElementQRCode(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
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

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }

    /**
     * Copies every QR field, plus degree, list position, lock, labelId, doubleColor and the Excel
     * binding; name and threshold are not copied, so the copy's threshold is 0. Inside this method
     * the local variable code shadows the field, so a bare code means the new element, and the
     * field must be read as getCode() or this.code.
     */
    public ElementQRCode copy() {
        // Coordinates are read through getters into new PointF objects, which the constructor
        // copies into floats.
        ElementQRCode code = new ElementQRCode(new PointF(getLtX(), getLtY()), new PointF(getLbX(), getLbY()),
                new PointF(getRtX(), getRtY()), new PointF(getRbX(), getRbY()));
        code.setDegree(getDegree());
        code.setPositionInList(getPositionInList());
        code.setLock(isLock());
        code.setLabelId(getLabelId());
        code.setCode(getCode());
        code.setCodeType(getCodeType());
        code.setEcl(getEcl());
        code.setDataType(getDataType());
        code.setIncrement(getIncrement());
        code.setIncCount(getIncCount());
        code.setIncPosition(getIncPosition());
        code.setColumnName(getColumnName());
        code.setExcelTableName(getExcelTableName());
        code.setConnectionStr(getConnectionStr());
        code.setDoubleColor(getDoubleColor());
        return code;
    }
}
