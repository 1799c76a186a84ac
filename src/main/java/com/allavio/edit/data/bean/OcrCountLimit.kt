/*
 * Maps OCR usage counts from Gson-parsed JSON, kept as strings.
 */
package com.allavio.edit.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Each count defaults to "0" when built in Kotlin without it.
 */
data class OcrCountLimit (
    @SerializedName(value = "not_member")
    val normalUserCount: String = "0",
    @SerializedName(value = "Member")
    val vipCount: String = "0",
    @SerializedName(value = "how_many")
    val remain: String = "0"
)
