/*
 * Switches the printer connection to the given Wi-Fi device and reports the outcome. Any current
 * device is disconnected first, then the facade connects. On success the printer is read, a
 * connect event is posted, the IP dialog is closed and the device is saved once. On failure the
 * kept device and template are cleared and a failure event is posted. Either way the loading
 * dialog is dismissed on the main thread.
 */
package com.allavio.print.ui.fragment

import com.drake.net.utils.runMain
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.event.PrinterAutoConnectEvent
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.common.updateDeviceInfoByPrinter
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.event.ConnectEvent
import hprt.com.evteren.R
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

suspend fun CoroutineScope.connectWifiDeviceCoroutine(
    printDeviceInfo:DeviceInfo?,
    fragment: WifiFragment,
    deviceInfo: DeviceInfo
){
    //1、先断开连接
    if (null != printDeviceInfo) {
        // The Bluetooth list is reloaded only when the disconnect call returns true.
        if (fragment.connectViewModel.wifiBinder?.disconnectDevice() == true) {
            fragment.connectViewModel.getBluetoothDeviceList()
        }
    }
    //2、连接设备
    val res = PrintManagerFacade.getInstance().connectWifi(deviceInfo)
    if (res) {
        // Reads the printer (settings, status, the roll's tag and its recommended template), then keeps
        // the device and posts the connect success, so receivers read the new device.
        updateDeviceInfoByPrinter(deviceInfo)
        EventBus.getDefault().post(ConnectEvent().apply {
            connect = true
            connectType = DeviceInfo.CONNECT_TYPE_WIFI
        })
        // Dialog calls are posted to the UI thread through runOnUiThread.
        fragment.requireActivity().runOnUiThread {
            if (fragment.ipInputDialog.isShow()) {
                fragment.ipInputDialog.dismiss()
            }
        }
        // the tab's list of saved printers (LitePal) gets the printer on its first connection
        if (LitePal.where("connectType = ? and deviceAddress = ?", "1", deviceInfo.address).count(LocalConnectDeviceInfo::class.java) == 0) {
            // The row is saved only when the count above found no existing Wi-Fi row for this
            // address.
            LocalConnectDeviceInfo(connectType = DeviceInfo.CONNECT_TYPE_WIFI, deviceName = deviceInfo.name, deviceAddress = deviceInfo.address,
                printerName = deviceInfo.printerName, deviceInfo = GsonUtils.toJson(deviceInfo)).save()
        }
        // Reloads the Wi-Fi list after any new row is saved.
        fragment.connectViewModel.getWifiDeviceList()

    } else {
        // Failure resets the facade connection, the kept device and the recommended template, so
        // no earlier printer stays recorded.
        PrintManagerFacade.getInstance().disConnect()
        DeviceHelper.setDeviceKeep(null)
        App.recommendTemplate.postValue(null)
        ToastUtils.showShort(fragment.getString(R.string.base_ip_connect_fail))
        // Subscribers to PrinterAutoConnectEvent receive false for this failed attempt.
        EventBus.getDefault().post(PrinterAutoConnectEvent(false))
    }
    // runMain dismisses the loading dialog after either branch.
    runMain {
        fragment.mLoadingDialog.dismiss()
    }
}
