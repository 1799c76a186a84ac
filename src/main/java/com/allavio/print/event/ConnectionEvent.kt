package com.allavio.print.event

import android.content.Intent

/**
 * EventBus message from the printer services: [intent]'s action says what happened (connected,
 * disconnecting, data sent, ...); [connectType] tells over what (0 Bluetooth, 1 Wi-Fi).
 */
class ConnectionEvent @JvmOverloads constructor(val intent: Intent, val connectType: Int = 0)
