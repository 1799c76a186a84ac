// The first commit's inline version of BluetoothFragment code that now runs through RemoveDeviceWithDisconnectTask, RemoveDeviceTask, BluetoothFragmentRetryListener, StartObserveTask, RequestFirmwareInfo, UpdateFirmwareListener, ConnectAfterDisconnect, PingListener and ReConnectTask, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package com.allavio.print.ui.fragment
// ...
class BluetoothFragment : BaseVBFragment<FragmentBluetoothBinding>(R.layout.fragment_bluetooth),
    StatusAction, OnSendCommandListener {
    // ...
    private val connectViewModel: ConnectViewModel by sharedViewModel()
    // ...
    private val blueToothListDialog: BlueToothListDialog by lazy {
        // ...
    }

    private val detailsDialog: DeviceDetailsDialog by lazy {
        // ...
    }
    // ...
    private val mLoadingDialog: KCircleProgressDialog by lazy {
        // ...
    }

    override fun initData() {
        mBinding.rvConnectedDevice.grid(1)
            // ...
    }
    // ...
    private fun renameDevice(info: LocalConnectDeviceInfo) {
        activity?.let { activity ->
            ActivityUtils.showInputTip(activity,
                getString(R.string.base_rename), {
                    // ...
                    if (it.isEmpty()) {
                        // ...
                    } else {
                        // ...
                        info.editName = true
                        // ...
                    }
                }, {}, info.effectName,
                // ...
        }
    }

    private fun removeDeviceWithDisconnect(info: LocalConnectDeviceInfo) {
        activity?.let {
            ActivityUtils.showConfirm(it,
                // ...
                {
                    // ...
                    // The database work runs on IO, while the list refresh below runs at once on
                    // the caller. The refresh can therefore read the table before the delete has
                    // finished.
                    scopeLife(dispatcher = Dispatchers.IO) {
                        info.delete()
                        val dbSize =
                            database?.connectDeviceInfoDao()
                                ?.list?.size
                                ?: 0
                        // Only when rows remain is the stored last-connected device moved to
                        // another entry. When the table is empty the stored values stay unchanged.
                        if (dbSize > 0) {
                            val deviceInfo = database?.connectDeviceInfoDao()
                                ?.list
                                ?.get(0)
                            val last = adapter.models?.lastOrNull()
                            val device =
                                if (last is LocalConnectDeviceInfo) last else null
                            // If the adapter's last row is the same device as the first stored
                            // row, a fresh disconnected entry is built from that row. Otherwise
                            // the last row itself becomes the next device.
                            val nextDevice =
                                if (device != null && device.deviceAddress == deviceInfo?.address) LocalConnectDeviceInfo(
                                    false,
                                    deviceInfo?.connectType ?: 0,
                                    deviceInfo?.name ?: "",
                                    deviceInfo?.nickName ?: "",
                                    deviceInfo?.address ?: "",
                                    "",
                                    deviceInfo?.ip ?: "",
                                    deviceInfo?.port ?: 0,
                                    0.0,
                                    "",
                                    0
                                ) else device
                            SPUtils.getInstance().put(
                                LastConnectDeviceName,
                                nextDevice?.deviceName ?: ""
                            )
                            // The type is always saved as 0, which is Bluetooth in the connectType
                            // checks used across this class.
                            SPUtils.getInstance().put(LastConnectDeviceType, 0)
                            SPUtils.getInstance().put(
                                LastConnectDeviceMac,
                                nextDevice?.deviceAddress ?: ""
                            )
                            SPUtils.getInstance().put(
                                LastConnectDeviceIp,
                                nextDevice?.deviceWifiIp ?: ""
                            )
                            App.removeLastConnectDevice()
                        }
                    }
                    connectViewModel.getBluetoothDeviceList()
                })
        }
    }

    private fun removeDevice(info: LocalConnectDeviceInfo) {
        activity?.let {
            ActivityUtils.showConfirm(it,
                // ...
                {
                    scopeLife(dispatcher = Dispatchers.IO) {
                        info.delete()
                        val dbSize = database?.connectDeviceInfoDao()?.list?.size ?: 0
                        // Same handover as removeDeviceWithDisconnect, but without a disconnect.
                        // No list refresh follows here.
                        if (dbSize > 0) {
                            val deviceInfo = database?.connectDeviceInfoDao()
                                ?.list
                                ?.get(0)
                            val last = adapter.models?.lastOrNull()
                            val device =
                                if (last is LocalConnectDeviceInfo) last else null
                            val nextDevice =
                                if (device != null && device.deviceAddress == deviceInfo?.address) LocalConnectDeviceInfo(
                                    false,
                                    deviceInfo?.connectType ?: 0,
                                    deviceInfo?.name ?: "",
                                    deviceInfo?.nickName ?: "",
                                    deviceInfo?.address ?: "",
                                    "",
                                    deviceInfo?.ip ?: "",
                                    deviceInfo?.port ?: 0,
                                    0.0,
                                    "",
                                    0
                                ) else device
                            SPUtils.getInstance().put(
                                LastConnectDeviceName,
                                nextDevice?.deviceName ?: ""
                            )
                            SPUtils.getInstance().put(LastConnectDeviceType, 0)
                            SPUtils.getInstance().put(
                                LastConnectDeviceMac,
                                nextDevice?.deviceAddress ?: ""
                            )
                            SPUtils.getInstance().put(
                                LastConnectDeviceIp,
                                nextDevice?.deviceWifiIp ?: ""
                            )
                            App.removeLastConnectDevice()
                        }
                    }
                })
        }
    }
    // ...
    override fun startObserve() {
        // ...
        connectViewModel.bluetoothList.observeSticky(requireActivity()) { list ->
            if (list.isEmpty()) {
                showLayout(
                    // ...
                    retryAction(this),
                    // ...
                )
                // ...
                if (connectViewModel.deviceType.value == 0) {
                    scopeLife(dispatcher = Dispatchers.IO) {
                        loadFirstDevices(this@BluetoothFragment)
                    }
                }
            } else {
                // ...
            }
            // ...
        }
        // ...
    }
    // ...
    internal fun checkFirmware(deviceInfo: DeviceInfo) {
        // ...
        if (connectViewModel.connectCount.value == 0) {
            scope(Dispatchers.IO) {
                checkFirmwareTask(deviceInfo, this@BluetoothFragment)
            }

        }
    }
    // ...
    private fun updateFirmware() {
        // ...
        BaseAppUploadDialog(requireContext()).apply {
            // ...
            setOnClickListener {
                // Option 0 asks for the latest firmware. Option 1 installs the local file after
                // file permission is granted.
                if (it == 0) {
                    lastFirmware(this@BluetoothFragment.firmwareInfo)
                } else if (it == 1) {
                    getFilePermission({
                        prepareUpdateFirmware(dfuFile)
                    }, { ToastUtils.showShort(R.string.print_hint_permission_document_failed) })
                }
            }
            // ...
        }
    }
    // ...
    private fun onEventReceive(event: ConnectionEvent) {
        // ...
        when (action) {
            // ...
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS" -> {
                // ...
                scopeLife {
                    // ...
                    while (!deviceInfo && index < 5) {
                        deviceInfo = withIO {
                            checkConnectedDevice(device)
                        }
                        // ...
                    }
                    // ...
                }
            }
            // ...
            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {
                try {
                    // ...
                    PingUtils.checkNetWork(connectPingListener(device, this))
                    // ...
                } catch (e: Exception) {
                    // ...
                }
            }
            // ...
        }
    }
    // ...
    override fun reConnect(mac: String, name: String, connectType: Int) {
        // ...
        scopeLife {
            reConnectTask(deviceInfo, this@BluetoothFragment)
        }
        // ...
    }
    // ...
}
