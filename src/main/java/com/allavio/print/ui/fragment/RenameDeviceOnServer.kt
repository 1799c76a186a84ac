/*
 * Renames a device on the server. Only when the reply has code 200 is the new name saved to the
 * local record matched by deviceAddress and the cloud printer list reloaded.
 */
package com.allavio.print.ui.fragment

import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CloudFragment.renameDeviceOnServer(
    scope: CoroutineScope,
    info: LocalConnectDeviceInfo,
    name: String
) {

    // Network and JSON errors are printed and shown as a toast; the local record stays
    // unchanged.
    try {
        val result = scope.Post<String>("/api/tem.distInterface/distData") {
            json(
                AtlasRequestMap.create(
                    "File",
                    "editHmEquipment",
                    Pair("userId", (App.userEntity.value as UserInfo?)?.userId),
                    Pair("sn", info.deviceAddress),
                    Pair("name", name),
                )
            )
        }.await()

        val data = JSONObject(result)

        // Any other code, including a missing one that optInt reads as 0, leaves the local record
        // unchanged and shows the server's message.
        if (data.optInt("code") == 200) {
            info.deviceName = name
            info.saveOrUpdate("deviceAddress = ?", info.deviceAddress)
            connectViewModel.getCloudPrinterList_2()
        } else {
            ToastUtils.showShort(data.optString("message"))
        }

    } catch (e: CancellationException) {
        // Caught before the general Exception handler so cancellation is not swallowed and shown
        // as a toast.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showShort(e.message ?: e.toString())
    }

}
