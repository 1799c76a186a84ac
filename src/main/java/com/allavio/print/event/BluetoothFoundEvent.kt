/*
 * Wraps the DeviceInfo of a found imaging device for EventBus subscribers.
 */
package com.allavio.print.event

import com.allavio.base.common.DeviceInfo

class BluetoothFoundEvent(
        val deviceInfo: DeviceInfo
)
