/*
 * Holds a cloud device status reply: three int status fields plus server time, order id and
 * message, each with a getter and a setter, and a toString that prints all six.
 */
package com.allavio.print.data.protocol.response.data;

public class CloudDeviceData {
    /**
     * The field names start with capitals, so a mapper that matches by field name expects keys
     * such as "Status" and "OrderId" exactly; renaming a field breaks that match.
     */
    private int Status;
    private String ServerTime;
    private int TerminalStatus;
    private String OrderId;
    private String Message;
    /**
     * Unset int fields read as 0 and unset strings as null, and toString shows them that way too.
     */
    private int PrintStatus;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        this.ServerTime = serverTime;
    }

    public int getTerminalStatus() {
        return TerminalStatus;
    }

    public void setTerminalStatus(int terminalStatus) {
        this.TerminalStatus = terminalStatus;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        this.OrderId = orderId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public int getPrintStatus() {
        return PrintStatus;
    }

    public void setPrintStatus(int printStatus) {
        this.PrintStatus = printStatus;
    }

    @Override
    public String toString() {
        return "CloudDeviceData{" +
                "Status=" + Status +
                ", ServerTime='" + ServerTime + '\'' +
                ", TerminalStatus=" + TerminalStatus +
                ", OrderId='" + OrderId + '\'' +
                ", Message='" + Message + '\'' +
                ", PrintStatus=" + PrintStatus +
                '}';
    }
}
