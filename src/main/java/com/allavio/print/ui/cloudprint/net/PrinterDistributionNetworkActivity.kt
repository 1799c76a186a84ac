package com.allavio.print.ui.cloudprint.net

import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiManager
import androidx.databinding.DataBindingUtil
import com.drake.statusbar.immersive
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.edit.utils.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityPrinterDistributionNetworkBinding
import hprt.com.evteren.databinding.DialogPrinterDistributionNetworkBinding

/**
 * 打印机配网界面
 */
class PrinterDistributionNetworkActivity : BaseVBActivity<ActivityPrinterDistributionNetworkBinding> (R.layout.activity_printer_distribution_network) {
    override fun initView() {
        immersive(Color.WHITE, true)

    }
    override fun initData() {
        mBinding.ivWifiHelp.clickWithTrigger {
            XPopup.Builder(this)
                .asCustom(WifiHelpPopup(this))
                .show()
        }
        mBinding.tvGetWifiInfo.clickWithTrigger {
            // WifiManager returns the SSID of the connected network wrapped in quotes; the quotes are
            // removed before it is shown in tvWifiName.
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiSsid = wifiManager.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
            mBinding.tvWifiName.setText(wifiSsid)
        }
    }
    override fun startObserve() {
    }

    class WifiHelpPopup(context: Context):CenterPopupView(context) {

        override fun onCreate() {
            super.onCreate()
            // This binds to the layout already inflated in the popup. If bind returns null, run is
            // skipped and the close button gets no dismiss handler.
            val dialogLayoutBinding =
                DataBindingUtil.bind<DialogPrinterDistributionNetworkBinding>(popupImplView)
            dialogLayoutBinding?.run {
                tvClose.clickWithTrigger {
                    this@WifiHelpPopup.dismiss()
                }
            }
        }
        override fun getImplLayoutId(): Int = R.layout.dialog_printer_distribution_network
    }
}
