/*
 * Lets the user choose and connect a printer over Bluetooth, Wi-Fi or cloud printing, with each
 * method as a page of a ViewPager under a MagicIndicator tab strip. On resume it obtains Bluetooth
 * or location permission and then binds three services. Their binders are stored here and handed
 * to ConnectViewModel, so the fragments and view model can drive connections. Service results
 * arrive as EventBus events (connection actions, NFC reads, firmware offers, printer status, RFID
 * data), which toggle one shared loading dialog, show tips or dialogs, or finish the screen with a
 * result. Firmware updates go from an event or a forced-update prompt through an OkDownload
 * download into DeviceBinder.toUpdateFirmware, and progress comes back as connection events.
 */
package com.allavio.print.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.event.NfcEvent
import com.allavio.base.ui.widget.ConnectBottomView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.base.utils.permission.PermissionNameConvert
import com.allavio.edit.utils.EditorPrefs
import com.allavio.event.BuriedPointUtils
import com.allavio.print.data.bean.FirmwareInfo
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.FirmwareEvent
import com.allavio.print.event.PrinterUnSupportEvent
import com.allavio.print.event.RFIDInfoEvent
import com.allavio.print.event.UpdateFirmwareEvent
import com.allavio.print.event.WifiCloseEvent
import com.allavio.print.listener.FirmwareDownloadListener
import com.allavio.print.ui.fragment.BluetoothFragment
import com.allavio.print.ui.fragment.CloudPrintFragment
import com.allavio.print.ui.fragment.WifiFragment
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.BluetoothService.BluetoothBinder
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.DeviceService.DeviceBinder
import com.allavio.print.ui.service.WifiService
import com.allavio.print.ui.service.WifiService.WifiBinder
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.widget.UpdateFirmwareDialog
import com.allavio.print.utils.FirmwareUtils
import com.allavio.print.utils.PrinterStatusUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.widget.GTipDialog

import evteren.ui.activity.scan.code.ScanCodeViewModel

import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintActivityConnectBinding

import java.io.File

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ConnectActivity : BaseVBActivity<PrintActivityConnectBinding>(R.layout.print_activity_connect) {

    /**
     * One loading dialog is shared by the connection, paper-learn and firmware steps. showLoading
     * and hideLoading check isShowing, so repeated calls do nothing extra, and connectMac treats a
     * visible dialog as a busy flag.
     */
    private val mLoadingDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }
    /**
     * The binders stay null until the matching ServiceConnection reports a connection, and they
     * are reset to null on disconnect, so every use goes through a safe call.
     */
    private var wifiBinder: WifiBinder? = null
    private var bluetoothBinder: BluetoothBinder? = null
    private var deviceBinder: DeviceBinder? = null

    /**
     * Both view models are resolved through Koin on first access. vm also holds the service
     * binders and the failed-connection counter that showTip reads.
     */
    private val vm: ConnectViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel() }
    private val scanCodeVM: ScanCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel() }
    private var downloadTask: DownloadTask? = null
    private lateinit var bluetoothFragment: BluetoothFragment
    private lateinit var wifiFragment: WifiFragment
    private lateinit var cloudPrintConnectFragment: CloudPrintFragment
    private lateinit var updateFirmwareDialog: UpdateFirmwareDialog
    private lateinit var nfcNotifyDialog: NotifyDialog
    private lateinit var updateErrorDialog: NotifyDialog
    private lateinit var connectBottomView: ConnectBottomView
    /**
     * Set once bindService has issued all three bind calls. onDestroy unbinds only when this is
     * true, because unbinding a connection that was never bound throws.
     */
    private var haveBindService: Boolean = false
    private lateinit var vpiMethod: MagicIndicator
    /**
     * Page 0 is Bluetooth and page 1 is Wi-Fi; page 2 is cloud print, present only when that tab
     * is enabled.
     */
    lateinit var vpConnection: ViewPager
    private lateinit var tvIot: TextView

    @SuppressLint("ObsoleteSdkInt", "CheckResult")
    override fun initView() {
        // Registering here delivers any pending sticky PrinterStatus to onPrinterStatus right
        // away.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        bluetoothFragment = BluetoothFragment()
        wifiFragment = WifiFragment()
        cloudPrintConnectFragment = CloudPrintFragment()
        updateFirmwareDialog = UpdateFirmwareDialog(this)
        nfcNotifyDialog = NotifyDialog(this)
            .setNotifyTitle(R.string.base_tip)
        updateErrorDialog = NotifyDialog(this)
            .setNotifyTitle(R.string.base_tip)
            .setContent(R.string.print_text_update_firmware_failed_tips)
        // "Keep searching" refreshes the Bluetooth scan and closes the sheet. "More help" asks
        // scanCodeVM for connection help and leaves the sheet open.
        connectBottomView = ConnectBottomView(this).setOnConnectListener(object : ConnectBottomView.OnConnectListener {
            override fun onKeepSearch(dialog: ConnectBottomView) {
                bluetoothFragment.doRefresh()
                dialog.dismiss()
            }

            override fun onMoreHelp(dialog: ConnectBottomView) {
                scanCodeVM.getConnectHelp()
            }
        })
        vpiMethod = findViewById(R.id.print_indicator_connection_method)
        tvIot = findViewById(R.id.print_tv_method_iot)
        vpConnection = findViewById(R.id.print_vp_connection)
        vpConnection.pageMargin = resources.getDimensionPixelSize(R.dimen.normal_20dp)
        // The extra view and the third page use the same check. A version code above
        // LIMIT_VERSION_CODE, e.g. 201500002, shows view6 and gives the pager three pages;
        // 201500001 or lower hides view6 and keeps two pages.
        if (AppUtils.getAppVersionCode() > LIMIT_VERSION_CODE) {
            findViewById<View>(R.id.view6).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.view6).visibility = View.GONE
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state. The three fragments are created once above and handed out by position.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Any position other than 1 or 2 falls back to the Bluetooth fragment, which makes
                // position 0 Bluetooth.
                return when (position) {
                    1 -> wifiFragment
                    2 -> cloudPrintConnectFragment
                    else -> bluetoothFragment
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> getString(R.string.print_bluetooth_device)
                    1 -> getString(R.string.print_wifi_device)
                    2 -> getString(R.string.print_cloud_print)
                    else -> ""
                }
            }

            override fun getCount(): Int {
                return if (AppUtils.getAppVersionCode() > LIMIT_VERSION_CODE) 3 else 2
            }
        }
        vpConnection.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // The tab strip takes its count and titles from the pager adapter, so the tabs and pages
        // stay the same in number and order.
        val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return adapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                // Each tab gets an equal share of the screen width minus a 25dp margin on each
                // side. Example: a 1080px screen where 25dp is 75px, with three tabs, gives (1080
                // − 150) / 3 = 310px per tab.
                simplePagerTitleView.width =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.normal_25dp) * 2)
                            .toInt() / adapter.count)
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.BaseColorNewDefault))
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.BaseColorNew)
                simplePagerTitleView.text = adapter.getPageTitle(index)
                simplePagerTitleView.typeface = Typeface.DEFAULT
                // The 34sp dimension is read in pixels and converted back to sp, because this
                // textSize setter takes its value in sp.
                simplePagerTitleView.textSize =
                    FormatUtils.px2sp(context, context.resources.getDimension(R.dimen.normal_34sp)).toFloat()
                // Tapping a title only moves the pager; the page-change listener below then
                // updates the indicator and the bold title.
                simplePagerTitleView.setOnClickListener { vpConnection.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context, R.color.BaseColorNew))
                indicator.lineHeight = context.resources.getDimension(R.dimen.normal_5dp)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }
        commonNavigator.adapter = navigatorAdapter
        vpiMethod.navigator = commonNavigator
        // The indicator moves only because these callbacks forward the pager's scroll position,
        // selection and scroll state to it.
        vpConnection.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                vpiMethod.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                vpiMethod.onPageSelected(position)
                // Every tab is checked on each selection: the selected title becomes bold and all
                // others return to the default typeface, so no earlier page stays bold.
                for (i in 0 until adapter.count) {
                    val titleView = commonNavigator.getPagerTitleView(i)
                    if (titleView is SimplePagerTitleView) {
                        if (i == position) {
                            titleView.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            titleView.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                vpiMethod.onPageScrollStateChanged(state)
            }
        })
        // Opens the cloud-printer screen through an ARouter route.
        tvIot.setOnClickListener { ARouter.getInstance().build("/PrintModule/CloudPrinterShowActivity").navigation() }
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // Fires when the view model flags that help is needed (see CONNECT_DEVICE_FAIL). The
        // isShowing check stops the sheet from stacking. Resetting connectCount to 0 turns
        // showTip's toasts back on for the next attempts, and the help state is saved to
        // EditorPrefs.
        vm.showHelp.observe(this) {
            if (it) {
                if (!connectBottomView.isShowing) {
                    connectBottomView.show()
                    vm.connectCount.postValue(0)
                    EditorPrefs.saveConnectHelpState(true)
                }
            }
        }
        vm.showHelpUrl.observe(this) {
            if (it) scanCodeVM.getConnectHelp()
        }
        // 轮播banner
        scanCodeVM.uiState.observeSticky(this, Observer {
            // Only the first banner is dispatched. The user id is taken from App.userEntity, or an
            // empty string when it holds no UserInfo.
            if (it.bannerData != null && it.bannerData.isNotEmpty()) {
                val userInfo = (App.userEntity.value as UserInfo?)?.userId ?: ""
                BannerDispatchHelper.dispatch(userInfo, it.bannerData[0], it.bannerName ?: "")
            }
        })
        // A recommended template's paper type is forwarded to the device service. Any value that
        // arrives before deviceConnection connects is dropped.
        App.recommendTemplate.observe(this) {
            if (it == null) {
                return@observe
            }
            deviceBinder?.changePaperType(it)
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    override fun onResume() {
        super.onResume()
        // If the Bluetooth permissions are granted, the services are bound. If not, and
        // "refuseBluetooth" was never saved, permission is requested; when App.isCn() is false an
        // explanation popup comes first. Once a refusal is recorded, only a toast asking for a
        // manual grant is shown.
        if (XXPermissions.isGranted(this, Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT, Permission.BLUETOOTH_ADVERTISE)) {
            bindService()
        } else if (!SPUtils.getInstance().getBoolean("refuseBluetooth", false)) {
            if (!App.isCn()) {
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm(getString(R.string.base_tip), getString(R.string.base_permission_location_why_request_tip)) { requestBlueTooth() }
                    .show()
                // Returning here skips the header-bar setup and the cloud tab refresh below for
                // this resume.
                return
            } else {
                requestBlueTooth()
            }
        } else {
            ToastUtils.showShort(
                getString(
                    R.string.common_permission_manual_assign_fail_hint,
                    getString(R.string.common_permission_location)
                )
            )
        }
        val headerBar = findViewById<KHeaderBar>(R.id.print_k_header_bar)
        // With no NFC adapter, the right header text is cleared. The custom back listener below
        // is installed in either case.
        if(nfcAdapter == null){
            headerBar.setRightText("")
        }else {
            // The NFC dialog's message depends on whether the adapter fetched at tap time exists
            // and is enabled.
            headerBar.setOnRightTextListener {
                val nfcAdapter = getNfcAdapter()
                if (nfcAdapter != null && nfcAdapter.isEnabled) {
                    nfcNotifyDialog.setContent(R.string.print_please_close_to_nfc_tag)
                        .show()
                } else {
                    nfcNotifyDialog.setContent(R.string.print_require_open_nfc).show()
                }
            }
        }
        headerBar.setOnBackListener {
            // Result 200 is set only when DeviceHelper holds a kept device; otherwise the screen
            // closes with no result set here.
            if (DeviceHelper.getDeviceKeep() != null){
                setResult(200)
            }
            onBackPressedDispatcher.onBackPressed()
        }
        // changeState runs only on an attached fragment, because the cloud page is absent with two
        // pages or may not be added yet.
        if (cloudPrintConnectFragment.isAdded) {
            cloudPrintConnectFragment.changeState()
        }
    }

    @SuppressLint("CheckResult", "ObsoleteSdkInt")
    private fun requestBlueTooth() {
        // From API 31 (S) the runtime Bluetooth permissions are requested; older versions ask for
        // the two location permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            XXPermissions.with(this)
                .permission(Permission.BLUETOOTH_SCAN)
                .permission(Permission.BLUETOOTH_CONNECT)
                .permission(Permission.BLUETOOTH_ADVERTISE)
                .interceptor(PermissionInterceptor(R.string.base_permission_description_bluetooth))
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        // A partial grant counts as a refusal. The saved flag makes later resumes
                        // show the manual-grant toast instead of prompting again, and no services
                        // are bound.
                        if (!all) {
                            SPUtils.getInstance().put("refuseBluetooth", true)
                            return
                        }
                        bindService()
                    }

                    // If any permission was denied, the refusal is recorded the same way.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (permissions.isNotEmpty()) {
                            SPUtils.getInstance().put("refuseBluetooth", true)
                        }
                    }
                })
        } else {
            if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
                bindService()
            } else {
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(PermissionInterceptor(R.string.base_permission_description_location))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            if (!all) {
                                SPUtils.getInstance().put("refuseBluetooth", true)
                                return
                            }
                            bindService()
                            // The toast wraps the display names of the granted permissions between
                            // two fixed strings.
                            ToastUtils.showLong(
                                "获取"
                                        + PermissionNameConvert.getPermissionString(
                                    this@ConnectActivity,
                                    permissions
                                )
                                        + "成功"
                            )
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)
                            if (permissions.isNotEmpty()) {
                                SPUtils.getInstance().put("refuseBluetooth", true)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Each service is bound with BIND_AUTO_CREATE, which creates it if needed. The binders arrive
     * later and asynchronously through the connection objects below. onResume can reach this on
     * every resume.
     */
    private fun bindService() {
        bindService(
            Intent(com.allavio.base.utils.AppUtils.getContext(), BluetoothService::class.java),
            bluetoothConnection,
            BIND_AUTO_CREATE
        )
        bindService(
            Intent(com.allavio.base.utils.AppUtils.getContext(), WifiService::class.java),
            wifiConnection,
            BIND_AUTO_CREATE
        )
        bindService(
            Intent(com.allavio.base.utils.AppUtils.getContext(), DeviceService::class.java),
            deviceConnection,
            BIND_AUTO_CREATE
        )
        haveBindService = true
    }

    /**
     * Publishes the binder and readiness to the view model, then tries an auto-connect from the
     * launching intent. That call has to come after the binder is set, because connectMac goes
     * through bluetoothBinder.
     */
    private val bluetoothConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothBinder
            vm.bluetoothBinder = bluetoothBinder
            vm.bluetoothReady.postValue(bluetoothBinder != null)
            connectMac(intent)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
            vm.bluetoothBinder = null
            vm.bluetoothReady.postValue(false)
        }
    }

    /**
     * The Wi-Fi connection touches wifiReady only on disconnect, setting it to false.
     */
    private val wifiConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            wifiBinder = service as WifiBinder
            vm.wifiBinder = wifiBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            wifiBinder = null
            vm.wifiBinder = null
            vm.wifiReady.postValue(false)
        }
    }

    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceBinder
            vm.deviceBinder = deviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
            vm.deviceBinder = null
        }
    }

    /**
     * Auto-connects to a MAC passed as the "mac" extra of the launching intent. It is skipped
     * while the loading dialog is visible, when the intent has no extras, or when the MAC is
     * empty. Only the address is set on the DeviceInfo before it goes to the Bluetooth service.
     */
    private fun connectMac(intent: Intent) {
        if (mLoadingDialog.isShowing) {
            return
        }
        val extras = intent.extras ?: return
        val mac = extras.getString("mac", "")

        if (!TextUtils.isEmpty(mac)) {
            val deviceInfo = DeviceInfo(0)
            deviceInfo.address = mac
            bluetoothBinder?.toConnectAnotherDevice(deviceInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNfcEventReview(event: NfcEvent) {
        // An NFC read supplies the printer's MAC. An empty MAC only shows the "cannot read printer
        // info" tip.
        val mac = event.mac
        if (!TextUtils.isEmpty(mac)) {
            val deviceInfo = DeviceInfo(0)
            deviceInfo.address = mac
            // The connecting tip appears only when the NFC prompt from the header button was open,
            // and that prompt is closed first.
            if (nfcNotifyDialog.isShowing) {
                nfcNotifyDialog.dismiss()
                showTip(R.string.base_connecting)
            }
            BuriedPointUtils.connectNfc(deviceInfo.name)
            bluetoothBinder?.toConnectAnotherDevice(deviceInfo)
        } else {
            showTip(R.string.print_can_not_read_printer_info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: ConnectionEvent) {
        // The services report through intents wrapped in ConnectionEvent, and the action string
        // picks the reaction. A null action or an unlisted action is ignored.
        val intent = event.getIntent()
        val action = intent.action ?: return
        when (action) {
            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> hideLoading()
            "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS" -> {
                hideLoading()
                // The same-named extra selects the message: 0 for Bluetooth, 1 for Wi-Fi, anything
                // else (including the -1 default when it is missing) for a generic disconnect.
                when (intent.getIntExtra("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS", -1)) {
                    0 -> showTip(R.string.print_hint_bluetooth_device_disconnect)
                    1 -> showTip(R.string.print_hint_wifi_device_disconnect)
                    else -> showTip(R.string.print_disconnected)
                }

            }
            "com.allavio.print.ui.service.DISCONNECT_DEVICE_FAIL" -> {
                hideLoading()
                showTip(R.string.print_disconnect_fail)
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS" -> {
                // Success closes the progress dialog if it is open. The loading dialog is not
                // touched here, because the progress events already hid it.
                if (updateFirmwareDialog.isShowing) {
                    updateFirmwareDialog.dismiss()
                }
                showTip(R.string.print_firmware_update_success)
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL" -> {
                hideLoading()
                showTip(R.string.print_firmware_update_fail)
                updateFirmwareDialog.dismiss()
                updateErrorDialog.show()
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS" -> {
                // All progress events reuse one dialog, which is shown on the first one. Hiding
                // loading here ends the spinner started by prepareUpdateFirmware.
                updateFirmwareDialog.setProgress(intent.getFloatExtra("com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS", 0F))
                if (!updateFirmwareDialog.isShowing) updateFirmwareDialog.show()
                hideLoading()
            }
            "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL" -> {
                hideLoading()
                // The first failure moves the count from 0 to 1 and shows print_connect_fail. The
                // second moves it from 1 to 2 and posts showHelp instead. At 2 or more showTip
                // stays silent until the help observer or a disconnect resets the count.
                vm.connectCount.value = vm.connectCount.value!! + 1
                if (vm.connectCount.value!! >= 2) {
                    vm.showHelp.postValue(true)
                }else{
                    showTip(R.string.print_connect_fail)
                }
            }

            "com.allavio.print.ui.service.MSG_PAPER_LEARN_SUCCESS" -> {
                showTip(R.string.print_paper_learn_send_success)
                hideLoading()
            }

            "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL" -> {
                // A new warning dialog is built for each failure, with its message taken from the
                // same-named extra.
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_warning)
                    .setContent(intent.getStringExtra("com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL"))
                    .show()
                hideLoading()
            }

            "com.allavio.print.ui.service.MSG_SEND_PAPER_LEARN" -> showLoading()

            "com.allavio.print.ui.service.START_CONNECT_DEVICE" -> showLoading()
            "com.allavio.print.ui.service.MSG_DEVICE_DISCONNECTING" -> {
                // A disconnect in progress resets the failure counter and clears the last
                // connected device before the spinner appears.
                vm.connectCount.postValue(0)
                vm.laseConnectDevice.postValue(null)
                showLoading()
            }
            else -> {}
        }
    }

    /**
     * Toasts are muted while connectCount is 2 or more, the range where the help sheet is used
     * instead. connectCount must hold a value when this is called.
     */
    fun showTip(msg: Int) {
        if (vm.connectCount.value!! < 2) {
            ToastUtils.showShort(msg)
        }
    }

    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    fun showLoading() {
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEventReceive(event: UpdateFirmwareEvent) {
        // A non-empty URL wins over a ready file. An event with neither does nothing.
        if (!TextUtils.isEmpty(event.url)) {
            downloadFirmware(event.url!!)
        } else if (event.file != null) {
            prepareUpdateFirmware(event.file!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiClose(event: WifiCloseEvent?) {
        // Closing Wi-Fi animates the pager back to the Bluetooth page.
        vpConnection.setCurrentItem(0, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRFIDUidEvent(event: RFIDInfoEvent) {
        // The RFID result is handled only while this screen is on top, and it is removed from
        // EventBus's sticky store so it is not handled again. An empty model opens the no-UID
        // dialog. Otherwise the trimmed model is looked up and the untrimmed model is saved as
        // "rfid_model".
        if (ActivityUtils.getTopActivity() is ConnectActivity) {
            EventBus.getDefault().removeStickyEvent(event)
            if (TextUtils.isEmpty(event.model)) {
                PrinterStatusUtils.showNoUidDialog(
                    this,
                    getString(R.string.base_check_consumables_no_uid),
                    getString(R.string.base_no_offical_consumables_tip)
                )
            } else {
                event.model?.let {
                    scanCodeVM.codeModels(it.trim(), false)
                    SPUtils.getInstance().put("rfid_model", it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrinterUnSupportEvent(event: PrinterUnSupportEvent) {
        // Loading is hidden first. The default message covers unlisted errType values. Timeouts
        // (-1 connect, -3 read) are reported only while connectCount is 0; at 1 or more the method
        // returns with no dialog. For -2 and -5 the restart hint is left off.
        hideLoading()
        var errtip =
            getString(R.string.print_errtip_unkown) + "," + getString(R.string.print_need_restart_tip)
        when (event.errType) {
            -1 -> {
                errtip = getString(R.string.print_connect_time_out) + "," + getString(R.string.print_need_restart_tip)
                if (vm.connectCount.value!! >= 1) {
                    return;
                }
            }
            -2 -> errtip = getString(R.string.print_value_error)
            -3 -> {
                errtip = getString(R.string.print_read_time_out) + "," + getString(R.string.print_need_restart_tip)
                if (vm.connectCount.value!! >= 1) {
                    return
                }
            }
            -4 -> errtip = getString(R.string.print_read_data_error) + "," + getString(R.string.print_need_restart_tip)
            -5 -> errtip = getString(R.string.print_connect_failed_software_un_support_printer)
        }
        GTipDialog(this).tipTitle(R.string.base_tip)
            .tipMsg(errtip).hideCancel().confirmText(R.string.base_confirm)
            .confirmClick { confirm -> confirm.cancel() }
            .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirmwareEvent(event: FirmwareEvent) {
        // Nothing happens without a kept device. A forced update is offered only when firmwareInfo
        // is force-update, has a valid URL address, and FirmwareUtils.compareFirmware returns true
        // for the device version and the offered name. The dialog cannot be cancelled: confirming
        // downloads the firmware, and declining disconnects over Bluetooth for connectType 0 with
        // a bound binder, or over Wi-Fi otherwise.
        val deviceInfo: DeviceInfo = DeviceHelper.getDeviceKeep() ?: return
        val firmwareInfo: FirmwareInfo? = event.firmwareInfo
        val version: String? = deviceInfo.firmwareVersion
        if (firmwareInfo != null && firmwareInfo.isForceUpdate && firmwareInfo.address != null && VerificationUtils.isUrl(
                firmwareInfo.address
            ) && FirmwareUtils.compareFirmware(version, event.firmwareInfo.name)
        ) {
            KConfirmDialog(this)
                .setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.print_firmware_need_update)
                .setOnConfirmListener {
                    downloadFirmware(firmwareInfo.address!!)
                }
                .setOnCancelListener {
                    val bluetoothBinder: BluetoothBinder? = bluetoothBinder
                    if (deviceInfo.connectType == 0 && bluetoothBinder != null) {
                        bluetoothBinder.toDisConnectDevice()
                    } else {
                        wifiBinder?.toDisConnectDevice()
                    }
                }
                .cancelable(false)
                .show()
            // Returning here stops this call from finishing the screen while a forced update is
            // pending.
            return
        }
        // When the launching intent carries any of these caller extras, a firmware check that
        // needs no forced update ends this screen with RESULT_OK and hands the launching intent
        // back.
        if (intent.getStringExtra("com.allavio.print.ui.activity.PrintActivity") != null || intent.getStringExtra(
                "WebActivity"
            ) != null
            || intent.getStringExtra("com.allavio.print.ui.activity.PDFPrintActivity") != null
            || intent.getStringExtra("FastPrintActivity") != null
            || intent.getStringExtra("ImagePrintActivity") != null
            || intent.getStringExtra("ScanCodeResultActivity") != null
            || intent.getStringExtra("tagRfid") != null
        ) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPrinterStatus(status: PrinterStatus?) {
        // Same consume-only-when-on-top rule as the RFID handler. While another screen is on top,
        // the status stays in the sticky store.
        if (ActivityUtils.getTopActivity() is ConnectActivity) {
            EventBus.getDefault().removeStickyEvent(status)
            if (status != null) PrinterStatusUtils.showStatusDialog(this, status)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectEvent(event: ConnectEvent) {
        // On connect, printer-status listening starts; on disconnect, it stops. The data filter
        // follows the same flag, and every call is dropped while deviceBinder is null.
        if (event.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
        }
        deviceBinder?.openDataFilter(event.isConnect)
    }

    private fun downloadFirmware(url: String) {
        // An invalid URL shows the update-failed dialog and downloads nothing.
        if (!VerificationUtils.isUrl(url)) {
            updateErrorDialog.show()
            return
        }
        showLoading()
        // OkDownload tasks are looked up by URL, so a repeated URL reuses its task. Only a newly
        // created task gets the listener; it is saved in the "firmware" folder under the MD5 of
        // the URL as its file name.
        downloadTask = OkDownload.getInstance().getTask(url)
        if (downloadTask == null) {
            downloadTask = OkDownload.request(url, OkGo.get<File>(url))
                .folder(com.allavio.base.utils.AppUtils.getRootFilesDir("firmware").absolutePath)
                .fileName(EncryptionUtils.getMD5(url))
                .save()
                .register(object : FirmwareDownloadListener() {
                    // A finished download goes straight to prepareUpdateFirmware, which starts the
                    // update on the device.
                    override fun onFinish(file: File, progress: Progress) {
                        super.onFinish(file, progress)
                        hideLoading()
                        prepareUpdateFirmware(file)
                    }

                    override fun onError(progress: Progress) {
                        super.onError(progress)
                        hideLoading()
                        updateErrorDialog.show()
                    }
                })
        }
        // start runs for both reused and newly created tasks.
        downloadTask?.start()
    }

    fun prepareUpdateFirmware(dfuFile: File) {
        // Without a connected device service the file is ignored, with no tip and no spinner.
        if (deviceBinder == null) {
            return
        }
        showTip(R.string.print_firmware_download_success)
        showLoading()
        deviceBinder?.toUpdateFirmware(dfuFile)
    }

    override fun onDestroy() {
        // Caller extras decide the cleanup. "waste-connect" or "uni-connect" calls
        // App.changeDeviceStatus. "uni-batch-print" relaunches that uni app, but only while a
        // device is kept.
        intent.getStringExtra("waste-connect")?.let {
            App.changeDeviceStatus()
        }
        intent.getStringExtra("uni-connect")?.let {
            App.changeDeviceStatus()
        }
        if (intent.getStringExtra("uni-batch-print")!=null) {
            DeviceHelper.getDeviceKeep()?.let {
                App.reLaunchUniApp("uni-batch-print")
            }
        }
        // Bluetooth discovery is turned off while the binder is still held, before the services
        // are unbound.
        bluetoothBinder?.changeDiscoveryState(false)
        if (haveBindService) {
            unbindService(bluetoothConnection)
            unbindService(wifiConnection)
            unbindService(deviceConnection)
        }
        // The download task and its listener are dropped so their callbacks no longer reach this
        // activity's dialogs. The fragments unregister next, and EventBus last, before
        // super.onDestroy.
        downloadTask?.remove()
        downloadTask?.unRegister(FirmwareDownloadListener::class.java.simpleName)
        bluetoothFragment.unRegister()
        wifiFragment.unRegister()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * App version codes above this value enable the cloud tab and view6 (see initView).
         */
        private const val LIMIT_VERSION_CODE = 201500001
    }


}
