/*
 * After a five-second wait, retries reading the recommended template over NFC for a kept RFID
 * device with no known template, and publishes any result it gets.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.HPRTPrinterHelper
import HPRTAndroidSDK.LogUlit
import com.allavio.base.common.DeviceHelper
import kotlinx.coroutines.delay

suspend fun checkRecommendTemplateInfo() {
    delay(5000)
    val d = DeviceHelper.getDeviceKeep() ?: return
    if (!d.isRfid()) return
    // A template that is already known ends the retry here.
    if (App.recommendTemplate.value != null) return
    "再次检测耗材信息".toByteArray().also {
        LogUlit.writeFileToSDCard(it)
    }
    // One more read after a further delay if the first attempt returned nothing
    val nfcTemplate = HPRTPrinterHelper.getNFCTemplate() ?: run {
        delay(5000)
        HPRTPrinterHelper.getNFCTemplate()
    }
    if (nfcTemplate != null) App.updateRecommendTemplateInfo(nfcTemplate)
}
