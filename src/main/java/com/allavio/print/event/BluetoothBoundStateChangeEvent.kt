/*
 * Carries a bond-state integer that BluetoothReceiver posts through EventBus.
 */
package com.allavio.print.event

class BluetoothBoundStateChangeEvent(
        val state: Int
)
