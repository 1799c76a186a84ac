/*
 * Hosts a web page in an AgentWeb WebView and prints images that the page or other code posts as a
 * sticky UniAppBase64ImagePrintEvent. initData binds the Bluetooth, device and Wi-Fi services and
 * then registers with EventBus. Print requests are decoded into a bitmap and passed to the device
 * binder with the saved print settings. If Bluetooth reports no connection, the request is kept
 * and the connect screen opens; it is replayed when that screen returns. ConnectionEvent and
 * ConnectEvent broadcasts from the print services become toasts, resume-printing dialogs and
 * updates to HomeViewModel.
 */
package com.web.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.just.agentweb.AgentWeb
import com.allavio.base.common.DeviceHelper
import com.allavio.base.event.UniAppBase64ImagePrintEvent
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.ZTipDialog
import evteren.ui.fragment.HomeViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.WebActivityBinding
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebActivity : BaseVBActivity<WebActivityBinding>(R.layout.web_activity) {

    //region 通过Intent传入的值
    @JvmField
    var mUrl: String? = null

    /**
     * Filled from the "url_name" extra; it must be non-empty, and it is shown in both title views.
     */
    @JvmField
    var mTitle: String? = null

    /**
     * Filled from the "url_show_title" extra; when false, the whole toolbar is hidden.
     */
    @JvmField
    var mShowTitle: Boolean = true

    //endregion

    private var mAgentWeb: AgentWeb? = null

    /**
     * The last print request received, kept so it can be replayed after the connect screen returns
     * or after the user picks resume printing in an error dialog.
     */
    private var printEvent: UniAppBase64ImagePrintEvent? = null

    /**
     * Created on first use, which happens only when the URL or title is missing.
     */
    private val mTipDialog: ZTipDialog by lazy {
        ZTipDialog(this)
    }

    /*蓝牙服务*/
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    /**
     * The connection objects are kept so onDestroy can unbind each one; the binder fields stay
     * null until onServiceConnected runs and become null again on disconnect.
     */
    private var bluetoothConnection: ServiceConnection? = null

    /*设备服务*/
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var deviceConnection: ServiceConnection? = null

    /*Wifi服务*/
    private var wifiBinder: WifiService.WifiBinder? = null
    private var wifiConnection: ServiceConnection? = null

    /**
     * Receives the printer name and the loading flag from onConnectReceive(ConnectEvent).
     */
    private val homeViewModel: HomeViewModel by viewModel()


    //缺纸继续打印
    private var keepPrintWhenOutOfPaper = false
    /**
     * Opens GConnectActivity with localClassName as both extra key and value. The Int input is
     * ignored, and the result code turned into a String is not used by the callback. When that
     * screen returns and DeviceHelper has a kept device, the pending printEvent goes through
     * onImagePrint again.
     */
    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int) =
            Intent(this@WebActivity, GConnectActivity::class.java).apply {
                putExtra(localClassName, localClassName)
            }

        override fun parseResult(resultCode: Int, intent: Intent?) = "$resultCode"
    }) {
        if (DeviceHelper.getDeviceKeep() != null) {
            printEvent?.run {
                onImagePrint(this)
            }
        }
    }


    /**
     * Ignores the requested value and always locks the screen to portrait.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun initView() {
        // Applies the app's chosen language to this activity's resources before any strings are
        // read for the dialogs and title.
        val languageCode = LanguageUtils.getAppliedLanguage()
        if (languageCode != null) {
            resources.configuration.setLocale(
                languageCode
            )
        }
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
        }.init()
        // Returning early leaves mAgentWeb null, so the lifecycle and key handlers below reach it
        // only through null-safe calls.
        if (mUrl.isNullOrEmpty()) {
            mTipDialog.tipMsg("Url is Empty").operation(getString(R.string.base_i_know)) {
                onNewBackPressed()
            }.show()
            return
        }

        if (mTitle.isNullOrEmpty()) {
            mTipDialog.tipMsg("Title is Empty").operation(getString(R.string.base_i_know)) {
                onNewBackPressed()
            }.show()
            return
        }

        mBinding.apply {
            //设置返回按钮
            setSupportActionBar(tbTitle)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            //初始化 WebView
            mAgentWeb = AgentWeb.with(this@WebActivity).setAgentWebParent(
                webContainer, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
                .useDefaultIndicator(ContextCompat.getColor(this@WebActivity, R.color.BaseColorNew))
                .setMainFrameErrorView(R.layout.base_layout_error, R.id.base_tv_error_msg)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .addJavascriptInterface("android", WebJsInterface())
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl)

            // With a wide viewport and overview mode, the page is laid out at its own viewport
            // width and scaled to fit the screen.
            mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
            mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
            // The long-click listener returns true to consume the press, so no text selection or
            // copy menu appears.
            mAgentWeb?.webCreator?.webView?.run {
                //不支持长按复制
                setOnLongClickListener {
                    true
                }
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            //设置 Toolbar
            tbTitle.setNavigationOnClickListener {
                onNewBackPressed()
            }

            // The toolbar, the centered title and the plain title view all use the same title
            // text.
            tbTitle.visibility = if (mShowTitle) View.VISIBLE else View.GONE
            tvCenterTitle.text = mTitle
            tvTitle.text = mTitle

            ivBack.clickWithTrigger {
                onNewBackPressed()
            }
        }
    }

    override fun initData() {
        // Services are bound first; binding is asynchronous, so the binders may still be null when
        // a sticky print event arrives at registration. The isRegistered check avoids the
        // exception EventBus throws on a second register.
        bindService()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun startObserve() {

    }

    override fun onResume() {
        // The WebView is resumed before the activity's own resume and paused before its pause.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Each connection is unbound once and then nulled, so a connection is never unbound twice.
        mAgentWeb?.webLifeCycle?.onDestroy()
        bluetoothConnection?.run {
            unbindService(this)
            bluetoothConnection = null
        }
        wifiConnection?.run {
            unbindService(this)
            wifiConnection = null
        }
        deviceConnection?.run {
            unbindService(this)
            deviceConnection = null
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first (for example, Back steps through the page history); the
        // activity handles it only if AgentWeb does not.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 处理返回逻辑
     */
    private fun onNewBackPressed() {
        // Steps back in the web history if possible; otherwise it falls through to normal activity
        // back handling.
        if (mAgentWeb?.back() != true) {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * 启动服务并绑定服务
     */
    private fun bindService() {
        //绑定蓝牙服务指令发送和监听
        bluetoothConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast relies on the service returning its own
                // BluetoothService.BluetoothBinder from onBind; the other two connections work the
                // same way.
                bluetoothBinder = service as BluetoothService.BluetoothBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                bluetoothBinder = null
            }
        }
        val bindIntent = Intent(this, BluetoothService::class.java)
        // BIND_AUTO_CREATE starts each service if it is not running and keeps it alive while
        // bound.
        bindService(bindIntent, bluetoothConnection!!, BIND_AUTO_CREATE)

        //绑定设备服务
        deviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                deviceBinder = iBinder as DeviceService.DeviceBinder
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                deviceBinder = null
            }
        }
        val bindIntent2 = Intent(this, DeviceService::class.java)
        bindService(bindIntent2, deviceConnection!!, BIND_AUTO_CREATE)

        //绑定 Wifi 服务
        wifiConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                wifiBinder = service as WifiService.WifiBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                wifiBinder = null
            }
        }
        val wifiBindIntent = Intent(this, WifiService::class.java)
        bindService(wifiBindIntent, wifiConnection!!, BIND_AUTO_CREATE)
    }

    /**
     * Each handled action returns early unless a WebActivity is the top activity, so its toast or
     * dialog appears only while this screen is in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(event: ConnectionEvent) {
        val intent = event.intent
        when (intent.action) {
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {//图片位置超出打印范围
                val show = ActivityUtils.getTopActivity()
                if (show !is WebActivity) return
                GTipDialog(this).tipTitle(R.string.base_tip)
                    .tipMsg(
                        R.string.print_image_position_error_tips
                    )
                    .cancelText(
                        R.string.base_cancel_printing
                    )
                    .confirmText(
                        R.string.base_resume_printing
                    )
                    .confirmClick {
                        it.dismiss()
                        // Later print calls from this activity send keepPrintWhenOutOfPaper =
                        // true, so replaying the same request continues past the reported problem.
                        keepPrintWhenOutOfPaper = true
                        printEvent?.run {
                            onImagePrint(this)
                        }
                    }
                    .show()
            }

            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                /*设置纸张类型失败*/
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity !is WebActivity) return
                ToastUtils.showShort(R.string.print_hint_set_paper_type_failed)
            }

            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {//打印指令发送失败
                val show = ActivityUtils.getTopActivity()
                if (show !is WebActivity) return
                ToastUtils.showShort(getString(R.string.print_send_failed))
            }

            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {//打印指令发送成功
                val show = ActivityUtils.getTopActivity()
                if (show !is WebActivity) return
                ToastUtils.showShort(getString(R.string.print_send_success))
            }

            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {//打印份数超出范围
                val show = ActivityUtils.getTopActivity()
                if (show !is WebActivity) return
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            }

            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {//图片尺寸超出打印范围
                val show = ActivityUtils.getTopActivity()
                if (show !is WebActivity) return
                // A missing extra gives -1 - 10 = -11, which selects the message without a value.
                // An extra of 58 gives 48, shown as "48mm", or in inches when App.isInchUnit is
                // set.
                var printFormatWidth =
                    intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10f
                val printFormatWidthStr: String = if (App.isInchUnit) {
                    "${
                        with(UnitConvertUtils) {
                            printFormatWidth.convertMmToInch()
                        }
                    }\""
                } else {
                    "${printFormatWidth.roundToInt()}mm"
                }

                val text1 = if (printFormatWidth > 0) {
                    getString(R.string.print_text_print_max_size_tips_with_value, printFormatWidthStr)
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }

                GTipDialog(this).tipTitle(R.string.base_tip)
                    .tipMsg(text1)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true
                        printEvent?.run {
                            onImagePrint(this)
                        }
                    }
                    .show()
            }

            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {//设置浓度成功

            }

            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {//设置浓度失败
                val show = ActivityUtils.getTopActivity()
                if (show !is WebActivity) return
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }

            "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS" -> {//连接成功

            }

            else -> return
        }

    }

    /*连接*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        // Shows the kept printer's name, or the not-connected text when none is kept, then turns
        // printer status listening on or off to match the connection.
        KLogger.d("connectEvent:$connectEvent")
        //获取保存连接的打印机
        DeviceHelper.getDeviceKeep()?.run {
            homeViewModel.deviceName.postValue(printerName)
        } ?: run {
            homeViewModel.deviceName.postValue(getString(R.string.provider_un_connected))
        }
        //连接成功,设备开启监听打印机状态,否则,停止
        if (connectEvent.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
        }
        // The data filter is opened or closed with the same flag, and the loading indicator is
        // cleared in both cases.
        deviceBinder?.openDataFilter(connectEvent.isConnect)
        homeViewModel.connectLoading.postValue(false)

    }

    /**
     * 获取图片打印
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onImagePrint(event: UniAppBase64ImagePrintEvent) {
        // The request is kept first, so a later replay can find it. The connect screen opens only
        // when the binder exists and reports false; a null binder skips that check.
        printEvent = event
        // 设备未连接, 跳转到连接页面
        if (bluetoothBinder?.getConnectionStatus() == false) {
            launcher.launch(1)
            return
        }
        // Only "H5Print" is handled; other events are stored but produce no print and stay sticky.
        when (event.event) {
            "H5Print" -> {
                // 获取到 Base64 图片数据
                // 将 Base64 转成 Bitmap
                val imageBase64Data = if (event.data.contains(",")) event.data.split(",")
                    .last() else event.data
                val decodedString: ByteArray = Base64.decode(imageBase64Data, Base64.DEFAULT)
                val decodedByte: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                // first() throws on an empty list, so at least one saved print setting is
                // required.
                val printSettingData: PrinterSettingData = PrintSettingUtils.getPrintSettingData().first()
                // One copy is printed. The stored position is 1-based and is sent 0-based.
                // Direction 1..4 becomes 0/90/180/270 degrees; for example, 3 gives 180. Paper
                // type 3 marks a label, and the label size is the bitmap's pixel size converted to
                // millimetres.
                deviceBinder?.toPrintBitmap(
                    bitmaps = mutableListOf(decodedByte),
                    perCount = 1,
                    //打印位置
                    orientation = printSettingData.printPaperPosition - 1,
                    degree = (printSettingData.printDirection - 1) * 90,
                    isLabel = printSettingData.paperType == 3,
                    labelWidth = UnitHelper.px2mmSecondFloat(decodedByte.width.toFloat()),
                    labelHeight = UnitHelper.px2mmSecondFloat(decodedByte.height.toFloat()),
                    keepPrintWhenOutOfPaper = keepPrintWhenOutOfPaper
                )

                // Removing the sticky event stops EventBus from delivering it again on the next
                // registration; the path that launches the connect screen leaves it in place.
                EventBus.getDefault().removeStickyEvent(event)
            }

            else -> {

            }
        }
    }

}
