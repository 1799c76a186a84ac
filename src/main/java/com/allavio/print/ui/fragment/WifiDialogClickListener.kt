/*
 * Routes the SetWifiDialog's buttons to the CloudFragment. Refresh and cancel start or stop
 * Bluetooth discovery through the view model's binder. Scan launches the fragment's scanner. The
 * guide and help buttons show Wi-Fi help, and finishing configuration navigates back.
 */
package com.allavio.print.ui.fragment

import com.lxj.xpopup.XPopup
import com.allavio.print.ui.widget.SetWifiDialog
import com.allavio.print.ui.widget.WifiHelpPopup

class WifiDialogClickListener(
    private val fragment: CloudFragment,
    private val dialog: SetWifiDialog
) :
    SetWifiDialog.OnDeviceClickListener {
    override fun onRefreshClick() {
        // The current device list is replaced with an empty one before discovery is restarted.
        fragment.connectViewModel.deviceList.value = java.util.ArrayList()
        fragment.connectViewModel.bluetoothBinder?.changeDiscoveryState(
            true,
            "9"
        )
    }

    override fun onCancelClick() {
        fragment.connectViewModel.bluetoothBinder?.changeDiscoveryState(false, "cloud")
    }

    override fun getWifiName() {
        // The dialog is updated only when getWifiSSID returns a non-null name.
        fragment.getWifiSSID(fragment.requireContext())?.let {
            dialog.setWifiSSID(it)
        }
    }

    override fun onScanClick() {
        fragment.launcherScan.launch(1)
    }

    override fun showWifiGuide() {
        fragment.connectViewModel.showWifiUrl.postValue(true)
    }

    override fun onConfigureFinish() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onHelpClick() {
        XPopup.Builder(fragment.requireContext())
            .asCustom(WifiHelpPopup(fragment.requireContext()))
            .show()
    }
}
