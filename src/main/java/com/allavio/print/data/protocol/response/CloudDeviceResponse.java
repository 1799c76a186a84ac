/*
 * Holds a server reply that Gson parses, mapping the JSON keys ResultCode, Data and Reason to
 * fields. The fields have getters but no setters.
 */
package com.allavio.print.data.protocol.response;

import com.google.gson.annotations.SerializedName;
import com.allavio.print.data.protocol.response.data.CloudDeviceData;

public class CloudDeviceResponse {

    @SerializedName("ResultCode")
    private int code;

    @SerializedName("Data")
    private CloudDeviceData data;

    @SerializedName("Reason")
    private String reason;

    public int getCode() {
        return code;
    }

    public CloudDeviceData getData() {
        return data;
    }

    public String getReason() {
        return reason;
    }
}
