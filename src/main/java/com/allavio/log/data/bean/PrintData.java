/*
 * Plain entity for one print job's settings, all kept as strings, plus the operating device and a
 * print time; PrintDataCursor.put fills in the store-assigned id.
 */
package com.allavio.log.data.bean;

/**
 * 原型设计，打印数据
 */
public class PrintData {


    /**
     * Package-private rather than private because PrintData_.PrintDataIdGetter reads it directly
     * instead of calling getId.
     */
    long id;
    /**
     * Any string field may be null; PrintDataCursor.put then pairs it with property id 0 and the
     * value is not stored.
     */
    String printerType;//打印机型号
    String preview;//预览
    String density;//浓度
    String printDegree;//打印速度
    String copyNum;//打印份数
    String incrementNum;//递增份数
    String phone;//操作设备
    /**
     * Boxed like the string fields, so null means no time and the cursor skips it.
     */
    Long printTime;

    /**
     * Parameters follow property ids 1 to 9 in PrintData_; a null id throws NullPointerException
     * when it is unboxed into the primitive field.
     */
    public PrintData(Long id, String printerType, String preview, String density, String printDegree, String copyNum, String incrementNum, String  phone ,Long printTime) {
        this.id = id;
        this.printerType = printerType;
        this.preview = preview;
        this.density = density;
        this.printDegree = printDegree;
        this.copyNum = copyNum;
        this.incrementNum = incrementNum;
        this.phone = phone;
        this.printTime = printTime;
    }

    public PrintData() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrinterType() {
        return printerType;
    }

    public void setPrinterType(String printerType) {
        this.printerType = printerType;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getPrintDegree() {
        return printDegree;
    }

    public void setPrintDegree(String printDegree) {
        this.printDegree = printDegree;
    }

    public String getCopyNum() {
        return copyNum;
    }

    public void setCopyNum(String copyNum) {
        this.copyNum = copyNum;
    }

    public String getIncrementNum() {
        return incrementNum;
    }

    public void setIncrementNum(String incrementNum) {
        this.incrementNum = incrementNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getPrintTime() {
        return printTime;
    }

    public void setPrintTime(Long printTime) {
        this.printTime = printTime;
    }
}
