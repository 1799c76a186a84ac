/*
 * Passes a ping result to the Bluetooth fragment, where a successful ping starts a firmware check.
 */
package com.allavio.print.ui.fragment

import com.allavio.base.common.DeviceInfo
import com.allavio.base.utils.PingUtils

class PingListener(private val deviceInfo: DeviceInfo?, private val fragment: BluetoothFragment) : PingUtils.OnPingListener {
    override fun onPingSuccess() {
        // A null device skips the check.
        deviceInfo?.let { fragment.checkFirmware(deviceInfo) }
    }

    override fun onPingFailed() {}
}
