/*
 * Records a cloud printer as a connected device in the local database, then stores its name as the
 * last connected device. An existing row with the same serial and model name is updated in place;
 * otherwise a new row is inserted.
 */
package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.SPUtils
import com.allavio.base.common.DeviceInfo
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.allavio.provider.common.App
import com.allavio.provider.data.database.CloudDeviceInfo

suspend fun saveCloudConnectDevice(
    cloudDeviceInfo: CloudDeviceInfo,
    sn: String, cloudFragment: CloudFragment, value: DeviceInfo,
) {
    val item = ConnectDeviceInfo()
    item.connectType = DeviceInfo.CONNECT_TYPE_CLOUD
    item.name = cloudDeviceInfo.modelName
    item.address = sn
    item.updateTime = System.currentTimeMillis()
    val db = AppDatabase.buildDatabase(cloudFragment.requireContext())
    val dao = db.connectDeviceInfoDao()
    try {
        val cloudConnectDeviceInfo = dao.getItemByAddressAndName(sn, cloudDeviceInfo.modelName)
        if (cloudConnectDeviceInfo == null) {
            dao.insert(item)
        } else {
            // Reusing the stored id makes the update overwrite that row instead of adding a
            // duplicate.
            item.id = cloudConnectDeviceInfo.id
            dao.update(item)
        }
    } finally {
        db.close()
    }
    SPUtils.getInstance().put("lastConnectDeviceName", value.name)
    App.getLastConnectDevice()
}
