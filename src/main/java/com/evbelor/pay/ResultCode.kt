package com.evbelor.pay

/**
 * Codes with ALI or WX in their name come from only that channel.
 */
enum class ResultCode {
    //取消支付
    PAY_RESULT_CANCEL,

    //支付成功
    PAY_RESULT_SUCCESS,

    //支付失败
    PAY_RESULT_FAILED,

    //未知错误
    PAY_RESULT_UNKNOWN_ERROR,

    //支付正在处理
    PAY_RESULT_ALI_PROCESSING,

    //支付宝结果未知
    PAY_RESULT_ALI_UNKNOWN,

    //支付宝网络错误
    PAY_RESULT_ALI_NET_ERROR,

    //支付宝请求重复
    PAY_RESULT_ALI_REQUEST_REPEAT,

    //微信未安装
    PAY_RESULT_WX_NOT_INSTALLED
}
