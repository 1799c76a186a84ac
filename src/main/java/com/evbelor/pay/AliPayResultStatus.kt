/*
 * Alipay resultStatus strings for success, repeated request, failure, user cancel, network error,
 * unknown outcome and processing.
 */
package com.evbelor.pay

internal object AliPayResultStatus {
    //支付成功
    const val SUCCESS = "9000"

    //5000 重复请求
    const val REQUEST_REPEAT = "5000"

    //订单支付失败
    const val FAILED = "4000"

    // 用户中途取消
    const val CANCEL = "6001"

    // 网络连接出错
    const val NET_ERROR = "6002"

    // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
    const val RESULT_UNKNOWN = "6004"

    // 8000 正在处理中
    const val PROCESSING = "8000"
}
