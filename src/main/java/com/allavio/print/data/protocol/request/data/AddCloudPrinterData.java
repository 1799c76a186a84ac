/*
 * Request body for adding a printer to the cloud print service. The account ID and API key are
 * read from the stored cloud user when the object is created, callers set the terminal name,
 * printer number and form content, and sign() then stamps the current time and computes the
 * signature. sign() must run after setPrinterNo, because PrinterNo is part of the signed string.
 */
package com.allavio.print.data.protocol.request.data;

import com.allavio.base.utils.EncryptionUtils;
import com.allavio.print.utils.CloudUserPrefs;

public class AddCloudPrinterData {

    /**
     * UserID = 用户帐号
     */
    private String UserID = CloudUserPrefs.readCloudUser().getCloudUserId();


    /**
     * TimeStamp = 时间戳（秒）
     */
    private String TimeStamp;

    /**
     * Read at construction like UserID; it feeds the signature but is left out of toString.
     */
    private String ApiKey = CloudUserPrefs.readCloudUser().getCloudKey();

    /**
     * fun = addprinter
     */
    private String Fun = "addprinter";
    private String api = "/api/values";

    /**
     * TerimalName	String	终端设备号
     */
    private String TerimalName;

    /**
     * PrinterNo	String	打印机唯一码(如打印机绑定地址)
     */
    private String PrinterNo;

    /**
     * PrinterOrderSet	String	打印机表单内容
     */
    private String PrinterOrderSet;

    //    签名密钥	md5(UserID+PrinterNo+TimeStamp+ApiKey).ToUpper()
    private String Sign;

    /**
     * Divides milliseconds by 1000 so TimeStamp holds whole seconds, as the signature formula
     * expects. Calling again refreshes both TimeStamp and Sign. TerimalName and PrinterOrderSet
     * are not covered by the hash, and the method returns this for chaining.
     */
    public AddCloudPrinterData sign() {
        this.TimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        this.Sign = EncryptionUtils.getMD5(UserID + PrinterNo + TimeStamp + ApiKey).toUpperCase();
        return this;
    }

    public String getTerimalName() {
        return TerimalName;
    }

    public void setTerimalName(String terimalName) {
        TerimalName = terimalName;
    }

    public String getPrinterNo() {
        return PrinterNo;
    }

    public void setPrinterNo(String printerNo) {
        PrinterNo = printerNo;
    }

    public String getSign() {
        return Sign;
    }

    public String getPrinterOrderSet() {
        return PrinterOrderSet;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setPrinterOrderSet(String printerOrderSet) {
        PrinterOrderSet = printerOrderSet;
    }

    @Override
    public String toString() {
        return "AddCloudPrinterData{" +
                "UserID='" + UserID + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", Fun='" + Fun + '\'' +
                ", TerimalName='" + TerimalName + '\'' +
                ", PrinterNo='" + PrinterNo + '\'' +
                ", PrinterOrderSet='" + PrinterOrderSet + '\'' +
                ", Sign='" + Sign + '\'' +
                '}';
    }
}
