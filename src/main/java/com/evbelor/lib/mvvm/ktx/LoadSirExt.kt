/*
 * Copies the callbacks registered on LoadSir's default builder into another builder, reaching the
 * default builder's private field and its callback getter by reflection. Any reflection failure is
 * printed, and the builder is returned with whatever callbacks were added before the failure.
 */
package com.evbelor.lib.mvvm.ktx

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir

/**
 * 自定义拓展，防止重复添加Callback
 */
fun LoadSir.Builder.extendDefaultCallbacks(): LoadSir.Builder {
    try {
        val defaultLoadSir = LoadSir.getDefault()
        val builderField = LoadSir::class.java.getDeclaredField("builder")
        builderField.isAccessible = true
        val defaultBuilder = builderField[defaultLoadSir] as LoadSir.Builder
        //自己
        if (this == defaultBuilder) {
            return this
        }
        // 添加默认的 Callback
        val getCallbacksMethod = LoadSir.Builder::class.java.getDeclaredMethod("getCallbacks")
        getCallbacksMethod.isAccessible = true
        val list = getCallbacksMethod.invoke(defaultBuilder)
        if (list is List<*>) {
            list.forEach {
                if (it is Callback) {
                    this.addCallback(it)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}
