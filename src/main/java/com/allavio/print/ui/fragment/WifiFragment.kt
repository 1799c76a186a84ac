package com.allavio.print.ui.fragment

import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.hjq.toast.ToastUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.print.data.bean.FirmwareInfo
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.event.FirmwareEvent
import com.allavio.print.event.UpdateFirmwareEvent
import com.allavio.print.listener.OnSendCommandListener
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.widget.DeviceDetailsDialog
import com.allavio.print.ui.widget.DeviceParameterSettingDialog
import com.allavio.print.ui.widget.IpInputDialog
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentWifiBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Tab 1 of the connect screen: the Wi-Fi/LAN printers used before, a printer reached by its IP
 * address, and the details, removal and firmware of the connected one.
 */
class WifiFragment : BaseVBFragment<FragmentWifiBinding>(R.layout.fragment_wifi),
    StatusAction, OnSendCommandListener {

    val connectViewModel: ConnectViewModel by sharedViewModel()
    /**
     * Built in initView and closed in onDestroy; it stays null until initView runs.
     */
    var database: AppDatabase? = null
    /**
     * Written by lastFirmware and read by updateFirmware, which does nothing while it is null.
     */
    internal var firmwareInfo: FirmwareInfo? = null
    /**
     * Set only in initData, so the wifiList observer, which assigns its models, needs initData to
     * have run first.
     */
    private lateinit var adapter: BindingAdapter

    val ipInputDialog: IpInputDialog by lazy { IpInputDialog(requireContext()) }
    val mLoadingDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(requireContext()) }
    val detailsDialog: DeviceDetailsDialog by lazy { DeviceDetailsDialog(requireContext()) }

    override fun initView() {
        database = AppDatabase.buildDatabase(requireContext())
        // The dialog is prefilled with the kept device's address, or with an empty string when no
        // device is kept.
        mBinding.btSetIp.clickWithTrigger { showIpInput(DeviceHelper.getDeviceKeep()?.address.orEmpty()) }
        mBinding.btSetWifi.clickWithTrigger { connectViewModel.showWifiUrl.postValue(true) }
        detailsDialog.setClickProxy(object : DeviceDetailsDialog.OnClickProxy {
            override fun disconnect(info: LocalConnectDeviceInfo) = disconnectDevice(info)
            override fun remove(info: LocalConnectDeviceInfo) {
                // For a connected printer the binder disconnect runs before the record is removed;
                // if wifiBinder is null, that call is skipped and the removal still runs.
                scope(Dispatchers.IO) {
                    if (info.isConnect) {
                        connectViewModel.wifiBinder?.disconnectDevice()
                        WifiFragmentRemoveDeviceWithDisconnect(info, this@WifiFragment).run()
                    } else {
                        WifiFragmentRemoveDevice(info, this@WifiFragment).run()
                    }
                }
            }
            override fun changeDensity() {}
            override fun changePrintSpeed() {}
            override fun changePrintMode() {}
            override fun changePaperType(hashs: List<com.allavio.print.data.bean.Hash>, it: com.allavio.print.data.bean.Param) {}
            override fun showError() {}
            override fun changeBasicSetting(params: List<com.allavio.print.data.bean.Param>, localConnectDeviceInfo: LocalConnectDeviceInfo) {
                DeviceParameterSettingDialog(requireContext()).apply {
                    addParameter(params, localConnectDeviceInfo)
                    addOnSendCommandListener(this@WifiFragment)
                    showDialog()
                }
            }
            override fun updateFirmware() {
                val info = firmwareInfo ?: return
                // The file lives in the "firmware" root folder and is named by the MD5 of the
                // firmware address, so the same address always maps to the same file.
                val file = File(com.allavio.base.utils.AppUtils.getRootFilesDir("firmware").absolutePath,
                    com.allavio.base.utils.EncryptionUtils.getMD5(info.address))
                FirmwareUploadListener(file, this@WifiFragment).submit()
            }
        })
    }

    override fun initData() {
        adapter = mBinding.rvConnectedDevice.linear().setup {
            addType<LocalConnectDeviceInfo>(R.layout.print_item_connected_device)
            onClick(R.id.item) {
                val item = getModel<LocalConnectDeviceInfo>()
                // A tap on a connected printer opens its details, and a tap on any other printer
                // connects to it.
                if (item.isConnect) showDetails(item) else connectDevice(item)
            }
            onClick(R.id.tvStatus) {
                App.showBottomDeviceState(PrinterStatus(getModel<LocalConnectDeviceInfo>().statusValue))
            }
        }
    }

    override fun startObserve() {
        connectViewModel.wifiList.observeSticky(viewLifecycleOwner) { list ->
            if (list.isEmpty()) showEmpty() else showComplete()
            adapter.models = list
        }
        App.deviceInfo.observeSticky(viewLifecycleOwner) {
            // Null info and any connect type other than Wi-Fi are ignored.
            if (it == null || it.connectType != DeviceInfo.CONNECT_TYPE_WIFI) return@observeSticky
            // The saved record is matched by address; when no record matches, nothing is saved and
            // no firmware check starts.
            connectViewModel.wifiList.value?.find { device -> device.deviceAddress == it.address }?.let { device ->
                device.deviceInfo = GsonUtils.toJson(it)
                device.statusValue = it.statusValue
                device.saveOrUpdate("deviceAddress = ?", device.deviceAddress)
                adapter.notifyDataSetChanged()
                scope(Dispatchers.IO) { checkFirmwareCoroutine(it, this@WifiFragment) }
            }
        }
        // The observers are registered before this request, so the loaded list reaches the adapter
        // through wifiList.
        connectViewModel.getWifiDeviceList()
    }

    private fun showIpInput(ip: String) {
        ipInputDialog.withIp(ip).setOnConfirmClick { address ->
            connectTo(DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI).apply {
                this.address = address
                name = address
            })
        }.showDialog()
    }

    private fun connectDevice(info: LocalConnectDeviceInfo) {
        connectTo(DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI).apply {
            name = info.deviceName
            address = info.deviceAddress
            printerName = info.deviceName
        })
    }

    private fun connectTo(deviceInfo: DeviceInfo) {
        // The loading dialog is shown here, and nothing in connectTo dismisses it.
        mLoadingDialog.show()
        scopeLife(dispatcher = Dispatchers.IO) {
            // The kept device, which may be null, is passed together with the new target.
            connectWifiDeviceCoroutine(DeviceHelper.getDeviceKeep(), this@WifiFragment, deviceInfo)
        }
    }

    private fun disconnectDevice(info: LocalConnectDeviceInfo) {
        connectViewModel.wifiBinder?.toDisConnectDevice()
        // The record is marked disconnected and saved before the list is reloaded, so the reloaded
        // list shows it as disconnected even when wifiBinder is null.
        info.isConnect = false
        info.saveOrUpdate("deviceAddress = ?", info.deviceAddress)
        connectViewModel.getWifiDeviceList()
    }

    private fun showDetails(info: LocalConnectDeviceInfo) {
        // Details need the live App.deviceInfo; without it, only a toast is shown.
        App.deviceInfo.value?.let {
            detailsDialog.apply {
                setDevice(it, info)
                addOnSendCommandListener(this@WifiFragment)
                showDialog()
            }
        } ?: ToastUtils.showShort(getString(R.string.base_device_message_empty))
    }

    fun lastFirmware(firmwareInfo: FirmwareInfo?) {
        // Stored before posting, so that updateFirmware and a later noFirmwareOnServer use this
        // same value.
        this.firmwareInfo = firmwareInfo
        EventBus.getDefault().post(FirmwareEvent().apply { this.firmwareInfo = firmwareInfo })
    }

    internal fun noFirmwareOnServer() {
        EventBus.getDefault().post(FirmwareEvent().apply { firmwareInfo = this@WifiFragment.firmwareInfo })
    }

    internal fun toDownloadFirmware(url: String) {
        EventBus.getDefault().post(UpdateFirmwareEvent(url))
    }

    internal fun prepareUpdateFirmware(dfuFile: File?) {
        EventBus.getDefault().post(UpdateFirmwareEvent(dfuFile))
    }

    override fun getStatusLayout(): StatusLayout = mBinding.hlStatusHint

    override fun send(type: Int, command: String, value: String, encode: Int, name: String) {
        // Sending runs on IO, off the main thread, for each setting chosen in the details or
        // parameter dialogs.
        scope(Dispatchers.IO) { WifiFragmentSend(type, command, value, encode, name).run() }
    }

    override fun reConnect(mac: String, name: String?, deviceType: Int) {
        // Only Wi-Fi reconnects are handled here; for example, a deviceType of Bluetooth returns
        // at once.
        if (deviceType != DeviceInfo.CONNECT_TYPE_WIFI) return
        val deviceInfo = DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI).apply {
            this.name = name
            address = mac
        }
        scopeLife { WifiFragmentReConnect(deviceInfo, this@WifiFragment).run() }
        // The details dialog is closed right after the reconnect is launched, without waiting for
        // it to finish.
        if (detailsDialog.isShow) detailsDialog.dismiss()
    }

    override fun onDestroy() {
        // The database is closed before the base class tears the fragment down.
        database?.close()
        super.onDestroy()
    }
}
