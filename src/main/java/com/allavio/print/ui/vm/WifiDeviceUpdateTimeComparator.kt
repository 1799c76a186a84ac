/*
 * Orders devices newest first by updateTime.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.data.database.LocalConnectDeviceInfo

class WifiDeviceUpdateTimeComparator : Comparator<LocalConnectDeviceInfo> {

    override fun compare(o1: LocalConnectDeviceInfo, o2: LocalConnectDeviceInfo): Int {
        // Swapping the arguments reverses the order, so a null updateTime sorts last.
        return compareValues(o2.updateTime, o1.updateTime)
    }

}
