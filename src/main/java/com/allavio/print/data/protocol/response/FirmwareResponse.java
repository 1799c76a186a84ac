/*
 * Holds a firmware reply: a numeric code, plus the payload under the JSON key "data", which Gson
 * maps into firmwareInfo through the SerializedName annotation.
 */
package com.allavio.print.data.protocol.response;

import com.google.gson.annotations.SerializedName;
import com.allavio.print.data.bean.FirmwareInfo;

public class FirmwareResponse {
    /**
     * Stays 0 when the reply carries no code, because it is a primitive.
     */
    private int code;
    @SerializedName("data")
    private FirmwareInfo firmwareInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public FirmwareInfo getFirmwareInfo() {
        return firmwareInfo;
    }

    public void setFirmwareInfo(FirmwareInfo firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
    }

    @Override
    public String toString() {
        return "FirmwareResponse{" +
                "code=" + code +
                ", firmwareInfo=" + firmwareInfo +
                '}';
    }
}
