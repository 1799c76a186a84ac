/*
 * Passes the device to the facade's connectWifi and returns its result.
 */
package com.allavio.print.ui.fragment

import com.allavio.base.common.DeviceInfo
import com.allavio.print.utils.printer.PrintManagerFacade

fun reConnectWifiCoroutine(
deviceInfo: DeviceInfo
)=  PrintManagerFacade.getInstance().connectWifi(deviceInfo)
