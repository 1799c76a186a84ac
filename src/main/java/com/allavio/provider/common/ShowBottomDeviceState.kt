/*
 * Posts a non-null printer status to App.printerStatus, then shows a PrintBottomTipPopup for it on
 * the top activity's UI thread, with the bottom button hidden, clicks dismissing it and items with
 * status 1 opening the store.
 */
package com.allavio.provider.common

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.ui.widget.PrintBottomTipPopup

suspend fun showBottomDeviceState(status: PrinterStatus?) {
    status?.let {
        App.printerStatus.postValue(it)
    }
    // With no top activity, nothing is shown, but the status has still been posted.
    ActivityUtils.getTopActivity()?.let {
        it.runOnUiThread {
            val printBottomTipPopup = PrintBottomTipPopup(it)
            status?.run {
                printBottomTipPopup.setData(this)
                    .hideBottomButton()
                    .addClick { tapIndex ->
                        printBottomTipPopup.dismiss()
                    }
                    .addItemClick { item ->
                        if (item.status == 1) {
                            App.openStore(
                                App.CONTEXT,
                                SPUtils.getInstance().getString("storeUpdateInfo"),
                                null
                            )
                        }
                    }
                    .showDialog()
            }
        }
    }
}
