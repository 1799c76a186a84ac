package com.allavio.provider.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Atlas response
 *
 * @property code 接口状态
 */
data class AtlasResponse<out T>(
    @SerializedName("ResultCode") val code: Int,
    @SerializedName("Reason")     val message: String,
    @SerializedName("Data")       val data: T
)
