package com.allavio.print.event

import com.allavio.base.common.DeviceInfo

/**
 * 蓝牙断开连接事件
 */
class BluetoothLostEvent(val deviceInfo: DeviceInfo)
