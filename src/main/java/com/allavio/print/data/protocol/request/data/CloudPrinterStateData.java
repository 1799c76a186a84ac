/*
 * Builds a signed printer-status query. The constructor fills UserID and ApiKey from
 * CloudUserPrefs and sets Fun to "queryprinter", the caller sets PrinterNo, and sign() then stamps
 * the time and computes Sign.
 */
package com.allavio.print.data.protocol.request.data;

import com.allavio.base.utils.EncryptionUtils;
import com.allavio.print.utils.CloudUserPrefs;

public class CloudPrinterStateData {
    /**
     * 第三方appKey
     */
    private String ApiKey;
    /**
     * 请求秒数
     */
    private String TimeStamp;
    /**
     * 签名
     * 签名规则：md5(UserID+printerNo+time+ApiKey)
     */
    private String Sign;
    /**
     * 用户ID
     */
    private String UserID;
    /**
     * 接口名称
     */
    private String Fun;

    /**
     * 打印机编号
     */
    private String PrinterNo;

    /**
     * 云端接口地址
     */
    private String api = "/api/values";

    /**
     * Set PrinterNo first, because the hash input joins UserID, PrinterNo, TimeStamp and ApiKey in
     * that order; with "u1", "P9", "100" and "k" the input is "u1P9100k", and a null part adds the
     * text "null". Each call takes a fresh timestamp and returns this.
     */
    public CloudPrinterStateData sign(){
        TimeStamp = String.valueOf(System.currentTimeMillis()/1000);
        Sign = EncryptionUtils.getMD5(UserID +
                PrinterNo +
                TimeStamp +
                ApiKey).toUpperCase();
        return this;
    }


    public CloudPrinterStateData() {
        // Both values come from the stored cloud user, which is read once for each field.
        UserID = CloudUserPrefs.readCloudUser().getCloudUserId();
        ApiKey = CloudUserPrefs.readCloudUser().getCloudKey();
        Fun = "queryprinter";
    }

    public String getSign() {
        return Sign;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getPrinterNo() {
        return PrinterNo;
    }

    public void setPrinterNo(String printerNo) {
        this.PrinterNo = printerNo;
    }

    @Override
    public String toString() {
        return "CloudPrinterStateData{" +
                "UserID='" + UserID + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", Fun='" + Fun + '\'' +
                ", PrinterNo='" + PrinterNo + '\'' +
                '}';
    }
}
