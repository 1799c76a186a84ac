/*
 * Holds a parsed reply with the same ResultCode, Reason and Data envelope as the other responses,
 * where Gson reads Data as a list of PrinterMapping entries. Absent keys leave code at 0 and the
 * other two fields null.
 */
package com.allavio.user.data.protocol.response;

import com.google.gson.annotations.SerializedName;
import com.allavio.provider.data.bean.PrinterMapping;

import java.util.List;

public class PrinterMappingResponse {
    @SerializedName(value = "ResultCode")
    private int code;
    @SerializedName(value = "Data")
    private List<PrinterMapping> data;
    @SerializedName(value = "Reason")
    private String reason;

    public int getCode() {
        return code;
    }

    public List<PrinterMapping> getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PrinterMapping> data) {
        this.data = data;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Prints code and data only; reason is left out of the string.
        return "PrinterMappingResponse{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
