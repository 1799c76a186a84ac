/*
 * Runs the app's home screen and links its pages, the printer services and a hosted uni mini-app.
 * initView connects a three-page ViewPager2 to a bottom bar and an add-menu popup, and stores the
 * layout's EditorPanel in cloudModel. onCreateImage and onPrtLabel load a PrtLabel into that
 * shared panel; its pages are then turned into bitmaps or sent through deviceBinder. loadData, run
 * from startObserve, registers the activity on EventBus, handles the launching intent and installs
 * the mini-app event callback. onResume binds the Bluetooth, device, Wi-Fi and auto-connect
 * services, and onDestroy unbinds them; the isUniAppPrint flag, set by the print paths, decides
 * whether print-result events are reported here.
 */
package evteren.ui.activity

import HPRTAndroidSDK.HPRTPrinterHelper
import com.allavio.provider.router.RouterPath
import HPRTAndroidSDK.WiFiOperator

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.pay.HprtPayHelper
import com.evbelor.pay.PayResult
import com.evbelor.pay.PayResultWatcher
import com.evbelor.pay.ResultCode
import com.evbelor.security.HprtSecurity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.lzy.okgo.OkGo
import com.allavio.base.common.AppManager
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.event.ExcelEvent
import com.allavio.base.event.StartEvent
import com.allavio.base.event.UniAppBase64ImagePrintEvent
import com.allavio.base.event.UniAppTipDialogEvent
import com.allavio.base.ui.activity.ImagePreviewActivity
import com.allavio.base.ui.activity.TipDialogActivity
import com.allavio.base.ui.activity.UniTipConfig
import com.allavio.base.ui.widget.BottomNavigationBar
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.base.utils.AppIntentUtil
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.ExcelHelper
import com.allavio.base.utils.FileUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UniAppManager
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.data.bean.OcrCountLimit
import com.allavio.edit.event.ShareExcelEvent
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel
import com.allavio.edit.utils.EditorPrefs
import com.allavio.edit.utils.setCanvasImage
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.BluetoothStateChangeEvent
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterAutoConnectEvent
import com.allavio.print.event.RFIDInfoEvent
import com.allavio.print.event.ReStartWifiEvent
import com.allavio.print.event.WifiCloseEvent
import com.allavio.print.receiver.BluetoothReceiver
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.service.AutoConnectService
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.print.ui.state.AiUiState
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.PrinterStatusUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.database.UpdateInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.LoginEvent
import com.allavio.provider.event.PDFOpenEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IHistoryProvider
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ActivityUtils.hideHmLoading
import com.allavio.provider.utils.ActivityUtils.showTip
import com.allavio.provider.utils.AdDispatchHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.utils.ThreadHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.VipTipDialog
import com.allavio.provider.widget.ZTipDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.umeng.message.PushAgent

import evteren.mine.ui.cloud.main.CloudViewModel
import evteren.mine.ui.product.ProductInfoViewModel
import evteren.ui.activity.scan.code.ScanCodeViewModel
import evteren.ui.dialog.AiScanDialog
import evteren.ui.dialog.VideoGuideDialog
import evteren.ui.fragment.AppViewModel
import evteren.ui.fragment.HomeFragment
import evteren.ui.fragment.HomeViewModel
import evteren.ui.fragment.MineViewModel
import evteren.ui.widget.HomeAddPopup

import hprt.com.evteren.R

import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback

import java.io.File
import java.io.FileInputStream
import java.util.Locale
import org.json.JSONObject
import org.litepal.LitePal

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

class HomeActivity : BaseActivity() {
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.evteren_activity_home, 19, homeViewModel)

    /**
     * Reports the app start to the push SDK, then runs loadData. loadData registers EventBus only
     * when this activity is not registered yet, so a repeated call does not subscribe twice.
     */
    override fun startObserve() {
        PushAgent.getInstance(this).onAppStart()
        loadData()
    }

    /**
     * Koin supplies these view models lazily, on first access, with a lifetime tied to this
     * activity. Several of them are touched only from observers or event handlers further down.
     */
    private val homeViewModel by viewModel<HomeViewModel>()
    private val appViewModel by viewModel<AppViewModel>()
    private val mineViewModel by viewModel<MineViewModel>()
    private val scanCodeVM by viewModel<ScanCodeViewModel>()
    private val productVM by viewModel<ProductInfoViewModel>()
    /**
     * Holds the shared editorPanel and the last selected PrtLabel. The batch print, image
     * creation, AI scan and print paths all read the panel from here, so initView must have set it
     * before any of them run.
     */
    internal val cloudModel by viewModel<TemplateCloudViewModel>()

    private val connectViewModel by viewModel<ConnectViewModel>()
    private val takePictureViewModel by viewModel<TakePictureOcrResultViewModel>()

    private val cloudVM by viewModel<CloudViewModel>()

    /**
     * Created on first use. The AI result observer and saveDownloadedLabel check whether it is
     * still showing, to tell a finished scan from one the user dismissed.
     */
    private val aiScan: AiScanDialog by lazy {
        AiScanDialog(this)
    }

    override fun initViewModel() {
    }

    /**
     * Each binder stays null until its ServiceConnection reports a connection, and it returns to
     * null on disconnect. bindService binds a service only while its binder is null. Every caller
     * uses a safe call, so actions are skipped without notice while a service is not bound.
     */
    private var autoBinder: AutoConnectService.AutoConnectBinder? = null
    private var autoConnection: ServiceConnection? = null
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private var bluetoothConnection: ServiceConnection? = null
    private var wifiBinder: WifiService.WifiBinder? = null
    private var wifiConnection: ServiceConnection? = null

    /**
     * The first bindService call creates and registers it; onDestroy unregisters it.
     */
    private var receiver: BluetoothReceiver? = null

    private var deviceBinder: DeviceService.DeviceBinder? = null
    /**
     * This connection is created together with the activity, unlike the other three, so onDestroy
     * can always unbind it. On connect it also posts a BluetoothStateChangeEvent with state 1 over
     * EventBus.
     */
    private val deviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
            EventBus.getDefault().post(BluetoothStateChangeEvent(1))
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
        }
    }

    /**
     * Main-looper handler, used only to delay the clipboard check in onResume by one second.
     */
    private val clipHandler = Handler(Looper.getMainLooper())

    override fun initView() {
        // Finishes every other activity, so this home screen is the only one left in the stack. It
        // then makes the status bar transparent with dark icons.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true).init()

        // Resets session flags in SPUtils so that values left from an earlier run do not carry
        // into this one. For example, onResume reads navigationToThirdApp and clears it again.
        SPUtils.getInstance().put("checkTemplate", false)
        SPUtils.getInstance().put("navigationToThirdApp", false)
        SPUtils.getInstance().put("disConnectSelf", false)
        SPUtils.getInstance().put("is_connect_activity", false)
        SPUtils.getInstance().remove("currentRecommendTemplateCode")
        App.templateOpen.postValue(null)
        // With no kept printer, the stored RFID model is cleared to an empty string.
        // onConnectReceive(RFIDInfoEvent) writes it again when a printer reports a model.
        if (DeviceHelper.getDeviceKeep() == null) {
            SPUtils.getInstance().put("rfid_model", "")
        }
        TextTypefaceHolder.init(
            getString(R.string.base_system_font),
            getString(R.string.provide_font_default_albb_pht)
        )
        initThirdPartString()
        // toPrintPdfOrXls dereferences tipDialog with !!, so a shared file whose hasError is set
        // can only be handled after this line has run.
        tipDialog = ZTipDialog(this)

        // The layout's EditorPanel becomes the shared render target. Later code casts
        // cloudModel.editorPanel.value to EditorPanel or applies !!, and both throw if this value
        // is missing.
        cloudModel.editorPanel.value = findViewById(R.id.editorPanel)

        // The fragments come from ARouter route lookups. The cast to Fragment throws if a route
        // yields anything else, and the !! in the add calls below needs each lookup to have
        // returned a fragment.
        tabNewFragment = ARouter.getInstance().build("/EvteRen/HomeFragment").navigation() as Fragment
        tabAppFragment = ARouter.getInstance().build("/EvteRen/AppFragment").navigation() as Fragment
        tabMeFragment = ARouter.getInstance().build("/UserModule/meFragment").navigation() as Fragment
        fragmentHolder = mutableListOf()
        viewPager2 = findViewById(R.id.evteren_vp_operation)
        bottomNavigationBar = findViewById(R.id.evteren_bnb_bottom_bar)
        // Outside the CN region, bar items 1 and 3 are hidden at once. The config observer later
        // sets visibility again from App.showStore(), so the final state depends on which of the
        // two runs last.
        if (!App.isCn()) {
            bottomNavigationBar.changeItemVisibility(1, View.GONE)
            bottomNavigationBar.changeItemVisibility(3, View.GONE)
            bottomNavigationBar.invalidate()
        }
        ivAddCenter = findViewById(R.id.iv_add_center)
        ivAddCenter.visibility = View.GONE
        ivAddCenter.clickWithTrigger {
            clickCenterAdd()
        }
        // The add order fixes the pager positions: 0 is tabNewFragment, 1 is tabAppFragment and 2
        // is tabMeFragment. showFragment finds a position with indexOf on this list, so reordering
        // changes which page each bar item opens.
        fragmentHolder.add(tabNewFragment!!)
        fragmentHolder.add(tabAppFragment!!)
        fragmentHolder.add(tabMeFragment!!)

        // Swiping is off, so pages change only through showFragment. createFragment hands back the
        // instances held in fragmentHolder instead of building new ones, so the pager and the rest
        // of this class share the same fragment objects.
        viewPager2.isUserInputEnabled = false
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentHolder.size

            override fun createFragment(position: Int): Fragment = fragmentHolder[position]
        }
        homeAddAlertView = HomeAddPopup(this)
        list = mutableListOf()
        // Each popup choice routes to one feature and then resets the bottom bar. Three early
        // returns leave onClick before the reset at its end: an earlier camera refusal, a
        // recommended template being opened, and AI scan without a login. A CONSUMABLES choice
        // with no recommended template reaches the reset and does nothing else.
        homeAddAlertView.setOnOperationListener(object : HomeAddPopup.OnOperationListener {
            override fun onClick(position: Int, type: HomeAddPopup.HomeAddType) {
                when (type) {
                    HomeAddPopup.HomeAddType.INDUSTRY_TEMPLATE -> {
                        ARouter.getInstance().build("/TemplateModule/openActivity").navigation()
                    }
                    HomeAddPopup.HomeAddType.SCAN_CODE -> {
                        // Camera permission decides the path. If it is granted, the scanner opens
                        // at once. If the refuseCamera flag is stored, only a hint to grant the
                        // permission by hand is shown. Otherwise a request runs through the
                        // interceptor, and only the granted callback is overridden.
                        if (XXPermissions.isGranted(this@HomeActivity, Permission.CAMERA)) {
                            ARouter.getInstance().build("/EvteRen/ScanCode")
                                .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_MOLD).navigation()
                        } else {
                            if (SPUtils.getInstance().getBoolean("refuseCamera", false)) {
                                ToastUtils.showShort(
                                    getString(
                                        R.string.common_permission_manual_assign_fail_hint,
                                        getString(R.string.common_permission_camera)
                                    )
                                )
                                return
                            }
                            XXPermissions.with(this@HomeActivity).permission(Permission.CAMERA)
                                .interceptor(PermissionInterceptor(R.string.base_permission_description_camera))
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        allGranted: Boolean
                                    ) {
                                        ARouter.getInstance().build("/EvteRen/ScanCode")
                                            .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_MOLD).navigation()
                                    }
                                })
                        }
                    }
                    HomeAddPopup.HomeAddType.MY_TEMPLATE -> {
                        ARouter.getInstance().build("/TemplateModule/historyTemplateActivity")
                            .withInt("pageNow", 0).navigation()
                        BuriedPointUtils.cloudTemplate(
                            "cloud_template_enter",
                            "enter_from_history"
                        )
                    }
                    HomeAddPopup.HomeAddType.NEW_LABEL -> {
                        CustomCreateLabelBottomPopup(this@HomeActivity).showDialog()
                    }
                    HomeAddPopup.HomeAddType.CONSUMABLES -> {
                        // Builds an editor start state from the recommended template. The size is
                        // used only when both size strings are non-empty: sizeWidth "40" and
                        // sizeHeight "30" give 40f by 30f. A blank cName falls back to the
                        // new-label string. A thumbnail group takes priority over a single
                        // thumbnail. A columnsNum of 0 becomes one column.
                        val recommend = App.recommendTemplate.value
                        recommend?.let {
                            val tagAttribute = TagAttribute()
                            if (recommend.sizeWidth.isNotEmpty() && recommend.sizeHeight.isNotEmpty()) {
                                tagAttribute.width = recommend.sizeWidth.toFloat()
                                tagAttribute.height = recommend.sizeHeight.toFloat()
                            }
                            if (recommend.cName.isEmpty()) {
                                tagAttribute.name = getString(R.string.base_create_label_new)
                            } else {
                                tagAttribute.name = recommend.cName
                            }
                            if (recommend.thumbnailGroup.isNullOrEmpty()) {
                                if (!recommend.thumbnail.isNullOrEmpty()) {
                                    tagAttribute.canvasList = mutableListOf(recommend.thumbnail)
                                }
                            } else {
                                tagAttribute.canvasList = recommend.thumbnailGroup
                            }
                            App.recommendTemplate.value?.let { recommendTemplate ->
                                tagAttribute.columnCount =
                                    if (recommendTemplate.columnsNum > 0) recommendTemplate.columnsNum else 1
                                tagAttribute.columnPadding = recommendTemplate.columnsGap
                                tagAttribute.shapeType = recommendTemplate.getShapeType()
                            }
                            tagAttribute.labelType = 1
                            // The StartEvent is posted as sticky before navigating, so a sticky
                            // subscriber that registers later, after the edit screen is created,
                            // still receives it.
                            EventBus.getDefault().postSticky(StartEvent(tagAttribute))
                            ARouter.getInstance().build("/EditModule/editView").navigation()
                            return
                        }
                    }
                    HomeAddPopup.HomeAddType.AI_SCAN -> {
                        // AI scan needs a logged-in user. Otherwise this line only requests the
                        // remaining count. The answer arrives through the ocrCount observer below,
                        // and its ocrCountResult call chooses between a limit dialog and
                        // launcherAI.
                        if (App.userEntity.value == null) {
                            ActivityUtils.showConfirm(
                                this@HomeActivity,
                                getString(R.string.base_tip),
                                getString(R.string.base_login_get_more_action)
                            ) {
                                ARouter.getInstance().build("/UserModel/accountFastLogin")
                                    .navigation()
                            }
                            return
                        }
                        takePictureViewModel.getCount(App.userId, 3)
                    }
                }
                bottomNavigationBar.reset()
            }

            override fun onCancel() {
                bottomNavigationBar.reset()
            }
        })

        // Null results are ignored. ocrCountResult casts App.userEntity.value to UserInfo, which
        // relies on the login check made before getCount.
        takePictureViewModel.ocrCount.observe(this) {
            if (it != null) {
                ocrCountResult(it)
            }
        }

        bottomNavigationBar.setOnListener(object : BottomNavigationBar.onBottomNavClickListener {
            // The bar position goes to selectTab, which maps 0, 1 and 4 to pages and 3 to the
            // store. The same value is also published as homeViewModel.selectTab.
            override fun onIconClick(viewId: Int, position: Int) {
                selectTab(position)
                homeViewModel.selectTab.value = position
            }

            override fun onCenterClick(select: Boolean) {
                if (select) {
                    clickCenterAdd()
                }
            }
        })

        showFragment(tabNewFragment)

        // The wrapped content is handed out only once, so a re-delivered sticky value does not
        // open the ad again. first supplies the countdown time and second supplies the parcelable
        // ad item.
        AdDispatchHelper.adHomeEntity.observeSticky(this) {
            it.getContentIfNotHandledOrReturnNull()?.run {
                ARouter.getInstance().build("/Provider/Ad").withParcelable("adItem", second)
                    .withInt("countdown", first.time).navigation()
            }
        }

        // Copies the server config to App and sets bar visibility. When the store is shown, items
        // 2 and 3 become visible; otherwise items 1 and 3 are hidden. invalidate then redraws the
        // bar.
        homeViewModel.config.observeSticky(this) {
            App.configuration.value = it
            if (App.showStore()) {
                bottomNavigationBar.changeItemVisibility(2, View.VISIBLE)
                bottomNavigationBar.changeItemVisibility(3, View.VISIBLE)
            } else {
                bottomNavigationBar.changeItemVisibility(1, View.GONE)
                bottomNavigationBar.changeItemVisibility(3, View.GONE)
            }
            bottomNavigationBar.invalidate()
        }

        // Tells the running mini-app that a product save finished. The message name depends on
        // whether the running app id equals the one checked. A failed save (it is false) sends the
        // same message with a third argument of true.
        productVM.save.observe(this) {
            if (it) {
                if (UniAppManager.getRunningAppId() == "__UNI__4037531") {
                    App.sendMsgToUniApp("tag-file", true)
                } else {
                    App.sendMsgToUniApp("uni-file", true)
                }
            } else {
                if (UniAppManager.getRunningAppId() == "__UNI__4037531") {
                    App.sendMsgToUniApp("tag-file", true, true)
                } else {
                    App.sendMsgToUniApp("uni-file", true, true)
                }
            }
        }

        // Only the first parsed URL is forwarded to the mini-app as uni-import-file. An empty list
        // sends nothing, and the !! requires the value itself to be non-null.
        cloudVM.parseUrls.observeSticky(this) {
            if (it!!.isNotEmpty()) {
                App.sendMsgToUniApp("uni-import-file", true, false, it[0])
            }
        }

        // 推荐模板标识
        App.recommendTemplate.observeSticky(this) {
            // A new recommended template changes the printer's paper type through the device
            // service when that service is bound. A null template is ignored; onConnectReceive
            // posts one, for example, when an RFID event has no model.
            if (it == null) return@observeSticky
            deviceBinder?.changePaperType(it)
        }

        homeViewModel.showAddGuide.observe(this) {
            if (it) {
                checkAddGuide()
            }
        }

        // A true startSearch asks the auto-connect service to start connecting. If that service is
        // not bound yet, the request is dropped.
        homeViewModel.startSearch.observeSticky(this) {
            if (it == true) {
                autoBinder?.startConnect()
            }
        }

        // Handles the AI layout result. An error message closes the scan dialog. When a URL
        // arrives and the dialog has not been dismissed, this charges one use and downloads the
        // template into the shared panel. It then narrows over-wide text and writes a new local
        // template if any text changed. Finally it copies the preview and saves the record on the
        // main thread.
        connectViewModel.aiUiState.observeSticky(this) { state ->

            // 排版失败
            if (state.errMsg != null) {
                showTip(state.errMsg!!)
                if (aiScan.isShow()) {
                    aiScan.dismiss()
                }
            }
            // 不手动取消的情况
            if (!aiScan.isDismiss()) {
                // The AI use is charged only when a result URL arrives while the dialog is still
                // open. The type argument 3 matches the one passed to getCount in the AI_SCAN
                // branch.
                if (state.url != null) {

                    // 成功自动扣费
                    App.userEntity.value?.userId?.let { userId ->
                        takePictureViewModel.addCount(userId, 3, false)
                    }

                    // The template name is the URL's last path segment up to its first dot. For
                    // ".../out/label01.tprt", url is "label01.tprt" and name is "label01". The
                    // same name is used for the thumbnail copy and the saved file.
                    val url = state.url!!.substring(state.url!!.lastIndexOf("/") + 1)
                    val name = url.split(".")[0]
                    // If the download yields a null PrtLabel, the user sees a save-failed toast
                    // and the scan dialog is not dismissed here.
                    TemplateHelper.getInstance().download(state.url!!) { prt ->
                        var prtLabel = prt
                        if (prtLabel == null) {
                            ToastUtils.showShort(R.string.base_save_fail)
                            return@download
                        }
                        onCreateImage(prtLabel)
                        val editorPanel = cloudModel.editorPanel.value
                        if (editorPanel != null) {
                            val limitWidth = editorPanel.widthInPx
                            var createNewTemplate = false
                            // Each text item wider than the panel is set to wrap, clipped to the
                            // panel width, and moved to x 0 with its y kept. With a panel 600 px
                            // wide, a text 720 px wide becomes 600f wide at x 0, and
                            // createNewTemplate becomes true.
                            editorPanel.graphics.forEach { temp ->
                                if (temp is GraphicalText) {
                                    if (temp.width > limitWidth) {
                                        temp.isAutoLine = true
                                        temp.width = limitWidth.toFloat()
                                        temp.moveTo(0f, temp.measure.startY)

                                        createNewTemplate = true
                                    }
                                }
                            }

                            editorPanel.refresh()

                            // 需要新建模板
                            if (createNewTemplate) {
                                // Only when some text was changed is the label renamed and rebuilt
                                // from the panel's current graphics. The saved file then holds the
                                // wrapped text instead of the downloaded layout.
                                prtLabel?.fileInfo?.labelName = name

                                prtLabel =
                                    TemplateConvert.getInstance().convertToXml(
                                        prtLabel!!.fileInfo,
                                        editorPanel.graphics
                                    )

                                // 原模板缩略图复制一份
                                FileUtils.copyFile(
                                    StringUtils.builder(
                                        AppUtils.getContext().filesDir,
                                        "/",
                                        editorPanel.attribute.previewImagePath
                                    ),
                                    StringUtils.builder(
                                        AppUtils.getRootFilesDir("template/local/image").absolutePath,
                                        "/",
                                        name
                                    )
                                )

                                // The saved file keeps the source type: a URL ending in .tprts is
                                // saved as .tprts, and any other URL as .tprt.
                                TemplateHelper.getInstance().create(
                                    prtLabel!!,
                                    name,
                                    AppUtils.getRootFilesDir("template/local/file").absolutePath,
                                    if (!state.url!!.endsWith(".tprts")) ".tprt" else ".tprts"
                                )
                            }
                        }

                        val editorPanel2 = cloudModel.editorPanel.value

                        if (editorPanel2 != null) {
                            // The panel's images are written before the copy, so the preview file
                            // copied next matches the current panel. The target file name is
                            // derived from the URL the same way as name above.
                            editorPanel2.saveImagesInPanel(true)

                            val sourcePath =
                                StringUtils.builder(AppUtils.getContext().filesDir, "/", editorPanel2.attribute.previewImagePath)
                            val targetPath =
                                StringUtils.builder(
                                    AppUtils.getRootFilesDir("template/local/image").absolutePath,
                                    "/",
                                    state.url!!.substring(state.url!!.lastIndexOf("/") + 1).split(".")[0]
                                )
                            val file = FileUtils.copyFile(
                                sourcePath,
                                targetPath
                            )

                            // The result of copyFile decides, in saveDownloadedLabel, whether a
                            // record is saved. runMain moves that step onto the main thread
                            // because it touches the dialog.
                            runMain {
                                saveDownloadedLabel(file, name, state, targetPath, prtLabel, this)
                            }
                        }
                    }
                }
            }
        }

        // Keeps the device label in the home view model in step with the connected printer, and
        // falls back to the not-connected string when no printer is set.
        App.deviceInfo.observeSticky(this) {
            if (it != null) {
                homeViewModel.deviceName.postValue(it.printerName)
            } else {
                homeViewModel.deviceName.postValue(getString(R.string.provider_un_connected))
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.home_view)) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as a margin to the view: only the left, bottom and right
            // dimensions are set.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // CONSUMED keeps the window insets from passing down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

    }

    // AI 保存数据库
    private fun saveDownloadedLabel(
        copied: Boolean,
        name: String,
        state: AiUiState,
        targetPath: String,
        prtLabel: PrtLabel?,
        activity: HomeActivity
    ) {
        // A record is written only if the thumbnail copy succeeded. The local file path is name
        // plus the URL's part after its first dot. For a URL ending in "label01.tprt" and the name
        // "label01", that is template/local/file/label01.tprt under the root files dir. If the
        // dialog was dismissed meanwhile, the template file and the copied preview are deleted
        // instead.
        if (copied) {
            val url =
                AppUtils.getRootFilesDir("template/local/file").absolutePath + "/${name}." + state.url!!.substring(
                    state.url!!.lastIndexOf("/") + 1
                ).split(".")[1]
            // Both url fields point at the local template file and both image fields at the copied
            // preview. The !! on prtLabel requires a label to be present at this point.
            val recentlyUse = RecentlyUseInfo().apply {
                this.name = name
                this.url = url
                this.localUrl = url
                this.imageUrl = targetPath
                this.localImageUrl = targetPath
                this.dataType = 1
                this.updateTime = System.currentTimeMillis()
                this.width = prtLabel!!.fileInfo.width.toFloat()
                this.height = prtLabel!!.fileInfo.height.toFloat()
            }

            // The record is saved and a sticky CreateTemplateEvent is posted only while the dialog
            // is still showing. Fonts are checked only after the dialog has closed.
            if (!activity.aiScan.isDismiss()) {
                recentlyUse.save()
                EventBus.getDefault().postSticky(CreateTemplateEvent())
                aiScan.dismissWith {
                    TemplateHelper.getInstance().checkFont(prtLabel)
                }
            } else {
                var file = File(url)
                if (file.exists()) {
                    file.delete()
                }
                file = File(targetPath)
                if (file.exists()) {
                    file.delete()
                }
            }
        } else {
            ToastUtils.showShort(R.string.base_save_fail)
            activity.aiScan.dismiss()
        }
    }

    private lateinit var viewPager2: ViewPager2
    private lateinit var bottomNavigationBar: BottomNavigationBar

    internal lateinit var fragmentHolder: MutableList<Fragment>

    private var tabNewFragment: Fragment? = null

    private var tabAppFragment: Fragment? = null

    private var tabMeFragment: Fragment? = null

    private lateinit var homeAddAlertView: HomeAddPopup

    private lateinit var ivAddCenter: ImageView

    /**
     * Time in milliseconds of the last back press that showed the exit hint; doubleClickExit
     * compares the next press against it.
     */
    private var time = 0L

    // 是否是UniApp的打印
    private var isUniAppPrint = false

    /**
     * 缺纸时是否继续打印
     */
    private var keepPrintWhenOutOfPaper = false

    /**
     * Raw JSON of the last uni-pic-print request. It is kept so onKeepPrint can replay the same
     * image print after the user agrees to continue.
     */
    private var base64Data = ""

    private var tipDialog: ZTipDialog? = null
    /**
     * Set on every mini-app event, even one rejected for a missing app id or event name. The pay
     * watcher therefore always answers the callback of the most recent event.
     */
    private var dcUniMPJSCallback: DCUniMPJSCallback? = null

    /**
     * Item list reused by clickCenterAdd. It is cleared and refilled each time the menu opens, so
     * items do not pile up.
     */
    private lateinit var list: MutableList<HomeAddPopup.HomeAddItem>

    /**
     * Builds the add menu in a fixed order. The recommended consumable comes first, but only when
     * App.recommendTemplate has a value. Then come industry templates, code scan and my templates.
     * AI scan follows only when App.showAiScan() is true, and new label is always last. The popup
     * listener switches on each item's HomeAddType, not its position.
     */
    private fun clickCenterAdd() {
        list.clear()
        val recommend = App.recommendTemplate.value
        recommend?.let {
            list.add(
                HomeAddPopup.HomeAddItem(
                    HomeAddPopup.HomeAddType.CONSUMABLES,
                    getString(R.string.home_text_recent_printing_consumables),
                    recommend.cName + " " + recommend.labelSize,
                    bgIcon = R.drawable.base_shape_white_corners_8dp_alpha_52,
                    rightIcon = R.mipmap.base_icon_edit
                ).apply {
                    // With no thumbnail group, the single thumbnail becomes the icon, or a white
                    // placeholder shape if the thumbnail is null. Otherwise the thumbnail group is
                    // shown.
                    if (recommend.thumbnailGroup.isNullOrEmpty()) {
                        this.icon = recommend.thumbnail ?: R.drawable.base_shape_white_corners
                    } else {
                        this.thumbnails = recommend.thumbnailGroup
                    }
                    this.iconBgIcon = R.drawable.base_shape_white_corners
                }
            )
        }

        list.add(
            HomeAddPopup.HomeAddItem(
                HomeAddPopup.HomeAddType.INDUSTRY_TEMPLATE,
                getString(R.string.template_open_template),
                getString(R.string.base_find_more_template),
                R.mipmap.base_icon_induc_template,
            )
        )
        list.add(
            HomeAddPopup.HomeAddItem(
                HomeAddPopup.HomeAddType.SCAN_CODE,
                getString(R.string.scan_code_mold_title),
                getString(R.string.base_scan_model_intel),
                R.mipmap.base_icon_scan_model,
            )
        )
        list.add(
            HomeAddPopup.HomeAddItem(
                HomeAddPopup.HomeAddType.MY_TEMPLATE,
                getString(R.string.home_enter_my_template),
                getString(R.string.base_enter_personal_model),
                R.mipmap.base_icon_my_model,
            )
        )
        if (App.showAiScan()) {
            list.add(
                HomeAddPopup.HomeAddItem(
                    HomeAddPopup.HomeAddType.AI_SCAN,
                    getString(R.string.home_ai_scan),
                    getString(R.string.home_ai_scan_hint),
                    R.mipmap.base_icon_ai_scan,
                    isVip = true
                )
            )
        }
        list.add(
            HomeAddPopup.HomeAddItem(
                HomeAddPopup.HomeAddType.NEW_LABEL,
                getString(R.string.base_create_label_new),
                getString(R.string.base_custom_label),
                R.mipmap.base_icon_create_label,
                R.drawable.base_gradient_blue_bg_8dp,
                R.color.BaseColorWhite,
                R.color.BaseColorWhite,
                0.72f,
                ContextCompat.getColor(this, R.color.BaseColorWhite)
            )
        )
        homeAddAlertView.setAdapter(list)
        homeAddAlertView.showDialog()
    }

    /**
     * Opens the connect screen with an extra whose key and value are both this activity's local
     * class name. The result code is turned into a string but not used. On return, printing is
     * retried with the first saved print setting, but only if a printer is now kept.
     */
    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(this@HomeActivity, GConnectActivity::class.java)
            intent.putExtra(localClassName, localClassName)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }

    }
    ) {
        if (DeviceHelper.getDeviceKeep() != null) {
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }
    }
    /**
     * Resolves the route to its activity class through LogisticsCenter.completion, so that a plain
     * Intent can be used with the activity result API. The result is the "data" extra, or "{}"
     * when that extra is absent.
     */
    private val launcherAI = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val postcard = ARouter.getInstance().build("/EditModule/TakePictureActivity")
            LogisticsCenter.completion(postcard)
            val clazz = postcard.destination
            val intent = Intent(this@HomeActivity, clazz)
            intent.putExtra("type", "ai_scan")
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return intent?.getStringExtra("data") ?: "{}"
        }

    }
    ) {
        // A result without a path, including the "{}" default, does nothing. Otherwise the scan
        // dialog shows the picture and the image is uploaded with a label size. The size is the
        // stored one (default 75 by 50) unless the recommended template has both sizes. With sizes
        // "40.5" and "30", uploadAiImage gets 40 and 30, because toInt drops the fraction.
        val json = JSONObject(it)
        val path = json.optString("path", "")
        if (TextUtils.isEmpty(path)) {
            return@registerForActivityResult
        }

        // show loading
        aiScan.setScanImage(path)
        aiScan.showDialog()

        var labelWidth = SPUtils.getInstance().getFloat("labelWidth", 75f)
        var labelHeight = SPUtils.getInstance().getFloat("labelHeight", 50f)

        val recommendTemplate = App.recommendTemplate.value
        if (recommendTemplate != null && recommendTemplate.sizeWidth.isNotEmpty() && recommendTemplate.sizeHeight.isNotEmpty()) {
            labelWidth = recommendTemplate.sizeWidth.toFloat()
            labelHeight = recommendTemplate.sizeHeight.toFloat()
        }

        connectViewModel.uploadAiImage(
            mutableListOf(path),
            labelWidth.toInt(),
            labelHeight.toInt()
        )
    }

    /**
     * Answers the stored mini-app callback with {"state":"ok"} only on success. Failure, cancel,
     * the not-installed code and any other code all send an empty JSON object.
     */
    private val watcher = object : PayResultWatcher {
        override fun onPayResult(payResult: PayResult) {
            when (payResult.statusCode) {
                ResultCode.PAY_RESULT_SUCCESS -> {
                    val json = JSONObject()
                    json.put("state", "ok")
                    dcUniMPJSCallback?.invoke(json)
                }

                ResultCode.PAY_RESULT_FAILED -> {
                    dcUniMPJSCallback?.invoke(JSONObject())
                }

                ResultCode.PAY_RESULT_CANCEL -> {
                    dcUniMPJSCallback?.invoke(JSONObject())
                }

                ResultCode.PAY_RESULT_WX_NOT_INSTALLED -> {
                    dcUniMPJSCallback?.invoke(JSONObject())
                }

                else -> {
                    dcUniMPJSCallback?.invoke(JSONObject())
                }
            }
        }
    }


    fun loadData() {
        // The history database update runs on a plain background thread, so it does not hold up
        // the rest of loadData.
        thread {
            val historyProvider =
                ARouter.getInstance().navigation(IHistoryProvider::class.java)
            historyProvider?.updateDatabase()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both intent handlers read extras from the launching intent. onRequestPermissionsResult
        // runs toPrintPdfOrXls again once write-storage permission is held.
        toConnectMac(intent)

        toPrintPdfOrXls(intent)

        // Dispatches the mini-app events handled natively: batch print, page image creation, file
        // import and image preview. Any other event name falls through the when with no action.
        val callBack = object : UniAppManager.OnUniAPPManagerCallBack {
            override fun doAction(
                event: String,
                data: String,
                appId: String
            ) {
                val json = JSONObject(data)
                when (event) {
                    "uni-batch-print" -> {
                        // Batch printing runs on a pool thread in three steps. First it makes sure
                        // the template is downloaded and loaded into the shared panel. Next it
                        // fills named fields with per-row data. Last it prints one panel page per
                        // row.
                        ThreadHelper.getThreadPool().execute {
                            val template =
                                json.optJSONObject("template").optString("Url")
                            val printArr = json.optJSONArray("printArr")
                            val hideNames = json.optJSONArray("hideNames")
                            val count = json.optString("count")
                            val index = json.optJSONArray("index")

                            val savePath =
                                AppUtils.getRootFilesDir("template/print/temp").absoluteFile

                            val printZipPath = StringUtils.builder(
                                savePath,
                                template.substringAfterLast("/")
                            )
                            val printZipFile = File(printZipPath)

                            val editorPanel =
                                cloudModel.editorPanel.value as EditorPanel
                            // The panel stops observing while it is reloaded and refilled.
                            // setRefresh(false) holds off redraws during the bulk edits.
                            // Afterwards setRefresh(true), observeForever and refresh restore it
                            // and draw once.
                            editorPanel.removeObserver()
                            run {
                                // A template not cached yet, or index text containing "0" (the
                                // first chunk of a batch), is downloaded and loaded. Later chunks
                                // reuse the panel already loaded.
                                if (!printZipFile.exists() || index?.toString()?.contains("0") == true) {
                                    printZipFile.delete()
                                    printZipFile.createNewFile()
                                    val response = OkGo.get<ByteArray>(template).tag(template)
                                        .execute()
                                    response.body?.let {
                                        val bytes = it.bytes()
                                        if (bytes.isNotEmpty()) {
                                            printZipFile.writeBytes(bytes)
                                        }
                                    }

                                    val prtLabel =
                                        TemplateHelper.getInstance().analyse(printZipFile.absolutePath)
                                    prtLabel?.let {
                                        onCreateImage(it)
                                    }
                                }
                            }
                            editorPanel.setRefresh(false)


                            printArr?.let {
                                if (printArr.length() > 0) {
                                    // Turns row objects into columns keyed by field name. For
                                    // printArr [{"name":"A","num":2},{"name":"B","num":1}],
                                    // extraMap becomes name -> [A, B] and num -> [2, 1], with
                                    // every value read as a string. A key missing from some rows
                                    // gets a shorter list.
                                    val extraMap = mutableMapOf<String, MutableList<String>>()
                                    for (i in 0 until printArr.length()) {
                                        val tempObj = printArr.getJSONObject(i)
                                        val keyIterator = tempObj.keys()
                                        while (keyIterator.hasNext()) {
                                            val key = keyIterator.next()
                                            // 每个字段按行收集各自的数据
                                            val tempList = extraMap[key] ?: mutableListOf()
                                            val value = tempObj.optString(key)
                                            tempList.add(value)

                                            extraMap[key] = tempList
                                        }
                                    }

                                    // Table cells and incremental graphics whose name matches a
                                    // column take its first value as content, the whole column as
                                    // data source, and dataType 3. Items with no matching column
                                    // keep their content.
                                    editorPanel.graphics.forEach {
                                        if (it is GraphicalTable) {
                                            it.cells.forEach { cell ->
                                                extraMap[cell.name]?.also { items ->
                                                    cell.content = items[0]
                                                    cell.dataSource = items
                                                    cell.dataType = 3
                                                }
                                            }
                                        } else {
                                            if (it is BaseIncrementalGraphical) {
                                                val baseIncrementalGraphical = it
                                                extraMap[baseIncrementalGraphical.name]?.also { items ->
                                                    baseIncrementalGraphical.content = items[0]
                                                    baseIncrementalGraphical.dataSource = items
                                                    baseIncrementalGraphical.dataType = 3
                                                }
                                            }
                                        }
                                    }


                                }
                            }
                            editorPanel.setRefresh(true)
                            editorPanel.observeForever()
                            editorPanel.refresh()
                            editorPanel.changePage(0)

                            // Row i prints page i of the panel. A num of 0, or a missing num,
                            // means one copy. The rotation is (printDirection - 1) * 90, so
                            // printDirection 2 gives 90. A cloud printer receives only the width.
                            // Otherwise the device service also receives the paper position, the
                            // paperType == 3 flag, and the width and height.
                            printArr?.let {
                                for (i in 0 until printArr.length()) {
                                    val tempObj = printArr.getJSONObject(i)
                                    val tempNum = tempObj.optInt("num")


                                    val printSettingData =
                                        PrintSettingUtils.getPrintSettingData()
                                    val bitmap = editorPanel.getBitmap(i)
                                    if (App.haveConnectCloudPrinter()) {
                                        deviceBinder?.toPrintCloudBitmap(
                                            mutableListOf(bitmap),
                                            if (tempNum == 0) 1 else tempNum,
                                            (printSettingData[0].printDirection - 1) * 90,
                                            editorPanel.attribute.width, true
                                        )
                                    } else {
                                        // 否则代表进行的是蓝牙打印
                                        deviceBinder?.toPrintBitmap(
                                            mutableListOf(bitmap),
                                            if (tempNum == 0) 1 else tempNum,
                                            printSettingData[0].printPaperPosition - 1,
                                            (printSettingData[0].printDirection - 1) * 90,
                                            printSettingData[0].paperType == 3,
                                            editorPanel.attribute.width,
                                            editorPanel.attribute.height, true
                                        )
                                    }
                                    // Set after each send, so the ConnectionEvent handler reports
                                    // the results of these prints.
                                    isUniAppPrint = true
                                }
                            }
                        }
                    }
                    "uni-create-image" -> {
                        // Renders each row's page to temp{i}.png in the temp print dir and tells
                        // the mini-app when done. uni-preview-image reads these files back by
                        // index.
                        val template =
                            json.optJSONObject("template").optString("Url")
                        val printArr = json.optJSONArray("printArr")
                        val count = json.optString("count")
                        val index = json.optJSONArray("index")

                        val savePath =
                            AppUtils.getRootFilesDir("template/print/temp")

                        val printZipPath = StringUtils.builder(
                            savePath.absoluteFile,
                            template.substringAfterLast("/")
                        )
                        val printZipFile = File(printZipPath)

                        // isNew decides whether the template is downloaded again. A missing file,
                        // or an index whose text contains "0", forces a fresh download into an
                        // emptied file. Otherwise the panel keeps whatever content it already
                        // holds.
                        var isNew = false
                        if (!printZipFile.exists()) {
                            printZipFile.createNewFile()
                            isNew = true
                        } else {
                            if (index.toString().contains("0")) {
                                printZipFile.delete()
                                printZipFile.createNewFile()
                                isNew = true
                            }
                        }


                        val list = mutableListOf<String>()

                        // Download, parsing and page rendering run on a cached pool thread.
                        // onSuccess sends only the uni-create-image message, without the returned
                        // list.
                        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<MutableList<String>>() {
                            override fun doInBackground(): MutableList<String> {
                                if (isNew) {
                                    val response = OkGo.get<ByteArray>(template).tag(template)
                                        .execute()
                                    response.body?.let {
                                        val bytes = it.bytes()
                                        if (bytes.isNotEmpty()) {
                                            printZipFile.writeBytes(bytes)
                                        }
                                    }
                                    TemplateHelper.getInstance().analyse(printZipFile.absolutePath)?.let {
                                        onCreateImage(it)
                                    }
                                }
                                val editorPanel =
                                    cloudModel.editorPanel.value as EditorPanel
                                printArr?.let {
                                    for (i in 0 until printArr.length()) {
                                        // 预览图按序号存为 temp{i}.png
                                        val imageFile = File(savePath.absolutePath, "temp$i.png")
                                        ImageUtils.save(
                                            editorPanel.getBitmap(i),
                                            imageFile,
                                            Bitmap.CompressFormat.PNG
                                        )
                                        list.add(imageFile.absolutePath)
                                    }
                                }
                                return list
                            }

                            override fun onSuccess(result: MutableList<String>?) {
                                App.sendMsgToUniApp("uni-create-image")
                            }
                        })
                    }
                    "uni-import-file" -> {
                        // For the two channel values handled, AppIntentUtil opens the matching app
                        // with the tag "file_import_uniapp_uni_file". That is the same string
                        // toPrintPdfOrXls compares with the stored file_import_from. Any other
                        // channel does nothing.
                        val returnType = json.optString("return_type")
                        val channel = json.optString("channel")
                        val type = json.optString("type")
                        if (channel == "wechat") {
                            AppIntentUtil.getWechatApi(
                                this@HomeActivity,
                                "file_import_uniapp_uni_file"
                            )
                        } else if (channel == "qq") {
                            AppIntentUtil.getQQApi(
                                this@HomeActivity,
                                "file_import_uniapp_uni_file"
                            )
                        }
                    }

                    "uni-preview-image" -> {
                        // Shows the image that uni-create-image saved for the given index,
                        // starting the preview inside the mini-app's task. A missing index reads
                        // as 0.
                        val path = AppUtils.getRootFilesDir("template/print/temp")

                        val index = json.optInt("index")

                        val printPath =
                            File(path.absolutePath, "temp$index.png")

                        val intent = Intent(this@HomeActivity, ImagePreviewActivity::class.java)

                        intent.putExtra("filepath", printPath.absolutePath)

                        DCUniMPSDK.getInstance().startActivityForUniMPTask(appId, intent)
                    }
                }
            }

        }

        // Each event's callback is stored before the app id and event name are checked. Valid
        // events go to UniAppManager.checkEventCallback together with callBack above.
        DCUniMPSDK.getInstance()
            .setOnUniMPEventCallBack { appid, event, data, dcUniMPJSCallback ->
                LogUtils.d("event", "appid:$appid event:$event data:$data")
                this.dcUniMPJSCallback = dcUniMPJSCallback
                if (appid.isNullOrEmpty() || event.isNullOrEmpty()) return@setOnUniMPEventCallBack
                val callData = data.toString()
                UniAppManager.checkEventCallback(
                    this,
                    appid,
                    event,
                    callData,
                    dcUniMPJSCallback,
                    callBack
                )
            }
        // 注册支付结果监听器
        HprtPayHelper.addResultWatcher(watcher)

        // Looks up the stored version of the store mini-app in LitePal on an IO coroutine. With no
        // record, the update check sends "0.0.0".
        scope(Dispatchers.IO) {
            val info = LitePal.where("appName=?", "__UNI__3E1659B")
                .findFirst(UpdateInfo::class.java)
            if (info == null) {
                getStoreUpdateInfo("0.0.0")
            } else getStoreUpdateInfo(info.version!!)
        }

        mineViewModel.getNewFontList()
        homeViewModel.getAllModels()
    }

    /**
     * Builds the store update request from a timestamp in seconds, fixed app identifiers and the
     * language header. is_overseas is 1 when App.isCN() holds true, and 2 otherwise, including
     * when it is null. The parameters are signed, and every entry of the signed map is sent as a
     * query parameter.
     */
    private fun getStoreUpdateInfo(version: String) {
        val params = mutableMapOf<String, String>()
        params["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        params["is_overseas"] = (if (true == App.isCN().value) 1 else 2).toString()
        params["appid"] = "764e02x4-d252-11eb-af05-6cdc5827"
        params["app_type"] = "5"
        params["version"] = version
        params["app_package_name"] = "__UNI__3E1659B"
        params["language"] = LanguageHelper.getLanguageHeaderNew()
        val result = HprtSecurity.businessApiSign(params)
        scope(Dispatchers.IO) {
            val updateInfo = Get<UpdateInfo>("/openapi/business/getStoreUpdateInfo") {
                for ((key, value) in result) {
                    param(key, value.toString())
                }
            }.await()
            // A reply without an app id is ignored; otherwise showUpdateInfo runs on the main
            // thread.
            if (TextUtils.isEmpty(updateInfo.getAppId())) return@scope
            runMain {
                showUpdateInfo(updateInfo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (tabNewFragment is HomeFragment) {
            (tabNewFragment as HomeFragment).onMainResume()
        }
        // Clipboard links are checked only after the home guide has been shown, and only after a
        // one-second delay. The text between the first and last double quote is taken as the URL:
        // for 'see "abc/123" here' it is abc/123. A single quote makes start equal end, so nothing
        // happens. The server reply is handled like a shared file. The clipboard is cleared right
        // after the request starts, not after the reply.
        if (EditorPrefs.getHomeGuideStatus()) {
            clipHandler.postDelayed({
                // 引导页弹出后再判断
                val clip = ClipboardUtils.getText()
                if (TextUtils.isEmpty(clip)) return@postDelayed
                // 识别剪切板链接
                val start = clip.indexOf("\"")
                val end = clip.lastIndexOf("\"")
                if (start != -1 && end != -1) {
                    if (end <= start) return@postDelayed
                    val url = clip.subSequence(start + 1, end).toString()
                    if (TextUtils.isEmpty(url)) return@postDelayed
                    // 后台判断链接是否有效
                    scope(Dispatchers.IO) {
                        val shareFileData = Post<ShareFileData>("/openapi/common/checkUrl") {
                            param("url", url)
                        }.await()
                        runMain {
                            toPrintPdfOrXls(Intent().putExtra("shareFile", shareFileData))
                        }
                    }
                    // 获取到链接之后把剪切板清掉
                    ClipboardUtils.clear()
                }
            }, 1000)
        }
        // When navigationToThirdApp was set, the flag is cleared and the stored update info names
        // the app. A running app is brought forward and sent the login config, and a stopped one
        // is opened through App.openStore. An app missing from App.uniApps is left alone.
        if (SPUtils.getInstance().getBoolean("navigationToThirdApp", false)) {
            SPUtils.getInstance().put("navigationToThirdApp", false)
            val info = GsonUtils.fromJson(
                SPUtils.getInstance().getString("storeUpdateInfo"),
                UpdateInfo::class.java
            )
            val uniAPP = App.uniApps.value?.get(info.getAppId())
            if (uniAPP != null) {
                if (uniAPP.isRuning) {
                    uniAPP.showUniMP()
                    uniAPP.sendUniMPEvent("initLogin", UniAppManager.getLoginConfig())
                } else {
                    App.openStore(this, SPUtils.getInstance().getString("storeUpdateInfo"), "")
                }
            }
        }
        // Each resume refreshes the server config, checks the add guide again, checks the open
        // history, and binds any service whose binder is still null.
        homeViewModel.queryConfig()
        checkAddGuide()
        TemplateHelper.getInstance().checkOpenHistory()

        bindService()
    }

    /**
     * The add guide shows only after both the home guide and the print-function guide are done,
     * and only until its own status is saved. Finishing the guide saves that status and asks the
     * home page to show the template guide.
     */
    private fun checkAddGuide() {
        if (EditorPrefs.getHomeGuideStatus() && EditorPrefs.getHomeGuidePrintFunStatus() && !EditorPrefs.getHomeAddGuideStatus()) {
            // 展示新建按钮指引
            GuideUtils.showAddGuide(this, findViewById<View>(R.id.addGuide)) {
                EditorPrefs.saveHomeAddGuideStatus(true)
                homeViewModel.showTemplateGuide.postValue(true)
            }
        }
    }

    /**
     * Removes the sticky login event so it is not delivered again. If no user is logged in,
     * nothing else happens. Otherwise a re-login dialog opens, and the user is cleared at once,
     * before they answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginReceive(event: LoginEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (App.userEntity.value == null) {
            return
        }
        GTipDialog(this)
            .tipTitle(R.string.base_tip)
            .tipMsg(R.string.base_relogin_tip)
            .canceledOnTouchOutside(false)
            .confirmClick {
                it.dismiss()
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
            }
            .show()
        App.userEntity.value = null
    }

    /**
     * Reacts to printer service broadcasts carried as ConnectionEvent. Every branch with work,
     * except CONNECT_DEVICE_SUCCESS, acts only while this activity is on top and isUniAppPrint is
     * set; any print path in this class can set that flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(event: ConnectionEvent) {
        val intent = event.intent
        val action = intent.action ?: return
        val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        when (action) {
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                if (isUniAppPrint && topActivity is HomeActivity) {
                    hideHmLoading()
                    ToastUtils.showShort(R.string.print_hint_set_paper_type_failed)
                }
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                if (isUniAppPrint && topActivity is HomeActivity) {
                    hideHmLoading()
                    ToastUtils.showShort(getString(R.string.print_set_density_fail))
                }
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                // The tip dialog opens inside the mini-app with the event "event-print" and the
                // forwarded ImagePrint flag. onKeepPrint reads the same event value and the
                // imagePrint flag from UniAppTipDialogEvent to choose how to replay the print.
                if (isUniAppPrint && topActivity is HomeActivity) {
                    hideHmLoading()
                    val config = UniTipConfig()
                    config.mTipTitle = getString(R.string.base_tip)
                    config.mTipMsg = getString(R.string.print_image_position_error_tips)
                    config.mCancelText = getString(R.string.base_cancel)
                    config.mConfirmText = getString(R.string.base_resume_printing)
                    val intent = Intent(this, TipDialogActivity::class.java)
                    intent.putExtra("config", config)
                    intent.putExtra("event", "event-print")
                    intent.putExtra(
                        "ImagePrint",
                        event.intent.getBooleanExtra("ImagePrint", false)
                    )
                    UniAppManager.startUniAppActivity(intent)
                }
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                if (isUniAppPrint && topActivity is HomeActivity) {
                    ToastUtils.showShort(getString(R.string.print_send_failed))
                    hideHmLoading()
                }
            }
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                if (isUniAppPrint && topActivity is HomeActivity) {
                    ToastUtils.showShort(getString(R.string.print_send_success))
                    hideHmLoading()
                    App.updatePrint()
                    App.sendMsgToUniApp("uni-pic-print")
                    App.sendMsgToUniApp("uni-batch-print")
                }
            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                if (isUniAppPrint && topActivity is HomeActivity) {
                    hideHmLoading()
                    ToastUtils.showShort(getString(R.string.print_image_out_of_count))
                }
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                if (isUniAppPrint && topActivity is HomeActivity) {
                    hideHmLoading()
                    // The reported maximum is shown reduced by 10, so 72f becomes 62.0 in the
                    // message. A missing extra gives -1 - 10 = -11, which selects the message
                    // without a value.
                    val maxSize = event.intent!!.getFloatExtra(
                        "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE",
                        -1f
                    ) - 10f
                    val msg =
                        if (maxSize > 0) getString(
                            R.string.print_text_print_max_size_tips_with_value,
                            maxSize.toString()
                        ) else getString(
                            R.string.print_text_print_max_size_tips_without_value
                        )
                    val config = UniTipConfig()
                    config.mTipTitle = getString(R.string.base_tip)
                    config.mTipMsg = msg
                    config.mCancelText = getString(R.string.base_cancel)
                    config.mConfirmText = getString(R.string.base_resume_printing)
                    val intent = Intent(this, TipDialogActivity::class.java)
                    intent.putExtra("config", config)
                    intent.putExtra("event", "event-print")
                    intent.putExtra(
                        "ImagePrint",
                        event.intent.getBooleanExtra("ImagePrint", false)
                    )
                    UniAppManager.startUniAppActivity(intent)
                }
            }
            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {
                // After a connection, if the printer's show_VideoGuide_ flag is not set and a user
                // is logged in, ad data is requested for that printer. When the data arrives, it
                // is shown in a VideoGuideDialog.
                val deviceKeep = DeviceHelper.getDeviceKeep()
                if (deviceKeep != null
                    && !SPUtils.getInstance()
                        .getBoolean("show_VideoGuide_" + deviceKeep.printerName, false)
                ) {
                    // 打印机首次连接
                    App.userEntity.value?.let { userInfo ->
                        AdDispatchHelper.getAdData(
                            userInfo.userId,
                            4,
                            deviceKeep.printerName
                        ) {
                            VideoGuideDialog(this).addAdData(it).showDialog()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Refreshes the connection state and the published device info. On connect, the device service
     * starts its status listener. On disconnect it stops the listener and, only when this activity
     * is on top, reconnects by type: Bluetooth through auto-connect, Wi-Fi through the Wi-Fi
     * service. The data filter follows the connection state, and the loading indicator is turned
     * off in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        KLogger.d("connectEvent:$connectEvent")
        setPrinterConnectState()
        val deviceKeep = DeviceHelper.getDeviceKeep()
        App.deviceInfo.postValue(deviceKeep)
        if (connectEvent.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is HomeActivity) {
                if (connectEvent.connectType == DeviceInfo.CONNECT_TYPE_BLUETOOTH) {
                    autoBinder?.startConnect()
                } else if (connectEvent.connectType == DeviceInfo.CONNECT_TYPE_WIFI) {
                    wifiBinder?.reConnectWifi()
                }
            }
        }
        deviceBinder?.openDataFilter(connectEvent.isConnect)
        homeViewModel.connectLoading.postValue(false)
    }

    /**
     * Declared sticky, so a model reported before this subscriber registered is still handled.
     * Only while this activity is on top is the model stored, the no-UID dialog shown for an empty
     * or null model, and the sticky event removed. Otherwise the event stays sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onConnectReceive(rfidInfoEvent: RFIDInfoEvent) {
        LogUtils.e("rfidInfoEvent:home " + rfidInfoEvent.model)
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is HomeActivity) {
            rfidInfoEvent.model?.let {
                SPUtils.getInstance().put("rfid_model", it)
            }
            if (rfidInfoEvent.model.isNullOrEmpty()) {
                PrinterStatusUtils.showNoUidDialog(
                    this,
                    getString(R.string.base_check_consumables_no_uid),
                    getString(R.string.base_no_offical_consumables_tip),
                )
            }
            EventBus.getDefault().removeStickyEvent(rfidInfoEvent)
        }
        // A null model clears the recommended template no matter which activity is on top; the
        // recommendTemplate observer in initView ignores that null.
        if (rfidInfoEvent.model == null) {
            // 清空上一次的模板数据
            App.recommendTemplate.postValue(null)
        }
    }

    /**
     * Receives a PrtLabel and prints it. The label becomes the selected one, and its attributes
     * and Base64 background are loaded into the shared panel at once. Its graphics are converted
     * on a background thread. Only after they are set on the panel does bluetoothPrint run with
     * the first saved print setting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrtLabel(prtLabel: PrtLabel) {
        cloudModel.selectPrtLabel.value = prtLabel
        val fileInfo = prtLabel.fileInfo
        val tagAttribute = fileInfo.convertTagAttribute()
        val memento = tagAttribute.memento
        val editorPanel = cloudModel.editorPanel.value as EditorPanel
        editorPanel.clearContent()
        editorPanel.refresh()
        editorPanel.attribute = TagAttribute(memento)
        // Sets the unit scale from the label width and the panel's pixel width. Later px-to-mm
        // conversions, such as the one in onImagePrint, use the most recently set scale.
        UnitHelper.init(tagAttribute.width, editorPanel.widthInPx)
        editorPanel.setShowBackground(tagAttribute.isShowBackground)
        if (fileInfo.background != null) {
            val decode = Base64.decode(fileInfo.background, Base64.DEFAULT)
            editorPanel.backgroundImageCache =
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } else {
            editorPanel.backgroundImageCache = null
        }
        editorPanel.resetBackgroundImage()
        editorPanel.setCanvasImage()
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<List<BaseGraphical>>() {
            override fun doInBackground(): List<BaseGraphical> {
                return TemplateConvert.getInstance().convertToGraphList(prtLabel, false)
            }

            override fun onSuccess(result: List<BaseGraphical>?) {
                editorPanel.graphics = result
                editorPanel.refresh()
                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
            }
        })
    }

    /**
     * Loads a label the same way as onPrtLabel, but converts the graphics on the calling thread
     * and does not print. Callers can render pages right after it returns; the batch print, image
     * creation and AI scan paths use it.
     */
    fun onCreateImage(prtLabel: PrtLabel) {
        val fileInfo = prtLabel.fileInfo
        val tagAttribute = fileInfo.convertTagAttribute()
        val memento = tagAttribute.memento
        val editorPanel = cloudModel.editorPanel.value as EditorPanel
        editorPanel.clearContent()
        editorPanel.refresh()
        editorPanel.attribute = TagAttribute(memento)
        UnitHelper.init(tagAttribute.width, editorPanel.widthInPx)
        editorPanel.setShowBackground(tagAttribute.isShowBackground)
        if (fileInfo.background != null) {
            val decode = Base64.decode(fileInfo.background, Base64.DEFAULT)
            editorPanel.backgroundImageCache =
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } else {
            editorPanel.backgroundImageCache = null
        }
        editorPanel.resetBackgroundImage()
        editorPanel.setCanvasImage()
        val graphics = TemplateConvert.getInstance().convertToGraphList(prtLabel, false)
        editorPanel.graphics = graphics
        editorPanel.refresh()
    }

    /**
     * Prints a Base64 image sent by the mini-app. Data-URL input keeps only the part after the
     * last comma, so "data:image/png;base64,AAAA" becomes "AAAA". A num of 0, or a missing num,
     * prints one copy. Cloud printing receives the panel width. The device path receives the
     * bitmap size, converted from pixels with the current UnitHelper scale.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onImagePrint(event: UniAppBase64ImagePrintEvent) {
        base64Data = event.data
        if (event.event == "uni-pic-print") {
            val json = JSONObject(base64Data)

            // 1.转图片
            val data = json.optString("base64")
            val realBase64 =
                if (data.contains(",")) data.split(",").last() else data
            val num = json.optInt("num")
            val decode = Base64.decode(realBase64, Base64.DEFAULT)
            val bitmap =
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            val printSettingData = PrintSettingUtils.getPrintSettingData()
            // set first: a printer's success is answered while this print is being sent
            isUniAppPrint = true
            if (App.haveConnectCloudPrinter()) {
                val editorPanel =
                    cloudModel.editorPanel.value as EditorPanel
                deviceBinder?.toPrintCloudBitmap(
                    mutableListOf(bitmap),
                    if (num == 0) 1 else num,
                    (printSettingData[0].printDirection - 1) * 90,
                    editorPanel.attribute.width, true
                )
            } else {
                // 否则代表进行的是蓝牙打印
                deviceBinder?.toPrintBitmap(
                    mutableListOf(bitmap),
                    if (num == 0) 1 else num,
                    printSettingData[0].printPaperPosition - 1,
                    (printSettingData[0].printDirection - 1) * 90,
                    printSettingData[0].paperType == 3,
                    UnitHelper.px2mmSecondFloat(bitmap.width.toFloat()),
                    UnitHelper.px2mmSecondFloat(bitmap.height.toFloat()), true
                )
            }
        }
    }

    /**
     * Acts only when an "event-print" tip is confirmed. It sets keepPrintWhenOutOfPaper and
     * repeats the interrupted print. A template print goes through onPrtLabel with the selected
     * label, which must be set; an image print replays the saved base64Data. The
     * "event-download-font" value is accepted but does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeepPrint(event: UniAppTipDialogEvent) {
        if (!event.confirm) return
        val eventValue = event.event
        if ("event-print" == eventValue) {
            keepPrintWhenOutOfPaper = true
            if (!event.imagePrint) {
                val prtLabel = cloudModel.selectPrtLabel.value
                onPrtLabel(prtLabel!!)
            } else {
                val uniAppBase64ImagePrintEvent =
                    UniAppBase64ImagePrintEvent(
                        "uni-pic-print",
                        base64Data
                    )
                onImagePrint(uniAppBase64ImagePrintEvent)
            }
        } else if ("event-download-font" == eventValue) {
        }
    }

    /**
     * Disconnects only when the printer SDK's current operator is the Wi-Fi one, so a Bluetooth
     * connection is left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiClose(event: WifiCloseEvent) {
        if (HPRTPrinterHelper.getPrinter() is WiFiOperator) {
            wifiBinder?.toDisConnectDevice()
        }
    }

    /**
     * Reconnects Wi-Fi to the given IP. The current device is disconnected first, then a new Wi-Fi
     * DeviceInfo with that address is connected. Both calls are skipped when the Wi-Fi service is
     * not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiStart(event: ReStartWifiEvent) {
        val info = DeviceInfo(DeviceInfo.CONNECT_TYPE_WIFI)
        info.address = event.ip
        wifiBinder?.disconnectDevice()
        wifiBinder?.toConnectAnotherDevice(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoConnectEvent(event: PrinterAutoConnectEvent) {
        homeViewModel.connectLoading.postValue(event.isAutoConnect)
        if (!event.isAutoConnect) {
            homeViewModel.deviceName.postValue(getString(R.string.provider_un_connected))
        }
    }

    /**
     * Sets the pull-to-refresh header's static label strings from resources. Because they are
     * static, they apply to every ClassicsHeader in the app, in the current language.
     */
    private fun initThirdPartString() {
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.srl_header_refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(com.drake.brv.R.string.srl_footer_loading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.srl_header_release)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.srl_header_finish)
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.srl_header_failed)
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.srl_header_pulling)
    }

    /**
     * Registers the Bluetooth receiver once and binds the four services. Each connection object is
     * made on the first call and kept. A service is bound only while its binder is null, so once
     * connected, later resumes add no bindings. Of the receiver's callbacks, only onDeviceLost
     * acts, turning the connect loading off.
     */
    private fun bindService() {
        if (receiver == null) {
            receiver = BluetoothReceiver()
            receiver?.setBluetoothListener(object : BluetoothReceiver.BluetoothListener {
                override fun onDiscoveryStart() {}
                override fun onDeviceFound(deviceInfo: DeviceInfo) {}
                override fun onDiscoveryFinish() {}
                override fun onBluetoothStateChange(state: Int) {}
                override fun onDeviceBondStateChange(state: Int) {}
                override fun onDeviceLost(device: DeviceInfo) {
                    homeViewModel.connectLoading.postValue(false)
                }
            })
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            intentFilter.addAction(BluetoothDevice.ACTION_FOUND)
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            // From Android O on, the receiver is registered with the RECEIVER_EXPORTED flag;
            // earlier versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    receiver,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(receiver, intentFilter)
            }
        }
        // Connection objects are made once and kept across calls, so onDestroy unbinds the same
        // object that was bound.
        bluetoothConnection = bluetoothConnection ?: object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                bluetoothBinder = service as BluetoothService.BluetoothBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                bluetoothBinder = null
            }
        }
        autoConnection = autoConnection ?: object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                autoBinder = service as AutoConnectService.AutoConnectBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                autoBinder = null
            }
        }
        if (bluetoothBinder == null) {
            val bluetoothIntent = Intent(this, BluetoothService::class.java)
            bindService(bluetoothIntent, bluetoothConnection!!, Context.BIND_AUTO_CREATE)
        }
        if (deviceBinder == null) {
            val deviceIntent = Intent(this, DeviceService::class.java)
            bindService(deviceIntent, deviceConnection, Context.BIND_AUTO_CREATE)
        }
        wifiConnection = wifiConnection ?: object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                wifiBinder = service as WifiService.WifiBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                wifiBinder = null
            }
        }
        bindWifiService()
        if (autoBinder == null) {
            val autoIntent = Intent(this, AutoConnectService::class.java)
            bindService(autoIntent, autoConnection!!, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Binding the Wi-Fi service needs fine location permission. Without it, wifiBinder stays null
     * and every Wi-Fi call in this class is skipped by its safe call.
     */
    private fun bindWifiService() {
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION) && wifiBinder == null) {
            val wifiIntent = Intent(this, WifiService::class.java)
            bindService(wifiIntent, wifiConnection!!, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * A mac extra on the launching intent opens the connect screen for that address, marked as
     * coming from home.
     */
    private fun toConnectMac(intent: Intent) {
        val mac = intent.getStringExtra("mac")
        if (!mac.isNullOrEmpty()) {
            ARouter.getInstance().build("/PrintModule/GConnectActivity")
                .withString("connect_from", "home")
                .withString("mac", mac)
                .navigation()
        }
    }

    /**
     * Routes a shared file. On Android 13 and later, ShareFileData is read with the typed
     * getParcelableExtra. An error flag shows a dialog, but a present filePath is still processed.
     * The first ten bytes, read as hex, detect a PDF; the stored import source and its time decide
     * the target screen.
     */
    private fun toPrintPdfOrXls(intent: Intent) {
        val shareFileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "shareFile",
                ShareFileData::class.java
            )
        } else {
            intent.getParcelableExtra<ShareFileData?>("shareFile")
        }
        KLogger.d("mShareFileData -> $shareFileData")
        if (shareFileData != null) {
            if (shareFileData.hasError) {
                tipDialog!!.tipMsg(R.string.base_file_no_found_exception)
                    .operation(R.string.base_i_know) {
                    }
                    .show()
            }
            val filePath = shareFileData.filePath
            if (filePath != null) {
                val file = File(filePath)
                // Only 10 bytes are read. A read failure is logged and leaves the array as zeros,
                // so detection then depends on the .pdf extension alone.
                val fileByte = ByteArray(10)
                try {
                    val fileInputStream = FileInputStream(file)
                    fileInputStream.read(fileByte)
                    fileInputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val byteString = ConvertUtils.bytes2HexString(fileByte)
                KLogger.d("byteString -> $byteString")
                val from = SPUtils.getInstance().getString("file_import_from")
                val time = SPUtils.getInstance().getLong("file_import_from_time", 0L)
                // Counts whole minutes since the import source was stored. 5 min 59 s gives 5 and
                // still counts as fresh, while 6 minutes does not. With no stored time (0), the
                // difference is huge and the source is ignored.
                val diff =
                    (System.currentTimeMillis() - time) / (1000 * 60)
                // 超过5分钟算新请求
                val isNoExpire = diff <= 5
                // A hex prefix of 255044 or a .pdf path counts as a PDF. A fresh pdf-history
                // import moves the file into share/doc, replacing any copy there, and opens the
                // history list. Any other PDF opens the PDF editor, with a PDFOpenEvent passed as
                // JSON.
                if (byteString.startsWith("255044") || filePath.lowercase(Locale.getDefault())
                        .endsWith(".pdf")
                ) {
                    val name = file.name
                    KLogger.d("name -> $name")
                    val pdfHistory = PDFHistory()
                    pdfHistory.name = name
                    pdfHistory.path = file.absolutePath
                    if ("file_import_from_pdf_history" == from && isNoExpire) {
                        val dirPdf = AppUtils.getRootFilesDir("share/doc")
                        if (!dirPdf.exists()) {
                            dirPdf.mkdirs()
                        }
                        val fileCopy = File(dirPdf, name)
                        if (fileCopy.exists()) {
                            fileCopy.delete()
                        }
                        file.copyTo(fileCopy)
                        if (file.exists()) {
                            file.delete()
                        }
                        ARouter.getInstance()
                            .build("/TemplateModule/pdfHistoryActivity")
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/PrintModule/PDFEditActivity")
                            .withString(
                                "pdfPath", GsonUtils.toJson(
                                    PDFOpenEvent(pdfHistory)
                                )
                            )
                            .navigation()
                    }
                } else if ("file_import_from_pdf_history" == from && isNoExpire) {
                    // Non-PDF files are routed by source. A pdf-history file moves to share/doc
                    // the same way. A product Excel file opens product info with its path. The uni
                    // tag-file source parses Excel, and the uni-file source uploads the file and
                    // clears the source. Anything else opens as a template if its path contains
                    // .tprt, otherwise as Excel.
                    val dirPdf = AppUtils.getRootFilesDir("share/doc")
                    if (!dirPdf.exists()) {
                        dirPdf.mkdirs()
                    }
                    val fileCopy = File(dirPdf, file.name)
                    if (fileCopy.exists()) {
                        fileCopy.delete()
                    }
                    file.copyTo(fileCopy)
                    if (file.exists()) {
                        file.delete()
                    }
                    ARouter.getInstance()
                        .build("/TemplateModule/pdfHistoryActivity")
                        .navigation()
                } else if ("file_import_from_product_excel" == from && isNoExpire) {
                    ARouter.getInstance().build("/UserModule/ProductInfoActivity")
                        .withString("key_import_excel_file_path", shareFileData.filePath)
                        .navigation()
                } else if ("file_import_uniapp_tag_file" == from && isNoExpire) {
                    ExcelHelper.analyse(
                        file.absolutePath,
                        object : ExcelHelper.OnExcelAnalyseCallback {
                            override fun onSuccess(sheetDataMap: MutableMap<String, Array<Array<String>>>) {
                                // Only the first sheet is used, and its first row is skipped: rows
                                // [header, r1, r2] pass [r1, r2] to productVM.
                                val list = mutableListOf<Array<String>>()
                                for ((_, value) in sheetDataMap) {
                                    for (i in value.indices) {
                                        if (i != 0)
                                            list.add(value[i])
                                    }
                                    productVM.addUniAppData(list.toTypedArray())
                                    break
                                }
                            }

                            override fun onFailed(failFlag: Int, failMessage: String) {
                                this@HomeActivity.hideHmLoading()
                                ToastUtils.showShort(R.string.base_excel_ani_fail)
                                return
                            }
                        })
                } else if ("file_import_uniapp_uni_file" == from && isNoExpire) {
                    cloudVM.uploadExcelFile(mutableListOf(filePath))
                    SPUtils.getInstance().put("file_import_from", "")
                } else {
                    if (!file.absolutePath.contains(".tprt"))
                        analyseExcel(file)
                    else
                        analyseTemplate(file)
                }
            }
        }

    }

    /**
     * Parses a template file and opens it in the editor. The label name is the file name before
     * .tprt, so price.tprt and price.tprts both give price. A null parse or an exception hides the
     * loading and shows the convert-failed toast. The editor opens only in hideHmLoading's
     * callback.
     */
    private fun analyseTemplate(excelFile: File) {
        // shown as analyseExcel does: hideHmLoading below runs its callback only for a shown loading
        ActivityUtils.showHmLoading(this)
        try {
            val analyse = TemplateHelper.getInstance()
                .analyse(excelFile.absolutePath) ?: run {
                hideHmLoading()
                ToastUtils.showShort(getString(R.string.edit_template_convert_fail))
                return
            }
            analyse.fileInfo.labelName =
                excelFile.name.split(".tprt".toRegex()).dropLastWhile { f ->
                    f.isEmpty()
                }.toTypedArray()[0]
            hideHmLoading {
                toEditActivity(analyse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideHmLoading()
            ToastUtils.showShort(getString(R.string.edit_template_convert_fail))
        }
    }

    /**
     * Parses an Excel file with the loading shown. On success, the sheets and the file name travel
     * through handler, so the edit screen is opened from the main looper.
     */
    private fun analyseExcel(excelFile: File) {
        ActivityUtils.showHmLoading(this)
        ExcelHelper.analyse(
            excelFile.absolutePath,
            object : ExcelHelper.OnExcelAnalyseCallback {
                override fun onSuccess(sheetDataMap: MutableMap<String, Array<Array<String>>>) {
                    val message = Message()
                    message.obj = sheetDataMap
                    val bundle = Bundle()
                    bundle.putString("fileName", excelFile.name)
                    message.setData(bundle)
                    handler.sendMessage(message)
                }

                override fun onFailed(failFlag: Int, failMessage: String) {
                    this@HomeActivity.hideHmLoading()
                    ToastUtils.showShort(R.string.base_excel_ani_fail)
                    return
                }
            })
    }

    /**
     * Receives the parsed sheets, hides the loading, and opens the editor if the bundle holds a
     * file name.
     */
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                this@HomeActivity.hideHmLoading()
                val bundle = msg.getData()
                val sheetDataMap = msg.obj as Map<String, Array<Array<String>>>
                val fileName = bundle.getString("fileName")
                if (fileName != null) {
                    excelDataToEditActivity(fileName, sheetDataMap)
                }
            }
        }

    /**
     * Opens the editor for imported Excel data with a fixed 75 by 50 label named "label", paper
     * type 3 and direction 1. The event name is the file name before its first dot, so
     * list.v2.xlsx gives list. Both events are sticky and are posted before navigation.
     */
    private fun excelDataToEditActivity(
        fileName: String,
        sheetDataMap: Map<String, Array<Array<String>>>
    ) {
        val tagAttribute = TagAttribute()
        tagAttribute.name = "label"
        tagAttribute.width = 75f
        tagAttribute.height = 50f
        tagAttribute.paperType = 3
        tagAttribute.printDirection = 1
        val event = ExcelEvent()
        event.name = fileName.split(".").toTypedArray()[0]
        event.setData(sheetDataMap)
        EventBus.getDefault().postSticky(StartEvent(tagAttribute))
        EventBus.getDefault().postSticky(ShareExcelEvent(event))
        ARouter.getInstance().build("/EditModule/editView")
            .withBoolean("isShare", true)
            .navigation()
    }

    /**
     * Maps bar positions to actions: 0, 1 and 4 open pages, 3 opens the store, and any other
     * position does nothing. Debug and beta version names always open the store. Other builds need
     * saved store info and a config that is either missing or has is_show_shop other than 2.
     */
    @SuppressLint("NonConstantResourceId")
    private fun selectTab(menuItem: Int) {
        when (menuItem) {
            0 -> showFragment(tabNewFragment)
            1 -> showFragment(tabAppFragment)
            3 -> {
                val storeUpdateInfo = SPUtils.getInstance().getString("storeUpdateInfo")
                if (com.blankj.utilcode.util.AppUtils.getAppVersionName().contains("debug") || com.blankj.utilcode.util.AppUtils.getAppVersionName()
                        .contains("beta")
                ) {
                    App.openStore(this, storeUpdateInfo)
                } else if (!storeUpdateInfo.isNullOrEmpty() && (homeViewModel.config.value == null || homeViewModel.config.value!!.is_show_shop != 2)) {
                    App.openStore(this, storeUpdateInfo)
                }
            }
            4 -> showFragment(tabMeFragment)
        }
    }

    /**
     * Moves the pager, without animation, to the fragment's index; the argument must be non-null
     * and held in fragmentHolder. Showing the home page with a user logged in requests ads of type
     * 2. The app page reloads the app list in both regions. The me page reloads the banner.
     */
    private fun showFragment(showFragment: Fragment?) {
        viewPager2.setCurrentItem(
            fragmentHolder.indexOf(showFragment!!),
            false
        )
        App.userEntity.value?.also {
            // Tab positions differ by region: when isCn() is false, items 1 and 3 of the bar are
            // hidden, but the pager indexes still map to the same fragments.
            if (fragmentHolder.indexOf(showFragment) == 0) {
                AdDispatchHelper.getAdData(it.userId, 2)
            }
        }
        if (fragmentHolder.indexOf(showFragment) == 1 && App.isCn()) {
            appViewModel.queryAppList()
        } else if (fragmentHolder.indexOf(showFragment) == 1 && !App.isCn()) {
            appViewModel.queryAppList()
        } else if (showFragment == tabMeFragment) {
            mineViewModel.getBanner()
        }
    }

    fun setPrinterConnectState() {
        App.changeDeviceStatus()
    }

    fun setShareTemplateData(shareTemplateData: TemplateNet) {
        downLoadTemplate(shareTemplateData)
    }

    /**
     * Opens the editor with a sticky TemplateEvent carrying the label, its converted attributes
     * and its background, with origin 0 and from 1.
     */
    fun toEditActivity(prtLabel: PrtLabel) {
        val fileInfo = prtLabel.fileInfo
        val tagAttribute = fileInfo.convertTagAttribute()
        val event = TemplateEvent()
        event.origin = 0
        event.from = 1
        event.tagAttribute = tagAttribute
        event.background = fileInfo.background
        event.prtLabel = prtLabel
        EventBus.getDefault().postSticky(event)
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /**
     * Sets the unit scale for the pixel size of the normal_660dp dimension, and the
     * printer-to-screen ratio dpi * width / (25.4 * widthPx). With 203 dpi, width 50 and 660 px,
     * that is 10150 / 16764, about 0.61.
     */
    private fun initRadio(tagAttribute: TagAttribute) {
        val widthPx = resources.getDimensionPixelSize(R.dimen.normal_660dp)
        UnitHelper.init(tagAttribute.width, widthPx)
        Information.setPrinterRatioDeviceInPX(
            (ARouter.getInstance().navigation(IPrintProvider::class.java)
                .getPrinterDpi() * tagAttribute.width / (25.4f * widthPx))
        )
    }

    /**
     * Stores new store info and installs the package, unless the saved info has the same version
     * and its package already exists.
     */
    fun showUpdateInfo(updateInfo: UpdateInfo) {
        val oldInfo = SPUtils.getInstance().getString("storeUpdateInfo")
        if (!TextUtils.isEmpty(oldInfo)) {
            val info = GsonUtils.fromJson(oldInfo, UpdateInfo::class.java)
            val exist = DCUniMPSDK.getInstance().isExistsApp(info.getAppId())
            if (info.version == updateInfo.version && exist) {
                // 相同版本且小程序包存在，则不处理
                return
            }
        }
        SPUtils.getInstance().put("storeUpdateInfo", GsonUtils.toJson(updateInfo))
        App.updateWgt(this, updateInfo)
    }

    /**
     * Downloads a shared template when both the file URL and the image URL are valid. Loading
     * shows on start, and analyseTemplate shows it again while parsing the downloaded file. An
     * invalid URL only shows a toast.
     */
    private fun downLoadTemplate(templateNet: TemplateNet) {
        val templateName = templateNet.templateName
        val templateFileUrl = templateNet.getFileUrl()
        val templateImageUrl = templateNet.imageUrl
        if (VerificationUtils.isUrl(templateFileUrl) && VerificationUtils.isUrl(
                templateImageUrl
            )
        ) {
            val helper = TemplateDownloadHelper().setOnDownListener(object :
                TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                    ActivityUtils.showHmLoading(this@HomeActivity)
                }

                override fun onDownloadSuccess(templateFile: File) {
                    analyseTemplate(templateFile)
                }

                override fun onError() {
                    this@HomeActivity.hideHmLoading()
                    ToastUtils.showShort(getString(R.string.template_download_error))
                    return
                }
            })
            helper.download(templateName, templateFileUrl, templateImageUrl)
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
            return
        }

    }

    /**
     * Prints the panel with the given setting. A cloud printer receives the panel directly, and
     * the method then returns. Otherwise it needs a connected Bluetooth service; if there is none,
     * launcher opens the connect screen. That launcher's result calls this method again when a
     * printer is kept.
     */
    internal fun bluetoothPrint(data: PrinterSettingData) {
        if (App.haveConnectCloudPrinter()) {
            if (deviceBinder != null) {
                // The cloud ratio uses the first entry of the printer's dpi list, or 203 when the
                // list is missing: "300,203" gives 300. The direction argument here is
                // printDirection - 1, while the device path passes it in degrees.
                deviceBinder?.toPrintCloud(
                    this,
                    1,
                    data.printDirection - 1,
                    cloudModel.editorPanel.value as EditorPanel,
                    calculatePrinterRatioDeviceInPX(
                        App.deviceInfo.value?.printerBean?.dpi?.split(",")?.get(0)?.toInt() ?: 203,
                        cloudModel.editorPanel.value!!.attribute.width,
                        cloudModel.editorPanel.value!!.widthInPx
                    ),
                    keepPrintWhenOutOfPaper,
                    7
                )
            }
            isUniAppPrint = true
            return
        } else {
            if (bluetoothBinder != null && bluetoothBinder!!.getConnectionStatus()) {

                // Analytics are sent only when a label is selected and a printer is kept. The copy
                // count is the sum of printCopies, so [2, 3] gives 5; with no panel it is 1. A
                // density of -1 is reported with the fixed text instead of a number.
                cloudModel.selectPrtLabel.value?.also { prtLabel ->

                    val label = prtLabel.fileInfo
                    if (label != null && DeviceHelper.getDeviceKeep() != null) {
                        val labelWidth = label.width.toFloat()
                        val labelHeight = label.height.toFloat()
                        val printerName = DeviceHelper.getDeviceKeep().name ?: ""
                        val instructName = DeviceHelper.getDeviceKeep().instruct
                        val printDensity = data.paperType
                        val printDensityStr =
                            if (data.printDensity == -1) "不设置" else data.printDensity.toString()
                        val printDirection = (data.printDirection - 1) * 90
                        val printDirStr = "$printDirection°"
                        val printPaperPosition = data.printPaperPosition
                        val printHorizontalOffset = data.printHorizontalOffset
                        val printVerticalOffset = data.printVerticalOffset
                        val c = cloudModel.editorPanel.value?.printCopies?.sum() ?: 1

                        BuriedPointUtils.printData(
                            13,
                            labelWidth,
                            labelHeight,
                            printerName,
                            instructName,
                            printDensity,
                            printDensityStr,
                            printDirStr,
                            printPaperPosition,
                            printHorizontalOffset,
                            printVerticalOffset,
                            true, c
                        )

                        BuriedPointUtils.printCount(
                            label.width.toFloat().toInt(),
                            label.height.toFloat().toInt(),
                            DeviceHelper.getDeviceKeep().name ?: "", 1
                        )
                    }
                }

                // Before the loading shows and the device service prints one copy, a kept printer
                // with a valid instruction set is required. Each failure shows its own toast and
                // returns before the out-of-paper flag is cleared.
                val deviceInfo = DeviceHelper.getDeviceKeep()
                if (deviceInfo == null) {
                    ToastUtils.showShort(R.string.print_printer_un_connection)
                    return
                } else if (!deviceInfo.checkInstruct()) {
                    ToastUtils.showShort(R.string.base_print_get_instruct_error_tip)
                    return
                }
                ActivityUtils.showHmLoading(this)
                if (deviceBinder != null) {
                    deviceBinder?.toPrint(
                        this,
                        1,
                        data.printPaperPosition - 1,
                        (data.printDirection - 1) * 90,
                        data.paperType == 3,
                        cloudModel.editorPanel.value as EditorPanel,
                        calculatePrinterRatioDeviceInPX(
                            DeviceHelper.getDeviceKeep().printerDpi,
                            cloudModel.editorPanel.value!!.attribute.width,
                            cloudModel.editorPanel.value!!.widthInPx
                        ),
                        keepPrintWhenOutOfPaper
                    )
                }
                isUniAppPrint = true
            } else {
                launcher.launch(1)
            }
        }
        // Clears the one-time continue-on-out-of-paper choice that onKeepPrint set. The cloud
        // branch returns before reaching this line.
        keepPrintWhenOutOfPaper = false
    }

    /**
     * Decides whether AI scan may start. It is blocked when nothing remains, or when the remaining
     * count is above the user's limit. For a non-VIP with normalUserCount 3, remain 0 or 5 blocks
     * the scan and remain 2 allows it. A blocked VIP gets a notice; any other blocked user gets an
     * upgrade dialog that leads to the VIP page.
     */
    @SuppressLint("StringFormatInvalid")
    private fun ocrCountResult(ocrCountLimit: OcrCountLimit) {
        val vipCount = ocrCountLimit.vipCount.toInt()
        val normalCount = ocrCountLimit.normalUserCount.toInt()
        val count = ocrCountLimit.remain.toInt()
        val isVip = (App.userEntity.value as UserInfo).vipInfo?.isVip ?: false
        if (count == 0 || (count > normalCount && !isVip) || (count > vipCount && isVip)) {
            if (isVip) {
                ActivityUtils.showConfirm(
                    this,
                    getString(R.string.base_tip),
                    getString(R.string.edit_ocr_had_use_today_tip, ocrCountLimit.vipCount)
                ) {

                }
            } else {
                var msg = getString(R.string.edit_ocr_use_more_todo_tip, ocrCountLimit.vipCount)
                msg += getString(R.string.home_ai_scan)
                VipTipDialog(this).tipMsg(msg).operation {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }.showDialog()
            }
        } else {
            launcherAI.launch(0)
        }
    }

    override fun onBackPressed() {
        doubleClickExit()
    }

    /**
     * A second back press within 2000 ms finishes all activities; otherwise the hint is shown and
     * the press time is saved. Presses at t and t + 1500 exit. A press at t + 2500 shows the hint
     * again.
     */
    private fun doubleClickExit() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - time > 2000) {
            ToastUtils.showShort(R.string.base_click_again_for_exit)
            time = currentTimeMillis
        } else {
            AppManager.getInstance().finishAllActivity()
            finish()
        }
    }

    /**
     * Stops the status listener, unbinds every service, and removes the receiver, the pay watcher
     * and the EventBus registration. All of it sits in one try, so an exception skips the
     * remaining steps, but super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            deviceBinder?.stopPrinterStatusListener()
            if (autoConnection != null) {
                unbindService(autoConnection!!)
                autoConnection = null
            }
            if (bluetoothConnection != null) {
                unbindService(bluetoothConnection!!)
                bluetoothConnection = null
            }
            if (wifiConnection != null) {
                // wifiConnection exists even when the Wi-Fi service was never bound because
                // location permission was missing. Unbinding a connection that was never bound
                // throws, so only this call is guarded.
                runCatching { unbindService(wifiConnection!!) }
                wifiConnection = null
            }
            if (receiver != null) {
                unregisterReceiver(receiver)
            }
            unbindService(deviceConnection)
            HprtPayHelper.removeResultWatcher(watcher)
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    /**
     * Empty and without a super call, so the framework's saved view state is not restored into
     * this activity.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}


    /**
     * After any permission result, the shared file in the launching intent is handled again once
     * write-storage permission is held.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            toPrintPdfOrXls(intent)
        }
    }

    /**
     * Saves nav bar visibility in SPUtils under KEY_NAV_BAR_VISIBLE each time the window's focus
     * changes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val navBarVisible = BarUtils.isNavBarVisible(this)
        SPUtils.getInstance().put("KEY_NAV_BAR_VISIBLE", navBarVisible)
    }

    /**
     * Printer dots per panel pixel. dpi / 25.4 gives dots per millimetre; that is multiplied by
     * the label width and divided by the width in pixels. With 203 dpi, width 40 and 600 px, that
     * is 8120 / 15240, about 0.53.
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int,
        labelWidth: Float,
        labelWidthInPx: Int
    ): Float {
        return printDpi * labelWidth / (labelWidthInPx * 25.4f)
    }

}
