/*
 * Reads the printer's status word into a PrinterStatus and shows a tip dialog whose buttons clear
 * the cached printerStatus. Neither method reads that field; the dialog only resets it to null.
 */
package com.allavio.print.utils

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.provider.common.App
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import utils.ByteUtils

object PrinterStatusUtils {
    private var printerStatus: PrinterStatus? = null

    /**
     * Any exception, a null reply or a reply shorter than two bytes yields a default
     * PrinterStatus() instead of throwing.
     */
    fun getStatus(): PrinterStatus {
        try {
            // The status is read from the first two bytes, little-endian, so a reply of two or
            // more bytes is required.
            val printStatus = HPRTPrinterHelper.getPrintStatus(1)
            if (printStatus != null && printStatus.size >= 2) {
                val result = ByteUtils.bytes2ToInt_l(byteArrayOf(printStatus[0], printStatus[1]), 0)
                val status = PrinterStatus(result)
                Log.e("printStatus", "toPrint: $result")
                return status
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return PrinterStatus()
    }

    fun showNoUidDialog(context: Context, title: String, content: String) {
        val configuration = App.configuration.value
        val showStore = App.showStore()
        // Cancel is hidden, so the dialog closes through the confirm button; the store icon shows
        // only when App.showStore() is true.
        GTipDialog(context).tipTitle(title)
            .tipMsg(content)
            .hideCancel()
            .confirmText(context.getString(R.string.base_i_know))
            .confirmClick { dialog ->
                printerStatus = null
                dialog.dismiss()
            }
            .showTopRight(showStore)
            .topRightImage(R.drawable.base_icon_buybus)
            .topRightClick {

                // Opens the store with the string saved under storeUpdateInfo; unlike confirm,
                // this click does not dismiss the dialog.
                App.openStore(
                    context,
                    SPUtils.getInstance().getString("storeUpdateInfo"),
                    null
                )
                printerStatus = null
            }.show()
    }
}
