/*
 * Settings sent as JSON in the first startup argument of the Flutter entrypoint.
 */
package com.allavio.flutter.bean

data class FlutterArg1(
    val lange: String,//语言代码
    val ignoreVip: Boolean,//是否忽略vip
    val debugEnable: Boolean//是否允许显示debug
)
