/*
 * Holds a user's profile as read from JSON, with each @SerializedName mapping a snake_case key
 * onto a camelCase property.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass every field except the three open ids that default to null, and
 * facebookOpenId is one of the required fields.
 */
data class UserDetail (
    @SerializedName("username")
    val userName: String,
    @SerializedName("nickname")
    var nickName: String,
    @SerializedName("head_pic")
    var headUrl: String,
    @SerializedName("trade")
    var industryId: Int,
    @SerializedName("custom_trade")
    var industryExtra: String,
    @SerializedName("wx_openid")
    var wxOpenId: String? = null,
    @SerializedName("qq_openid")
    var qqOpenId: String? = null,
    @SerializedName("google_openid")
    var googleOpenId: String? = null,
    @SerializedName("facebook_openid")
    var facebookOpenId: String,
)
