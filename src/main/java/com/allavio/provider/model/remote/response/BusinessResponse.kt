/*
 * Gson-mapped response envelope carrying a business code, a message and a typed data payload.
 */
package com.allavio.provider.model.remote.response

import com.google.gson.annotations.SerializedName

data class BusinessResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T
)
