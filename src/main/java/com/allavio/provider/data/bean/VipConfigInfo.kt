/*
 * Gson-mapped description of one VIP configuration entry: id, name, icon URL and explanatory text.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

class VipConfigInfo(
    @SerializedName("c_id")
    val cid: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("ico")
    val iconUrl: String,
    @SerializedName("illustrate")
    val illustrate: String,
)
