/*
 * Holds a firmware version string and an integer compress mode, which Gson maps from the JSON keys
 * firmware and compress.
 */
package com.allavio.provider.data.bean;

import com.google.gson.annotations.SerializedName;

public class PrintCompressModel {
    /**
     * Gson uses the serialized name, so renaming this field or compressMode leaves the JSON keys
     * unchanged.
     */
    @SerializedName("firmware")
    private String firmwareVersion;
    @SerializedName("compress")
    private int compressMode;

    /**
     * Fixed version strings; nothing in this class reads them.
     */
    public static final String VERSION_NEW = "new";
    public static final String VERSION_NULL = "-";

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getCompressMode() {
        return compressMode;
    }

    public void setCompressMode(int compressMode) {
        this.compressMode = compressMode;
    }


    @Override
    public String toString() {
        return "PrintCompressModel{" +
                "firmwareVersion='" + firmwareVersion + '\'' +
                ", compressMode='" + compressMode + '\'' +
                '}';
    }
}
