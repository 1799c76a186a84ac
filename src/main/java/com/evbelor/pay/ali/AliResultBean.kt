/*
 * Gson maps a signed JSON response into this class: the trade payload plus its signature and
 * signature type.
 */
package com.evbelor.pay.ali

import com.google.gson.annotations.SerializedName

data class AliResultBean(
    @SerializedName("alipay_trade_app_pay_response")
    val alipayTradeAppPayResponse: AlipayTradeAppPayResponse,
    @SerializedName("sign_type")
    val signType: String,
    @SerializedName("sign")
    val sign: String,
)
