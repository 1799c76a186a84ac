/*
 * Holds string codes that name where a printer connection was started, plus a lookup from each
 * code to its display label.
 */
package com.allavio.print.utils

object ConnectFrom {
    /**
     * A key name, separate from the source codes below, which are the values that go with it.
     */
    const val CONNECT_FROM = "connect_from"
    const val CONNECT_FROM_HOME = "home"
    const val CONNECT_FROM_MINE = "mine"
    const val CONNECT_FROM_PRINT_SETTING = "print_setting"
    const val CONNECT_FROM_FAST_PRINT = "fast_print"
    const val CONNECT_FROM_PHOTO_PRINT = "photo_print"
    const val CONNECT_FROM_DOCUMENT_PRINT = "document_print"
    const val CONNECT_FROM_PRINT_PREVIEW = "print_preview"
    const val CONNECT_FROM_APP = "app"

    /**
     * Maps each of the eight known codes to its own label; any other input, including an empty
     * string, returns an empty string.
     */
    fun getConnectFromName(connectFrom: String): String {
        return when (connectFrom) {
            CONNECT_FROM_HOME -> "首页"
            CONNECT_FROM_MINE -> "我的"
            CONNECT_FROM_PRINT_SETTING -> "打印设置"
            CONNECT_FROM_FAST_PRINT -> "快速打印"
            CONNECT_FROM_PHOTO_PRINT -> "照片打印"
            CONNECT_FROM_DOCUMENT_PRINT -> "文档打印"
            CONNECT_FROM_PRINT_PREVIEW -> "打印预览"
            CONNECT_FROM_APP -> "小程序"
            else -> ""
        }
    }
}
