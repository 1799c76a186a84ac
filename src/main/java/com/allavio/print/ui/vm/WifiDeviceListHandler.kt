/*
 * Sorts the given list in place, newest updateTime first, then posts that same list to wifiList.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.database.LocalConnectDeviceInfo

private suspend fun ConnectViewModel.wifiDeviceListHandler(list: MutableList<LocalConnectDeviceInfo>) {
    if (list.size > 1) {
        list.sortWith(WifiDeviceUpdateTimeComparator())
    }
    wifiList.postValue(list)
}
