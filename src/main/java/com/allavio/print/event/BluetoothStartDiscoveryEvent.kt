/*
 * Marker event with no data, posted when Bluetooth discovery starts.
 */
package com.allavio.print.event

class BluetoothStartDiscoveryEvent
