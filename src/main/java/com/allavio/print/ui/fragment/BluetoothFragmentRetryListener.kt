/*
 * On status-layout retry, refreshes the fragment's device list and opens the Bluetooth list dialog
 * from the refresh callback.
 */
package com.allavio.print.ui.fragment

import com.evbelor.lib.mvvm.widget.StatusLayout

internal class BluetoothFragmentRetryListener(
    private val fragment: BluetoothFragment
) : StatusLayout.OnRetryListener {

    override fun onRetry(layout: StatusLayout) {
        fragment.refreshDeviceList {
            fragment.blueToothListDialog.showDialog()
        }
    }
}
