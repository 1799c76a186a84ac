/*
 * Holds the trade payload nested under alipay_trade_app_pay_response in AliResultBean. Gson fills
 * each property from the snake_case JSON key named in its annotation.
 */
package com.evbelor.pay.ali

import com.google.gson.annotations.SerializedName

data class AlipayTradeAppPayResponse(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("auth_app_id")
    val authAppId: String,
    @SerializedName("charset")
    val charset: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("out_trade_no")
    val outTradeNo: String,
    @SerializedName("seller_id")
    val sellerId: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("trade_no")
    val tradeNo: String,
)
