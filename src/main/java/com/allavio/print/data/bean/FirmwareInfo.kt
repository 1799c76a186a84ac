package com.allavio.print.data.bean

import com.google.gson.annotations.SerializedName

/** The newest firmware of a model: name is its version, address the file to download. */
data class FirmwareInfo(
    val name: String = "",
    @SerializedName(value = "address", alternate = ["url"]) val address: String = "",
    @SerializedName("is_force_update") val isForceUpdate: Boolean = false
)
