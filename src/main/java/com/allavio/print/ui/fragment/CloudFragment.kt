/*
 * Shows the signed-in user's cloud printers in a one-column list and lets the user add, connect,
 * rename, remove, inspect or disconnect them. Connection state is shared through App.deviceInfo,
 * DeviceHelper's kept device and App's last-connect record; the connect and disconnect paths clear
 * these and then ask ConnectViewModel to reload the list. Adding a printer goes through the
 * nearby-Wi-Fi and fine-location permission checks before the Wi-Fi setup dialog opens, and a scan
 * activity is a second way in. Each time the printer list LiveData changes, the status layout
 * switches between login, offline, empty and list views, and EventBus discovery events drive the
 * setup dialog's search animation.
 */
package com.allavio.print.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.utils.GsonUtil
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.print.data.bean.Hash
import com.allavio.print.data.bean.Param
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.widget.DeviceDetailsDialog
import com.allavio.print.ui.widget.SetWifiDialog
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentCloudBinding
import hprt.com.evteren.databinding.PrintItemConnectedDeviceBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements StatusAction so that showLayout and showComplete draw into the hlStatusHint view that
 * getStatusLayout returns.
 */
class CloudFragment : BaseVBFragment<FragmentCloudBinding>(R.layout.fragment_cloud), StatusAction {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and its lists and
     * UI state are shared with other fragments of that activity.
     */
    internal val connectViewModel: ConnectViewModel by sharedViewModel()
    /**
     * Time in milliseconds when the last getCaiNiaoCode request returned. It starts at 0, so the
     * first request is never throttled.
     */
    private var sendTime = 0L
    /**
     * Only checkWifi uses this. It is lazy because requireContext throws until the fragment is
     * attached.
     */
    private val kConfirmDialog by lazy {
        KConfirmDialog(requireContext())
    }

    private val deviceDetailsDialog by lazy {
        DeviceDetailsDialog(requireContext())
    }

    /**
     * Built once on first use. It gets the shared view model and a click listener that holds this
     * fragment, so later showSetWifiDialog calls reuse the same instance and its device list.
     */
    internal val setWifiDialog by lazy {
        SetWifiDialog(requireContext()).apply {
            setScanVisible(true)
            setConnectViewModel(connectViewModel)
            setOnDeviceClickListener(WifiDialogClickListener(this@CloudFragment, this))
        }
    }


    /**
     * Must be registered while the fragment is being created, which is why it is a property
     * initializer. The callback receives the scanned text.
     */
    internal val launcherScan = registerForActivityResult(
        object : ActivityResultContract<Int, String>() {
            // LogisticsCenter.completion resolves the route into postcard.destination, the
            // activity class. The Int input is not used, and the extra tells the scan screen which
            // flow started it.
            override fun createIntent(context: Context, input: Int): Intent {
                val postcard = ARouter.getInstance().build("/ScanModule/scanContentView")
                LogisticsCenter.completion(postcard)
                val destination = postcard.destination
                return Intent(
                    requireContext(),
                    destination
                ).apply {
                    putExtra(
                        "flag_scan_key",
                        "flag_scan_from_cloud_printer_add_distribution_network"
                    )
                }
            }

            // A missing intent or a missing "result" extra becomes an empty string, which the
            // callback treats as nothing scanned.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return intent?.getStringExtra("result") ?: ""
            }
        }
    ) {
        // Empty results, such as a cancelled scan, end here without any message.
        if (it.isNullOrEmpty()) return@registerForActivityResult

        LogUtils.d("添加打印机->$it")
        // Results shorter than six characters are rejected. For example, "AB12C" (5 chars) shows
        // the not-found toast, while "AB12CD" reaches handleLauncherScan.
        if (it.length < 6) {
            ToastUtils.showShort(getString(R.string.base_not_found_device))
            return@registerForActivityResult
        }
        // The same scanned text is passed as both the second and the third argument.
        scopeLife {
            handleLauncherScan(this, it, it)
        }
    }

    /**
     * Sets up the adapter with an empty list so that changeState sees a non-null, empty models
     * list before the first server result arrives.
     */
    override fun initView() {
        mBinding.rvCloudPrinterList.grid(1).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<LocalConnectDeviceInfo>(R.layout.print_item_connected_device)
            // The "more" area opens the per-device action sheet, while a tap on the rest of the
            // row connects the device or shows its details.
            onClick(R.id.llMore) {
                val localDevice = getModel<LocalConnectDeviceInfo>()
                clickDevice(localDevice)
            }
            onClick(R.id.item) {
                val localDevice = getModel<LocalConnectDeviceInfo>()
                // Only one printer may be kept at a time. If another one is kept, the user must
                // confirm before it is disconnected and this one is connected.
                if (!localDevice.isConnect) {
                    val otherDevice = DeviceHelper.getDeviceKeep()
                    if (otherDevice != null) {
                        activity?.let {
                            ActivityUtils.showConfirm(
                                it,
                                getString(R.string.base_kind_reminder),
                                getString(R.string.print_whether_disconnect)
                            ) {
                                dismissConnectedDevice(otherDevice)
                                checkCloudPrinter(localDevice)
                            }
                        }

                    } else {
                        checkCloudPrinter(localDevice)
                    }
                } else {
                    // deviceInfo holds the JSON of a DeviceInfo. Without it, a tap on a connected
                    // row does nothing. The isShow check stops the same dialog from opening twice.
                    if (localDevice.deviceInfo != null) {
                        if (!deviceDetailsDialog.isShow()) {
                            deviceDetailsDialog.setDevice(
                                GsonUtil.getInstance().fromJson(
                                    localDevice.deviceInfo, DeviceInfo::class.java
                                ), localDevice
                            )
                            deviceDetailsDialog.showDialog()
                        }
                    }
                }
            }
            // Cloud printers show the MAC line and hide the status line; every other connect type
            // shows the opposite.
            onBind {
                val localDevice = getModel<LocalConnectDeviceInfo>()
                val binding = getBinding<PrintItemConnectedDeviceBinding>()
                with(binding) {
                    tvMAC.visibility =
                        if (localDevice.connectType == DeviceInfo.CONNECT_TYPE_CLOUD) View.VISIBLE else View.GONE
                    tvStatus.visibility =
                        if (localDevice.connectType == DeviceInfo.CONNECT_TYPE_CLOUD) View.GONE else View.VISIBLE
                }
            }
        }.models = arrayListOf()

        // Follows the same rule as a row tap: a kept device is disconnected, after confirmation,
        // before the permission flow for adding a printer starts.
        mBinding.mbAddPrinter.clickWithTrigger {
            val otherDevice = DeviceHelper.getDeviceKeep()
            if (otherDevice != null) {
                activity?.let {
                    ActivityUtils.showConfirm(
                        it,
                        getString(R.string.base_kind_reminder),
                        getString(R.string.print_whether_disconnect)
                    ) {
                        dismissConnectedDevice(otherDevice)
                        checkPermission()
                    }
                }

            } else {
                checkPermission()
            }
        }
        // The isRegistered guard keeps a second initView call from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Starts the first load of the printer list. The results arrive through the
        // cloudPrinterList observer in startObserve.
        connectViewModel.getCloudPrinterDeviceList()
    }

    /**
     * Builds two parallel lists, labels and icons, with matching order. Connected devices get
     * details and disconnect; others get connect.
     */
    private fun clickDevice(localDevice: LocalConnectDeviceInfo) {
        val itemList = if (localDevice.isConnect)
            mutableListOf(
                getString(R.string.base_rename),
                getString(R.string.base_remove_device),
                getString(R.string.template_net_alert_view_show_detail),
                getString(R.string.print_disconnect)
            ) else mutableListOf(
            getString(R.string.base_rename),
            getString(R.string.base_remove_device),
            getString(R.string.base_connect)
        )

        val imgItemList = if (localDevice.isConnect)
            mutableListOf(
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_remove_circle,
                R.drawable.base_svg_details_circle,
                R.drawable.base_svg_disconnect_circle,
            ) else mutableListOf(
            R.drawable.base_svg_edit_circle,
            R.drawable.base_svg_remove_circle,
            R.drawable.base_svg_connect_circle
        )

        KAlertView(
            requireContext(),
            itemList,
            imgItemList,
            false
        ).setOnOperationListener { position ->
            when (itemList[position]) {
                getString(R.string.base_rename) -> renameDevice(localDevice)
                getString(R.string.base_remove_device) -> {
                    activity?.let { c ->
                        ActivityUtils.showConfirm(
                            c,
                            getString(R.string.base_tip),
                            getString(R.string.base_ask_sure_to_delete_device)
                        ) {
                            // Removal needs a device address; rows without one do nothing after
                            // the confirmation.
                            localDevice.deviceAddress?.let { id ->
                                connectViewModel.unbindCloudPrinter(id)
                            }
                        }
                    }
                }

                getString(R.string.base_connect) -> {
                    val otherDevice = DeviceHelper.getDeviceKeep()
                    if (otherDevice != null) {
                        activity?.let {
                            ActivityUtils.showConfirm(
                                it,
                                getString(R.string.base_kind_reminder),
                                getString(R.string.print_whether_disconnect)
                            ) {
                                dismissConnectedDevice(otherDevice)
                                checkCloudPrinter(localDevice)
                            }
                        }

                    } else {
                        checkCloudPrinter(localDevice)
                    }
                }

                getString(R.string.template_net_alert_view_show_detail) -> {
                    // This repeats the connected-row tap path, so a stale menu on an unconnected
                    // device cannot open the details.
                    if (localDevice.isConnect && localDevice.deviceInfo != null && !deviceDetailsDialog.isShow()) {
                        deviceDetailsDialog.setDevice(
                            GsonUtil.getInstance().fromJson(
                                localDevice.deviceInfo, DeviceInfo::class.java
                            ), localDevice
                        )
                        deviceDetailsDialog.showDialog()
                    }
                }

                getString(R.string.print_disconnect) -> {
                    // Clears the global device, the kept device and the last-connect record, so
                    // other screens no longer treat this printer as active.
                    App.deviceInfo.postValue(null)
                    DeviceHelper.setDeviceKeep(null)
                    App.removeLastConnectDevice()
                    localDevice.isConnect = false
                    // The row object is flagged disconnected and then put back at the same index.
                    // Assigning models again redraws the row at once, before the server list
                    // reloads.
                    val data = mBinding.rvCloudPrinterList.mutable
                    val index = data.indexOf(localDevice)
                    if (index != -1) {
                        data[index] = localDevice
                        mBinding.rvCloudPrinterList.models = data
                    }
                    connectViewModel.getCloudPrinterList_2()
                }
            }
        }.showDialog()
    }

    /**
     * Opens a text prompt prefilled with the current effectName.
     */
    private fun renameDevice(
        localDevice: LocalConnectDeviceInfo
    ) {
        activity?.let {
            ActivityUtils.showInputTip(
                it,
                getString(R.string.base_rename), { text ->
                    if (text.isEmpty()) {
                        ToastUtils.show(getString(R.string.base_please_enter_the_device_name))
                        return@showInputTip
                    }
                    // The list refresh runs only after renameDeviceOnServer returns without
                    // throwing, since both run in order in one coroutine.
                    scopeNetLife {
                        renameDeviceOnServer(this, localDevice, text)
                        connectViewModel.getCloudPrinterList_2()
                    }
                },
                {},
                localDevice.effectName,
                getString(R.string.base_please_enter_bluetooth_name)
            )
        }
    }

    /**
     * Devices without an address cannot be connected, so the method returns at once.
     */
    private fun checkCloudPrinter(localDevice: LocalConnectDeviceInfo) {
        localDevice.deviceAddress ?: return
        // Runs on the IO dispatcher inside a lifecycle-bound scope, so the work is cancelled when
        // the fragment's lifecycle ends.
        scopeLife(
            dispatcher = Dispatchers.IO
        ) {
            try {
                // The previous kept device and the last-connect record are cleared before
                // connecting. A failure is shown to the user and leaves nothing kept.
                DeviceHelper.setDeviceKeep(null)
                App.removeLastConnectDevice()
                // connectWebDevice keeps the device and records it as the last connected one.
                connectWebDevice(localDevice)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops normally instead of showing an
                // error toast.
                if (e is CancellationException) throw e
                LogUtils.e(e)
                ToastUtils.showShort(e.message ?: e.toString())
                // After a failure the list is reloaded so the rows match the server again.
                connectViewModel.getCloudPrinterList_2()
            }
        }
    }

    /**
     * Disconnects the printer that is currently kept before another one is connected, then
     * refreshes the list that matches its connect type.
     */
    private fun dismissConnectedDevice(
        otherDevice: DeviceInfo
    ) {

        PrintManagerFacade.getInstance().disConnect()
        when (otherDevice.connectType) {
            DeviceInfo.CONNECT_TYPE_BLUETOOTH -> {
                connectViewModel.getBluetoothDeviceList()

            }

            DeviceInfo.CONNECT_TYPE_WIFI -> {
                connectViewModel.getWifiDeviceList()
            }

            // Only the cloud type also clears the global device state here, because it is this
            // fragment's own list that has to drop the connected flag.
            DeviceInfo.CONNECT_TYPE_CLOUD -> {
                App.deviceInfo.postValue(null)
                DeviceHelper.setDeviceKeep(null)
                App.removeLastConnectDevice()
                connectViewModel.getCloudPrinterList_2()
            }
        }

        // Printer info is cleared for every connect type, including types that match no branch
        // above.
        App.clearPrinterInfo()
    }

    override fun initData() {
        // Picks the status view once at start, based on the login state, network state and the
        // current adapter models.
        changeState()
    }

    override fun startObserve() {
        // Error messages are shown as toasts. A message equal to the no-network string also drops
        // the current device and empties the list, but only when a device was set.
        connectViewModel.uiState.observeSticky(viewLifecycleOwner) {
            it.errMsg?.let { err ->
                ToastUtils.showShort(err)
                if (err == getString(R.string.base_un_connect_net)) {
                    if (App.deviceInfo.value != null) {
                        App.deviceInfo.postValue(null)
                        DeviceHelper.setDeviceKeep(null)
                        App.removeLastConnectDevice()
                        mBinding.rvCloudPrinterList.models = arrayListOf()
                    }
                }
            }
        }
        // Devices found while the Wi-Fi setup dialog is searching are added to that dialog one at
        // a time.
        connectViewModel.updateDevice.observe(viewLifecycleOwner) {
            setWifiDialog.addDevice(it!!)
        }
        // A list that arrives while no user is logged in is thrown away and an empty list is shown
        // instead. The status view is then recomputed either way.
        connectViewModel.cloudPrinterList.observeSticky(viewLifecycleOwner) {
            if (App.userEntity.value != null)
                mBinding.rvCloudPrinterList.models = it
            else {
                mBinding.rvCloudPrinterList.models = arrayListOf()
            }
            changeState()
        }
        // A logout posts null, which is ignored here; a login triggers a reload of the cloud
        // printer list.
        App.userEntity.observe(viewLifecycleOwner) {
            it ?: return@observe
            connectViewModel.getCloudPrinterList_2()
        }
        deviceDetailsDialog.setClickProxy(object : DeviceDetailsDialog.OnClickProxy {
            override fun changePaperType(paperList: List<Hash>, param: Param) {

            }

            override fun changeDensity() {

            }

            override fun changePrintSpeed() {

            }

            override fun changePrintMode() {

            }

            override fun changeBasicSetting(params: List<Param>, info: LocalConnectDeviceInfo) {

            }

            override fun showError() {

            }

            override fun updateFirmware() {

            }

            // Disconnects from the details dialog with the same three clears as the action sheet,
            // but leaves the row's isConnect flag for the reload to update.
            override fun disconnect(localDevice: LocalConnectDeviceInfo) {
                DeviceHelper.setDeviceKeep(null)
                App.removeLastConnectDevice()
                App.deviceInfo.postValue(null)
                connectViewModel.getCloudPrinterList_2()
            }

            // Uses the same confirm-then-unbind path as the action sheet's remove item.
            override fun remove(localDevice: LocalConnectDeviceInfo) {
                ActivityUtils.showConfirm(
                    requireActivity(),
                    getString(R.string.base_tip),
                    getString(R.string.base_ask_sure_to_delete_device)
                ) {
                    localDevice.deviceAddress?.let {
                        connectViewModel.unbindCloudPrinter(it)
                    }
                }
            }

        })
        // A second observer on the same uiState: any success closes the details dialog and reloads
        // the list after it has closed.
        connectViewModel.uiState.observeSticky(viewLifecycleOwner) {
            if (it.success != null) {
                deviceDetailsDialog.dismissWith {
                    connectViewModel.getCloudPrinterList_2()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the fragment comes back into view, so it picks up changes
        // made on other screens.
        connectViewModel.getCloudPrinterList_2()
    }

    override fun onDestroy() {
        // Registration was done in initView, and this is the matching removal.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * When nearby-Wi-Fi access is already granted, Wi-Fi must also be switched on before the
     * location step. A fresh grant goes straight to the location step.
     */
    private fun checkPermission() {
        if (XXPermissions.isGranted(requireContext(), Permission.NEARBY_WIFI_DEVICES)) {
            if (!checkWifi()) return
            requestFineLocation()
        } else {
            XXPermissions.with(this)
                .permission(Permission.NEARBY_WIFI_DEVICES)
                .interceptor(PermissionInterceptor(R.string.base_permission_description_wifi))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Only a full grant continues. A partial grant does nothing.
                        if (all) requestFineLocation()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        showSetWifiDialog()
                    }
                })
        }
    }

    /**
     * With fine location granted, the current SSID is read and filled into the setup dialog when
     * one is found, and the dialog is then shown.
     */
    private fun requestFineLocation() {
        if (XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)) {
            val wifiSSID = getWifiSSID(requireContext())
            wifiSSID?.let {
                setWifiDialog.setWifiSSID(it)
            }
            showSetWifiDialog()
        } else {
            XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(PermissionInterceptor(R.string.base_permission_description_wifi))
                .request { permissions, all ->
                    if (all) {
                        val wifiSSID = getWifiSSID(requireContext())
                        wifiSSID?.let {
                            setWifiDialog.setWifiSSID(it)
                        }
                        showSetWifiDialog()
                    }
                }
        }
    }

    /**
     * Returns false and offers a shortcut to the system Wi-Fi settings when Wi-Fi is off, so the
     * caller stops the add flow.
     */
    private fun checkWifi(): Boolean {
        val wifiManager = requireContext().applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            kConfirmDialog.setDialogTitle(R.string.base_kind_reminder)
                .setDialogTipMsg(R.string.print_please_open_wifi)
                .setOnConfirmListener {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }.showDialog()
            return false
        }
        return true
    }

    /**
     * Empties the shared device list first, so devices found in an earlier session are not shown,
     * and only then opens the dialog.
     */
    fun showSetWifiDialog() {
        connectViewModel.deviceList.value = arrayListOf()
        connectViewModel.bluetoothBinder?.changeDiscoveryState(true, "10")
        setWifiDialog.showDialog()
    }

    /**
     * Checks are made in order: login, then network, then list contents. The add button is hidden
     * only in the logged-out state.
     */
    private fun changeState() {
        if (App.userEntity.value == null) {
            showLayout(
                R.drawable.base_bg_not_login,
                R.string.base_connect_login_to_use_cloud_print_tip,
                resources.getDimensionPixelSize(R.dimen.normal_420dp),
                resources.getDimensionPixelSize(R.dimen.normal_240dp),
                object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                    }
                },
                getString(R.string.base_login)
            )
            mBinding.mbAddPrinter.visibility = View.GONE
        } else {
            mBinding.mbAddPrinter.visibility = View.VISIBLE
            if (!NetWorkCheckUtils.isNetworkAvailable(requireContext())) {
                showLayout(
                    R.drawable.base_bg_unconnect,
                    R.string.base_un_connect_net,
                    resources.getDimensionPixelSize(R.dimen.normal_420dp),
                    resources.getDimensionPixelSize(R.dimen.normal_240dp),
                    null
                )
            } else {
                // A null models list counts as not empty and leads to showComplete; only a
                // non-null empty list shows the add-device tip.
                val datas = mBinding.rvCloudPrinterList.bindingAdapter.models
                if (datas != null && datas.size == 0) {
                    showLayout(
                        R.drawable.base_bg_unconnect,
                        R.string.base_connect_tip_add_device,
                        resources.getDimensionPixelSize(R.dimen.normal_420dp),
                        resources.getDimensionPixelSize(R.dimen.normal_240dp),
                        null,
                        true,
                        getString(R.string.base_device_not_yet_connected)
                    )
                } else {
                    showComplete()
                }
            }
        }

    }

    /**
     * Tries up to three sources for the SSID. For example, "\"Office\"" from WifiManager becomes
     * Office. "<unknown ssid>" or an empty value falls through to the active NetworkInfo extraInfo
     * and then to the configured network list.
     */
    internal fun getWifiSSID(context: Context) = context.applicationContext.getSystemService(
        Context.WIFI_SERVICE
    )
        .let {
            it as WifiManager
            val wifiConnecInfo = it.connectionInfo
            // Trimming removes spaces and control characters at both ends before the quote check.
            // A null connection info leaves the result null.
            var wifiId: String? = wifiConnecInfo?.ssid?.trim { c -> c <= ' ' }

            // The quote check runs only on a non-empty value; for example, "\"Lab\"" becomes Lab.
            if (!TextUtils.isEmpty(wifiId) && wifiId?.get(0) == '"' && wifiId[wifiId.length - 1] == '"') {
                wifiId = wifiId.substring(1, wifiId.length - 1)
            }
            // A null value skips both fallbacks, so a missing connection info returns null and the
            // caller leaves the dialog's SSID unchanged.
            if (wifiId != null && (TextUtils.isEmpty(wifiId) || wifiId.trim { c -> c <= ' ' }.equals(
                    "<unknown ssid>", ignoreCase = true
                ))
            ) {
                val network = getNetworkInfo(context)
                if (network != null && network.isConnected && network.extraInfo != null) {
                    // Every double quote in extraInfo is removed, not only the outer pair.
                    wifiId = network.extraInfo.replace("\"", "")
                }
            }
            if (wifiId != null && (TextUtils.isEmpty(wifiId) || wifiId.trim { c -> c <= ' ' }.equals(
                    "<unknown ssid>", ignoreCase = true
                ))
            ) {
                // removeSurrounding drops only a matching pair of outer quotes. The "<unknown
                // ssid>" text returned on no match is left as it is.
                wifiId = getSSIDByNetworkId(context)?.removeSurrounding("\"")
            }
            wifiId
        }

    /**
     * Any exception while getting the service or the active network is printed and turned into
     * null.
     */
    fun getNetworkInfo(context: Context): NetworkInfo? {
        try {
            val connectivity = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            return connectivity.activeNetworkInfo
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Finds the saved configuration whose networkId equals the current connection's. The first
     * match wins, and its SSID is returned with its quotes.
     */
    private fun getSSIDByNetworkId(context: Context): String? {
        val wifiManager = context.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        val connectionInfo = wifiManager.connectionInfo
        val networkId = connectionInfo.networkId
        val configurations = wifiManager.configuredNetworks
        for (i in configurations.indices) {
            val config = configurations[i]
            if (config.networkId == networkId) {
                return config.SSID
            }
        }
        // No matching configuration returns the same marker text that the caller checks for, not
        // null.
        return "<unknown ssid>"
    }

    override fun getStatusLayout(): StatusLayout = mBinding.hlStatusHint

    /**
     * Runs on the main thread because it touches the dialog. Events with a null action and events
     * of any connect type other than Bluetooth are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: ConnectionEvent) {
        val action = event.intent.action
        if (action == null) {
            return
        } else {
            if (event.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                when (action) {
                    "com.allavio.print.ui.service.START_DISCOVERY_DEVICE" -> {
                        setWifiDialog.startFoundDeviceAnim()
                    }

                    "com.allavio.print.ui.service.DISCOVERY_FINISH" -> {
                        setWifiDialog.stopFoundDevice()
                    }
                }
            }
        }
    }

    /**
     * Asks for the IMEI with an empty prompt and an empty default value. The popup is passed on
     * with the typed text.
     */
    internal fun showEnterIMEI(sn: String, cloudDeviceInfo: CloudDeviceInfo) {
        activity?.let {
            ActivityUtils.showInputTip(
                it,
                getString(R.string.base_enter_imei),
                "",
                { popup, imei ->
                    scopeLife {
                        // A Cainiao code is requested with the typed IMEI.
                        confirmEnterIMEI(imei, sn, cloudDeviceInfo, popup)
                    }
                },
                {},
                "",
                false
            )
        }
    }

    /**
     * Throttled to one request every 2000 ms. For example, with sendTime at 10000 a call at 11500
     * returns without a request or a callback, while a call at 12100 goes ahead.
     */
    internal suspend fun getCaiNiaoCode(
        imei: String,
        sn: String,
        cloudDeviceInfo: CloudDeviceInfo,
        callback: (Boolean) -> Unit = {}
    ) {
        if (System.currentTimeMillis() - sendTime < 2000) return
        val map = AtlasRequestMap.create(
            "Third",
            "getCainiaoVerifyCode",
            "imei" to imei
        )
        try {
            val res = coroutineScope {
                // coroutineScope makes the request a child of the calling coroutine, so cancelling
                // the caller also cancels the request.
                Post<String>("/api/tem.distInterface/distData") {
                    json(map)
                }.await()
            }
            // Updated only after a reply arrives. A request that throws does not start the
            // two-second window.
            sendTime = System.currentTimeMillis()
            val json = JSONObject(res)
            val code = json.optInt("code")
            val msg = json.optString("message")
            // Only code 200 opens the verification-code prompt. Any other code shows the server
            // message and reports false.
            if (code == 200) {
                //获取取件码成功则填写
                activity?.let {
                    ActivityUtils.showInputTip(
                        it,
                        getString(R.string.base_enter_cainiao_code),
                        "",
                        { popup, verifyCode ->
                            bindCaiNiaoCloudPrinter(sn, imei, verifyCode, cloudDeviceInfo) {
                                // The prompt closes only after a successful bind. On failure it
                                // stays open so the code can be entered again.
                                if (it) {
                                    popup.dismiss()
                                }
                            }

                        },
                        {},
                        "",
                        false
                    )
                }
                callback(true)
            } else {
                ToastUtils.showShort(msg)
                callback(false)
            }
        } catch (e: Exception) {
            // Other failures, including a reply that is not valid JSON, show a generic toast and
            // do not invoke the callback.
            if (e is CancellationException) throw e
            ToastUtils.showShort(getString(R.string.base_get_cainiao_code_error_tip))
        }
    }

    /**
     * Starts the scope-taking overload in a lifecycle-bound coroutine. On success it shows a toast
     * and reports true; a failure reports nothing.
     */
    private fun bindCaiNiaoCloudPrinter(
        sn: String,
        imei: String,
        verifyCode: String,
        cloudDeviceInfo: CloudDeviceInfo,
        callback: (Boolean) -> Unit = {}
    ) {
        scopeLife {
            bindCaiNiaoCloudPrinter(this, sn, imei, verifyCode, cloudDeviceInfo) { ok ->
                if (ok) {
                    ToastUtils.showShort(getString(R.string.base_binding_successful))
                    callback(true)
                }
            }
        }
    }
}
