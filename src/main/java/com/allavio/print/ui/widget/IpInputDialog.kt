/*
 * Full-screen popup that asks for an IP address and a port, checks that both are filled in, and
 * passes the typed address to a callback set by the caller. Callers chain withIp and
 * setOnConfirmClick, then call showDialog. onCreate binds the layout and wires the buttons, and
 * beforeShow copies ip into the address field, so ip must be set before the dialog is shown.
 */
package com.allavio.print.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.runMain
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintDialogIpInputBinding

class IpInputDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Text used to prefill the address field. It is read only in beforeShow, so later changes do
     * not reach a dialog that is already showing.
     */
    var ip = ""
    private var binding: PrintDialogIpInputBinding? = null
    private var onConfirmClick: ((String) -> Unit)? = null


    override fun getImplLayoutId(): Int {
        return R.layout.print_dialog_ip_input
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let { binding ->
            binding.kHeaderBar.setOnBackListener { dismiss() }

            binding.tvConnectWifi.clickWithTrigger {

                // The address is checked before the port. The first empty field shows a toast and
                // opens the keyboard on that field, and the callback is not called.
                if (binding.etIpAddress.text.toString().isEmpty()) {
                    ToastUtils.showShort(context.getString(R.string.print_please_input_ip_address))
                    runMain {
                        KeyboardUtils.showSoftInput(binding.etIpAddress)
                    }
                    return@clickWithTrigger
                }

                if (binding.etIpPort.text.toString().isEmpty()) {
                    runMain {
                        ToastUtils.showShort(context.getString(R.string.base_please_enter_port))
                        KeyboardUtils.showSoftInput(binding.etIpPort)
                    }
                    return@clickWithTrigger
                }

                // Only the address text is passed on; the port field must be non-empty, but its
                // value is not included.
                onConfirmClick?.invoke(binding.etIpAddress.text.toString())

            }
        }


    }

    override fun beforeShow() {
        super.beforeShow()

        binding?.etIpAddress?.setText(ip)
        binding?.etIpAddress?.setSelection(ip.length)
    }

    fun withIp(ip: String): IpInputDialog {
        this.ip = ip
        return this
    }

    fun setOnConfirmClick(onConfirmClick: (String) -> Unit): IpInputDialog {
        this.onConfirmClick = onConfirmClick
        return this
    }

    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .isLightStatusBar(true)
            .customAnimator(LeftEnterRightOutAnimator())
            .asCustom(this)
            .show()
    }


}
