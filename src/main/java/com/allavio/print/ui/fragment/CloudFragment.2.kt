// The first commit's inline version of CloudFragment code that now runs through WifiDialogClickListener, HandleLauncherScan, RenameDeviceOnServer, CloudFragmentCheckCloudPrinter, ConfirmEnterIMEI and CloudFragmentBindCaiNiaoCloudPrinter, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package com.allavio.print.ui.fragment

import kotlinx.coroutines.CancellationException
// ...
class CloudFragment : BaseVBFragment<FragmentCloudBinding>(R.layout.fragment_cloud), StatusAction {

    /**
     * Koin's sharedViewModel gives the activity's instance, so the connect, scan, rename and bind
     * calls below change the same state that other fragments of that activity observe.
     */
    private val connectViewModel: ConnectViewModel by sharedViewModel()
    // ...
    private val setWifiDialog by lazy {
        // Built lazily on first use, after the fragment has a context; the updateDevice observer
        // in startObserve adds each reported device to this dialog.
        SetWifiDialog(requireContext()).apply {
            // ...
            setOnDeviceClickListener { dialog, device ->
                dialog.dismissDialog()
                // Before connecting to the picked device, an existing kept device that is not
                // ready is torn down first. If no device is kept, nothing is torn down and the
                // picked device is still connected.
                if (!DeviceHelper.isPrinterReady()) {
                    DeviceHelper.getDeviceKeep()?.let { dismissConnectedDevice(it) }
                }
                // The picked device's connectType chooses the link: 0x00 Bluetooth, 0x01 Wi-Fi,
                // 0x02 a cloud bind. Any other value skips all three, so only the teardown above
                // may happen.
                when (device.connectType) {
                    0x00 -> connectViewModel.connectBluetoothDevice(
                        requireContext(),
                        device
                    )

                    0x01 -> connectViewModel.connectWifiPrinter(requireContext(), device)
                    0x02 -> connectViewModel.bindCloudPrinter(device)
                }
            }

        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts. The
     * scanned text is passed as both arguments of scanDevice.
     */
    private val launcherScan = registerForActivityResult(
        // ...
    ) {
        // ...
        scopeLife {
            // ...
            val res = connectViewModel.scanDevice(it, it)
            // The server's message is shown for a 200 reply and for any other code alike.
            if (res.code == 200) {
                ToastUtils.showShort(res.message)
            } else {
                ToastUtils.showShort(res.message)
            }
        }
    }
    // ...
    private fun renameDevice(
        localDevice: LocalConnectDeviceInfo
    ) {
        activity?.let {
            ActivityUtils.showInputTip(
                // ...
                getString(R.string.base_rename), { text ->
                    // ...
                    scopeNetLife {
                        // scopeNetLife ties the rename request to the fragment's lifecycle, so
                        // leaving the screen cancels it.
                        connectViewModel.renameCloudPrinter(localDevice, text)
                        // ...
                    }
                },
                // ...
            )
        }
    }

    /**
     * Runs on IO. The device is stored as the last connection only after connectWebDevice returns
     * without throwing. A null deviceAddress throws at the !! and ends up in the catch as a toast.
     */
    private fun checkCloudPrinter(localDevice: LocalConnectDeviceInfo) {
        // ...
        scopeLife(
            dispatcher = Dispatchers.IO
        ) {
            try {
                // ...
                connectViewModel.connectWebDevice(
                    requireContext(),
                    localDevice,
                    localDevice.deviceAddress!!
                )
                App.setLastConnectDevice(localDevice)
            } catch (e: Exception) {
                // Catching Exception would also catch cancellation. Rethrowing it lets the
                // coroutine stop when the lifecycle ends instead of showing a toast.
                if (e is CancellationException) throw e
                ToastUtils.showShort(e.message ?: e.toString())
            }
        }
    }
    // ...
    override fun startObserve() {
        // ...
        connectViewModel.updateDevice.observe(requireActivity()) {
            // ...
            setWifiDialog.addDevice(device = it!!)
        }
        // ...
        deviceDetailsDialog.setClickProxy(object : DeviceDetailsDialog.OnClickProxy {
            override fun changePaperType(paperList: MutableList<Hash>, param: Param) {

            }
            // ...
            override fun changeBasicSetting(params: MutableList<Param>, info: LocalConnectDeviceInfo) {

            }
            // ...
        })
        // ...
    }
    // ...
    private fun getWifiSSID(context: Context) = context.applicationContext.getSystemService(
        // ...
    )
        // ...
    private fun showEnterIMEI(sn: String, cloudDeviceInfo: CloudDeviceInfo) {
        activity?.let {
            ActivityUtils.showInputTip(
                // ...
                { d, it ->
                    scopeLife {
                        // Here it is the entered text, checked against sn by scanDevice; only a
                        // 200 reply goes on to the lookup.
                        val res = connectViewModel.scanDevice(it, sn)
                        if (res.code == 200) {
                            getCaiNiaoCode(it, sn, cloudDeviceInfo) {
                                // This inner it is the lookup's Boolean result. The input dialog
                                // closes only on true; otherwise it stays open for another entry.
                                if (it) {
                                    d.dismiss()
                                }
                            }
                        } else {
                            ToastUtils.showShort(res.message)
                        }
                    }
                },
                // ...
            )
        }
    }

    private suspend fun getCaiNiaoCode(
        // ...
    ) {
        // ...
        try {
            // coroutineScope provides the scope Post needs inside this suspend function and
            // returns only after await completes. A failed request therefore throws here and is
            // handled by the catch below.
            val res = coroutineScope {
                Post<String>("") {
                    // ...
                }.await()
            }
            // ...
        } catch (e: Exception) {
            // ...
        }
    }

    private fun bindCaiNiaoCloudPrinter(
        sn: String,
        imei: String,
        it: String,
        cloudDeviceInfo: CloudDeviceInfo,
        callback: (Boolean) -> Unit = {}
    ) {
        // Launched in the fragment's lifecycle scope, so the caller returns at once. A reply other
        // than 200 only shows the server's message.
        scopeLife {
            // ...
            val res = connectViewModel.bindCaiNiaoCloudPrinter(sn, imei, it, cloudDeviceInfo)
            if (res.code == 200) {
                // ...
            } else {
                ToastUtils.showShort(res.message)
            }
        }
    }
}
