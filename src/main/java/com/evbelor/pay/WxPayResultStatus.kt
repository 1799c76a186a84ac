/*
 * WeChat pay response codes: 0 for success, -2 for cancel, -1 for error.
 */
package com.evbelor.pay

internal object WxPayResultStatus {
    //成功
    const val SUCCESS = 0

    //取消
    const val CANCEL = -2

    //错误
    const val FAILED = -1
}
