/*
 * Asks the server for the model that matches the device's printer name and stores the first
 * returned PrinterBean on the given DeviceInfo; any exception is printed and swallowed, leaving
 * printerBean unchanged.
 */
package com.allavio.provider.common

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.model.remote.BusinessRequestMap
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

suspend fun CoroutineScope.refreshDeviceInfo(deviceInfo: DeviceInfo) {
    try {
        // Asks for one result (page 1, size 1); a missing user id or printer name is sent as an
        // empty string.
        val wrapper = Post<String>("/api/tem.app_models/getNweModel") {
            val model_name = deviceInfo.printerName
            json(
                BusinessRequestMap.create(
                    "user_id" to (App.userEntity.value?.userId ?: ""),
                    "page" to "1",
                    "size" to "1",
                    "model_name" to (model_name ?: ""),
                )
            )
        }.await()
        val jsonStr = wrapper.let {
            return@let JSONObject(it)
        }
        if (jsonStr.optInt("code") == 200) {
            // A missing "data", or one that is neither an array nor an object, ends the call quietly; any other code than 200 leaves
            // printerBean untouched.
            val jsonArray = jsonStr.optJSONArray("data")
                ?: jsonStr.optJSONObject("data")?.let { JSONArray().put(it) } ?: return
            // Gson parses the array into a list; a lone object was wrapped in an array above, so
            // both shapes take this path.
            val beans: List<PrinterBean>? =
                GsonUtils.fromJson(
                    jsonArray.toString(),
                    GsonUtils.getListType(PrinterBean::class.java)
                )
            beans ?: return
            if (beans.isEmpty()) return
            // Only the first bean is kept: if two models come back, the second is ignored.
            deviceInfo.printerBean = beans.first()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
