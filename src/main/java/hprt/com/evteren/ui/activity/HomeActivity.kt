/*
 * Runs the app's main tabbed screen. Four fragments, fetched by ARouter path, sit in a ViewPager2
 * with swiping turned off, and the bottom tab bar switches between them; the store tab opens an
 * external store and shows no page. loadData binds the Bluetooth, Wi-Fi and device services, plus
 * the auto-connect service on Android Q and later, and registers for EventBus. From then on,
 * printer connection, RFID, battery and status events arrive in the subscriber methods and are
 * pushed into HomeViewModel LiveData. A uni-app print arrives as a PrtLabel event, is drawn into
 * the EditorPanel shared through TemplateCloudViewModel and is sent through the device binder; its
 * results are only reported while isUniAppPrint is set. Files shared into the app, clipboard share
 * codes and store update info are routed to the presenter or to other screens.
 */
package hprt.com.evteren.ui.activity

import android.Manifest
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.pay.HprtPayHelper
import com.evbelor.pay.PayResult
import com.evbelor.pay.PayResultWatcher
import com.evbelor.pay.ResultCode
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lxj.xpopup.XPopup
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.event.BatteryEvent
import com.allavio.base.event.ExcelEvent
import com.allavio.base.event.StartEvent
import com.allavio.base.event.TabChangeEvent
import com.allavio.base.event.UniAppTipDialogEvent
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.activity.TipDialogActivity
import com.allavio.base.ui.activity.UniTipConfig
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.ExcelHelper
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UniAppManager
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.event.ShareExcelEvent
import com.allavio.edit.utils.EditorPrefs
import com.allavio.log.buiredpoint.polling.IBuriedPolling
import com.allavio.log.buiredpoint.polling.impl.BuriedPollingFacade
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.event.BluetoothBoundStateChangeEvent
import com.allavio.print.event.BluetoothDiscoveryFinish
import com.allavio.print.event.BluetoothFoundEvent
import com.allavio.print.event.BluetoothLostEvent
import com.allavio.print.event.BluetoothStartDiscoveryEvent
import com.allavio.print.event.BluetoothStateChangeEvent
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterAutoConnectEvent
import com.allavio.print.event.RFIDInfoEvent
import com.allavio.print.event.ReStartWifiEvent
import com.allavio.print.event.WifiCloseEvent
import com.allavio.print.receiver.BluetoothReceiver
import com.allavio.print.ui.activity.ConnectActivity
import com.allavio.print.ui.service.AutoConnectService
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.PrinterStatusUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.database.UpdateInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.event.PDFOpenEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.AdDispatchHelper
import com.allavio.provider.utils.PaperLearnHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.widget.ZTipDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import hprt.com.evteren.R
import hprt.com.evteren.injection.component.DaggerHomeComponent
import hprt.com.evteren.injection.module.HomeModule
import hprt.com.evteren.mine.ui.mine.MineViewModel
import hprt.com.evteren.mine.ui.product.ProductInfoViewModel
import hprt.com.evteren.presenter.HomePresenter
import hprt.com.evteren.presenter.view.IHomeView
import hprt.com.evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.ui.dialog.ConnectionGuidePopup
import hprt.com.evteren.ui.dialog.NewLabelGuidePopup
import hprt.com.evteren.ui.fragment.AppViewModel
import hprt.com.evteren.ui.fragment.HomeViewModel
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.DCUniMPJSCallback
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import pub.devrel.easypermissions.EasyPermissions

class HomeActivity : MvpActivity<HomePresenter>(), IHomeView {
    /**
     * Main-looper handler used only to delay the clipboard check in onResume by one second.
     */
    private val clipHandler = Handler(Looper.getMainLooper())
    private val homeViewModel by viewModel<HomeViewModel>()
    private val appViewModel by viewModel<AppViewModel>()
    private val mineViewModel by viewModel<MineViewModel>()
    private val scanCodeVM by viewModel<ScanCodeViewModel>()
    private val productVM by viewModel<ProductInfoViewModel>()
    private val cloudModel by viewModel<TemplateCloudViewModel>()
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private lateinit var ivTemplate: AppCompatImageView
    private lateinit var tvTemplate: TextView
    private lateinit var ivApp: AppCompatImageView
    private lateinit var tvApp: TextView
    private lateinit var ivHome: AppCompatImageView
    private lateinit var tvHome: TextView
    private lateinit var ivStore: AppCompatImageView
    private lateinit var llStore: LinearLayout
    private lateinit var tvStore: TextView
    private lateinit var ivMe: AppCompatImageView
    private lateinit var tvMe: TextView
    private lateinit var llTemplate: LinearLayout
    private lateinit var llApp: LinearLayout
    private lateinit var llHome: LinearLayout
    private lateinit var llMe: LinearLayout
    private lateinit var tvTabIndicator: TextView
    private lateinit var tvPrinterState: TextView
    private lateinit var tabTemplateFragment: Fragment
    private lateinit var tabMeFragment: Fragment
    private lateinit var tabNewFragment: Fragment
    private lateinit var tabAppFragment: Fragment
    private lateinit var tvCurrentSelected: LinearLayout
    /**
     * Set to true once bluetoothPrint hands a label to the device binder. The print-result
     * branches of onConnectReceive(ConnectionEvent) return early while it is false, so results
     * arriving before any print from here show no toast.
     */
    private var isUniAppPrint = false

    /**
     * One-shot value passed as the last argument of toPrint. onKeepPrint sets it just before
     * replaying a label, and bluetoothPrint clears it at the end of every attempt, so it never
     * carries over to a later print.
     */
    private var keepPrintWhenOutOfPaper = false
    /**
     * Binder of DeviceService. It is null until deviceConnection connects and again after a
     * disconnect, so every use goes through a safe call.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    /**
     * Bound in bindService and unbound without a check in onDestroy. On connect it attaches the
     * printer status listener only if the kept device passes PaperLearnHelper.isSupportPooli and
     * this screen is on top, the same rule used after a ConnectEvent. It then posts a
     * BluetoothStateChangeEvent.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
            if (PaperLearnHelper.isSupportPooli(DeviceHelper.getDeviceKeep())) {
                if (ActivityUtils.getTopActivity() is HomeActivity) {
                    deviceBinder?.addPrinterStatusLister()
                }
            }
            EventBus.getDefault().post(BluetoothStateChangeEvent(1))
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
        }
    }

    /**
     * Wi-Fi service connection and binder. The binder is only used by the Wi-Fi close and restart
     * events, which do nothing while it is null.
     */
    private var wifiConnection: ServiceConnection? = null
    private var wifiBinder: WifiService.WifiBinder? = null
    /**
     * Created in initView; toPrintPdfOrXls uses it to report a shared file flagged with an error.
     */
    private lateinit var tipDialog: ZTipDialog

    /**
     * The page order is fixed in initView as home, app, template, me. showFragment relies on these
     * indices: 0 home, 1 app, 2 template, 3 me.
     */
    lateinit var fragmentHolder: MutableList<Fragment>
    private lateinit var viewPager2: ViewPager2

    /**
     * Registered in bindService and unregistered in onDestroy; it turns system Bluetooth
     * broadcasts into EventBus events.
     */
    private var receiver: BluetoothReceiver? = null

    /**
     * bluetoothPrint reads this binder's connectionStatus. While the binder is null, every print
     * attempt opens ConnectActivity instead.
     */
    private var bluetoothConnection: ServiceConnection? = null
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null

    /**
     * Only assigned on Android Q and later. It stays null otherwise, so onDestroy skips unbinding
     * it.
     */
    private var autoConnection: ServiceConnection? = null
    /**
     * Holds the callback from the most recent uni-app event. The payment watcher set up in
     * loadData replies to whichever callback was stored last, so a later event replaces an earlier
     * one.
     */
    private var dcUniMPJSCallback: DCUniMPJSCallback? = null // 支付回调


    override fun initInjection() {
        DaggerHomeComponent
            .builder()
            .activityComponent(mActivityComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // Finishes every activity except the newest, so pressing back here does not return to
        // screens opened before this one.
        ActivityUtils.finishAllActivitiesExceptNewest()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()



        // Both flags are reset on every creation. navigationToThirdApp is read and cleared again
        // in onResume, so a value left over from an earlier run cannot reopen a uni-app by itself.
        SPUtils.getInstance().put("checkTemplate", false)
        SPUtils.getInstance().put("navigationToThirdApp", false)
        //检测删除本地存储的rfid,防止没有连接打印机显示上一次的RFID
        if (DeviceHelper.getDeviceKeep() == null) {
            SPUtils.getInstance().put("rfid_model", "")
        }

        TextTypefaceHolder.init(
            getString(R.string.provider_default),
            getString(R.string.provide_font_default_albb_pht)
        )
        initThirdPartString()
        tipDialog = ZTipDialog(this)

        tvTemplate = findViewById(R.id.evteren_tv_tab_template)
        tvStore = findViewById(R.id.evteren_tv_tab_store)
        tvHome = findViewById(R.id.evteren_tv_tab_home)
        tvApp = findViewById(R.id.evteren_tv_tab_app)
        tvMe = findViewById(R.id.evteren_tv_tab_me)
        ivTemplate = findViewById(R.id.evteren_iv_tab_template)
        ivStore = findViewById(R.id.evteren_iv_tab_store)
        ivHome = findViewById(R.id.evteren_iv_tab_home)
        ivApp = findViewById(R.id.evteren_iv_tab_app)
        ivMe = findViewById(R.id.evteren_iv_tab_me)
        tvPrinterState = findViewById(R.id.evteren_tv_printer_state)
        tvTabIndicator = findViewById(R.id.evteren_tv_tab_indicator)

        // The EditorPanel in this layout is stored in TemplateCloudViewModel. onPrtLabel and
        // bluetoothPrint read it back with a cast to EditorPanel.
        cloudModel.editorPanel.value = findViewById(R.id.editorPanel)

        // Pages are created through ARouter paths and cast to Fragment. Each instance is kept in
        // fragmentHolder so that showFragment can find it by identity with indexOf.
        tabTemplateFragment =
            ARouter.getInstance().build("/TemplateModule/historyTemplateFragment").navigation() as Fragment

        tabNewFragment = ARouter.getInstance().build("/EvteRen/HomeFragment").navigation() as Fragment
        tabAppFragment = ARouter.getInstance().build("/EvteRen/AppFragment").navigation() as Fragment
        tabMeFragment = ARouter.getInstance().build("/UserModule/meFragment").navigation() as Fragment

        fragmentHolder = mutableListOf()
        viewPager2 = findViewById(R.id.evteren_vp_operation)

        fragmentHolder.add(tabNewFragment)
        fragmentHolder.add(tabAppFragment)
        fragmentHolder.add(tabTemplateFragment)
        fragmentHolder.add(tabMeFragment)

        // With swiping off, the tab bar is the only way to change page. An offscreen limit of 3
        // with four pages keeps every page alive once it has been created.
        viewPager2.isUserInputEnabled = false
        viewPager2.offscreenPageLimit = 3
        // createFragment returns the instances already held in fragmentHolder rather than building
        // new ones, so the fragments shown are the same objects that selectTab and showFragment
        // compare.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentHolder.size

            override fun createFragment(position: Int): Fragment = fragmentHolder[position]
        }

        // Home starts as the current tab, matching the showFragment(tabNewFragment) call below.
        tvCurrentSelected = findViewById(R.id.evteren_ll_tab_home)
        tvCurrentSelected.isSelected = true

        showFragment(tabNewFragment)


        AdDispatchHelper.getAdHomeEntity().observe(this) { adHomeEntity->
            KLogger.d("adHomeEntity -> $adHomeEntity")
        }

        // Any recommended template in the scan state is forwarded to HomeViewModel; a state
        // without one leaves the current recommendation unchanged.
        scanCodeVM.uiState.observeSticky(this) { scanState ->
            scanState.recommendTemplate?.let {

                homeViewModel.recommendTemplate.postValue(
                    it
                )
            }
        }

        // The config is first copied to App.configuration. The store tab, assigned in loadData, is
        // then shown when is_show_shop() is 1 and App.isCN() is true, or when is_show_shop_hy() is
        // 1 and App.isCN() is false; it is hidden in every other case and when the config is null.
        // This overrides the region-only default set in loadData, and onResume queries the config
        // again each time.
        homeViewModel.config.observeSticky(this) {
            if (it != null) {
                App.configuration.value = it
                // 根据配置控制商店入口显示
                val versionName = AppUtils.getAppVersionName()
                if (it.is_show_shop() == 1 && App.isCN().value == true) {
                        llStore.visibility = View.VISIBLE
                } else if (it.is_show_shop_hy() == 1 && App.isCN().value == false) {
                    llStore.visibility = View.VISIBLE
                }else {
                    llStore.visibility = View.GONE
                }
            } else {
                llStore.visibility = View.GONE
            }
        }
        productVM.save.observe(this) {
        }
    }

    override fun loadData() {

        llHome = findViewById(R.id.evteren_ll_tab_home)
        llHome.setOnClickListener {
            selectTab(llHome)
        }

        llApp = findViewById(R.id.evteren_ll_tab_app)
        llApp.setOnClickListener {
            selectTab(llApp)
        }

        llTemplate = findViewById(R.id.evteren_ll_tab_template)
        llTemplate.setOnClickListener {
            selectTab(llTemplate)
        }

        llStore = findViewById(R.id.evteren_ll_tab_store)
        llStore.setOnClickListener {
            selectTab(llStore)
        }

        llMe = findViewById(R.id.evteren_ll_tab_me)
        llMe.setOnClickListener {
            selectTab(llMe)
        }

        // Tapping the printer state text opens the connection screen.
        tvPrinterState.setOnClickListener {
            ARouter.getInstance().build("/PrintModule/connectActivity").navigation()
        }

        // 仅国内版显示商店入口
        if (App.isCN().value == true) {
            llStore.visibility = View.VISIBLE
        } else {
            llStore.visibility = View.GONE
        }


        presenter.getPrinterConnectState()
        presenter.updateDatabase()
        presenter.getLastPrinterMapping()

        // Started here and stopped in onDestroy. buriedPolling is lateinit, so it has to be
        // assigned here before onDestroy touches it.
        buriedPolling = BuriedPollingFacade()
        buriedPolling.startPolling()

        EventBus.getDefault().register(this)

        // Both handlers read extras from the intent that started this activity. toPrintPdfOrXls
        // runs again from onRequestPermissionsResult once storage permission is held.
        toConnectMac(intent)
        toPrintPdfOrXls(intent)

        // The two-step guide shows only until EditorPrefs reports it done. The connection guide
        // appears first, and its listener opens the new-label guide at the same offset below the
        // status bar. The clipboard check in onResume waits on the same flag.
        if (!EditorPrefs.getHomeGuideStatus()) {

            val newLabelPop = ConnectionGuidePopup(this)
            val noLabelPop = NewLabelGuidePopup(this)
            newLabelPop.addListener {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(false)
                    .isCenterHorizontal(true)
                    .offsetY((BarUtils.getStatusBarHeight() + resources.getDimension(R.dimen.normal_30dp)).toInt())
                    .asCustom(
                        noLabelPop
                    ).show()
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .isCenterHorizontal(true)
                .offsetY((BarUtils.getStatusBarHeight() + resources.getDimension(R.dimen.normal_30dp)).toInt())
                .asCustom(
                    newLabelPop
                ).show()
        }

        // Every uni-app event is logged and passed to UniAppManager. Its callback is kept so the
        // payment watcher below can answer the mini app.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack { appid, event, data, callback ->
            LogUtils.d("event", "appid:$appid event:$event data:$data")
            this.dcUniMPJSCallback = callback
            UniAppManager.checkEventCallback(this, appid, event, data.toString(), callback)
        }
        // Maps each payment outcome to a reply on the stored callback. Only PAY_RESULT_SUCCESS
        // sends {"state":"ok"}; cancel, failure, PAY_RESULT_WX_NOT_INSTALLED and any other code
        // send an empty JSON object. Nothing is sent if no callback has been stored yet.
        HprtPayHelper.addResultWatcher(object : PayResultWatcher {
            override fun onPayResult(payResult: PayResult) {
                when (payResult.statusCode) {
                    ResultCode.PAY_RESULT_CANCEL -> {//用户取消
                        dcUniMPJSCallback?.invoke(JSONObject())
                    }
                    ResultCode.PAY_RESULT_SUCCESS -> {
                        val json = JSONObject()
                        json.put("state", "ok")
                        dcUniMPJSCallback?.invoke(json)
                    }
                    ResultCode.PAY_RESULT_FAILED -> {
                        dcUniMPJSCallback?.invoke(JSONObject())
                    }
                    ResultCode.PAY_RESULT_WX_NOT_INSTALLED -> {//微信没安装
                        dcUniMPJSCallback?.invoke(JSONObject())
                    }
                    else -> {//其它异常
                        dcUniMPJSCallback?.invoke(JSONObject())
                    }
                }
            }
        })
        // The LitePal lookup runs on a background thread. The stored version for this app id is
        // sent to getStoreUpdateInfo, or "0.0.0" when no record exists. A stored record must carry
        // a version because of the !!.
        Thread {
            val appId = "__UNI__3E1659B"
            val appInfo = LitePal.where("appName=?",appId).findFirst(UpdateInfo::class.java)
            if(appInfo == null){
                presenter.getStoreUpdateInfo("0.0.0",appId)
            }else{
                presenter.getStoreUpdateInfo(appInfo.version!!,appId)
            }
        }.start()
        // Registers the Bluetooth receiver and binds the printing services; onDestroy releases all
        // of them.
        bindService()
        presenter.getNetFontList()

    }

    override fun onResume() {
        super.onResume()

        if (EditorPrefs.getHomeGuideStatus()) {
            // After one second, the text between the first and last double quote on the clipboard
            // is taken as a template share code; the presenter is asked for that template and the
            // clipboard is cleared. For example, ab "X7k2" cd gives X7k2. Text with a single quote
            // gives start equal to end, and "" gives an empty code; in both cases it returns and
            // the clipboard is left alone.
            clipHandler.postDelayed({
                val clipboardContent = getClipboardContent()
                if (TextUtils.isEmpty(clipboardContent)) return@postDelayed
                val start = clipboardContent.indexOf("\"")
                val end = clipboardContent.lastIndexOf("\"")
                if (start == -1 || end == -1 || end <= start) return@postDelayed
                val code = clipboardContent.substring(start + 1, end)
                //模板分享链接
                if (TextUtils.isEmpty(code)) return@postDelayed

                presenter.getShareTemplate(code)
                ClipboardUtils.clear()
            }, 1000);
        }

        // Refreshes App.deviceInfo and the device name and selection in HomeViewModel every time
        // the screen resumes, from whatever device DeviceHelper currently keeps.
        val deviceInfo = DeviceHelper.getDeviceKeep()
        App.deviceInfo.postValue(deviceInfo)
        if (deviceInfo != null) {
            homeViewModel.deviceName.postValue(deviceInfo.printerName)
            homeViewModel.deviceSelect.postValue(true)
        } else {
            homeViewModel.deviceName.postValue(getString(R.string.provider_un_connected))
            homeViewModel.deviceSelect.postValue(false)
        }
        // Handles a one-shot return from a third-party navigation. The flag is cleared first, and
        // the saved store update info supplies the app id. A running uni-app with that id is
        // brought to the front and sent initLogin; one that exists but is not running is reopened
        // through App.openStore; an id not found in App.uniApps does nothing.
        if (SPUtils.getInstance().getBoolean("navigationToThirdApp", false)) {
            SPUtils.getInstance().put("navigationToThirdApp", false)
            val info: UpdateInfo = GsonUtils.fromJson(
                SPUtils.getInstance().getString("storeUpdateInfo"),
                UpdateInfo::class.java
            )
            val mPUniMP = (App.uniApps.value as MutableMap<String, IUniMP>?)?.get(info.appId)
            if (mPUniMP != null) {
                if (mPUniMP.isRuning) {
                    mPUniMP.showUniMP()
                    mPUniMP.sendUniMPEvent("initLogin", UniAppManager.loginConfig)
                } else {
                    App.openStore(this, SPUtils.getInstance().getString("storeUpdateInfo"), "")
                }
            }
        }
        //查询配置
        homeViewModel.queryConfig()
    }

    /**
     * Returns the text of the first clipboard item. It returns an empty string when there is no
     * clip, the clip has no items, or the first item has no text.
     */
    private fun getClipboardContent(): String {
        var content = ""
        val cManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
//检查剪切板是否包含文本数据
        if (cManager.primaryClip != null && cManager.primaryClip!!.itemCount > 0) {
            var addedTextFromClipboard: String
            //获取到剪切板复制的内容
            val item = cManager.primaryClip!!.getItemAt(0)
            if (item != null && item.text != null) {
                addedTextFromClipboard = item.text.toString()
                content = addedTextFromClipboard
            }
        }
        return content
    }

    /**
     * Handles print-service results. Every branch except the connect one returns early unless this
     * screen is on top and isUniAppPrint is set. The result branches hide the loader that
     * bluetoothPrint showed and report the outcome; SET_DENSITY_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectionEvent) {
        val intent = connectEvent.intent
        val action: String = intent.action ?: return
        val topActivity = ActivityUtils.getTopActivity()
        when (action) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                ToastUtils.showShort(getString(R.string.print_send_success))
                hideLoading()
                App.updatePrint()
                Thread { Thread.sleep(1000) }.start()
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                ToastUtils.showShort(getString(R.string.print_send_failed))
                hideLoading()
            }
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                hideLoading()
                ToastUtils.showShort(R.string.print_hint_set_paper_type_failed)
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                hideLoading()
                ToastUtils.showShort(R.string.print_image_position_error_tips)
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                hideLoading()
                // The maximum size arrives as a float extra. A missing extra falls back to -1, and
                // any value of zero or less gives the message without a number; for example, 48.0
                // is formatted into the message with its value.
                val maxSize =
                    intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1F)
                val maxSizeText = if (maxSize <= 0) {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                } else {
                    getString(R.string.print_text_print_max_size_tips_with_value, maxSize)
                }

                // Instead of a toast, this opens TipDialogActivity through UniAppManager tagged
                // "event-print". onKeepPrint checks that same tag on a confirmed
                // UniAppTipDialogEvent and reprints the selected label with
                // keepPrintWhenOutOfPaper set.
                val tipConfig = UniTipConfig()
                tipConfig.mTipTitle = getString(R.string.base_tip)
                tipConfig.mTipMsg = maxSizeText
                tipConfig.mCancelText = getString(R.string.base_cancel)
                tipConfig.mConfirmText = getString(R.string.base_resume_printing)
                val mIntent = Intent(this, TipDialogActivity::class.java)
                mIntent.putExtra("config", tipConfig)
                mIntent.putExtra("event", "event-print")
                UniAppManager.startUniAppActivity(mIntent)

            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                hideLoading()
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                if (!isUniAppPrint || topActivity !is HomeActivity) return
                hideLoading()
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }
            //带自适应的连接成功
            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {
                // This branch does not depend on isUniAppPrint; it only re-attaches the status
                // listener while this screen is on top.
                if (topActivity !is HomeActivity) return
                deviceBinder?.addPrinterStatusLister()

            }
        }
    }

    /**
     * Brings the UI in line with a connection change: the state text, App.deviceInfo and
     * HomeViewModel's name and selection follow the kept device. A kept device that fails
     * isSupportPooli clears the recommended template, and so does having no device. connectLoading
     * is turned off in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        KLogger.d("connectEvent:" + connectEvent)
        setPrinterConnectState(connectEvent.isConnect)
        val deviceInfo = DeviceHelper.getDeviceKeep()
        App.deviceInfo.postValue(deviceInfo)
        if (deviceInfo != null) {
            homeViewModel.deviceName.postValue(deviceInfo.printerName)
            homeViewModel.deviceSelect.postValue(true)
            //判断是否支持自适应
            if (PaperLearnHelper.isSupportPooli(DeviceHelper.getDeviceKeep())) {
                if (ActivityUtils.getTopActivity() is HomeActivity) {
                    deviceBinder?.addPrinterStatusLister()
                }
            } else {
                homeViewModel.recommendTemplate.postValue(null)
            }

        } else {
            homeViewModel.deviceName.postValue(getString(R.string.provider_un_connected))
            homeViewModel.deviceSelect.postValue(false)
            homeViewModel.recommendTemplate.postValue(null)
        }
        homeViewModel.connectLoading.postValue(false)
    }

    /**
     * Looks up the consumable model read from the printer. Each of rfidInfo.model and model, when
     * present, is trimmed and passed to codeModels when App.isCN() is true, or to getMoldByCode
     * otherwise, so one event can trigger two lookups. While this screen is on top, model is saved
     * as rfid_model, and a null or empty model shows the no-UID dialog. The recommendation is
     * cleared only when both models are null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(rfidInfoEvent: RFIDInfoEvent) {
        //evteren 商品库
        rfidInfoEvent.rfidInfo?.model?.let {
            if (App.isCN().value == true) {
                scanCodeVM.codeModels(it.trim(), false)
            } else {
                scanCodeVM.getMoldByCode(it.trim())
            }
        }
        rfidInfoEvent.model?.let {
            if (App.isCN().value == true) {
                scanCodeVM.codeModels(it.trim(), false)
            } else {
                scanCodeVM.getMoldByCode(it.trim())
            }
        }


        if (ActivityUtils.getTopActivity() is HomeActivity) {
            rfidInfoEvent.model?.let {
                SPUtils.getInstance().put("rfid_model", it)
            }
            if (rfidInfoEvent.model.isNullOrEmpty()) {
                PrinterStatusUtils.showNoUidDialog(
                    this,
                    getString(R.string.base_check_consumables_no_uid),
                    getString(R.string.base_no_offical_consumables_tip)
                )
            }
        }

        //没有型号时清空推荐模板
        if (rfidInfoEvent.model == null && rfidInfoEvent.rfidInfo?.model == null) {
            App.recommendTemplate.postValue(null)
            homeViewModel.recommendTemplate.postValue(null)
        }

    }

    /**
     * Printer status is a sticky event. It is removed and shown as a dialog only while this screen
     * is on top; otherwise it stays sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPrinterStatus(status: PrinterStatus?) {
        if (ActivityUtils.getTopActivity() is HomeActivity) {
            EventBus.getDefault().removeStickyEvent(status)
            status?.let {
                PrinterStatusUtils.showStatusDialog(this, it)
            }
        }
    }

    /**
     * Renders a received label into the shared EditorPanel and prints it. The label becomes
     * selectPrtLabel, so onKeepPrint can replay it and bluetoothPrint can log it. Its size, paper
     * type 3 and direction 1 go into a TagAttribute, whose memento is copied into the panel.
     * UnitHelper is set up from the label width and the panel width in pixels before the offset
     * loop, which converts units with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrtLabel(prtLabel: PrtLabel) {
        cloudModel.selectPrtLabel.value = prtLabel
        val tagAttribute = TagAttribute()
        val fileInfo = prtLabel.fileInfo
        tagAttribute.name = fileInfo.labelName
        tagAttribute.width = fileInfo.width.toFloat()
        tagAttribute.height = fileInfo.height.toFloat()
        tagAttribute.paperType = 3
        tagAttribute.printDirection = 1
        tagAttribute.setShowBackground(fileInfo.background != null)
        tagAttribute.canvasList = StringUtils.getListByStringWithComma(fileInfo.canvasUrl)

        // Maps the background type string to an image type code. Any non-empty value other than
        // the three listed gets 0x300, and a null or empty type leaves the TagAttribute default in
        // place.
        if (!TextUtils.isEmpty(fileInfo.backgroundType)) {
            when (fileInfo.backgroundType) {
                "BINARY" -> {
                    tagAttribute.imageType = 0x500
                }

                "FLOYD" -> {
                    tagAttribute.imageType = 0x200
                }

                "GRAY" -> {
                    tagAttribute.imageType = 0x400
                }

                else -> {
                    tagAttribute.imageType = 0x300
                }
            }
        }
        val memento = tagAttribute.memento

        // The panel is cleared, given the new attribute, background and converted graphics, then
        // refreshed again so it draws the new label.
        val editorPanel = cloudModel.editorPanel.value as EditorPanel
        editorPanel.clearContent()
        editorPanel.refresh()




        editorPanel.attribute = TagAttribute(memento)
        UnitHelper.init(tagAttribute.width, editorPanel.getWidthInPx())
        editorPanel.setShowBackground(tagAttribute.isShowBackground())

        // The background is a Base64 string decoded into a bitmap. Without one, the cache is set
        // to null so an image from a previous label is not kept.
        if (fileInfo.background != null) {
            val decode = Base64.decode(fileInfo.background, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            editorPanel.setBackgroundImageCache(bitmap)
        } else {
            editorPanel.setBackgroundImageCache(null)
        }

        editorPanel.resetBackgroundImage()
        val graphicalList = TemplateConvert.getInstance().convertToGraphList(prtLabel)
        editorPanel.graphicals = graphicalList
        editorPanel.refresh()


        // Uses the first saved print setting; an empty list makes first() throw
        // NoSuchElementException.
        val data = PrintSettingUtils.getPrintSettingData().first()
        //按打印偏移移动图形
        for (graphical in graphicalList) {
            val px2mmSecondStartX = UnitHelper.px2mmSecondFloat(graphical.startX)
            val px2mmSecondStartY = UnitHelper.px2mmSecondFloat(graphical.startY)
            graphical.moveTo(
                UnitHelper.mm2pxFloat(px2mmSecondStartX + data.printHorizontalOffset),
                UnitHelper.mm2pxFloat(px2mmSecondStartY + data.printVerticalOffset)
            )
        }
        bluetoothPrint(data)

    }

    /**
     * Replays the selected label after the out-of-size tip is confirmed. The flag is set first, so
     * the following toPrint call receives true; bluetoothPrint then clears it. The download-font
     * tag is accepted but does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeepPrint(event: UniAppTipDialogEvent) {
        if (event.confirm) {
            if (event.event == "event-print") {
                keepPrintWhenOutOfPaper = true
                val prtLabel = cloudModel.selectPrtLabel.value
                prtLabel?.let {
                    onPrtLabel(it)
                }
            } else if (event.event == "event-download-font") {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiClose(event: WifiCloseEvent) {
        //在wifi关闭的情况下自动断开wifi
        wifiBinder?.toDisConnectDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStart(event: ReStartWifiEvent) {
        // Reconnects Wi-Fi to the IP from the event: the current device is disconnected first,
        // then a DeviceInfo(1) carrying that address is connected.
        val mWifiDeviceInfo = DeviceInfo(1)
        mWifiDeviceInfo.address = event.ip
        wifiBinder?.disconnectDevice()
        wifiBinder?.toConnectAnotherDevice(mWifiDeviceInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(tab: TabChangeEvent) {
        // Event position 1 selects the template tab, which is page 2 in fragmentHolder; other
        // positions are ignored.
        if (tab.position == 1) selectTab(llTemplate)
    }

    /**
     * Counts consecutive zero battery readings; it resets whenever a value is published.
     */
    private var batteryCount = 0

    /**
     * A zero reading triggers a status read from the device, at most twice in a row, before zero
     * is published. Trace: 0 → read, count 1; 0 → read, count 2; 0 → publish 0, count 0. Any
     * non-zero reading is published at once and resets the count. Because the subscription is
     * sticky, the last battery event is also delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBatteryEvent(event: BatteryEvent) {
        if (event.battery == 0 && batteryCount < 2) {
            deviceBinder?.readPrinterStatus()
            batteryCount++
        } else {
            batteryCount = 0
            homeViewModel.battery.postValue(event.battery)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoConnectEvent(event: PrinterAutoConnectEvent) {
        // Mirrors the auto-connect flag into connectLoading; a ConnectEvent or a lost device turns
        // it off again.
        homeViewModel.connectLoading.postValue(event.isAutoConnect)
    }

    private fun initThirdPartString() {
        // These are static fields of ClassicsHeader, so the localized texts apply beyond this
        // screen.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.srl_header_refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.srl_footer_loading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.srl_header_release)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.srl_header_finish)
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.srl_header_failed)
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.srl_header_pulling)
    }


    private fun bindService() {
        //广播
        receiver = BluetoothReceiver()
        // Relays each receiver callback as an EventBus event. Only a lost device also changes this
        // screen's state, by turning off connectLoading.
        receiver?.setBluetoothListener(object : BluetoothReceiver.BluetoothListener {
            override fun onDiscoveryStart() {
                EventBus.getDefault().post(BluetoothStartDiscoveryEvent())
            }

            override fun onDeviceFound(deviceInfo: DeviceInfo) {
                EventBus.getDefault().post(BluetoothFoundEvent(deviceInfo))
            }

            override fun onDeviceBondStateChange(state: Int) {
                EventBus.getDefault().post(BluetoothBoundStateChangeEvent(state))
            }

            override fun onDeviceLost(device: DeviceInfo) {
                homeViewModel.connectLoading.postValue(false)
                EventBus.getDefault().post(BluetoothLostEvent(device))
            }

            override fun onBluetoothStateChange(state: Int) {
                EventBus.getDefault().post(BluetoothStateChangeEvent(state))
            }

            override fun onDiscoveryFinish() {
                EventBus.getDefault().post(BluetoothDiscoveryFinish())
            }
        })

        // Only discovery start and finish, device found, bond state, adapter state and ACL
        // disconnect broadcasts pass the filter; the receiver never sees other actions.
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        registerReceiver(receiver, filter)

        // AutoConnectService is bound only on Android Q (API 29) and later, through a connection
        // that ignores its callbacks. BIND_AUTO_CREATE keeps the service created for as long as
        // the binding exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            autoConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }

            }
            val serviceIntent = Intent(this, AutoConnectService::class.java);
            bindService(serviceIntent, autoConnection!!, Service.BIND_AUTO_CREATE)
        }

        //蓝牙
        bluetoothConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                bluetoothBinder = service as BluetoothService.BluetoothBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                bluetoothBinder = null
            }
        }
        // Each ServiceConnection is kept in a field so onDestroy can unbind it; the binders are
        // cached when each service connects.
        val bluetoothIntent = Intent(this, BluetoothService::class.java)
        bindService(bluetoothIntent, bluetoothConnection!!, Service.BIND_AUTO_CREATE)

        //设备
        val deviceServiceIntent = Intent(this, DeviceService::class.java)
        bindService(deviceServiceIntent, deviceConnection, Service.BIND_AUTO_CREATE)

        wifiConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                wifiBinder = service as WifiService.WifiBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                wifiBinder = null
            }
        }
        val wifiIntent = Intent(this, WifiService::class.java)
        bindService(wifiIntent, wifiConnection!!, Service.BIND_AUTO_CREATE)
    }

    /**
     * Opens the connection screen for a MAC address passed in the launch intent; a missing or
     * empty extra does nothing.
     */
    private fun toConnectMac(intent: Intent) {
        val mac = intent.getStringExtra("mac")
        if (mac.isNullOrEmpty()) return
        ARouter.getInstance().build("/PrintModule/connectActivity").withString("mac", mac)
            .navigation()
    }

    /**
     * Routes a file shared into the app. ShareFileData is read with the typed getParcelableExtra
     * on Android 13 (TIRAMISU) and later, and with the untyped one before that. An error flag only
     * shows a tip; the file path is still processed afterwards.
     */
    private fun toPrintPdfOrXls(intent: Intent) {
        var mShareFileData: ShareFileData? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mShareFileData = intent.getParcelableExtra(
                "shareFile",
                ShareFileData::class.java
            )
        } else {
            mShareFileData = intent.getParcelableExtra("shareFile")
        }
        KLogger.d("mShareFileData -> $mShareFileData")
        mShareFileData?.also {
            if (it.hasError) {
                tipDialog.tipMsg(R.string.base_file_no_found_exception).operation(R.string.base_i_know) {

                }.show()
            }
            val filePath = it.filePath
            filePath?.also {
                // Reads up to the first ten bytes and hex-encodes them. A failed read is only
                // logged and the buffer keeps its initial bytes, which leaves the file-name check
                // to decide.
                val file = File(filePath)
                //判断一下 byte的前3个字节
                var inputStream: FileInputStream? = null
                val byteArray = ByteArray(10)
                try {
                    inputStream = FileInputStream(file)
                    inputStream.read(byteArray)
                    inputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val byteString = ConvertUtils.bytes2HexString(byteArray)
                KLogger.d("byteString -> $byteString")
                // A file counts as PDF when the hex of its first three bytes starts with this
                // prefix or its lower-cased path ends in .pdf; everything else goes to the import
                // branches.
                if (byteString.startsWith("255044", false) || filePath.lowercase(
                        Locale.getDefault()
                    ).endsWith(".pdf")
                ) {
                    val name = file.name
                    KLogger.d("name -> $name")
                    val pdfHistory = PDFHistory()
                    pdfHistory.name = name
                    pdfHistory.path = file.absolutePath
                    //2.使用EventBus发送(必须使用Sticky，保证接收方订阅前也可以收到事件)
                    EventBus.getDefault().postSticky(PDFOpenEvent(pdfHistory))
                    //3.启动接收Activity
                    ARouter.getInstance().build("/PrintModule/PDFPreviewActivity")
                        .navigation()
                } else {
                    // Non-PDF files are routed by the import source saved in SPUtils, which only
                    // counts if its age in whole minutes is 5 or less. For example, 359 seconds
                    // gives 5 and is accepted, while 360 seconds gives 6 and is not; a missing
                    // time defaults to 0, so the age is huge and the source is ignored. Without a
                    // recent source, paths containing .tprt go to the presenter and everything
                    // else is parsed as Excel.
                    val importFrom =
                        SPUtils.getInstance().getString("file_import_from")
                    val importFromTime =
                        SPUtils.getInstance().getLong("file_import_from_time", 0L)
                    val excelExpired = ((System.currentTimeMillis() - importFromTime) / 1000) / 60
                    val importTimeOut = excelExpired <= 5
                    if ("file_import_from_product_excel" == importFrom && importTimeOut) {
                        ARouter.getInstance().build("/UserModule/ProductInfoActivity")
                            .withString(
                                "key_import_excel_file_path",
                                it.filePath
                            )
                            .navigation()
                    } else if ("file_import_uniapp_tag_file" == importFrom && importTimeOut) {
                        // For a uni-app tag import, only the first sheet the map yields is used,
                        // because the loop breaks after it. Its remaining rows go to
                        // ProductInfoViewModel.addUniAppData.
                        ExcelHelper.analyse(
                            file.absolutePath,
                            object : ExcelHelper.OnExcelAnalyseCallback {
                                override fun onSuccess(sheetDataMap: Map<String, Array<Array<String>>>) {
                                    for ((_, values) in sheetDataMap) {
                                        val log: MutableList<Array<String>> = ArrayList()
                                        for (i in values.indices) {
                                            if (i != 0) { //第一行是说明，可以忽略
                                                log.add(values[i])
                                            }
                                        }
                                        productVM.addUniAppData(log.toTypedArray())
                                        break
                                    }
                                }

                                override fun onFailed(failFlag: Int, failMessage: String) {
                                    hideLoading()
                                    ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
                                }
                            })
                    } else if (file.absolutePath.contains(".tprt")) {
                        presenter.analyseTemplate(file)
                    } else {
                        analyseExcel(file)
                    }
                }
            }
        }
    }


    /**
     * Shows the loader and parses the workbook. On success the result goes through the main-looper
     * handler, which hides the loader and opens the editor; on failure the loader is hidden and a
     * toast shown directly.
     */
    private fun analyseExcel(file: File) {
        showLoading()
        ExcelHelper.analyse(file.absolutePath, object : ExcelHelper.OnExcelAnalyseCallback {
            override fun onSuccess(sheetDataMap: Map<String, Array<Array<String>>>) {
                val msg = Message()
                msg.obj = sheetDataMap
                handler.sendMessage(msg)
            }

            override fun onFailed(failFlag: Int, failMessage: String) {
                hideLoading()
                ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
            }

        })

    }

    /**
     * Receives parsed sheets from analyseExcel and handles them on the main looper; msg.obj must
     * hold that sheet map for the cast to succeed.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            hideLoading()
            excelDataToEditActivity(msg.obj as Map<String, Array<Array<String>>>)
        }
    }

    /**
     * Starts the editor with a default 75 by 50 label, paper type 3 and direction 1. The
     * StartEvent and the sheet data are posted as sticky events before navigation so the editor
     * can pick them up once it subscribes; isShare marks this launch.
     */
    private fun excelDataToEditActivity(sheetDataMap: Map<String, Array<Array<String>>>) {
        val tagAttribute = TagAttribute()
        tagAttribute.name = "label"
        tagAttribute.width = 75f
        tagAttribute.height = 50f
        tagAttribute.paperType = 3
        tagAttribute.printDirection = 1

        val event1 = ExcelEvent()
        event1.setData(sheetDataMap)
        EventBus.getDefault().postSticky(StartEvent(tagAttribute))
        EventBus.getDefault().postSticky(ShareExcelEvent(event1))
        ARouter.getInstance().build("/EditModule/editView").withBoolean("isShare", true).navigation()
    }

    /**
     * Switches pages from the tab bar. Tapping the current tab again is ignored, except for the
     * store tab, which never becomes the current tab and never changes icon selection. The
     * template, home and app tabs show the printer state text; the me tab hides it.
     */
    private fun selectTab(tvTab: LinearLayout) {
        if (tvTab == tvCurrentSelected && tvTab != llStore) return
        if (tvTab != llStore) {
            tvCurrentSelected = tvTab
            ivTemplate.isSelected = (tvTab == llTemplate)
            tvTemplate.isSelected = (tvTab == llTemplate)
            ivHome.isSelected = (tvTab == llHome)
            tvHome.isSelected = (tvTab == llHome)
            ivApp.isSelected = (tvTab == llApp)
            tvApp.isSelected = (tvTab == llApp)

            ivMe.isSelected = (tvTab == llMe)
            tvMe.isSelected = (tvTab == llMe)
        }
        if (tvTab == llTemplate) {
            tvPrinterState.visibility = View.VISIBLE
            showFragment(tabTemplateFragment)
            tvTabIndicator.text = getText(R.string.evteren_tab_template)
        } else if (tvTab == llHome) {
            tvPrinterState.visibility = View.VISIBLE
            showFragment(tabNewFragment)
            tvTabIndicator.text = getText(R.string.evteren_app_name)
        }else if (tvTab == llApp) {
            tvPrinterState.visibility = View.VISIBLE
            showFragment(tabAppFragment)
            tvTabIndicator.text = getText(R.string.base_text_app)
        } else if (tvTab == llMe) {
            tvPrinterState.visibility = View.GONE
            showFragment(tabMeFragment)
            tvTabIndicator.text = getText(R.string.evteren_tab_me)
        } else {
            // Store tab: version names containing debug or beta open the store even with no saved
            // info. Otherwise nothing happens when no store update info is saved or when the
            // config sets is_show_shop() to 2. For example, a release build with saved info and
            // is_show_shop() equal to 1 opens the store.
            val storeUpdateInfo = SPUtils.getInstance().getString("storeUpdateInfo")
            val versionName = AppUtils.getAppVersionName()
            if (versionName.contains("debug") || versionName.contains("beta")) {
                App.openStore(this, storeUpdateInfo)
                return
            }
            if (TextUtils.isEmpty(storeUpdateInfo)) return
            if (homeViewModel.config.value != null) {
                val config = homeViewModel.config.value!!
                if (config.is_show_shop() == 2)return
            }

            App.openStore(this, storeUpdateInfo)
        }
    }

    /**
     * Jumps to the page without animation and loads its data. Home (0) requests ads when
     * App.userEntity has a value, app (1) refreshes its list, me (3) loads its banner, and
     * template (2) loads nothing here. indexOf relies on the argument being one of the four
     * instances in fragmentHolder.
     */
    private fun showFragment(showFragment: Fragment) {
        viewPager2.setCurrentItem(fragmentHolder.indexOf(showFragment), false)
        val userInfo = App.userEntity.value
        if (userInfo != null) {
            if (fragmentHolder.indexOf(showFragment) == 0) {
                AdDispatchHelper.getAdData(userInfo.userId, 2)
            }
        }
        if (fragmentHolder.indexOf(showFragment) == 1) {
            appViewModel.queryAppList()
        } else if (fragmentHolder.indexOf(showFragment) == 3) {
            mineViewModel.getBanner()
        }
    }

    /**
     * Updates the printer state text and then has App refresh its device status;
     * onConnectReceive(ConnectEvent) calls this for every connection change.
     */
    override fun setPrinterConnectState(isConnect: Boolean) {
        if (isConnect) {
            tvPrinterState.setText(R.string.provider_connected)
        } else {
            tvPrinterState.setText(R.string.provider_un_connected)
        }
        App.changeDeviceStatus()
    }

    override fun setShareTemplateData(shareTemplateData: TemplateNet) {
        downLoadTemplate(shareTemplateData)
    }

    /**
     * Opens the editor for a parsed label. The attribute is built as in onPrtLabel, except that
     * width and height go through StringUtils.parseFloat. A TemplateEvent carrying the attribute,
     * background and label is posted sticky before navigating, so the editor can find it when it
     * subscribes.
     */
    override fun toEditActivity(prtLabel: PrtLabel) {
        val tagAttribute = TagAttribute()
        val fileInfo = prtLabel.fileInfo
        tagAttribute.name = fileInfo.labelName

        tagAttribute.width = StringUtils.parseFloat(fileInfo.width)
        tagAttribute.height = StringUtils.parseFloat(fileInfo.height)
        tagAttribute.paperType = 3
        tagAttribute.printDirection = 1
        tagAttribute.setShowBackground(fileInfo.background != null)
        tagAttribute.canvasList =
            StringUtils.getListByStringWithComma(fileInfo.canvasUrl)

        if (!TextUtils.isEmpty(fileInfo.backgroundType)) {

            when (fileInfo.backgroundType) {
                "BINARY" -> {
                    tagAttribute.imageType = 0x500
                }

                "FLOYD" -> {
                    tagAttribute.imageType = 0x200
                }

                "GRAY" -> {
                    tagAttribute.imageType = 0x400
                }

                else -> {
                    tagAttribute.imageType = 0x300
                }
            }
        }

        val startEvent = TemplateEvent()
        startEvent.setOrigin(0)

        startEvent.setFrom(1)

        startEvent.tagAttribute = tagAttribute
        startEvent.setBackground(fileInfo.background)
        startEvent.prtLabel = prtLabel

        EventBus.getDefault().postSticky(startEvent)
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    private fun initRadio(tagAttribute: TagAttribute?) {
        val canvasWidthInPx = resources.getDimensionPixelSize(R.dimen.normal_660dp)
        UnitHelper.init(tagAttribute!!.width, canvasWidthInPx)
        Information.setPrinterRatioDeviceInPX(
            ARouter.getInstance().navigation(IPrintProvider::class.java)
                .printerDpi * tagAttribute.width / ((canvasWidthInPx * 25.4f)))
    }

    override fun showFontList(save: Boolean) {
        Log.e("TAG", "字体数据更新成功")
    }

    /**
     * Compares against the saved store update info by version. The same version returns early; any
     * other version, or no saved info, is saved first and then App.updateWgt runs. The saved value
     * is also what the store tab and onResume read.
     */
    override fun showUpdateInfo(updateInfo: UpdateInfo) {
        val updateInfoString = SPUtils.getInstance().getString("storeUpdateInfo")
        if (!TextUtils.isEmpty(updateInfoString) && GsonUtils.fromJson(
                updateInfoString,
                UpdateInfo::class.java
            ).version == updateInfo.version
        ) return
        //应用只询问一次
        SPUtils.getInstance().put("storeUpdateInfo", GsonUtils.toJson(updateInfo))
        App.updateWgt(this, updateInfo)
    }

    override fun updateDatabaseResult(result: Boolean) {
    }

    /**
     * Downloads a shared template only when both its file URL and image URL pass
     * VerificationUtils.isUrl; otherwise it reports an invalid URL. The loader shown on start is
     * left up on success, when the file goes to presenter.analyseTemplate, and is hidden on error.
     */
    private fun downLoadTemplate(templateNet: TemplateNet) {
        val templateName = templateNet.templateName
        val fileUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        if (VerificationUtils.isUrl(fileUrl) && VerificationUtils.isUrl(imageUrl)) {
            val helper = TemplateDownloadHelper().setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                    showLoading()
                }

                override fun onDownloadSuccess(templateFile: File) {
                    presenter.analyseTemplate(templateFile)
                }

                override fun onError() {
                    hideLoading()
                    ToastUtils.showShort(getString(R.string.template_download_error))
                }
            })
            helper.download(templateName, fileUrl, imageUrl)
        } else {
            onError(R.string.base_url_invalid)
        }
    }

    /**
     * Prints the panel when the Bluetooth binder reports a connection. With no binder, or no
     * connection, it opens ConnectActivity through launcher, whose callback prints again if a
     * device is kept by then. Before sending, two buried-point records are logged for the selected
     * label when it has file info.
     */
    private fun bluetoothPrint(data: PrinterSettingData) {
        val bluetoothBinder = this.bluetoothBinder
        if (bluetoothBinder != null) {
            if (bluetoothBinder.connectionStatus) {
                // 打印埋点
                val prtLabel = cloudModel.selectPrtLabel.value
                prtLabel?.let {
                    val fileInfo = it.fileInfo
                    fileInfo?.let {
                        // 云模板埋点
                        BuriedPointUtils.printData(
                            fileInfo.width.toFloat().toInt(),
                            fileInfo.height.toFloat().toInt(),
                            DeviceHelper.getDeviceKeep().name,
                            DeviceHelper.getDeviceKeep().instruct,
                            data.paperType,
                            if (data.printDensity == -1) "不设置" else data.printDensity.toString(),
                            0.plus((data.printDirection - 1) * 90).toString() + "°",
                            data.printPaperPosition,
                            data.printHorizontalOffset,
                            data.printVerticalOffset,
                            true,
                            0
                        )
                        // 云模板埋点
                        BuriedPointUtils.printCount(
                            fileInfo.width.toFloat().toInt(),
                            fileInfo.height.toFloat().toInt(),
                            DeviceHelper.getDeviceKeep().name,
                            1
                        )
                    }
                }
                // This loader is hidden by the ConnectionEvent result branches, which only act
                // once isUniAppPrint is set below.
                showLoading()
                // Rotation is (printDirection - 1) * 90, so direction 1 gives 0° and direction 2
                // gives 90°. The paper position is shifted to start at zero, paper type 3 is
                // passed as true, and the ratio converts panel pixels into printer dots.
                deviceBinder?.toPrint(
                    data.printDensity,
                    1,
                    1,
                    data.printPaperPosition - 1,
                    (data.printDirection - 1) * 90,
                    data.paperType == 3,
                    cloudModel.editorPanel.value as EditorPanel,
                    calculatePrinterRatioDeviceInPX(
                        DeviceHelper.getDeviceKeep().printerDpi,
                        (cloudModel.editorPanel.value as EditorPanel).attribute.width,
                        (cloudModel.editorPanel.value as EditorPanel).widthInPx
                    ),
                    0,
                    keepPrintWhenOutOfPaper
                )
                isUniAppPrint = true
            } else {
                launcher.launch(1)
            }
        } else {
            launcher.launch(1)
        }
        // Cleared on every path, including the reconnect path, so a reprint from launcher runs
        // with false.
        keepPrintWhenOutOfPaper = false
    }

    /**
     * Gives printer dots per panel pixel: the label width in millimetres over 25.4 gives inches,
     * times the dpi gives dots, divided by the panel width in pixels. For example, 300 dpi, 50 mm
     * and 660 px give 15000 / 16764 ≈ 0.895.
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int,
        labelWidth: Float,
        labelWidthInPx: Int
    ): Float {
        return (printDpi * labelWidth / ((labelWidthInPx * 25.4f)))
    }


    /**
     * Opens ConnectActivity with this activity's localClassName as both the extra key and its
     * value. The Int input is ignored, and the result code comes back as a string that the
     * callback does not read. The callback prints with the first saved setting whenever a device
     * is kept afterwards, whatever the result.
     */
    private val launcher = registerForActivityResult(object :
        ActivityResultContract<Int?, String?>() {
        override fun createIntent(
            context: Context,
            input: Int?
        ): Intent {
            val intent = Intent(this@HomeActivity, ConnectActivity::class.java)
            intent.putExtra(localClassName, localClassName)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {

            return resultCode.toString()
        }
    }) { result: String? ->
        if (DeviceHelper.getDeviceKeep() != null) {
            val printDataList = PrintSettingUtils.getPrintSettingData()
            bluetoothPrint(printDataList.first())
        }
    }

    override fun setContentView(): Int {
        return R.layout.evteren_activity_home
    }

    @Deprecated("Deprecated in Java",replaceWith = ReplaceWith("doubleClickExit()"))
    override fun onBackPressed() {
        doubleClickExit()
    }


    /**
     * Assigned and started in loadData, stopped in onDestroy.
     */
    private lateinit var buriedPolling: IBuriedPolling

    override fun onStop() {
        super.onStop()
    }

    /**
     * Stops polling and the status listener, unbinds each service, unregisters the receiver and
     * leaves EventBus, unregistering only if registered. All steps share one try, so an exception
     * ends the cleanup at that step; super.onDestroy runs in every case.
     */
    override fun onDestroy() {
        try {
            buriedPolling.stopPolling()
            deviceBinder?.stopPrinterStatusListener()
            autoConnection?.run {
                unbindService(this)
                autoConnection = null
            }
            bluetoothConnection?.run {
                unbindService(this)
                bluetoothConnection = null
            }
            wifiConnection?.run {
                unbindService(this)
                wifiConnection = null
            }
            receiver?.run {
                unregisterReceiver(this)
            }
            unbindService(deviceConnection)

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * After any permission result, if storage write permission is now held, the shared file in the
     * current intent is routed again through toPrintPdfOrXls.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 已授权
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            toPrintPdfOrXls(intent)
        }
    }


}
