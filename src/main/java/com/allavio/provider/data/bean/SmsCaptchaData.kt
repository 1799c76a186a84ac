/*
 * Gson-mapped captcha response that pairs an image string with its session id.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

data class SmsCaptchaData(
        @SerializedName("image")
        val image: String,
        @SerializedName("session_id")
        val sessionId: String)
