/*
 * Connects a cloud printer by asking the server for its status on a background coroutine, then
 * makes it the current device. A failed request, or any status other than 1, clears the kept
 * device and shows a toast with the reason. On success, the device record is saved and also
 * written to the app database by address as the last connected device. It is then published
 * through App live data and kept by DeviceHelper, and the screen closes on the main thread.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.drake.net.utils.withIO
import com.hjq.toast.ToastUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.convert.GsonConverter
import com.allavio.base.utils.GsonUtil
import com.allavio.print.data.bean.PrinterBean
import com.allavio.provider.data.database.CloudDeviceInfo
import org.litepal.LitePal
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.allavio.print.data.protocol.response.data.CloudDeviceStatus
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

fun CloudFragment.connectWebDevice(model: LocalConnectDeviceInfo) {
    // A fresh scope on the Default dispatcher keeps the network and database work off the main
    // thread, which is why live data is set with postValue.
    CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {

        // The request body names the status action and carries the current user's id and the
        // device address as the serial number.
        val map = AtlasRequestMap.create(
            "File", "getHmSingleEquipmentStatus",
            "userId" to App.userEntity.value?.userId,
            "sn" to model.deviceAddress
        )
        try {

            val response = Post<CloudDeviceStatus>("/api/tem.distInterface/distData") {
                json(map)
                converter = GsonConverter()
            }.await()

            // A failed request is handled in the catch block and never reaches the status check
            // below.
            model.statusValue = response.status
            model.statusMsg = response.message
        } catch (e: Exception) {
            e.printStackTrace()
            App.deviceInfo.postValue(null)
            DeviceHelper.setDeviceKeep(null)
            ToastUtils.showShort(getString(R.string.print_connect_fail)+":"+e.message)
            return@launch
        }

        // The model is saved only after the request succeeded; connectType "2" marks cloud
        // devices.
        model.saveOrUpdate("deviceAddress = ? and connectType=?",model.deviceAddress,"2")

        //连接失败：清空当前设备并提示
        if(model.statusValue != 1){
            App.deviceInfo.postValue(null)
            DeviceHelper.setDeviceKeep(null)
            ToastUtils.showShort(getString(R.string.print_connect_fail)+":"+model.statusMsg)
            return@launch
        }

        //上次连接的设备
        val cdi = ConnectDeviceInfo()
        cdi.connectType = DeviceInfo.CONNECT_TYPE_CLOUD
        cdi.name = model.deviceName.orEmpty()
        cdi.address = model.deviceAddress.orEmpty()
        cdi.updateTime = System.currentTimeMillis()
        val db = AppDatabase.buildDatabase(requireContext())
        val dao = db.connectDeviceInfoDao()
        // The address is assumed non-null here, and finding a matching row decides between insert
        // and update.
        val old = dao.getItemByAddress(model.deviceAddress!!)
        if(old == null){
            dao.insert(cdi)
        }else{
            // Reusing the stored id makes update overwrite that row, so the address keeps its
            // existing entry instead of gaining a new one.
            cdi.id = old.id
            dao.update(cdi)
        }
        db.close()
        App.lastConnectDeviceInfo.postValue(cdi)

        val di = DeviceInfo(DeviceInfo.CONNECT_TYPE_CLOUD)
        di.sn = model.deviceAddress
        di.name = model.deviceName
        di.printerName = model.deviceName
        di.address = model.deviceAddress
        // The stored model lookup runs on the IO dispatcher, and an unknown model yields an empty
        // bean.
        di.printerBean = withIO { cloudPrinterBean(model.deviceName) }
        di.statusValue = model.statusValue
        di.updatePrintParams()
        // Persists the device name in shared preferences under lastConnectDeviceName.
        SPUtils.getInstance().put("lastConnectDeviceName",di.name)
        DeviceHelper.setDeviceKeep(di)
        App.deviceInfo.postValue(di)

        if(model.statusValue != 1){
            connectViewModel.getCloudPrinterList_2()
        }else{
            // Dismissing dialogs and going back touch the UI, so they are switched to the main
            // thread.
            runMain {
                GTipDialog.cancelAll()
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    }
}

/** The model's printer details from the stored model list (an empty bean when the model is unknown). */
internal fun cloudPrinterBean(modelName: String?): PrinterBean = GsonUtil.instance.fromJson(
    LitePal.where("modelName = ?", modelName).findFirst(CloudDeviceInfo::class.java)?.json ?: "{}",
    PrinterBean::class.java
)
