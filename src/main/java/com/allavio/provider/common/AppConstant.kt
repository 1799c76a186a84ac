/*
 * Holds shared compile-time constants: interface response code values, network timeout lengths in
 * seconds, platform app identifiers, and help-page addresses in Chinese and international
 * variants, each with a general and a common-label form.
 */
package com.allavio.provider.common

object AppConstant {
    const val HTTP_CODE_TOKEN_EXPIRATION = 212

    /**
     * 接口返回码
     */
    const val HTTP_CODE_SUCCESS = 200

    /**
     * 接口返回码
     */
    const val HTTP_CODE_SUCCESS_2 = 105

    /**
     * 超时 网络请求 单位 S
     */
    const val CONNECT_TIME_OUT = 10L
    /**
     * Write and read timeouts are three times the connect timeout, also counted in seconds.
     */
    const val WRITE_TIME_OUT = 30L
    const val READ_TIME_OUT = 30L

    const val APP_ID_WX = "YOUR_WX_APP_ID"
    const val APP_ID_QQ = "YOUR_QQ_APP_ID"

    const val TUTORIAL_URL_CN = "https://help.vendor.example/helpCatalog/5/app/"
    const val TUTORIAL_URL_CN_COMMON = "https://help.vendor.example/helpCatalog/6/app/?label=FAQ,Android,"
    const val TUTORIAL_URL_INTL = "https://help.vendor.example/en/helpCatalog/9/app/"
    const val TUTORIAL_URL_INTL_COMMON =
        "https://help.vendor.example/en/helpCatalog/10/app/?label=FAQ,Android,"


}
