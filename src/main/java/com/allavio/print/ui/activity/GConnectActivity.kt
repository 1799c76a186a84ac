/*
 * Hosts a tabbed pager of connection screens (Bluetooth, Wi-Fi and, on qualifying builds, cloud)
 * and ties it to three bound services and a set of EventBus events. On every resume it binds
 * BluetoothService, WifiService and DeviceService; each ServiceConnection stores its binder both
 * here and on ConnectViewModel, so fragments and the event handlers below reach the same service
 * objects. Service broadcasts arrive as ConnectionEvent and drive the loading dialog, tips, the
 * found-device list and firmware progress, while FirmwareEvent can start a forced firmware
 * download whose file goes to DeviceService. The view model's connectCount is shared state: after
 * two failures in a row for one connect type, the help sheet replaces toasts, because showTip then
 * stays silent. onDestroy unbinds, removes the download task and unregisters from EventBus.
 */
package com.allavio.print.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Typeface
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.statusbar.immersive
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.base.adapter.FragmentPagerAdapter
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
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
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.FormatUtils
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.utils.EditorPrefs
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.FirmwareEvent
import com.allavio.print.event.PrinterUnSupportEvent
import com.allavio.print.event.RFIDInfoEvent
import com.allavio.print.event.UpdateFirmwareEvent
import com.allavio.print.listener.FirmwareDownloadListener
import com.allavio.print.ui.fragment.BluetoothFragment
import com.allavio.print.ui.fragment.CloudFragment
import com.allavio.print.ui.fragment.WifiFragment
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.widget.UpdateFirmwareDialog
import com.allavio.print.ui.widget.WGLDeviceListPopup
import com.allavio.print.utils.FirmwareUtils
import com.allavio.print.utils.PrinterStatusUtils
import com.allavio.provider.common.App
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.widget.GTipDialog

import evteren.ui.activity.scan.code.ScanCodeViewModel

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityConnectDeviceBinding

import java.io.File

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GConnectActivity : BaseVBActivity<ActivityConnectDeviceBinding>(
    R.layout.activity_connect_device
) {

    companion object {
        /**
         * Compared against the app's version code in initView: builds below it, or builds where
         * App.isCn() is false, lose the last tab (cloud) and have view6 hidden.
         */
        const val LIMIT_VERSION_CODE = 201300001

        const val PRINTER_DISTRIBUTION_NETWORK = 1
    }

    /**
     * Set once bindConnectService has run and never reset, so onDestroy unbinds only when at least
     * one bind was requested; repeated resumes bind again but leave the flag unchanged.
     */
    private var haveBindService = false

    /**
     * Created on first use; showLoading and hideLoading check isShow so repeated calls never stack
     * dialogs, and connectMac skips work while it is visible.
     */
    private val mLoadingDialog by lazy { KCircleProgressDialog(this) }

    /**
     * These views are built in initView, so they stay null until then and every use goes through a
     * safe call.
     */
    private var updateFirmwareDialog: UpdateFirmwareDialog? = null
    private var nfcNotifyDialog: NotifyDialog? = null
    private var updateErrorDialog: NotifyDialog? = null
    private var connectBottomView: ConnectBottomView? = null

    /**
     * Supplies the help and Wi-Fi help pages and the banner state observed in startObserve.
     */
    private val scanCodeVM: ScanCodeViewModel by lazy {
        getViewModel()
    }

    /**
     * Forced-update prompt that cannot be dismissed by back or outside touch; onFirmwareEvent
     * attaches fresh confirm and cancel listeners each time it is shown.
     */
    private val confirm by lazy {
        KConfirmDialog(this)
            .setDialogTitle(R.string.base_tip)
            .setDialogTipMsg(R.string.print_firmware_need_update)
            .cancelable(false)
    }

    /**
     * Connect type of the previous ConnectionEvent of any action; the failure streak in
     * connectCount is reset when a failure arrives with a different type. Starts at -1 so the
     * first failure always starts a new streak.
     */
    private var lastConnectType = -1

    /**
     * Resolved through Koin on first access; the service connections write their binders into it,
     * so it must exist before a service connects.
     */
    internal val connectViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getViewModel<ConnectViewModel>()
    }

    /**
     * Tab index doubles as a connect type: the badge and the initial page compare index with
     * deviceInfo.connectType, and the disconnect tip treats 0 as Bluetooth and 1 as Wi-Fi, so this
     * order must match those values and the titles list.
     */
    val fragments = mutableListOf<Fragment>(
        BluetoothFragment(),
        WifiFragment(),
        CloudFragment()
    )

    /**
     * Null until the matching service connects; the Wi-Fi and device binders are cleared again in
     * their onServiceDisconnected.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private var wifiBinder: WifiService.WifiBinder? = null

    /**
     * Kept so the App.deviceInfo observer can call notifyDataSetChanged, which rebuilds the title
     * views and moves the connected badge.
     */
    internal var commonNavigatorAdapter: CommonNavigatorAdapter? = null

    /**
     * Held so onDestroy can remove the download task and unregister its listener.
     */
    private var downloadTask: DownloadTask? = null

    /**
     * Builds the tab titles, dialogs and pager in one pass; fragments and titles must be trimmed
     * before the navigator adapter and pager adapter read their sizes.
     */
    override fun initView() {
        immersive(Color.WHITE, true)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val titles = mutableListOf(
            getString(R.string.print_bluetooth_device),
            getString(R.string.print_wifi_device),
            getString(R.string.print_cloud_print)
        )

        updateFirmwareDialog = UpdateFirmwareDialog(this)

        nfcNotifyDialog = NotifyDialog(this)
            .setNotifyTitle(R.string.base_tip)
        updateErrorDialog = NotifyDialog(this)
            .setNotifyTitle(R.string.base_tip)
            .setContent(R.string.print_text_update_firmware_failed_tips)
        // More help opens the help page; keep searching asks the Bluetooth tab to rescan through
        // refreshBluetooth and closes the sheet.
        connectBottomView = ConnectBottomView(this)
            .setOnConnectListener(object : ConnectBottomView.OnConnectListener {
                override fun onMoreHelp(dialog: ConnectBottomView) {
                    scanCodeVM.getConnectHelp()
                }

                override fun onKeepSearch(dialog: ConnectBottomView) {
                    connectViewModel.refreshBluetooth.postValue(true)
                    dialog.dismiss()
                }
            })
        // Both lists drop their last element together so titles stay parallel to fragments; with
        // three tabs this removes the cloud page.
        if (AppUtils.getAppVersionCode() < LIMIT_VERSION_CODE || !App.isCn()) {
            fragments.removeAt(fragments.lastIndex)
            titles.removeAt(titles.lastIndex)
        }

        val navigator = CommonNavigator(this).apply {
            commonNavigatorAdapter = object : CommonNavigatorAdapter() {
                override fun getCount() = fragments.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val pagerTitle = BadgePagerTitleView(context)
                    val simpleTitleView: SimplePagerTitleView =
                        ScaleTransitionPagerTitleView(context).apply {
                            // Splits the screen width, minus a 25dp margin on each side, evenly
                            // among the tabs; for example, a 1080px screen with normal_25dp
                            // resolving to 75px gives (1080 - 150) / 3 = 310px per tab, or 465px
                            // when only two tabs remain.
                            width =
                                ((ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.normal_25dp) * 2).toInt() / fragments.size)
                            setNormalColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.BaseColorNewDefault
                                )
                            )
                            selectedColor = ContextCompat.getColor(context, R.color.BaseColorNew)
                            text = titles[index]
                            typeface = Typeface.DEFAULT
                            // setTextSize takes sp, so the pixel dimension is converted back to
                            // sp; 34sp is the starting size until onPageSelected restyles the
                            // titles.
                            textSize = FormatUtils.px2sp(context, resources.getDimension(R.dimen.normal_34sp)).toFloat()
                            clickWithTrigger {
                                mBinding.printVpConnection.currentItem = index
                            }
                        }
                    pagerTitle.setInnerPagerTitleView(simpleTitleView)
                    // The green check badge goes on the tab whose index equals the current
                    // device's connectType; every other tab gets no badge.
                    val tabDevice = App.deviceInfo.value
                    if (tabDevice != null &&         // 只在连接的界面打标
                        index == tabDevice.connectType
                    ) {
                        pagerTitle.badgeView = ImageView(context).apply {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.base_svg_select_green
                                )
                            )
                        }
                        // The badge image is forced to a 24dp square.
                        pagerTitle.badgeView.run {
                            layoutParams = layoutParams.apply {
                                width = resources.getDimensionPixelSize(R.dimen.normal_24dp)
                                height = resources.getDimensionPixelSize(R.dimen.normal_24dp)
                            }
                        }
                    } else {
                        pagerTitle.badgeView = null
                    }
                    // Without this, selecting the badged tab would remove the badge.
                    pagerTitle.setAutoCancelBadge(false)
                    // Anchors the badge to the top-right corner of the title content with no
                    // offset.
                    pagerTitle.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0)
                    pagerTitle.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    return pagerTitle
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_WRAP_CONTENT makes the underline as wide as the title text rather
                        // than the whole tab.
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(ContextCompat.getColor(context, R.color.BaseColorNew))
                        lineHeight = resources.getDimension(R.dimen.normal_5dp)
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                    }
                }
            }
            adapter = commonNavigatorAdapter
        }

        mBinding.apply {
            // With at most three tabs this keeps every fragment alive, so switching tabs does not
            // recreate them.
            printVpConnection.offscreenPageLimit = 3
            printVpConnection.adapter = FragmentPagerAdapter(
                this@GConnectActivity,
                fragments,
                titles,
            )
            // Opens on the tab of the currently connected device, or the first tab when none is
            // known.
            printVpConnection.currentItem = App.deviceInfo.value?.connectType ?: 0
            printVpConnection.pageMargin = resources.getDimensionPixelSize(R.dimen.normal_20dp)
            // The indicator is not bound to the pager by any helper here, so each pager callback
            // is forwarded by hand.
            printVpConnection.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    printIndicatorConnectionMethod.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                // Restyles every title: the selected one bold at 36sp, the rest regular at 30sp,
                // then publishes the index as deviceType for the rest of the screen.
                override fun onPageSelected(position: Int) {
                    printIndicatorConnectionMethod.onPageSelected(position)
                    for (i in 0 until fragments.size) {
                        val titleView =
                            (navigator.getPagerTitleView(i) as? BadgePagerTitleView)?.innerPagerTitleView
                        if (titleView is SimplePagerTitleView) {
                            if (i == position) {
                                titleView.typeface = Typeface.DEFAULT_BOLD
                                titleView.textSize =
                                    FormatUtils.px2sp(
                                        this@GConnectActivity,
                                        resources.getDimension(R.dimen.normal_36sp)
                                    ).toFloat()
                            } else {
                                titleView.typeface = Typeface.DEFAULT
                                titleView.textSize =
                                    FormatUtils.px2sp(
                                        this@GConnectActivity,
                                        resources.getDimension(R.dimen.normal_30sp)
                                    ).toFloat()
                            }
                        }
                    }
                    connectViewModel.deviceType.postValue(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    printIndicatorConnectionMethod.onPageScrollStateChanged(state)
                }
            })

            printIndicatorConnectionMethod.navigator = navigator
            // The current item was set before the listener was added, so the indicator is told
            // about the initial page directly; the bold restyle in onPageSelected does not run for
            // it.
            printIndicatorConnectionMethod.onPageSelected(App.deviceInfo.value?.connectType ?: 0)
            // view6 is hidden under the same condition that removes the cloud tab.
            view6.visibility =
                if (AppUtils.getAppVersionCode() < LIMIT_VERSION_CODE || !App.isCn()) View.GONE else View.VISIBLE
            // The header's right text opens the NFC tip through the view model rather than showing
            // the dialog directly.
            printKHeaderBar.setOnRightTextListener {
                connectViewModel.showNfcTip.postValue(true)
            }
            // Debug builds only: a long press on the title opens WGLDeviceListPopup.
            if (AppUtils.isAppDebug()) {
                printKHeaderBar.setOnTitleLongClickListener {
                    WGLDeviceListPopup(this@GConnectActivity).showDialog()
                }
            }
        }
    }

    /**
     * Connects view model and app-wide LiveData to dialogs; the sticky observers also replay the
     * latest value when observation starts.
     */
    override fun startObserve() {
        connectViewModel.showHelp.observe(this) {
            // The isShow() == false check skips the sheet when it is already visible, and the help
            // state is saved only when the sheet is actually shown.
            if (it && connectBottomView?.isShow() == false) {
                connectBottomView?.showDialog()
                EditorPrefs.saveConnectHelpState(true)
            }
        }

        connectViewModel.showHelpUrl.observe(this) {
            if (it) {
                scanCodeVM.getConnectHelp()
            }
        }

        connectViewModel.showWifiUrl.observe(this) {
            if (it) {
                scanCodeVM.getConnectWifiHelp()
            }
        }

        // No NFC hardware or NFC switched off leads to the prompt asking the user to enable it;
        // otherwise the user is told to hold the phone near the tag.
        connectViewModel.showNfcTip.observe(this) {
            if (it) {
                val adapter = nfcAdapter
                if (adapter != null && adapter.isEnabled) {
                    nfcNotifyDialog?.setContent(R.string.print_please_close_to_nfc_tag)?.showDialog()
                } else {
                    nfcNotifyDialog?.setContent(R.string.print_require_open_nfc)?.showDialog()
                }
            }
        }

        // Only the first banner is dispatched.
        scanCodeVM.uiState.observeSticky(this) {
            if (!it.banners.isNullOrEmpty()) {
                BannerDispatchHelper.dispatch(
                    App.userEntity.value?.userId ?: "",
                    it.banners[0], it.bannerName ?: ""
                )
            }
        }

        // Clearing the right text removes the NFC entry point; onResume posts this when the device
        // has no NFC adapter.
        connectViewModel.hindNfc.observeSticky(this) {
            if (it) {
                mBinding.printKHeaderBar.setRightText("")
            }
        }

        // Any change to the connected device redraws the tabs so the badge follows the new
        // connectType, and reloads the Bluetooth device list.
        App.deviceInfo.observeSticky(this) {
            commonNavigatorAdapter?.notifyDataSetChanged()
            connectViewModel.getBluetoothDeviceList()
        }
    }

    override fun initData() {
    }

    /**
     * Services are bound on every resume; the is_connect_activity preference stays true until
     * onDestroy clears it.
     */
    override fun onResume() {
        super.onResume()
        bindConnectService()
        if (nfcAdapter == null) {
            connectViewModel.hindNfc.postValue(true)
        }
        SPUtils.getInstance().put("is_connect_activity", true)
    }

    /**
     * Connects to the Bluetooth address passed in the launching intent's "mac" extra; it is called
     * once the Bluetooth binder arrives, and skipped while the loading dialog shows that a
     * connection is already under way.
     */
    private fun connectMac(intent: Intent) {
        if (mLoadingDialog.isShow()) {
            return
        }
        intent.extras?.run {
            val mac = getString("mac", "")
            if (!TextUtils.isEmpty(mac)) {
                val deviceInfo = DeviceInfo(DeviceInfo.CONNECT_TYPE_BLUETOOTH)
                deviceInfo.address = mac
                bluetoothBinder?.toConnectAnotherDevice(deviceInfo)
            }
        }
    }

    /**
     * BIND_AUTO_CREATE starts each service if it is not already running; the three binders can
     * arrive in any order.
     */
    private fun bindConnectService() {
        bindService(
            Intent(com.allavio.base.utils.AppUtils.getContext(), BluetoothService::class.java),
            bluetoothConnection,
            Context.BIND_AUTO_CREATE,
        )
        bindService(
            Intent(com.allavio.base.utils.AppUtils.getContext(), WifiService::class.java),
            wifiConnection,
            Context.BIND_AUTO_CREATE,
        )
        bindService(
            Intent(com.allavio.base.utils.AppUtils.getContext(), DeviceService::class.java),
            deviceConnection,
            Context.BIND_AUTO_CREATE,
        )
        haveBindService = true
    }

    /**
     * The binder is shared with the view model before connectMac runs, so a connection started
     * from the intent uses the same binder the fragments see.
     */
    private val bluetoothConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            bluetoothBinder = iBinder as BluetoothService.BluetoothBinder
            connectViewModel.bluetoothBinder = bluetoothBinder
            connectMac(intent)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }

    private val wifiConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            wifiBinder = iBinder as WifiService.WifiBinder
            connectViewModel.wifiBinder = wifiBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            wifiBinder = null
            connectViewModel.wifiBinder = null
            connectViewModel.wifiReady.postValue(false)
        }
    }

    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            deviceBinder = iBinder as DeviceService.DeviceBinder
            connectViewModel.deviceBinder = deviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
            connectViewModel.deviceBinder = null
        }
    }

    /**
     * An NFC tag read supplies a Bluetooth address; a matching DeviceInfo is built and handed to
     * the Bluetooth service, and an empty address only produces a tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNfcEventReview(event: NfcEvent) {
        val mac = event.mac
        if (!TextUtils.isEmpty(mac)) {
            val info = DeviceInfo(DeviceInfo.CONNECT_TYPE_BLUETOOTH)
            info.address = mac
            // The NFC tip is replaced by a connecting toast only if it was open.
            if (nfcNotifyDialog?.isShow() == true) {
                nfcNotifyDialog?.dismiss()
                showTip(R.string.base_connecting)
            }
            // The buried-point call is made only when the info has a name.
            info.name?.run {
                BuriedPointUtils.connectNfc(this)
            }
            bluetoothBinder?.toConnectAnotherDevice(info)
        } else {
            showTip(R.string.print_can_not_read_printer_info)
        }
    }


    /**
     * Every event with an action is first posted to uiState so the fragments see it too; the
     * switch then updates this screen's dialogs and tips, and lastConnectType is recorded at the
     * end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: ConnectionEvent) {
        val intent = event.intent
        val action = intent.action ?: return
        connectViewModel.uiState.postValue(ConnectUiState(connectEvent = event))

        when (action) {
            "com.allavio.print.ui.service.START_CONNECT_DEVICE" -> showLoading()
            "com.allavio.print.ui.service.START_DISCOVERY_DEVICE" -> {
            }
            "com.allavio.print.ui.service.DISCOVERY_FINISH" -> {
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL" -> {
                hideLoading()
                showTip(R.string.print_firmware_update_fail)
                updateFirmwareDialog?.dismiss()
                updateErrorDialog?.showDialog()
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS" -> {
                // Progress comes as a float extra, 0 when missing; the firmware dialog is opened
                // on the first progress event and the loading spinner closed.
                val progress =
                    intent.getFloatExtra("com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS", 0f)
                updateFirmwareDialog?.setProgress(progress)
                App.deviceInfo.value?.newFirmwareVersion?.let {
                    updateFirmwareDialog?.setVersionName(it)
                }
                updateFirmwareDialog?.let {
                    if (!it.isShow()) {
                        it.showDialog()
                    }
                }

                hideLoading()
            }
            "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS" -> {
                updateFirmwareDialog?.apply {
                    if (isShow()) {
                        dismiss()
                    }
                }
                showTip(R.string.print_firmware_update_success)
            }
            "com.allavio.print.ui.service.FOUND_DEVICE" -> {
                // A device already in the list, or equal to the kept device, is ignored; the
                // return exits onEventReceive itself because let is inline, so lastConnectType is
                // not updated for that event.
                val deviceInfo: DeviceInfo? =
                    intent.getParcelableExtra("com.allavio.print.ui.service.FOUND_DEVICE")
                deviceInfo?.let {
                    val list = connectViewModel.deviceList.value
                    val oldDevice = DeviceHelper.getDeviceKeep()
                    if (list!!.contains(deviceInfo) || (oldDevice != null && oldDevice == deviceInfo)) {
                        return
                    }
                    // A new list copy is assigned rather than mutating the old one, so LiveData
                    // observers receive a changed value; updateDevice names the single device just
                    // added.
                    connectViewModel.deviceList.apply {
                        val value = this.value
                        this.value = value?.toMutableList()?.apply {
                            add(deviceInfo)
                            connectViewModel.updateDevice.postValue(deviceInfo)
                        }
                    }
                }
            }
            "com.allavio.print.ui.service.LOST_DEVICE" -> {
                hideLoading()
            }
            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {
                hideLoading()
                SPUtils.getInstance().apply {
                    put("disConnectSelf", false)
                }
            }
            "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL" -> {
                hideLoading()
                // Example: Bluetooth fails (streak 1, toast), Bluetooth fails again (streak 2,
                // help sheet instead of toast), then Wi-Fi fails, resetting the streak to 0 and
                // raising it to 1 with a toast.
                if (event.connectType != lastConnectType) {
                    connectViewModel.connectCount.value = 0
                }
                connectViewModel.connectCount.value!!.apply {
                    connectViewModel.connectCount.value = this + 1
                    if (connectViewModel.connectCount.value!! >= 2) {
                        connectViewModel.showHelp.postValue(true)
                    } else {
                        showTip(R.string.print_connect_fail)
                    }
                }
            }
            "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS" -> {
                hideLoading()
                // The extra names the disconnected type: 0 Bluetooth, 1 Wi-Fi, anything else or
                // missing a generic message.
                when (intent.getIntExtra("com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS", -1)) {
                    0 -> showTip(R.string.print_hint_bluetooth_device_disconnect)
                    1 -> showTip(R.string.print_hint_wifi_device_disconnect)
                    else -> {
                        showTip(R.string.print_disconnect)
                    }
                }
            }

            "com.allavio.print.ui.service.DISCONNECT_DEVICE_FAIL" -> {
                hideLoading()
                showTip(R.string.print_disconnect_fail)
            }
            "com.allavio.print.ui.service.MSG_DEVICE_DISCONNECTING" -> showLoading()
            "com.allavio.print.ui.service.MSG_SEND_PAPER_LEARN" -> showLoading()
            "com.allavio.print.ui.service.MSG_PAPER_LEARN_SUCCESS" -> {
                showTip(R.string.print_paper_learn_send_success)
                hideLoading()
            }
            "com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL" -> {
                // Each failure builds a new dialog showing the message carried in the event's
                // extra.
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_warning)
                    .setContent(intent.getStringExtra("com.allavio.print.ui.service.MSG_PAPER_LEARN_FAIL")).showDialog()
                hideLoading()
            }
        }
        // Recorded for every handled action, not only failures, so a streak survives events of the
        // same type between failures.
        lastConnectType = event.connectType
    }

    fun hideLoading() {
        if (mLoadingDialog.isShow()) {
            mLoadingDialog.dismiss()
        }
    }

    fun showLoading() {
        if (!mLoadingDialog.isShow()) {
            mLoadingDialog.showLoading()
        }
    }

    /**
     * Once connectCount reaches 2, every tip sent through here is dropped, including NFC and
     * firmware messages, until the count is reset.
     */
    fun showTip(strId: Int) {
        if (connectViewModel.connectCount.value!! < 2) {
            ToastUtils.showShort(strId)
        }
    }

    /**
     * A non-empty URL wins: the firmware is downloaded first; otherwise a local file goes straight
     * to the update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEventReceive(event: UpdateFirmwareEvent) {
        val url = event.url
        val file = event.file
        if (url != null && url != "") {
            downloadFirmware(url)
        } else if (file != null) {
            prepareUpdateFirmware(file)
        }
    }

    /**
     * Sticky, so it also fires for an event posted before this activity registered; it acts only
     * while this activity is on top. An empty model removes the sticky event and shows the no-UID
     * dialog, while a model is stored under rfid_model and the event stays sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRFIDUidEvent(event: RFIDInfoEvent) {
        if (ActivityUtils.getTopActivity() is GConnectActivity) {
            if (TextUtils.isEmpty(event.model)) {
                EventBus.getDefault().removeStickyEvent(event)
                PrinterStatusUtils.showNoUidDialog(
                    this,
                    getString(R.string.base_check_consumables_no_uid),
                    getString(R.string.base_no_offical_consumables_tip)
                )
            } else {
                event.model?.let {
                    SPUtils.getInstance().put("rfid_model", it)
                }
            }
        }
    }

    /**
     * Maps errType to a message: -2 value error, -1 connect timeout, -3 read timeout, -4 read data
     * error, -5 unsupported printer, anything else unknown error; -1 is not shown once
     * connectCount is at least 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrinterUnSupportEvent(event: PrinterUnSupportEvent) {
        hideLoading()
        var tip = getString(R.string.print_errtip_unkown) + "," + getString(R.string.print_need_restart_tip)
        when (event.errType) {
            -2 -> {
                tip =
                    getString(R.string.print_value_error)
            }
            -1 -> {
                tip =
                    getString(R.string.print_connect_time_out) + "," + getString(R.string.print_need_restart_tip)
                if (connectViewModel.connectCount.value!! >= 1) {
                    return
                }
            }
            -3 -> {
                tip =
                    getString(R.string.print_read_time_out) + "," + getString(R.string.print_need_restart_tip)
            }
            -4 -> {
                tip =
                    getString(R.string.print_read_data_error) + "," + getString(R.string.print_need_restart_tip)
            }
            -5 -> {
                tip =
                    getString(R.string.print_connect_failed_software_un_support_printer)
            }
        }
        GTipDialog(this)
            .tipTitle(R.string.base_tip)
            .tipMsg(tip).hideCancel()
            .confirmText(R.string.base_confirm)
            .confirmClick { dialog -> dialog.dismiss() }
            .show()
    }

    /**
     * Needs a kept device. If the update is not forced, the address is not a URL or
     * compareFirmware returns false, a caller that passed one of the listed extras gets RESULT_OK
     * with the same intent and the screen closes; otherwise the forced-update prompt is shown
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirmwareEvent(event: FirmwareEvent) {
        val deviceInfo = DeviceHelper.getDeviceKeep() ?: return
        val firmwareInfo = event.firmwareInfo
        val firmwareVersion = deviceInfo.firmwareVersion
        if (firmwareInfo == null || !firmwareInfo.isForceUpdate ||
            !VerificationUtils.isUrl(firmwareInfo.address) ||
            !FirmwareUtils.compareFirmware(firmwareVersion, event.firmwareInfo.name)
        ) {
            if (intent.getStringExtra("com.allavio.print.ui.activity.PrintActivity") != null ||
                intent.getStringExtra("WebActivity") != null ||
                intent.getStringExtra("com.allavio.print.ui.activity.PDFPrintActivity") != null ||
                intent.getStringExtra("FastPrintActivity") != null ||
                intent.getStringExtra("ImagePrintActivity") != null ||
                intent.getStringExtra("ScanCodeResultActivity") != null ||
                intent.getStringExtra("tagRfid") != null
            ) {
                setResult(RESULT_OK, intent)
                finish()
            }
            return
        }
        // Prevents a second event from replacing the listeners of a prompt that is already open.
        if (confirm.isShow()) {
            return
        }
        confirm.setOnConfirmListener {
            downloadFirmware(firmwareInfo.address)
        }.setOnCancelListener {
            // Declining disconnects the device: through Bluetooth when that is its connect type
            // and the binder exists, otherwise through Wi-Fi.
            if (deviceInfo.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH && bluetoothBinder != null) {
                bluetoothBinder?.toDisConnectDevice()
            } else {
                wifiBinder?.toDisConnectDevice()
            }
        }.showDialog()
    }

    /**
     * Printer status listening follows the connection state, and a disconnect refreshes the device
     * list of the type that went away; the data filter is switched to match isConnect in both
     * cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectEvent(event: ConnectEvent) {
        if (event.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
            if (event.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                connectViewModel.getBluetoothDeviceList()
            } else if (event.connectType == DeviceInfo.CONNECT_TYPE_WIFI) {
                connectViewModel.getWifiDeviceList()
            }
        }
        deviceBinder?.openDataFilter(event.isConnect)
    }

    /**
     * A bad URL shows the error dialog without downloading; otherwise the loading dialog stays up
     * until the listener finishes or fails.
     */
    private fun downloadFirmware(url: String) {
        if (!VerificationUtils.isUrl(url)) {
            updateErrorDialog?.showDialog()
            return
        }
        showLoading()
        // OkDownload keeps tasks by URL, so an existing task is reused; a new one stores the file
        // in the firmware folder under the MD5 of the URL and is saved before it starts.
        downloadTask = OkDownload.getInstance().getTask(url)
        if (downloadTask == null) {
            downloadTask = OkDownload.request(url, OkGo.get(url))
                .folder(com.allavio.base.utils.AppUtils.getRootFilesDir("firmware").absolutePath)
                .fileName(EncryptionUtils.getMD5(url))
                .save()
                .register(object : FirmwareDownloadListener() {
                    // On success the spinner closes and the file goes straight to DeviceService
                    // for the update.
                    override fun onFinish(file: File, progress: Progress) {
                        super.onFinish(file, progress)
                        hideLoading()
                        prepareUpdateFirmware(file)
                    }

                    override fun onError(progress: Progress) {
                        super.onError(progress)
                        hideLoading()
                        updateErrorDialog?.showDialog()
                    }
                })
        }
        downloadTask?.start()
    }

    /**
     * Does nothing when the device service is not bound.
     */
    fun prepareUpdateFirmware(dfuFile: File) {
        deviceBinder?.toUpdateFirmware(dfuFile)
    }

    /**
     * Launch extras decide the follow-up: waste-connect and uni-connect refresh the device status,
     * and uni-batch-print relaunches that flow only when a device is kept.
     */
    override fun onDestroy() {
        intent.getStringExtra("waste-connect")?.let {
            App.changeDeviceStatus()
        }
        if (intent.getStringExtra("uni-connect") != null) {
            App.changeDeviceStatus()
        }
        if(intent.getStringExtra("uni-batch-print")!=null){
            DeviceHelper.getDeviceKeep()?.let {
                App.reLaunchUniApp("uni-batch-print")
            }
        }
        // Each connection is unbound once its bind was requested, whether or not its binder
        // arrived or was later cleared on disconnect.
        if (haveBindService) {
            unbindService(bluetoothConnection)
        }
        if (haveBindService) {
            unbindService(wifiConnection)
        }
        if (haveBindService) {
            unbindService(deviceConnection)
        }
        // The download task is removed and its listener unregistered so callbacks do not reach
        // this activity after it is destroyed.
        if (downloadTask != null) {
            downloadTask!!.remove()
            downloadTask!!.unRegister("FirmwareDownloadListener")
        }
        SPUtils.getInstance().put("is_connect_activity", false)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
