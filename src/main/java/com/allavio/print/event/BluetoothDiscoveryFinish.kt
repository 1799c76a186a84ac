/*
 * Marker event with no data, posted when Bluetooth discovery finishes.
 */
package com.allavio.print.event

class BluetoothDiscoveryFinish
