/*
 * Holds payment parameters that Gson maps from snake_case JSON keys onto renamed Kotlin
 * properties.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

data class PrepareOrderPayInfo(
        @SerializedName("appid")
        val appId: String,
        @SerializedName("partnerid")
        val mchId: String,
        @SerializedName("prepayid")
        val prepayId: String,
        @SerializedName("timestamp")
        val timeStamp: String,
        @SerializedName("noncestr")
        val nonceStr: String,
        @SerializedName("sign")
        val paySign: String) {

    /**
     * This field has no SerializedName, so Gson matches it by its field name; it starts as null.
     */
    var orderSN: String? = null
}
