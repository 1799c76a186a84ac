/*
 * Runs the Bluetooth tab of the printer connection screen. It lists saved printers from the shared
 * ConnectViewModel, lets the user connect, disconnect, rename, remove or inspect each one, and
 * opens a scan dialog for adding new printers. initView wires the dialogs and the add button.
 * initData builds the list adapter and starts a firmware check for the kept device. startObserve
 * subscribes to view model and App live data and requests the device list. Connection results
 * arrive as ConnectionEvent values in uiState and are dispatched by onEventReceive. Device
 * commands go through the view model's bluetooth binder, and firmware work is handed on as
 * EventBus events.
 */
package com.allavio.print.ui.fragment

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.allavio.base.common.ConnectMethod
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.BaseAppUploadDialog
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.PingUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.event.BuriedPointUtils
import com.allavio.print.data.bean.FirmwareInfo
import com.allavio.print.data.bean.Hash
import com.allavio.print.data.bean.Param
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.FirmwareEvent
import com.allavio.print.event.UpdateFirmwareEvent
import com.allavio.print.listener.OnSendCommandListener
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.widget.BlueToothListDialog
import com.allavio.print.ui.widget.DeviceDetailsDialog
import com.allavio.print.ui.widget.DeviceParameterSettingDialog
import com.allavio.print.utils.ErrorUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentBluetoothBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements StatusAction by returning hlStatusHint from getStatusLayout, which showLayout and
 * showComplete then use. Implements OnSendCommandListener so the details and parameter dialogs can
 * send commands and reconnect requests back through this fragment.
 */
class BluetoothFragment : BaseVBFragment<FragmentBluetoothBinding>(R.layout.fragment_bluetooth),
    StatusAction, OnSendCommandListener {

    /**
     * Created in initView. doRefresh and connectBluetoothDevice dereference it with !!, so
     * initView must run before either of them.
     */
    private var kConfirmDialog: KConfirmDialog? = null
    /**
     * connectDevice sets this to true and reConnect sets it to false. When CONNECT_DEVICE_SUCCESS
     * arrives while it is true, the fragment leaves the screen after 500 ms if the printer status
     * is 0. The success handler then sets it back to true.
     */
    private var backHome = false
    private lateinit var notifyDialog: NotifyDialog
    /**
     * initView builds this only if it is still null, so one handle is kept across view
     * recreations. onDestroy closes it. setBluetoothPrinterMappingSuccess uses it for the
     * connect-record DAO.
     */
    var database: AppDatabase? = null
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so this fragment sees the
     * same lists, binders and counters as the other fragments of that activity.
     */
    internal val connectViewModel: ConnectViewModel by sharedViewModel()
    /**
     * A lateinit set in initData. The bluetoothList observer in startObserve writes
     * adapter.models, so initData must run before that observer delivers a value.
     */
    private lateinit var adapter: BindingAdapter

    /**
     * Built on first access with requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    internal val blueToothListDialog: BlueToothListDialog by lazy {
        BlueToothListDialog(requireContext())
    }

    internal val detailsDialog: DeviceDetailsDialog by lazy {
        DeviceDetailsDialog(requireContext())
    }

    /**
     * 延迟显示帮助项
     */
    val delayAction = Runnable {
        // Posted on btAddDevice 15 s after a scan starts. It posts showHelp only when the saved
        // device list is still empty. The updateDevice observer and onCancelClick remove it. The
        // !! requires bluetoothList to already hold a value.
        if (connectViewModel.bluetoothList.value!!.isEmpty()) {
            connectViewModel.showHelp.postValue(true)
        }
    }

    internal val mLoadingDialog: KCircleProgressDialog by lazy {
        KCircleProgressDialog(requireContext())
    }

    /**
     * Configures the saved-device list and wires its clicks. If a kept device exists, it also
     * checks firmware after a network check.
     */
    override fun initData() {
        // grid(1) gives one column. With includeVisible, the grid divider is also drawn along the
        // outer edges.
        adapter = mBinding.rvConnectedDevice.grid(1)
            .divider {
                setDrawable(R.drawable.divider_grid)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }
            .setup {
                // Only LocalConnectDeviceInfo rows are registered, so any getModel call in the
                // click handlers below reads that type.
                addType<LocalConnectDeviceInfo>(R.layout.print_item_connected_device)
                setAnimation(AnimationType.SLIDE_RIGHT)
                onClick(R.id.llMore) {
                    val model = getModel<LocalConnectDeviceInfo>()
                    // The position falls back to 0 only when the adapter has no data list. A model
                    // absent from the list yields indexOf's -1.
                    val index = _data?.indexOf(model) ?: 0
                    clickDevice(model, index)
                }
                // A tap on the row body shows details for a connected printer and starts a
                // connection for any other.
                onClick(R.id.item) {
                    val item = getModel<LocalConnectDeviceInfo>()
                    if (item.isConnect) {
                        showDetails(item)
                    } else {
                        connectDevice(item)
                    }
                }
                // The raw statusValue of the row is wrapped in PrinterStatus for the bottom status
                // sheet.
                onClick(R.id.tvStatus) {
                    val printerStatus =
                        PrinterStatus(getModel<LocalConnectDeviceInfo>().statusValue)
                    //点击查看打印机状态详情
                    App.showBottomDeviceState(printerStatus)
                }
            }
        // Runs only when DeviceHelper holds a kept device. If the ping fails, nothing happens and
        // no firmware check runs.
        DeviceHelper.getDeviceKeep()?.let {
            PingUtils.checkNetWork(object : PingUtils.OnPingListener {
                override fun onPingSuccess() {
                    checkFirmware(it)
                }

                override fun onPingFailed() {

                }
            })
        }
        mBinding.rvConnectedDevice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hides the add button when a drag starts while more content lies below, or on any
                // scroll state change once the list sits at its end after having scrolled.
                // Otherwise it reappears on idle. Example: a scrolled list that settles at the
                // bottom matches the second test even when idle, so the button stays hidden.
                if ((newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.canScrollVertically(1))
                    || (!recyclerView.canScrollVertically(
                        1
                    )
                            && recyclerView.canScrollVertically(-1))
                ) {
                    hideAnim(mBinding.btAddDevice)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showAnim(mBinding.btAddDevice)
                }
            }
        })
    }

    /**
     * Slides the add button back to its resting position over 300 ms.
     */
    private fun showAnim(view: View) {
        view.animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .start()
    }

    private fun hideAnim(view: View) {
        // Moves the button down by its own height plus normal_40dp. For example, with a 100 px
        // button and an 80 px dimension, translationY becomes 180.
        val dp40 = resources.getDimensionPixelSize(R.dimen.normal_40dp)
        view.animate()
            .translationY(view.height.toFloat() + dp40)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300)
            .start()
    }

    /**
     * 点击更多按钮
     */
    private fun clickDevice(info: LocalConnectDeviceInfo, pos: Int) {
        // Builds the option menu. The label list and icon list for each state are parallel, so
        // index i of one pairs with index i of the other.
        val renameString = getString(R.string.base_rename)
        val removeDeviceString = getString(R.string.base_remove_device)
        val connectString = getString(R.string.base_connect)
        val detailString = getString(R.string.template_net_alert_view_show_detail)
        val disconnectString = getString(R.string.print_disconnect)
        val connectDeviceOption =
            mutableListOf(renameString, removeDeviceString, detailString, disconnectString)
        val connectDeviceValue =
            mutableListOf(
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_remove_circle,
                R.drawable.base_svg_details_circle,
                R.drawable.base_svg_disconnect_circle
            )
        val noConnectDeviceOption =
            mutableListOf(renameString, removeDeviceString, connectString)
        val noConnectDeviceValue =
            mutableListOf(
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_remove_circle,
                R.drawable.base_svg_connect_circle
            )
        // A connected printer gets rename, remove, details and disconnect. Any other printer gets
        // rename, remove and connect.
        val deviceOption =
            if (info.isConnect) connectDeviceOption else noConnectDeviceOption
        val deviceOptionName =
            if (info.isConnect) connectDeviceValue else noConnectDeviceValue
        val kAlertView =
            KAlertView(
                requireContext(),
                deviceOption,
                deviceOptionName,
                false
            )
        // The listener receives the chosen index and maps it back through its label. Example: for
        // an unconnected printer, index 2 is connectString and leads to connectDevice.
        kAlertView.setOnOperationListener {
            when (deviceOption[it]) {
                renameString -> renameDevice(info)
                removeDeviceString -> {
                    if (info.isConnect) {
                        removeDeviceWithDisconnect(info)
                    } else {
                        removeDevice(info)
                    }
                }
                detailString -> {
                    showDetails(info)
                }
                connectString -> {
                    connectDevice(info)
                }
                disconnectString -> {
                    disconnectDevice(info, pos)
                }
            }
        }.showDialog()
    }

    /**
     * Status checks are stopped only while a device binder is bound. connectCount goes to 0 and
     * the row is saved as not connected, keyed by deviceAddress. The recommended template is
     * cleared, and disConnectSelf is stored as true. Only row pos is refreshed.
     */
    private fun disconnectDevice(info: LocalConnectDeviceInfo, pos: Int) {
        connectViewModel.deviceBinder?.let {
            DeviceService.stopCheckStatus()
        }
        connectViewModel.bluetoothBinder?.toDisConnectDevice()
        connectViewModel.connectCount.postValue(0)
        info.isConnect = false
        info.saveOrUpdate("deviceAddress = ?", info.deviceAddress)
        App.recommendTemplate.value = null
        SPUtils.getInstance().put("disConnectSelf", true)
        adapter.notifyItemChanged(pos)
    }

    /**
     * Copies the saved name, address and distance into a new Bluetooth DeviceInfo. It brackets
     * connectBluetoothDevice with a stop and a start of status checks. When that call only opens a
     * confirm dialog, the checks restart before the user answers.
     */
    private fun connectDevice(info: LocalConnectDeviceInfo) {
        connectViewModel.deviceBinder?.let {
            DeviceService.stopCheckStatus()
        }
        backHome = true
        val deviceInfo = DeviceInfo(DeviceInfo.CONNECT_TYPE_BLUETOOTH)
        deviceInfo.name = info.deviceName
        deviceInfo.address = info.deviceAddress
        deviceInfo.distance = info.distance
        connectBluetoothDevice(deviceInfo)
        connectViewModel.deviceBinder?.let {
            DeviceService.startCheckStatus()
        }
    }

    /**
     * An empty entry shows a toast and saves nothing. Otherwise the nickname and isEditName are
     * saved by address and the list is reloaded. The input starts from effectName.
     */
    private fun renameDevice(info: LocalConnectDeviceInfo) {
        activity?.let { activity ->
            ActivityUtils.showInputTip(activity,
                getString(R.string.base_rename), {
                    if (it.isEmpty()) {
                        ToastUtils.show(getString(R.string.base_please_enter_bluetooth_name))
                    } else {
                        info.nickname = it
                        info.isEditName = true
                        info.saveOrUpdate("deviceAddress = ?", info.deviceAddress)
                        connectViewModel.getBluetoothDeviceList()
                    }
                }, {}, info.effectName,
                getString(R.string.base_please_enter_bluetooth_name), false
            )
        }
    }

    /**
     * After the user confirms, status checks stop, the binder disconnects and connectCount becomes
     * 0, all before the removal task runs.
     */
    private fun removeDeviceWithDisconnect(info: LocalConnectDeviceInfo) {
        activity?.let {
            ActivityUtils.showConfirm(it,
                getString(R.string.base_tip),
                getString(R.string.base_ask_sure_to_delete_device),
                {
                    connectViewModel.deviceBinder?.let {
                        DeviceService.stopCheckStatus()
                    }
                    connectViewModel.bluetoothBinder?.toDisConnectDevice()
                    connectViewModel.connectCount.postValue(0)
                    // The rows are deleted on IO; the task then refreshes the list.
                    scopeLife(dispatcher = Dispatchers.IO) {
                        RemoveDeviceWithDisconnectTask(info, this@BluetoothFragment).run()
                    }
                })
        }
    }

    /**
     * Unlike removeDeviceWithDisconnect, this confirms and runs the removal task on IO without
     * touching the connection.
     */
    private fun removeDevice(info: LocalConnectDeviceInfo) {
        activity?.let {
            ActivityUtils.showConfirm(it,
                getString(R.string.base_tip),
                getString(R.string.base_ask_sure_to_delete_device),
                {
                    scopeLife(dispatcher = Dispatchers.IO) {
                        RemoveDeviceTask(info, this@BluetoothFragment).run()
                    }
                })
        }
    }

    /**
     * Needs a current App.deviceInfo, otherwise only a toast appears. The fragment registers
     * itself as the dialog's command listener before the dialog is shown.
     */
    private fun showDetails(
        info: LocalConnectDeviceInfo
    ) {
        App.deviceInfo.value?.let {
            detailsDialog.apply {
                setDevice(it, info)
                addOnSendCommandListener(this@BluetoothFragment)
                showDialog()
            }
        } ?: ToastUtils.showShort(getString(R.string.base_device_message_empty))
    }

    override fun startObserve() {
        // These observe with the view lifecycle as owner, so the callbacks follow this
        // fragment's view rather than the activity's lifecycle.
        connectViewModel.refreshBluetooth.observe(viewLifecycleOwner) {
            if (it) {
                doRefresh()
            }
        }
        // Each device found by a scan is added to the scan dialog and cancels the pending help
        // timer. The !! requires non-null posts.
        connectViewModel.updateDevice.observe(viewLifecycleOwner) {
            blueToothListDialog.addDevice(it!!)
            mBinding.btAddDevice.removeCallbacks(delayAction)
        }
        connectViewModel.uiState.observeSticky(viewLifecycleOwner) {
            it.connectEvent?.let {
                onEventReceive(it)
            }
        }

        // An empty list shows the placeholder with a retry listener, and while deviceType is 0 it
        // also starts StartObserveTask on IO. A non-empty list clears the placeholder. In both
        // cases the adapter receives the list.
        connectViewModel.bluetoothList.observeSticky(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                showLayout(
                    R.drawable.base_bg_unconnect,
                    R.string.base_connect_tip_add_device,
                    resources.getDimensionPixelSize(R.dimen.normal_420dp),
                    resources.getDimensionPixelSize(R.dimen.normal_240dp),
                    BluetoothFragmentRetryListener(this),
                    true,
                    getString(R.string.base_device_not_yet_connected)
                )

                if (connectViewModel.deviceType.value == 0) {
                    scopeLife(dispatcher = Dispatchers.IO) {
                        StartObserveTask(this@BluetoothFragment).run()
                    }
                }
            } else {
                showComplete()
            }
            adapter.models = list
        }
        // The loading state stays until the bluetoothList observer above calls showLayout or
        // showComplete.
        showLoading()
        connectViewModel.getBluetoothDeviceList()

        // Mirrors a Bluetooth App.deviceInfo into the matching saved row, looked up by address.
        // Null values and other connection types are ignored.
        App.deviceInfo.observeSticky(viewLifecycleOwner) {
            if (it == null || it.connectType != DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                return@observeSticky
            }
            val device =
                connectViewModel.bluetoothList.value?.find { device ->
                    device.deviceAddress == it.address
                }
            if (device == null) return@observeSticky
            // indexOf gives -1 for an entry not in the adapter, and the bounds test below then
            // skips the UI refresh.
            val pos = adapter._data?.indexOf(device) ?: 0
            device.deviceInfo = GsonUtils.toJson(it)
            device.statusValue = it.statusValue
            // The database write happens before the bounds test, so the status is stored even when
            // the row is not shown.
            device.saveOrUpdate("deviceAddress = ?", device.deviceAddress)
            if (adapter.mutable.size <= pos || pos < 0) {
                return@observeSticky
            }
            // Replaces the row, redraws it and passes the same data to the details dialog.
            adapter.mutable[pos] = device
            adapter.notifyItemChanged(pos)
            detailsDialog.refreshData(it, device)
        }
    }

    /**
     * Creates the dialogs and builds the database once. It wires the details-dialog proxy, the
     * scan-dialog listener and the add button.
     */
    override fun initView() {
        kConfirmDialog =
            KConfirmDialog(requireContext())
        notifyDialog =
            NotifyDialog(requireContext())
        // The first view creation builds a database handle, and onDestroy closes it.
        database = database ?: AppDatabase.buildDatabase(requireContext())
        detailsDialog.apply {
            setClickProxy(object : DeviceDetailsDialog.OnClickProxy {
                override fun disconnect(info: LocalConnectDeviceInfo) {
                    // Each saved entry whose address matches gets a disconnect, using that entry's
                    // adapter position.
                    connectViewModel.bluetoothList.value?.forEach {
                        if (it.deviceAddress == info.deviceAddress) {
                            disconnectDevice(info, adapter._data?.indexOf(it) ?: 0)
                        }
                    }
                }

                // The same connected/unconnected split as the remove menu option.
                override fun remove(info: LocalConnectDeviceInfo) {
                    if (info.isConnect) {
                        removeDeviceWithDisconnect(info)
                    } else {
                        removeDevice(info)
                    }
                }

                override fun changeDensity() {

                }

                override fun changePrintSpeed() {
                }

                override fun changePrintMode() {

                }

                // Null hash names become empty labels so the label list keeps the same indexes as
                // hashs.
                override fun changePaperType(hashs: List<Hash>, it: Param) {
                    val paperTypes = hashs.map { hash ->
                        hash.hashName ?: ""
                    }
                    showSelectList(paperTypes, hashs, it)
                }

                override fun showError() {

                }

                // A new parameter dialog is built for each request and routes its commands back
                // here.
                override fun changeBasicSetting(
                    params: List<Param>,
                    localConnectDeviceInfo: LocalConnectDeviceInfo
                ) {
                    val dialog = DeviceParameterSettingDialog(requireContext())
                    dialog.apply {
                        addParameter(params, localConnectDeviceInfo)
                        addOnSendCommandListener(this@BluetoothFragment)
                        showDialog()
                    }
                }

                // The update starts only while connectCount is 0.
                override fun updateFirmware() {
                    if (connectViewModel.connectCount.value == 0) {
                        this@BluetoothFragment.updateFirmware()
                    }
                }
            })
        }
        // Actions from the scan dialog: connect to a picked device, rescan, cancel, or show help.
        blueToothListDialog.setOnDeviceClickListener(object :
            BlueToothListDialog.OnDeviceClickListener {
            override fun onConnectClick(deviceInfo: DeviceInfo) {
                connectBluetoothDevice(deviceInfo)
            }

            override fun onRefreshClick() {
                // A rescan starts another 15 s help timer, then shows the dialog once permissions
                // allow.
                mBinding.btAddDevice.postDelayed(delayAction, 15000)
                refreshDeviceList {
                    blueToothListDialog.showDialog()
                }
            }

            override fun onCancelClick() {
                mBinding.btAddDevice.removeCallbacks(delayAction)
                // Cancelling stops discovery through the binder and drops the help timer.
                connectViewModel.bluetoothBinder?.changeDiscoveryState(false, "Bl1")
            }

            override fun onHelpClick() {
                connectViewModel.showHelpUrl.postValue(true)
            }
        })
        // Shows the scan dialog only after the permission step succeeds, but starts the help timer
        // right away.
        mBinding.btAddDevice.clickWithTrigger {
            refreshDeviceList {
                blueToothListDialog.showDialog()
            }
            it.postDelayed(delayAction, 15000)
        }
    }

    /**
     * With no remark, the chosen hash value is applied directly. Otherwise the index-th
     * comma-separated part of remark is shown for confirmation first. Example: remark "a,b,c" and
     * index 1 show "b".
     */
    private fun showSelectList(paperTypes: List<String>, hashs: List<Hash>, param: Param) {
        val remark = param.remark
        activity?.let {
            ActivityUtils.showBottomList(it, paperTypes.toTypedArray()) { index, _ ->
                if (remark.isNullOrEmpty()) {
                    hashs[index].hashValue?.let {
                        paperLearn(
                            it.toInt(), param
                        )
                    }
                    return@showBottomList
                }
                ActivityUtils.showConfirm(
                    requireContext(),
                    getString(R.string.base_tip),
                    remark!!.split(",")[index],
                    {
                        hashs[index].hashValue?.let {
                            paperLearn(
                                it.toInt(), param
                            )
                        }
                    }, {})
            }
        }
    }

    /**
     * A paper type of -1 is ignored. commandType "0" uses the paper-learn call. Any other type
     * sends a raw command with the type parsed as an Int, or 0 if it is not numeric. Example:
     * commandType "3" and paperType 2 send toSendCommand(3, commandValue, "2", encode, name).
     */
    private fun paperLearn(paperType: Int, param: Param) {
        if (paperType == -1) {
            return
        }
        if (param.commandType == "0") {
            connectViewModel.bluetoothBinder?.toSetPaperLearn(paperType, param)
        } else {
            connectViewModel.bluetoothBinder?.toSendCommand(
                param.commandType.toIntOrNull() ?: 0, param.commandValue,
                paperType.toString(), param.encode, param.name
            )
        }
    }

    /**
     * 检查固件
     */
    internal fun checkFirmware(deviceInfo: DeviceInfo) {
        // The firmware request is made only while connectCount is 0, and it runs on IO.
        if (connectViewModel.connectCount.value == 0) {
            scope(Dispatchers.IO) {
                requestFirmwareInfo(deviceInfo, this@BluetoothFragment)
            }

        }
    }

    /**
     * 判断 GPS 是否开启，GPS 或者 AGPS 开启一个就认为是开启的
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager = requireContext()
            .getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager

        // From Android P onward, the system-wide location switch decides. Before that, either the
        // network or the GPS provider counts as enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }


    /**
     * 刷新设备列表
     */
    internal fun refreshDeviceList(action: () -> Unit) {
        // Returns quietly when the fragment is detached, since every later step needs
        // requireContext().
        if (context == null) {
            return
        }
        // Clears the scan results before a new discovery.
        connectViewModel.deviceList.postValue(ArrayList())
        // The permission set depends on both the app's targetSdk and the device's SDK. Example:
        // targetSdk 30 on an Android 12 device fails the S test and gets the location branch.
        val targetSdkVersion = requireContext().applicationContext.applicationInfo.targetSdkVersion
        val permissions = ArrayList<String>()
        if (targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!XXPermissions.isGranted(requireContext(), Permission.BLUETOOTH_SCAN)) {
                permissions.add(Permission.BLUETOOTH_SCAN)
            }
            if (!XXPermissions.isGranted(requireContext(), Permission.BLUETOOTH_CONNECT)) {
                permissions.add(Permission.BLUETOOTH_CONNECT)
            }
        } else if (targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)) {
                // On R, background location is requested only after fine location is already
                // granted and the stored accessBackgroundLocation flag is "true".
                permissions.add(Permission.ACCESS_FINE_LOCATION)
            } else if ("true" == SPUtils.getInstance()
                    .getString("accessBackgroundLocation", "false") && !XXPermissions.isGranted(
                    requireContext(),
                    Permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                LogUtils.w("ACCESS_BACKGROUND_LOCATION is being requested")
                permissions.add(Permission.ACCESS_BACKGROUND_LOCATION)
            }
        } else if (targetSdkVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q, fine and background location are checked independently, so both can be
            // requested in one call.
            if (!XXPermissions.isGranted(requireContext(), Permission.ACCESS_FINE_LOCATION)) {
                permissions.add(Permission.ACCESS_FINE_LOCATION)
            }
            if ("true" == SPUtils.getInstance()
                    .getString("accessBackgroundLocation", "false") && !XXPermissions.isGranted(
                    requireContext(),
                    Permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                LogUtils.w("ACCESS_BACKGROUND_LOCATION is being requested")
                permissions.add(Permission.ACCESS_BACKGROUND_LOCATION)
            }
        } else {
            // Below Q, only coarse location is needed.
            if (!XXPermissions.isGranted(requireContext(), Permission.ACCESS_COARSE_LOCATION)) {
                permissions.add(Permission.ACCESS_COARSE_LOCATION)
            }
        }
        try {
            // When nothing is missing, the scan and the action run at once without a permission
            // prompt.
            if (permissions.size == 0) {
                doRefresh()
                action.invoke()
            } else {
                XXPermissions.with(requireContext())
                    .permission(permissions)
                    .interceptor(
                        PermissionInterceptor(
                            R.string.base_permission_description_location
                        )
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // The scan and the action run only if every requested permission is
                            // granted. A partial grant does nothing here.
                            if (all) {
                                doRefresh()
                                action.invoke()
                            }
                        }

                        // A denial only gets the callback's default handling. No scan starts.
                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 刷新列表
     */
    fun doRefresh() {
        // Does nothing until the bluetooth binder is bound.
        if (connectViewModel.bluetoothBinder == null) {
            return
        }
        // From Android O onward, discovery starts directly only if location is on. Otherwise a
        // dialog opens. Cancel starts discovery anyway, and confirm opens the location settings
        // screen. Each call passes its own tag as the second argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (checkGPSIsOpen()) {
                connectViewModel.bluetoothBinder?.changeDiscoveryState(true, "5")
            } else {
                kConfirmDialog!!.setDialogTitle(R.string.base_tip)
                    .setDialogTipMsg(R.string.print_require_bluetooth_location_permission)
                    .setOnCancelListener {
                        connectViewModel.bluetoothBinder?.changeDiscoveryState(
                            true,
                            "6"
                        )
                    }
                    .setOnConfirmListener {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        requireActivity().startActivityFromFragment(this, intent, GPS_REQUEST_CODE)
                    }
                    .showDialog()
            }

        } else {
            connectViewModel.bluetoothBinder?.changeDiscoveryState(true, "7")
        }
    }

    /**
     * Without a bound bluetooth binder, only a toast appears.
     */
    private fun connectBluetoothDevice(deviceInfo: DeviceInfo) {
        if (connectViewModel.bluetoothBinder == null) {
            ToastUtils.showShort(R.string.print_hint_connect_bluetooth_service_failed)
            return
        }
        // The kept device is compared with the target using DeviceInfo's equals. A different kept
        // device needs confirmation, the same one shows "already connected", and no kept device
        // leads to a direct connect.
        val deviceKeep = DeviceHelper.getDeviceKeep()
        if (deviceKeep != null && deviceKeep != deviceInfo) {
            kConfirmDialog!!.setDialogTitle(R.string.base_kind_reminder)
                .setDialogTipMsg(R.string.print_whether_disconnect)
                .setOnConfirmListener {
                    connectViewModel.deviceBinder?.let {
                        DeviceService.stopCheckStatus()
                    }
                    // On confirm, Wi-Fi is disconnected before connecting, Bluetooth uses the
                    // switch-device call, and cloud clears the stored printer first. For any other
                    // type, no connect call is made, but status checks still restart.
                    if (deviceKeep.connectType == DeviceInfo.CONNECT_TYPE_WIFI) {
                        connectViewModel.wifiBinder?.disconnectDevice()
                        connectViewModel.bluetoothBinder?.toConnectDevice(deviceInfo)
                    } else if (deviceKeep.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                        connectViewModel.bluetoothBinder
                            ?.toConnectAnotherDevice(deviceInfo)
                    } else if (deviceKeep.connectType == DeviceInfo.CONNECT_TYPE_CLOUD) {
                        App.clearPrinterInfo()
                        App.removeLastConnectDevice()
                        connectViewModel.bluetoothBinder?.toConnectDevice(deviceInfo)
                    }
                    connectViewModel.deviceBinder?.let {
                        DeviceService.startCheckStatus()
                    }
                }.showDialog()
        } else if (deviceKeep != null && deviceKeep == deviceInfo) {
            ToastUtils.showShort(R.string.print_has_connected)
        } else {
            connectViewModel.deviceBinder?.let {
                DeviceService.stopCheckStatus()
            }
            connectViewModel.bluetoothBinder?.toConnectDevice(deviceInfo)
            connectViewModel.deviceBinder?.let {
                DeviceService.startCheckStatus()
            }
        }
    }

    /**
     * 更新固件
     */
    private fun updateFirmware() {
        // Returns when there is no firmware info or its address is empty. The local file is named
        // by the MD5 of that address inside the firmware folder, so each firmware URL maps to one
        // file.
        val firmwareInfo = firmwareInfo
        if (firmwareInfo == null || firmwareInfo.address.isEmpty()) {
            return
        }
        val registeredFirmwareDir = AppUtils.getRootFilesDir("firmware")
        val firmwarePath: String = EncryptionUtils.getMD5(
            this.firmwareInfo!!.address
        )
        val dfuFile = File(registeredFirmwareDir.absolutePath, firmwarePath)
        BaseAppUploadDialog(requireContext()).apply {
            setFirmwareUpdateInfo(
                this@BluetoothFragment.firmwareInfo!!
            )
            setOnClickListener(UpdateFirmwareListener(dfuFile, this@BluetoothFragment))
            showDialog()
        }
    }

    /**
     * 判断事件消息
     * @param event 事件信息
     */
    private fun onEventReceive(event: ConnectionEvent) {
        // Events without an action and events for other connection types are ignored.
        val action = event.intent.action ?: return
        if (event.connectType != DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
            return
        }
        when (action) {
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL" -> {

            }

            "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS" -> {
                //固件升级成功
                if (detailsDialog.isShow()) {
                    detailsDialog.dismiss()
                }
                // After a successful update, waits 5 s and then tries to reconnect the kept device
                // as Bluetooth up to 5 times on IO. Example: if the third attempt succeeds, the
                // loop ends with index 3.
                scopeLife {
                    val item = DeviceHelper.getDeviceKeep()
                    val address = item?.address
                    val name = item?.name
                    val connectType = item.connectType
                    val device = DeviceInfo(DeviceInfo.CONNECT_TYPE_BLUETOOTH).apply {
                        this.address = address
                        this.name = name
                    }
                    delay(5000)
                    var deviceInfo = false
                    var index = 0
                    //最多尝试5次，如果全部失败，则升级失败
                    while (!deviceInfo && index < 5) {
                        deviceInfo = withIO {
                            connectAfterDisconnect(device)
                        }
                        index++
                    }
                    // On success, the new device data is saved into matching rows, kept and
                    // posted. The list that gets reloaded is chosen by the kept device's original
                    // connect type.
                    if (deviceInfo) {
                        connectViewModel.bluetoothList.value?.forEach {
                            if (it.deviceAddress == device.address) {
                                it.deviceInfo = GsonUtils.toJson(device)
                                it.saveOrUpdate("deviceAddress = ?", it.deviceAddress)
                            }
                        }
                        DeviceHelper.setDeviceKeep(device)
                        App.deviceInfo.postValue(device)
                        when (connectType) {
                            DeviceInfo.CONNECT_TYPE_BLUETOOTH -> connectViewModel.getBluetoothDeviceList()
                            DeviceInfo.CONNECT_TYPE_WIFI -> connectViewModel.getWifiDeviceList()
                            else -> {}
                        }
                    } else {
                        ToastUtils.showShort(R.string.print_connect_fail)
                    }
                }
            }

            "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS" -> {
                //断开设备连接
                if (detailsDialog.isShow()) {
                    detailsDialog.dismiss()
                }
            }

            "com.allavio.print.ui.service.LOST_DEVICE" -> {
                //设备丢失
                if (connectViewModel.deviceType.value == 0) {
                    ToastUtils.showShort(getString(R.string.print_device_lost))
                }
            }

            "com.allavio.print.ui.service.START_DISCOVERY_DEVICE" -> {
                blueToothListDialog.startFoundDeviceAnim()
            }

            "com.allavio.print.ui.service.DISCOVERY_FINISH" -> blueToothListDialog.stopFoundDevice()

            "com.allavio.print.ui.service.FOUND_DEVICE" -> {

            }

            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {
                // Saves the mapping, reloads the list, starts a network check and closes the scan
                // dialog. Any exception goes to the failure dialog, which also disconnects.
                try {
                    val device = DeviceHelper.getDeviceKeep()
                    device?.let { setBluetoothPrinterMappingSuccess(it) }
                    connectViewModel.getBluetoothDeviceList()
                    PingUtils.checkNetWork(PingListener(device, this))
                    if (blueToothListDialog.isShow()) {
                        blueToothListDialog.dismiss()
                    }
                    if (backHome) {
                        mBinding.btAddDevice.postDelayed({
                            // Leaves the screen only if the posted printer status is 0, closing
                            // any open tip dialogs first.
                            if (App.deviceInfo.value != null && App.deviceInfo.value?.statusValue == 0) {
                                GTipDialog.cancelAll()
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }, 500)
                    }
                    backHome = true
                    //设备接入埋点
                    BuriedPointUtils.connectData(
                        device.printerName ?: "",
                        ConnectMethod.getConnectMethod(device.connectType),
                        false,
                        ""
                    )
                } catch (e: Exception) {
                    val errorInfo = ErrorUtils.getErrorInfo(e)
                    setBluetoothPrinterMappingFail(errorInfo)
                }
            }

            "com.allavio.print.ui.service.START_CONNECT_DEVICE" -> {
            }

            "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL" -> {
            }
        }
    }

    /**
     * The kept device and the loading flag are updated before the type test, so non-Bluetooth
     * devices get only those two steps.
     */
    private fun setBluetoothPrinterMappingSuccess(deviceInfo: DeviceInfo) {
        connectViewModel.showLoading.postValue(false)
        DeviceHelper.setDeviceKeep(deviceInfo)
        val connectDeviceInfo = ConnectDeviceInfo()
        connectDeviceInfo.connectType = DeviceInfo.CONNECT_TYPE_BLUETOOTH
        connectDeviceInfo.name = deviceInfo.name ?: ""
        connectDeviceInfo.address = deviceInfo.address ?: ""
        if (deviceInfo.connectType != DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
            return
        }
        // the tab's list of saved printers (LitePal) gets the printer on its first connection
        if (LitePal.where("connectType = ? and deviceAddress = ?", "0", deviceInfo.address).count(LocalConnectDeviceInfo::class.java) == 0) {
            LocalConnectDeviceInfo(deviceName = deviceInfo.name, deviceAddress = deviceInfo.address,
                printerName = deviceInfo.printerName, deviceInfo = GsonUtils.toJson(deviceInfo)).save()
        }
        // Runs only when the database was built. A record matching address and name is updated,
        // otherwise one is inserted. The last connected name is then stored.
        database?.let {
            scopeLife(dispatcher = Dispatchers.IO) {
                database!!.connectDeviceInfoDao().getItemByAddressAndName(
                    deviceInfo.address ?: "", deviceInfo.name ?: ""
                ).let {
                    if (it == null) {
                        database!!.connectDeviceInfoDao().insert(connectDeviceInfo)
                    } else {
                        database!!.connectDeviceInfoDao().update(connectDeviceInfo)
                    }
                    SPUtils.getInstance().put("lastConnectDeviceName", deviceInfo.name)
                    App.getLastConnectDevice()
                }
            }
        }
    }

    /**
     * Hides loading and shows the error in a confirm-only tip. It then disconnects the bluetooth
     * binder.
     */
    private fun setBluetoothPrinterMappingFail(errorMessage: String) {
        connectViewModel.showLoading.postValue(false)
        GTipDialog(requireContext())
            .tipTitle(R.string.base_tip)
            .tipMsg(errorMessage)
            .hideCancel()
            .confirmText(R.string.base_confirm)
            .confirmClick {
                it.dismiss()
            }
            .show()
        connectViewModel.bluetoothBinder?.toDisConnectDevice()
    }

    /**
     * 获取最新固件信息
     */
    fun lastFirmware(firmwareInfo: FirmwareInfo?) {
        connectViewModel.showLoading.postValue(false)
        val event = FirmwareEvent()
        event.firmwareInfo = firmwareInfo
        EventBus.getDefault().post(event)
    }

    /**
     * 未获取到最新固件
     */
    internal fun noFirmwareOnServer() {
        connectViewModel.showLoading.postValue(false)
        val event = FirmwareEvent()
        event.firmwareInfo = firmwareInfo
        EventBus.getDefault().post(event)
    }

    /**
     * 执行下载或者升级固件
     */
    internal fun toDownloadFirmware(url: String) {
        EventBus.getDefault().post(UpdateFirmwareEvent(url))
    }

    /**
     * 根据本地路径文件判断升级
     */
    internal fun prepareUpdateFirmware(dfuFile: File?) {
        EventBus.getDefault().post(UpdateFirmwareEvent(dfuFile))
    }

    /**
     * 固件信息
     */
    internal var firmwareInfo: FirmwareInfo? = null

    /**
     * 获取状态布局
     * @return 状态布局实例
     */
    override fun getStatusLayout(): StatusLayout = mBinding.hlStatusHint

    /**
     * 发送命令指令
     */
    override fun send(type: Int, command: String, value: String, encode: Int, name: String) {
        connectViewModel.bluetoothBinder?.toSendCommand(type, command, value, encode, name)
    }

    /**
     * 重新连接设备并关闭详情框
     */
    override fun reConnect(mac: String, name: String?, connectType: Int) {
        if (connectType!=DeviceInfo.CONNECT_TYPE_BLUETOOTH){
            return
        }
        val deviceInfo = DeviceInfo(DeviceInfo.CONNECT_TYPE_BLUETOOTH).apply {
            this.name = name
            this.address = mac
        }
        scopeLife {
            ReConnectTask(deviceInfo, this@BluetoothFragment).run()
        }
        if (detailsDialog.isShow()) {
            detailsDialog.dismiss()
        }
        backHome = false
    }

    /**
     * Closes the database handle built in initView before the fragment is destroyed.
     */
    override fun onDestroy() {
        database?.close()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code passed to startActivityFromFragment when doRefresh opens the location
         * settings.
         */
        private const val GPS_REQUEST_CODE = 0


    }

}
