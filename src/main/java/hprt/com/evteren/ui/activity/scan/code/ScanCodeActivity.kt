/*
 * Drives a camera scanning screen with two modes: mold lookup (scanCodeType 11) and label printing
 * (22). Camera frames pass through mFrameProcessor, which sends at most one frame to
 * ScanCodeViewModel each time the shared mCanCheckFrame flag is true. Results come back through
 * uiState and either open another screen, show a dialog, or start printing on this screen.
 * Printing on this screen follows a chain of observers: printVM.analyseTemplate, then prtLabel,
 * then cloudModel.selectPrtLabel (which sets up the editor panel), then graphicalList, then
 * printBitmap, then bluetoothPrint. The print calls go through service binders that are bound in
 * onResume and unbound in onDestroy, and the print outcome arrives over EventBus. Almost every
 * dialog, popup or print event ends by setting mCanCheckFrame back to true, which lets the next
 * frame be analysed.
 */
package hprt.com.evteren.ui.activity.scan.code

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.IBinder
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.TagAttribute
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.allavio.base.common.DeviceHelper
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KLineProgressDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.ConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.BluetoothService.BluetoothBinder
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.DeviceService.DeviceBinder
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.PrinterStatusUtils
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.utils.ImageFileCropEngine
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import com.allavio.provider.widget.CenterTipPopup
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.TypeSelectItem
import com.allavio.provider.widget.TypeSelectPopup
import com.allavio.provider.widget.ZTipDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ScanCodeActivityBinding
import hprt.com.evteren.ui.activity.scan.result.ScanCodeResultViewModel
import hprt.com.evteren.ui.widget.ScanCodeGuidePopup
import java.io.File
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import razerdp.basepopup.BasePopupWindow

class ScanCodeActivity : BaseVBActivity<ScanCodeActivityBinding>(R.layout.scan_code_activity) {

    //扫描码的类型  11模具 22打印 默认模具
    @JvmField
    var scanCodeType:Int = 11

    /**
     * Line-style loading dialog shown while print data is sent to the printer; the ConnectionEvent
     * handlers hide it.
     */
    private var progressDialog: KLineProgressDialog? = null
    private val mTipDialog by lazy { ZTipDialog(this) }
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }

    /**
     * Assigned in initView; downloadToEditTemplate relies on it having been set by then.
     */
    private lateinit var templateDownloadHelper:TemplateDownloadHelper

    companion object {
        private const val SCAN_FRAME_SIZE = 240 // 扫描框大小
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        // The message says data is being sent, so this dialog is only used around bluetoothPrint.
        progressDialog = KLineProgressDialog(this)
            .apply { setLoadingMsg(R.string.print_sending) }
        templateDownloadHelper = TemplateDownloadHelper()
        BuriedPointUtils.scanPrint()
        setSupportActionBar(mBinding.tbTitle)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        mBinding.tbTitle.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        //相机预览
        mBinding.cameraView.setLifecycleOwner(this@ScanCodeActivity)
        // Opens the gate before the processor is attached, so the first frame delivered is
        // analysed.
        mCanCheckFrame = true
        mBinding.cameraView.addFrameProcessor(mFrameProcessor)

        // Debounced so repeated taps do not request help twice; the help request depends on the
        // current mode.
        ClickUtils.applyGlobalDebouncing(mBinding.tvScanCodeHelp){
            if (scanCodeType == 11){
                mScanCodeVM.getScanModelHelp()
            }else{
                mScanCodeVM.getScanPrintHelp()
            }
        }
        // 打开闪光灯
        mBinding.ivFlash.clickWithTrigger {
            try {
                // The button's selected state mirrors the torch: a selected button means the torch
                // is on, so a tap turns it off.
                if (it.isSelected) {
                    it.isSelected = false
                    mBinding.cameraView.flash = Flash.OFF
                } else {
                    it.isSelected = true
                    mBinding.cameraView.flash = Flash.TORCH
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // 打开相册
        mBinding.provideIvLocalImage.clickWithTrigger {
            // Single-image picker with a crop engine; the chosen file's real path is scanned by
            // the view model, and cancelling does nothing.
            PictureSelector.create(this@ScanCodeActivity)
                .openGallery(PictureMimeType.getMimeType(""))
                .setImageEngine(GlideEngine.createEngine())
                .setCropEngine(ImageFileCropEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSelectorUIStyle(
                    PictureSelectorStyleUtils.getPictureSelectorStyle()
                )
                .setImageSpanCount(3)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Single selection mode, so the first entry is the only picked image.
                        val path = result.first().realPath
                        mScanCodeVM.scanCodeInPhoto(path)
                    }

                    override fun onCancel() {}
                })
        }

        mBinding.tvCenterTitle.text = getString(
            if (scanCodeType == 11) R.string.scan_code_mold_title
            else R.string.scan_code_print_title)
        if (scanCodeType == 11){
            mBinding.viewfinderView.setTipText(getString(R.string.base_scan_code_get_model_tip))
        }else{
            mBinding.viewfinderView.setTipText(getString(R.string.base_scan_content_tip))
        }

        //扫码打印时显示 跟随打印
        if (scanCodeType == 22){
            mBinding.providerLlOpenPrintNow.visibility = View.VISIBLE
            if (SPUtils.getInstance().getBoolean("showScanCodeTip",true)){
                showScanCodeTip()
                SPUtils.getInstance().put("showScanCodeTip",false)
            }
        }else{
            mBinding.providerLlOpenPrintNow.visibility = View.GONE
        }
        // The switch writes "openPrintNow" straight to preferences, and the result handlers read
        // it again on each result. The stored value therefore also decides the templateProduct
        // branch in mold mode, where the switch itself is hidden.
        val openPrintNow = SPUtils.getInstance().getBoolean("openPrintNow", false)
        mBinding.editSwOpenPrintNow.isChecked = openPrintNow
        mBinding.editSwOpenPrintNow.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put("openPrintNow",isChecked)
        }
        // Requests the default variable template, which the printVM.template observer then
        // downloads. The panel is handed to cloudModel because every later panel access casts
        // cloudModel.editorPanel.value to EditorPanel.
        printVM.getDefaultTemplate()
        cloudModel.editorPanel.setValue(mBinding.editorPanel)
    }

    override fun initData() {

    }


    // 第一 注册eventBus
    // 第二 启动蓝牙服务
    override fun onResume() {
        // onResume can run many times, so registration is guarded against double registration.
        // bindService only binds when a binder is still missing.
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bindService()
    }


    /**
     * Releases everything set up during the screen's life: the EventBus subscription, the print
     * dialog, the clipboard listener and both service bindings.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        ClipboardUtils.removeChangedListener(copyListener)
        unbindService(serviceConnection)
        unbindService(deviceConnection)
    }

    private fun bindService() {
        // If either binder is missing, both services are bound again. BIND_AUTO_CREATE starts a
        // service that is not already running.
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(
                Intent(AppUtils.getContext(), BluetoothService::class.java),
                serviceConnection,
                BIND_AUTO_CREATE
            )
            bindService(
                Intent(AppUtils.getContext(), DeviceService::class.java),
                deviceConnection,
                BIND_AUTO_CREATE
            )
        }
    }

    private val mScanCodeVM by viewModel<ScanCodeViewModel>()

    private val printVM by viewModel<ScanCodeResultViewModel>()

    private val cloudModel by viewModel<TemplateCloudViewModel>()

    /**
     * Filled in by the two ServiceConnections and cleared when a service disconnects.
     * bluetoothPrint checks them to decide between printing and opening ConnectActivity.
     */
    private var bluetoothBinder: BluetoothBinder? = null
    private var deviceBinder: DeviceBinder? = null
    private var deviceService: DeviceService? = null

    /**
     * Casts the IBinder to BluetoothBinder, so this connection expects BluetoothService's binder
     * type.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
        }
    }

    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }

    @Volatile
    var mCanCheckFrame = false
    private val mFrameProcessor: FrameProcessor by lazy {
        FrameProcessor {
            try {
                // Reads and clears the flag in one step, so only this frame is handed on. It is
                // frozen so it outlives the callback, and every skipped frame is released right
                // away so the camera can reuse its buffer.
                if (mCanCheckFrame) {
                    mCanCheckFrame = false
                    mScanCodeVM.scanCodeInCamera(it.freeze())
                } else {
                    it.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returning from another screen, such as ConnectActivity or the login page, opens the gate
     * again so scanning resumes.
     */
    override fun onRestart() {
        super.onRestart()
        mCanCheckFrame = true
    }

    /**
     * Shifted down by the status bar height so the guide lines up below the bar.
     */
    private fun showScanCodeTip(){
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .isCenterHorizontal(true)
            .enableDrag(false)
            .offsetY(BarUtils.getStatusBarHeight())
            .asCustom(ScanCodeGuidePopup(this@ScanCodeActivity))
            .show()
    }

    override fun startObserve() {
        // Every field of one state object is checked in turn, so a single emission can both show a
        // dialog and navigate. Each branch that consumes a result is responsible for opening the
        // gate again.
        mScanCodeVM.uiState.observeSticky(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            // In mold mode a centred popup dismisses itself after 4000 ms and then re-arms
            // scanning. In print mode scanning stays paused until the user presses the button.
            if (it.errorMsg != null){
                if (scanCodeType == 11) {
                    val customPopup = CenterTipPopup(this@ScanCodeActivity)
                    customPopup.setContent(getString(R.string.provider_tip_please_scan_evteren_label))
                    val xPopup =
                        XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(customPopup)
                    xPopup.show()
                    xPopup.delayDismissWith(4000) {
                        mCanCheckFrame = true
                    }
                }else{
                    mTipDialog.tipMsg(it.errorMsg)
                        .operation(R.string.base_i_know){
                            mCanCheckFrame = true
                        }
                        .show()
                }
            }

            // A recommended mold opens the mold page, and this screen finishes.
            if (it.recommendTemplate != null){
                ARouter.getInstance()
                    .build("/TemplateModule/recommendMold")
                    .withParcelable("moldData",it.recommendTemplate)
                    .navigation()
                finish()
            }

            // With print-now on, the product is analysed here and scanning reopens through the
            // print events. Otherwise the print page opens and this screen finishes, so
            // launcherResult's callback is never reached.
            if (it.templateProduct != null){
                if (SPUtils.getInstance().getBoolean("openPrintNow", false)){
                    printVM.product.value = it.templateProduct
                    printVM.analyseTemplate()
                }else{
                    //不跟随打印则打开打印页面
                    launcherResult.launch(GsonUtils.toJson(it.templateProduct))
                    finish()
                }
            }else {
                if (it.photoErrorMsg != null) {
                    mTipDialog.tipMsg(it.photoErrorMsg).operation(R.string.base_i_know).show()
                }
                if (it.frameErrorMsg != null) {
                    mTipDialog.tipMsg(it.frameErrorMsg)
                        .operation(R.string.scan_code_re_recognize) {
                            mCanCheckFrame = true
                        }
                        .show()
                }
                // A frame with no code reopens the gate at once, so the next frame is tried.
                if (it.frameCodeEmpty) {
                    mCanCheckFrame = true
                }
                // One code is dispatched directly. Several codes fill the selection popup, where
                // each item uses the code string as both label and value; for example, two codes
                // give two items. Dismissing the popup re-arms scanning.
                it.scanCodeList?.let {
                    if (it.size == 1){
                        dispatchScanResult(it.first())
                    }else{
                        mTypeCodeSelectPopup.dataSource(it.map { TypeSelectItem(it, it) }).showPopupWindow()
                    }
                }
                if (it.scanResult != null) {
                    // The scan text is handled in one of three ways: a JSON object is parsed as a
                    // TemplateProduct, an all-digit string becomes a product code, and any other
                    // text is shown with a copy option.
                    if (JsonUtils.isJSONObject(it.scanResult)) {
                        //跟随打印 不跳转展示 直接打印
                        if (SPUtils.getInstance().getBoolean("openPrintNow", false)){
                            printVM.product.value = GsonUtils.fromJson(it.scanResult,TemplateProduct::class.java)
                            printVM.analyseTemplate()
                            // Returning here skips the banner and database steps below; the
                            // all-digit branch does not return and still reaches them.
                            return@observeSticky
                        }else {
                            launcherResult.launch(it.scanResult)
                            finish()
                            return@observeSticky
                        }
                    } else if (isNumber(it.scanResult)) {
                        //纯数字码作为商品编码处理
                        val product = TemplateProduct().apply {
                            code = it.scanResult
                        }
                        //跟随打印 不跳转展示 直接打印
                        if (SPUtils.getInstance().getBoolean("openPrintNow", false)){
                            printVM.product.value = product
                            printVM.analyseTemplate()
                        }else {
                            launcherResult.launch(GsonUtils.toJson(product))
                            finish()
                        }
                    } else {
                        XPopup.Builder(this@ScanCodeActivity)
                            .isDestroyOnDismiss(true)
                            .asConfirm(getString(R.string.base_scan_result),
                                it.scanResult,
                                getString(R.string.base_cancel),
                                getString(R.string.base_copy),
                                {
                                    // Removing the listener before adding it keeps copyListener
                                    // registered only once, so the success toast is not repeated.
                                    // Both buttons re-arm scanning.
                                    ClipboardUtils.removeChangedListener(copyListener)
                                    ClipboardUtils.addChangedListener(copyListener)
                                    ClipboardUtils.copyText(it.scanResult)
                                    mCanCheckFrame = true
                                }, {
                                    mCanCheckFrame = true
                                }, false)
                            .show()
                    }
                }
                // Only the first banner entry is dispatched, with the user id, or "" when no user
                // is logged in.
                if (!it.bannerData.isNullOrEmpty()) {
                    val title = getString(R.string.scan_code_print_title)
                    val modelTitle = getString(R.string.scan_code_mold_title)
                    val info = App.userEntity.value?.userId ?: ""
                    if (scanCodeType == 11) {
                        BannerDispatchHelper.dispatch(info, it.bannerData!![0], it.bannerName ?: "")
                    }else{
                        BannerDispatchHelper.dispatch(info, it.bannerData!![0], it.bannerName ?: "")
                    }
                }
                if (it.checkDatabase){
                    ToastUtils.showShort(R.string.scan_code_set_database_success)
                }
            }
        }
        // Turns the selected label's file info into a TagAttribute. backgroundType selects an
        // imageType constant, and an empty type leaves imageType at its default. The panel is then
        // cleared and given the new attribute. UnitHelper is initialised with the label width and
        // the panel's pixel width, and the Base64 background is decoded into a bitmap or cleared.
        // Finally templateDataConvert fills graphicalList.
        cloudModel.selectPrtLabel.observeSticky(this){
            val fileInfo = it.fileInfo
            val attr = TagAttribute().also { attribute ->
                attribute.name = fileInfo.labelName
                attribute.width = fileInfo.width.toFloat()
                attribute.height = fileInfo.height.toFloat()
                attribute.paperType = 3
                attribute.printDirection = 1
                attribute.isShowBackground = fileInfo.background != null
                attribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.canvasUrl))
                if (!TextUtils.isEmpty(fileInfo.backgroundType)) {
                    when (fileInfo.backgroundType) {
                        "BINARY" -> attribute.imageType = 1280
                        "GRAY" -> attribute.imageType = 1024
                        "FLOYD" -> attribute.imageType = 512
                        else -> attribute.imageType = 768
                    }
                }
            }
            val memento = attr.memento
            (cloudModel.editorPanel.value as EditorPanel).clearContent()
            (cloudModel.editorPanel.value as EditorPanel).refresh()
            (cloudModel.editorPanel.value as EditorPanel).attribute = TagAttribute(memento)
            UnitHelper.init(attr.width, (cloudModel.editorPanel.value as EditorPanel).widthInPx)
            (cloudModel.editorPanel.value as EditorPanel).isShowBackground = attr.isShowBackground
            if (fileInfo.background != null) {
                val decode = Base64.decode(fileInfo.background, Base64.DEFAULT)
                (cloudModel.editorPanel.value as EditorPanel).setBackgroundImageCache(
                    BitmapFactory.decodeByteArray(
                        decode,
                        0,
                        decode.size
                    )
                )
            } else {
                (cloudModel.editorPanel.value as EditorPanel).setBackgroundImageCache(null)
            }
            (cloudModel.editorPanel.value as EditorPanel).resetBackgroundImage()
            //根据数据设置编辑区域
            cloudModel.templateDataConvert(it)
        }

        // Places the converted graphics on the panel, then requests the print bitmap, which
        // continues the chain in the printBitmap observer.
        cloudModel.graphicalList.observeSticky(this) {
            (cloudModel.editorPanel.value as EditorPanel).setGraphicals(it)
            (cloudModel.editorPanel.value as EditorPanel).refresh()
            cloudModel.getPrintBitmap_2()
        }

        cloudModel.printBitmap.observeSticky(this) {
            // A default settings row is saved when none exists, so first() below always has a row
            // to return.
            if (PrintSettingUtils.getPrintSettingData().isEmpty()) {
                PrinterSettingData().save()
            }
            // The emitted bitmap is not passed on: bluetoothPrint prints from the editor panel
            // itself.
            val myPrinter: PrinterSettingData = PrintSettingUtils.getPrintSettingData().first()
            // 蓝牙打印
            bluetoothPrint(myPrinter)
        }

        // postValue hands the parsed label to the selectPrtLabel observer, which continues the
        // print chain.
        printVM.uiState.observeSticky(this){
            if (it.prtLabel != null){
                //设置选中的模板数据
                cloudModel.selectPrtLabel.postValue(it.prtLabel!!)
            }
            if (it.errorMsg != null){
                com.hjq.toast.ToastUtils.showShort(it.errorMsg)
            }
        }

        printVM.template.observeSticky(this){
            if (it != null){
                downloadToEditTemplate(it)
            }
        }
    }

    /**
     * Set to true only by the resume button in the out-of-size dialog. The next bluetoothPrint
     * passes it to the printer and then clears it.
     */
    private var keepPrintWhenOutOfPaper = false

    /**
     * Registered only when the user taps copy, and removed in onDestroy; while registered, any
     * change to the primary clip shows the toast.
     */
    private val copyListener = ClipboardManager.OnPrimaryClipChangedListener {
        ToastUtils.showShort(getString(R.string.base_copy_success))
    }

    /**
     * Prints the panel only when the Bluetooth binder exists and reports a connection; otherwise
     * ConnectActivity opens. The statistics report density -1 as unset and direction as (direction
     * - 1) * 90 degrees, so a direction of 2 is reported as "90°".
     */
    private fun bluetoothPrint(data: PrinterSettingData) {
        if (bluetoothBinder != null) {
            if (bluetoothBinder!!.connectionStatus) {
                val label = cloudModel.selectPrtLabel.value
                if (label != null && label.fileInfo != null) {
                    BuriedPointUtils.printData(
                        label.fileInfo.width.toFloat().toInt(),
                        label.fileInfo.height.toFloat().toInt(),
                        DeviceHelper.getDeviceKeep().name,
                        DeviceHelper.getDeviceKeep().instruct,
                        data.paperType,
                        if (data.printDensity == -1) "不设置" else data.printDensity.toString(),
                        ((data.printDirection - 1) * 90).toString() + "°",
                        data.printPaperPosition,
                        data.printHorizontalOffset,
                        data.printVerticalOffset,
                        true,
                        0
                    )
                    BuriedPointUtils.printCount(
                        label.fileInfo.width.toFloat().toInt(),
                        label.fileInfo.height.toFloat().toInt(),
                        DeviceHelper.getDeviceKeep().name,
                        1
                    )
                }
                progressDialog?.showLoading()
                if (deviceBinder != null) {
                    // The paper position is passed one lower than stored, and paperType 3 is sent
                    // as true. The number of copies is 1.
                    deviceBinder!!.toPrint(
                        data.printDensity,
                        1,
                        1,
                        data.printPaperPosition - 1,
                        (data.printDirection - 1) * 90,
                        data.paperType == 3,
                        (cloudModel.editorPanel.value as EditorPanel?)!!,
                        calculatePrinterRatioDeviceInPX(
                            DeviceHelper.getDeviceKeep().printerDpi,
                            (cloudModel.editorPanel.value as EditorPanel?)!!.attribute.width,
                            (cloudModel.editorPanel.value as EditorPanel?)!!
                                .widthInPx
                        ),
                        0,
                        keepPrintWhenOutOfPaper
                    )
                }
            } else {
                //蓝牙未连接
                launcher.launch(1)
            }
        } else {
            //蓝牙服务未绑定 去绑定并连接 或连接
            launcher.launch(1)
        }
        // Cleared whichever branch ran, so the resume choice applies to one print attempt only.
        keepPrintWhenOutOfPaper = false
    }

    //下载默认变量模板
    private fun downloadToEditTemplate(templateVariable: TemplateVariable) {
        templateVariable?.run {
            val name = this.templateName
            val downloadUrl = this.fileUrl
            val templateImg = this.imageUrl
            if (VerificationUtils.isUrl(downloadUrl) && VerificationUtils.isUrl(templateImg)) {
                templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                    override fun onStart() {}

                    override fun onDownloadSuccess(templateFile: File) {
                        TemplateInfoPrefs.saveVariableTemplateName(name)
                    }

                    override fun onError() {
                        com.hjq.toast.ToastUtils.showShort(getString(R.string.base_download_fail))
                    }
                }).setFileFolderPath("template/variable/default")
                    .setImgFolderPath("template/variable/default")
                    .download("default_variable_template", "default_variable_template_img", downloadUrl, templateImg)
            } else {
                com.hjq.toast.ToastUtils.showShort(R.string.base_url_invalid)
            }
        }
    }

    /**
     * Opens ConnectActivity with this activity's class name as both the extra key and value. The
     * Int input is ignored, and the result code parsed as a string is not used by the empty
     * callback.
     */
    private val launcher =
        registerForActivityResult(object : ActivityResultContract<Int, String>() {
            override fun createIntent(context: Context, input: Int): Intent {
                val intent = Intent(this@ScanCodeActivity, ConnectActivity::class.java)
                intent.putExtra(localClassName, localClassName)
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return resultCode.toString()
            }
        }) {


        }

    /**
     * matches() requires the whole string to be digits: "123" is true and "12a" is false. The *
     * quantifier also lets the empty string match, which would produce a product with an empty
     * code.
     */
    private fun isNumber(str: String): Boolean {
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }

    // 监听蓝牙服务返回数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        // Events without an intent or an action are ignored. Every branch that ends a print
        // attempt hides the loading dialog.
        val intent = event.intent ?: return
        val action = intent.action ?: return
        when (action) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_send_success))
                progressDialog?.hideLoading()
                // After a successful send, scanning reopens one second later on a separate thread;
                // this relies on the flag being @Volatile.
                Thread {
                    Thread.sleep(1000)
                    mCanCheckFrame = true
                }.start()
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_send_failed))
                progressDialog?.hideLoading()
                mCanCheckFrame = true
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                progressDialog?.hideLoading()
                mCanCheckFrame = true
                NotifyDialog(this@ScanCodeActivity)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_image_position_error_tips)
                    .show()
            }
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                progressDialog?.hideLoading()
                mCanCheckFrame = true
                NotifyDialog(this@ScanCodeActivity)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .show()
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {}
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                progressDialog?.hideLoading()
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_image_out_of_count))
                mCanCheckFrame = true
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                // The maximum size travels under the same key as the action. A missing or
                // non-positive value selects the tip without a number.
                val maxSize: Float =
                    intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1F)
                val tip = if (maxSize > 0) {
                    getString(R.string.print_text_print_max_size_tips_with_value, maxSize)
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }
                GTipDialog(this@ScanCodeActivity)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(tip)
                    .cancelText(R.string.base_cancel_printing)
                    .cancelClick { dialog ->
                        dialog.dismiss()
                        mCanCheckFrame = true
                    }
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick { dialog ->
                        dialog.cancel()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }.show()
                progressDialog?.hideLoading()
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                progressDialog?.hideLoading()
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_set_density_fail))
                mCanCheckFrame = true
            }
        }
    }

    /**
     * Because the subscription is sticky, a status posted before registration is still delivered.
     * It is handled only while this screen is on top, and the sticky event is then removed so it
     * is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPrinterStatus(status: PrinterStatus?) {
        if (ActivityUtils.getTopActivity() !is ScanCodeActivity) return
        EventBus.getDefault().removeStickyEvent(status)
        runOnUiThread { PrinterStatusUtils.showStatusDialog(this, status!!) }
    }

    /**
     * Created on first use. Choosing an item dispatches that code, and dismissing the popup in any
     * way re-arms scanning.
     */
    private val mTypeCodeSelectPopup: TypeSelectPopup<String> by lazy {
        TypeSelectPopup<String>(this) {
            dispatchScanResult(it)
        }.apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    mCanCheckFrame = true
                }
            })
        }
    }

    /**
     * Routes a chosen code to the lookup for the current mode. A logged-out user is offered the
     * login page instead; cancelling re-arms scanning, and onRestart re-arms it after the login
     * page.
     */
    internal fun dispatchScanResult(code:String){
        if (App.userEntity.value == null) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_tip),
                    getString(R.string.base_cancel),
                    getString(R.string.base_confirm), {
                        ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    }, {
                        mCanCheckFrame = true
                    }, false
                )
                .show()
            return
        }
        // The offline dialog appears only while the gate is closed, which is the case after a
        // camera frame was taken. A photo scan with the gate still open skips this check.
        if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT) && !mCanCheckFrame) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.base_tip),
                    getString(R.string.base_un_connect_net),
                    null,
                    null,
                    {
                        mCanCheckFrame = true
                    },{
                        mCanCheckFrame = true
                    },true).show()
            return
        }
        if (scanCodeType == 11) {
            // Mold codes use codeModels when App.isCN is true and getMoldByCode otherwise; print
            // codes go to printByCode.
            if (App.isCN.value == true){
                mScanCodeVM.codeModels(code)
            }else{
                mScanCodeVM.getMoldByCode(code)
            }
        } else if (scanCodeType == 22) {
            mScanCodeVM.printByCode(code, true)
        }
    }

    /**
     * Gives printer dots per panel pixel as dpi × label width / (pixel width × 25.4). For example,
     * 203 dpi, a 50 mm label and 500 px gives 10150 / 12700 ≈ 0.799.
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int,
        labelWidth: Float,
        labelWidthInPx: Int
    ): Float {
        return printDpi * labelWidth / (labelWidthInPx * 25.4f)
    }


    /**
     * The ARouter path is completed to find its destination class, which is needed to build an
     * explicit Intent for the result contract. The scan JSON travels as "scanResult", and the
     * result is ignored.
     */
    private val launcherResult =
        registerForActivityResult(object : ActivityResultContract<String, String>() {
            override fun createIntent(context: Context, input: String): Intent {
                val postcard = ARouter.getInstance().build("/EvteRen/ScanCode/print")
                // 补全路由信息以取得目标页面
                LogisticsCenter.completion(postcard)
                val intent = Intent(this@ScanCodeActivity, postcard.destination)
                intent.putExtra("scanResult", input)
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return ""
            }
        }) {
        }
}
