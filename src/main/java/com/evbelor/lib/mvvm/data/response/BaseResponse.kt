package com.evbelor.lib.mvvm.data.response

import com.google.gson.annotations.SerializedName

/**
 * 范型建议传入空安全
 */
data class BaseResponse<out T>(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: T
) {
    /** the form the view models call: success is code 200, msg the server's message */
    fun isSuccess() = code == 200
    val msg: String get() = message
}
