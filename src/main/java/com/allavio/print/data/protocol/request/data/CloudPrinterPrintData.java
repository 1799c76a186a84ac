/*
 * Request body for a single print job, sent with the function name print. It uses the same account
 * fields and signing scheme as the batch request and adds a terminal name. UserID and ApiKey are
 * loaded from stored preferences at construction, and sign() must run after setPrinterNo because
 * PrinterNo is part of the signed string.
 */
package com.allavio.print.data.protocol.request.data;

import com.allavio.base.utils.EncryptionUtils;
import com.allavio.print.utils.CloudUserPrefs;

public class CloudPrinterPrintData {

    /**
     * UserID = 用户帐号
     */
    private String UserID = CloudUserPrefs.readCloudUser().getCloudUserId();


    /**
     * TimeStamp = 时间戳（秒）
     */
    private String TimeStamp;

    private String ApiKey = CloudUserPrefs.readCloudUser().getCloudKey();

    /**
     * fun = print
     */
    private String Fun = "print";

    private String api = "/api/values";

    //    签名密钥	md5(UserID+PrinterNo+TimeStamp+ApiKey).ToUpper()
    private String Sign;

    /**
     * Integer division drops the milliseconds, so two calls within the same second give the same
     * TimeStamp and the same Sign if the fields have not changed.
     */
    public CloudPrinterPrintData sign() {
        this.TimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        this.Sign = EncryptionUtils.getMD5(UserID + PrinterNo + TimeStamp + ApiKey).toUpperCase();
        return this;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getSign() {
        return Sign;
    }

    public String getPrinterNo() {
        return PrinterNo;
    }

    public void setPrinterNo(String printerNo) {
        PrinterNo = printerNo;
    }

    public String getTerimalName() {
        return TerimalName;
    }

    public void setTerimalName(String terimalName) {
        TerimalName = terimalName;
    }

    public String getPrinterOrderSet() {
        return PrinterOrderSet;
    }

    public void setPrinterOrderSet(String printerOrderSet) {
        PrinterOrderSet = printerOrderSet;
    }

    public String getPrintContent() {
        return PrintContent;
    }

    public void setPrintContent(String printContent) {
        PrintContent = printContent;
    }

    public int getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(int printCount) {
        PrintCount = printCount;
    }

    /**
     * PrinterNo	String	打印机唯一码
     */
    private String PrinterNo;

    /**
     * 终端设备号
     */
    private String TerimalName;

    /**
     * 打印机表单内容
     */
    private String PrinterOrderSet;
    /**
     * Neither the content nor the count enters the signature. PrintCount defaults to 0.
     */
    private String PrintContent;
    private int PrintCount;
}
