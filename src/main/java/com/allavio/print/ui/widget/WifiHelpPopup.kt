/*
 * Bottom sheet that shows the network-setup help layout and closes itself when its close control
 * is tapped.
 */
package com.allavio.print.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogPrinterDistributionNetworkBinding

class WifiHelpPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_printer_distribution_network
    }

    override fun onCreate() {
        super.onCreate()
        // bind returns null if the inflated view carries no data-binding tag, and then no close
        // listener is attached.
        val binding = DataBindingUtil.bind<DialogPrinterDistributionNetworkBinding>(popupImplView)
        binding?.run {
            tvClose.clickWithTrigger {
                dismiss()
            }
        }
    }
}
