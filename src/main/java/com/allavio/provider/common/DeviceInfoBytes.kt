/*
 * Returns the printer's config-request bytes for the device's instruction set, using CPCL when
 * that is null.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.base.common.DeviceInfo

class DeviceInfoBytes(private val deviceInfo: DeviceInfo) {

    suspend operator fun invoke(): ByteArray = HPRTPrinterHelper.reqD31SConfig(deviceInfo.instruct ?: "CPCL")

}
