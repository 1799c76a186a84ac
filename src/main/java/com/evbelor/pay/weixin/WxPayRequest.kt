package com.evbelor.pay.weixin

import com.google.gson.annotations.SerializedName

/**
 * prepayId string 微信生成的预支付 ID，用于后续接口调用中使用，该值有效期为 2 小时
 * partnerId string 商家向财付通申请的商家 ID
 * appId  string App ID
 * nonceString string 随机串，防重发
 * timestamp string 时间戳，防重发
 * sign string 签名
 */
data class WxPayRequest(@SerializedName("appid") val appId: String,
                        @SerializedName("partnerid") val partnerId: String,
                        @SerializedName("prepayid") val prepayId: String,
                        @SerializedName("noncestr") val nonceString: String,
                        @SerializedName("timestamp") val timestamp: String,
                        @SerializedName("sign") val sign: String)
