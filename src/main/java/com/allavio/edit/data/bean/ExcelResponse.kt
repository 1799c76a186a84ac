/*
 * Gson envelope for a spreadsheet parse result; data stays null when absent.
 */
package com.allavio.edit.data.bean

import com.google.gson.annotations.SerializedName

data class ExcelResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<ExcelParseResponse>? = null
)
