/*
 * Loads stored device records of one connect type from LitePal and flags the one matching
 * DeviceHelper's kept device as connected. The list is emitted once, on the IO dispatcher.
 */
package evteren.mine.repository

import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.GsonUtil
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.litepal.LitePal

class DeviceRepository {
    fun getDeviceList(type: Int): Flow<List<LocalConnectDeviceInfo>> = flow {
        // The type is bound as text in the where clause; no matching rows emit an empty list.
        val list =
            LitePal.where("connectType = ?", type.toString())
                .find(LocalConnectDeviceInfo::class.java)
        val deviceKeep = DeviceHelper.getDeviceKeep()
        list.forEach {
            // With no kept device, every record is marked disconnected.
            if (deviceKeep!=null) {
                if (it.deviceAddress == deviceKeep.address) {
                    it.isConnect = true
                    // A cloud device counts as connected only if its stored statusValue is 1,
                    // checked before that value is overwritten below.
                    if (it.connectType == DeviceInfo.CONNECT_TYPE_CLOUD) {
                        if (it.statusValue != 1) it.isConnect = false
                    }
                    it.distance = deviceKeep.distance
                    it.deviceInfo = GsonUtil.getInstance().toJson(deviceKeep)
                    it.statusValue = deviceKeep.statusValue
                    // Writes the match back to the database by address during collection.
                    it.saveOrUpdate("deviceAddress = ?", it.deviceAddress)
                } else {
                    it.isConnect = false
                }
            }else{
                it.isConnect = false
            }
        }
        emit(list)
    }.flowOn(Dispatchers.IO)

}
