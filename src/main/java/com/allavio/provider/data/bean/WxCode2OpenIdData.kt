/*
 * Gson mapping of the `openid` value returned after exchanging a WeChat code.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

data class WxCode2OpenIdData(
    @SerializedName("openid")
    val openId: String
)
