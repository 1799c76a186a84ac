/*
 * Sends each setting whose isReadWrite() is true and whose current value differs from its default
 * to the printer, then saves the parameter zone and restarts the printer. Each value is mapped
 * first: for encoded parameters a matching hash entry replaces the displayed name, and for edit
 * modes 3 and 6 with a three-entry hash list the number is scaled by a ratio from entry 1. After
 * the loop one save call is chosen, the loading popup is dismissed on the main thread, and a toast
 * reports the result code. Any exception dismisses the popup and shows a failure toast.
 */
package com.allavio.print.ui.widget

import HPRTAndroidSDK.HPRTPrinterHelper
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import hprt.com.evteren.R

/**
 * 将修改过的参数发送到打印机并保存
 */
fun DeviceParameterSettingDialog.saveParameters(loading: LoadingPopupView) {
    // Holds the command type of the last parameter sent, kept at 2 once any parameter needs save plus reset.
    var reSetCmm = 0
    try {
        for (i in parameters.indices) {
            val model = parameters[i]
            model.param?.let { param ->
                if (param.isReadWrite() && model.currentValue != model.defaultValue) {
                    // A null current value is sent as empty text unless a mapping below replaces
                    // it.
                    var printParam: String = model.currentValue ?: ""
                    if (param.encode == 1) {
                        // Edit mode 3 skips the name lookup, so its raw text goes straight to the
                        // numeric conversion.
                        if (param.editMode != 3) {
                            val hash = param.hashList?.find {
                                // An entry matches by its hashName, or by its hashValue when
                                // hashName is blank.
                                val key = it.hashName?.ifBlank { it.hashValue }
                                key == model.currentValue
                            }
                            if (hash != null) {
                                // Falls back from hashValue to hashMap to the current value
                                // itself.
                                printParam = hash.hashValue ?: hash.hashMap ?: model.currentValue ?: ""
                            }
                        }
                    }
                    val list = param.hashList
                    //转换
                    if (param.editMode == 3 || param.editMode == 6) {
                        // Conversion runs only when the hash list has exactly three entries.
                        if (list?.size == 3) {
                            val v1 = list[1].hashValue?.toIntOrNull() ?: 0
                            val v2 = list[1].hashName?.toIntOrNull() ?: 0
                            val v3 = list[2].hashName
                            val v5 = printParam.toIntOrNull() ?: 0
                            if (!TextUtils.isEmpty(v3)) {
                                if (v2 != 0) {
                                    // Integer scaling, truncated: with value 50, hashValue 8 and
                                    // hashName 10 in entry 1, 50 * 8 / 10 sends "40"; a divisor of
                                    // 0 leaves the text unchanged.
                                    printParam = ((v5 * v1) / v2).toString()
                                }
                            } else {
                                // With no name in entry 2 the text is normalized to an integer, so
                                // "abc" is sent as "0".
                                printParam = v5.toString()
                            }
                        }
                    }
                    HPRTPrinterHelper.send(
                        param.commandType?.toIntOrNull() ?: 0,
                        param.commandValue ?: "",
                        printParam,
                        param.encode,
                        param.name ?: ""
                    )
                    if (reSetCmm != 2) {
                        reSetCmm = param.commandType?.toIntOrNull() ?: 0
                    }
                }
            }
        }
        // Any changed parameter of command type 2 selects save plus reset, otherwise a plain save.
        val r = if (reSetCmm == 2) {
            HPRTPrinterHelper.saveParamAndResetPrinter()
        } else {
            HPRTPrinterHelper.saveParamZone()
        }
        runMain {
            loading.dismiss()
        }
        // Codes 0 and 4 show a success toast (4 asks for a restart) and restart the printer; -1
        // restarts without a toast; any other code only shows the failure toast.
        when (r) {
            0 -> {
                ToastUtils.showShort(
                    context.getString(R.string.base_set_success)
                )
                HPRTPrinterHelper.restartPrint()
                // Sleeping blocks the calling thread for 2 seconds, so this function must not run
                // on the main thread.
                Thread.sleep(2000)
            }
            4 -> {
                ToastUtils.showShort(
                    context.getString(R.string.base_set_success_notice_restart)
                )
                HPRTPrinterHelper.restartPrint()
                Thread.sleep(2000)
            }
            -1 -> {
                HPRTPrinterHelper.restartPrint()
                Thread.sleep(2000)
            }
            else -> {
                ToastUtils.showShort(
                    context.getString(R.string.base_save_fail)
                )
            }
        }
    } catch (e: Exception) {
        // The popup is dismissed on failure too, so it never stays open after an exception.
        runMain {
            loading.dismiss()
        }
        // The error text is shown only in debug builds; release builds show a generic failure.
        if (AppUtils.isAppDebug()) {
            ToastUtils.showShort(e.message ?: mContext.getString(R.string.base_save_fail))
        } else {
            ToastUtils.showShort(mContext.getString(R.string.base_save_fail))
        }
    }
}
