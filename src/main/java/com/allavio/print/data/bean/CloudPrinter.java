package com.allavio.print.data.bean;

/**
 * Cloud printer record; two instances count as the same printer when their SNs match.
 */
public class CloudPrinter {
    private String printerName;// 打印机名称
    private String printerSN;// 打印机SN
    private int printerState;// 打印机状态
    private String printerInstruction;// 打印指令
    private long updateTime;// 最后刷新时间

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getPrinterSN() {
        return printerSN;
    }

    public void setPrinterSN(String printerSN) {
        this.printerSN = printerSN;
    }

    public int getPrinterState() {
        return printerState;
    }

    public void setPrinterState(int printerState) {
        this.printerState = printerState;
    }

    public String getPrinterInstruction() {
        return printerInstruction;
    }

    public void setPrinterInstruction(String printerInstruction) {
        this.printerInstruction = printerInstruction;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false when passed null or a non-CloudPrinter.
        if (!(obj instanceof CloudPrinter)) {
            return false;
        }
        CloudPrinter bean = (CloudPrinter) obj;
        // Compares by SN alone and throws when this SN is null; hashCode is also based on the SN, so
        // hash-based collections treat equal printers as one.
        return printerSN.equals(bean.getPrinterSN());
    }

    @Override
    public int hashCode() {
        return printerSN == null ? 0 : printerSN.hashCode();
    }

    @Override
    public String toString() {
        return "CloudPrinter{"
                + "printerName='" + printerName + '\''
                + ", printerSN='" + printerSN + '\''
                + ", printerState=" + printerState
                + ", printerInstruction='" + printerInstruction + '\''
                + ", updateTime=" + updateTime
                + '}';
    }
}
