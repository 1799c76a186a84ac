package com.allavio.provider.event

/**
 * EventBus message that a printer got connected or disconnected: [deviceName] over
 * [connectType] (0 Bluetooth, 1 Wi-Fi).
 */
class ConnectEvent {
    var isConnect = false

    /** [isConnect] under the name some senders set */
    var connect: Boolean
        @JvmName("connectValue") get() = isConnect
        @JvmName("connectValue") set(value) {
            isConnect = value
        }
    var deviceName: String? = null
    var connectType = 0
}
