/*
 * Sorts the cloud printer list by updateTime, newest first, and posts it to cloudPrinterList;
 * statusValue is not reset here.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.database.LocalConnectDeviceInfo

/**
 * 排序列表
 */
internal class CloudPrinterDeviceListSort(private val viewModel: ConnectViewModel) {
    operator fun invoke(list: MutableList<LocalConnectDeviceInfo>) {
        if (list.size > 1) list.sortByDescending { it.updateTime }

        viewModel.cloudPrinterList.postValue(list)
    }

}
