/*
 * Maps a Param to command bytes with HPRTPrinterHelper.getValue; if commandType is not an integer,
 * type 0 is sent instead.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.print.data.bean.Param

class ParamCommandBytes5(private val param: Param) {

    suspend operator fun invoke(): ByteArray = HPRTPrinterHelper.getValue(
        param.commandType.toIntOrNull() ?: 0,
        param.commandValue,
        param.encode,
        param.name
    )

}
