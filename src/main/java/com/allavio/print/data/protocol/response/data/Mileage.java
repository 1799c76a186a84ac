/*
 * Holds a reply whose remainingMileage field is filled from the JSON key "sc".
 */
package com.allavio.print.data.protocol.response.data;

import com.google.gson.annotations.SerializedName;

public class Mileage {
    public Mileage() { }

    @SerializedName("sc")
    public String remainingMileage;   // 剩余里程
}
