/*
 * Carries the adapter state integer, or BluetoothAdapter.ERROR when the extra is absent.
 */
package com.allavio.print.event

class BluetoothStateChangeEvent(val state: Int)
