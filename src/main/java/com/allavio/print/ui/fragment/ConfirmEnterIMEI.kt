/*
 * Passes the entered IMEI, serial and cloud device on to getCaiNiaoCode, and closes the input
 * dialog only when its callback reports true.
 */
package com.allavio.print.ui.fragment

import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.template.ui.widget.CustomInputPopupView

/**
 * 确认输入IMEI
 */

suspend fun CloudFragment.confirmEnterIMEI(
    content: String,
    sn: String,
    cloudDevice: CloudDeviceInfo,
    dialog: CustomInputPopupView
) {

    getCaiNiaoCode(content, sn, cloudDevice) {
        if (it) {
            dialog.dismiss()
        }
    }
}
