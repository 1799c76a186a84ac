/*
 * Request body for a batch print job on the cloud service. UserID and ApiKey come from the stored
 * cloud user when the object is created. Callers set the printer number, form content, print
 * content and count, then call sign(), which records the current time in seconds and an uppercase
 * MD5 of UserID, PrinterNo, TimeStamp and ApiKey. Fun fixes the operation name sent with the
 * request.
 */
package com.allavio.print.data.protocol.request.data;

import com.allavio.base.utils.EncryptionUtils;
import com.allavio.print.utils.CloudUserPrefs;

public class CloudPrintBatchPrintData {

    /**
     * UserID = 用户帐号
     */
    private String UserID = CloudUserPrefs.readCloudUser().getCloudUserId();


    /**
     * TimeStamp = 时间戳（秒）
     */
    private String TimeStamp;

    /**
     * Used only as signature input; toString omits it and api.
     */
    private String ApiKey = CloudUserPrefs.readCloudUser().getCloudKey();

    /**
     * fun = batchprint
     */
    private String Fun = "batchprint";

    private String api = "/api/values";

    //    签名密钥	md5(UserID+PrinterNo+TimeStamp+ApiKey).ToUpper()
    private String Sign;

    /**
     * 打印机唯一码
     */
    private String PrinterNo;

    /**
     * 打印机表单内容
     */
    private String PrinterOrderSet;

    private String PrintContent;

    /**
     * This is a primitive, so it is 0 when never set.
     */
    private int PrintCount;

    /**
     * Example: at 1234567 ms the TimeStamp becomes "1234", and the hash input is UserID,
     * PrinterNo, "1234" and ApiKey joined with no separator. PrintContent, PrintCount and
     * PrinterOrderSet are not covered by the signature.
     */
    public CloudPrintBatchPrintData sign() {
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

    @Override
    public String toString() {
        return "CloudPrintBatchPrintData{" +
                "UserID='" + UserID + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", Fun='" + Fun + '\'' +
                ", Sign='" + Sign + '\'' +
                ", PrinterNo='" + PrinterNo + '\'' +
                ", PrinterOrderSet='" + PrinterOrderSet + '\'' +
                ", PrintContent='" + PrintContent + '\'' +
                ", PrintCount=" + PrintCount +
                '}';
    }
}
