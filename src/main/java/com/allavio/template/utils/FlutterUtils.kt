/*
 * Turns a Flutter method-channel call into a typed action for native code. The call's method name
 * is matched against FlutterRouterFunctionEnum.function. Depending on the matched entry, the
 * arguments are passed on to the optional callback either as a parsed TemplateNet, a JSON string,
 * a plain string or a constant true.
 */
package com.allavio.template.utils

import com.blankj.utilcode.util.GsonUtils
import com.allavio.flutter.engine.FlutterRouterFunctionEnum
import com.allavio.provider.data.bean.TemplateNet
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object FlutterUtils {
    //处理flutter发来的命令
    fun handleFlutterRouterFunction(
        call: MethodCall,
        result: MethodChannel.Result,
        callback: ((function: FlutterRouterFunctionEnum, data: Any) -> Unit)? = null
    ) {
        // A method name that matches no entry falls through with no callback; after the first
        // match the loop stops.
        for (enum in FlutterRouterFunctionEnum.entries) {
            if (enum.function == call.method) {
                val function = FlutterRouterFunctionEnum.entries.first { it.function == call.method }
                when (function) {
                    FlutterRouterFunctionEnum.PUSH_PAGE,
                    FlutterRouterFunctionEnum.OPEN_TEMPLATE_PRINT_PREVIEW_PAGE,
                    FlutterRouterFunctionEnum.OPEN_TEMPLATE_EDITOR_PAGE,
                    FlutterRouterFunctionEnum.OPEN_TEMPLATE_PREVIEW_POPUP -> {
                        // The argument map is serialized to JSON and parsed back, which converts
                        // the untyped map into a TemplateNet.
                        val net = GsonUtils.fromJson(
                            GsonUtils.toJson(call.arguments as Map<*, *>),
                            TemplateNet::class.java
                        )
                        // With a null callback the parsed value is simply dropped.
                        callback?.invoke(function, net!!)
                    }

                    FlutterRouterFunctionEnum.OPEN_WEB_VIEW -> {
                        // The web-view arguments must be a Map, otherwise the cast throws; they
                        // are passed on as raw JSON text.
                        val json = GsonUtils.toJson(call.arguments as Map<*, *>)
                        callback?.invoke(function, json!!)
                    }

                    // These four are recognized but trigger no callback here.
                    FlutterRouterFunctionEnum.GET_LOGIN_INFO,
                    FlutterRouterFunctionEnum.LOGIN_INVALID,
                    FlutterRouterFunctionEnum.BACK_APP,
                    FlutterRouterFunctionEnum.ALLOW_POP_GESTURE -> {
                    }

                    FlutterRouterFunctionEnum.SHARE_ALERT -> {
                        // The share text must arrive as a String argument, otherwise the cast
                        // throws.
                        val text = call.arguments as String
                        callback?.invoke(function, text)
                    }

                    FlutterRouterFunctionEnum.PUSH_VIP_PAGE -> {
                        callback?.invoke(function, true)
                    }
                }
                break
            }
        }
    }
}
