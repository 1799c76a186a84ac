/*
 * Decides from a printer's DeviceInfo whether a paper learn step is needed and whether Pooli is
 * supported. Both return false when info is null or has no printer name. needPaperLearn returns
 * true when the name contains HM-T260, when PrintSettingUtils reports TL31W, A200U or D25-RBT, or
 * when instruct equals ESC_POLI ignoring case.
 */
package com.allavio.provider.utils

import com.allavio.base.common.DeviceInfo
import com.allavio.print.utils.PrintSettingUtils

object PaperLearnHelper {

    fun needPaperLearn(info: DeviceInfo?): Boolean {
        if (info == null) {
            return false
        }

        if(info.printerName.isNullOrEmpty()) {
            return false
        }

        //HM-T260需要
        if(info.printerName!!.contains("HM-T260")) {
            return true
        }

        //TL31W需要
        if(PrintSettingUtils.isTL31W()) {
            return true
        }

        if(PrintSettingUtils.isA200U()) {
            return true
        }

        //D25-RBT页也需要
        if(PrintSettingUtils.isD25RBT()) {
            return true
        }

        if("ESC_POLI".equals(info.instruct, ignoreCase = true)) {
            return true
        }

        return false
    }

    fun isSupportPooli(info: DeviceInfo?): Boolean {
        if (info == null) {
            return false
        }

        if(info.printerName.isNullOrEmpty()) {
            return false
        }

        return info.isSupportPooli
    }

}
