/*
 * Scans codes from the camera or a picked image, then either opens a follow-up screen with the
 * result or, when the quick-print switch is on, prints the matched template here. A volatile flag
 * lets the frame processor pass only one frame at a time to ScanCodeViewModel. Dialogs, errors and
 * print events each set the flag back to true, which resumes scanning. Quick printing runs through
 * chained LiveData observers: a label is loaded into an editor panel, its graphics become a
 * bitmap, and the bitmap goes to a bound Bluetooth or device service. That service reports its
 * outcomes back as EventBus events.
 */
package evteren.ui.activity.scan.code

import android.content.ComponentName
import com.allavio.provider.router.RouterPath
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.IBinder
import android.util.Base64
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.TagAttribute
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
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
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.utils.setCanvasImage
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.utils.ImageFileCropEngine
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.widget.CenterTipPopup
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.TypeSelectItem
import com.allavio.provider.widget.TypeSelectPopup
import com.allavio.provider.widget.VipTipDialog
import com.allavio.provider.widget.ZTipDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import evteren.ui.activity.scan.result.ScanCodeResultViewModel
import evteren.ui.widget.ScanCodeGuidePopup
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ScanCodeActivityBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Lifecycle order matters here: initView attaches the frame processor and stores the editor panel,
 * onResume registers for EventBus and binds both print services, and onDestroy unregisters and
 * unbinds them.
 */
class ScanCodeActivity : BaseVBActivity<ScanCodeActivityBinding>(R.layout.scan_code_activity) {

    companion object {
        private const val SCAN_FRAME_SIZE = 240
    }

    /**
     *模板下载工具类
     */
    private lateinit var templateDownloadHelper: TemplateDownloadHelper

    /**
     * Set once BluetoothService binds and cleared on disconnect. bluetoothPrint treats a null
     * binder, or a binder reporting no connection, as no printer and opens the connection screen
     * instead.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null

    /**
     * Binder of DeviceService, which carries both the local and the cloud print calls. While it is
     * null, those calls are skipped through the safe call and no message is shown.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null

    /**
     * 打印标签超出尺寸仍要打印时，不让下标签，直接打印
     */
    private var keepPrintWhenOutOfPaper = false

    /**
     * 是否需要触发检测
     */
    @Volatile
    var mCanCheckFrame = false

    /**
     * 打印机通知
     */
    private var progressDialog: KLineProgressDialog? = null

    /**
     * Selects the flow: in MOLD mode a code is resolved through codeModels, in PRINT mode through
     * printByCode. initView reads it to choose the title, viewfinder tip, help content and whether
     * the quick-print row is visible, so it must hold its final value by then.
     */
    var scanCodeType: Int = RouterPath.SCAN_CODE_TYPE_MOLD

    private var deviceService: DeviceService? = null

    /**
     * One lazily built instance is reused for every error and result tip in the scan state
     * observer.
     */
    private val mTipDialog: ZTipDialog by lazy { ZTipDialog(this) }

    private val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }

    /**
     * mScanCodeVM drives recognition and lookup. printVM supplies the default template and
     * analyses products for quick print. cloudModel renders the label into the editor panel and
     * produces the print bitmap.
     */
    internal val mScanCodeVM: ScanCodeViewModel by viewModel()
    private val printVM: ScanCodeResultViewModel by viewModel()
    private val cloudModel: TemplateCloudViewModel by viewModel()

    /**
     * Only stores or clears the Bluetooth binder. Nothing waits for the connection, so a print
     * attempted before onServiceConnected runs falls through to the connection screen.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
        }
    }

    /**
     * Stores or clears the device binder, the same way the Bluetooth connection does.
     */
    private val deviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }

    /**
     * Opens the printer connection screen. The Int input is not used and the callback body is
     * empty, so returning from that screen does not retry the print; scanning resumes through
     * onRestart.
     */
    private val launcher =
        registerForActivityResult(object : ActivityResultContract<Int, String>() {
            override fun createIntent(context: Context, input: Int): Intent {
                val intent = Intent(this@ScanCodeActivity, GConnectActivity::class.java)
                // The extra's key and its value are both this activity's localClassName.
                intent.putExtra(this@ScanCodeActivity.localClassName, localClassName)
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return resultCode.toString()
            }
        }) {
        }

    override fun initData() {

    }

    /**
     * Runs once to wire the screen. It attaches the camera and its frame processor, sets up the
     * buttons and the mode-dependent texts, and restores the quick-print switch. It also asks
     * printVM for the default template and hands the editor panel to cloudModel.
     */
    override fun initView() {
        // ImmersionBar
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }

        // Created here and shown just before a local print is sent. The print event handler hides
        // it for each failure or success.
        progressDialog = KLineProgressDialog(this)
        progressDialog!!.setLoadingMsg(R.string.print_sending)

        templateDownloadHelper = TemplateDownloadHelper()

        BuriedPointUtils.scanPrint(
            "scan_print",
            "click_event",
            "enter"
        )
        mBinding.apply {
            tbTitle.setCenterText(getString(R.string.scan_code_mold_title))
            // Ties the camera to this activity's lifecycle, so CameraView opens and closes the
            // camera along with it.
            cameraView.setLifecycleOwner(this@ScanCodeActivity)
            // The flag is enabled before the processor is attached, so the very first delivered
            // frame can be analysed.
            mCanCheckFrame = true
            cameraView.addFrameProcessor(mFrameProcessor)
            tvScanCodeHelp.clickWithTrigger {
                if (scanCodeType == RouterPath.SCAN_CODE_TYPE_MOLD) {
                    mScanCodeVM.getScanModelHelp()
                } else {
                    mScanCodeVM.getScanPrintHelp()
                }
            }
            // The button's selected state doubles as the torch state: selected means TORCH and
            // unselected means OFF. Any exception from setting the flash is caught and printed.
            ivFlash.clickWithTrigger {
                try {
                    if (it.isSelected) {
                        it.isSelected = false
                        cameraView.flash = Flash.OFF
                    } else {
                        it.isSelected = true
                        cameraView.flash = Flash.TORCH
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            provideIvLocalImage.clickWithTrigger {
                // With READ_MEDIA_IMAGES granted, the gallery opens for a single picture with
                // cropping, and the picked image goes to ScanCodeActivityResultListener. Otherwise
                // the permission is requested first.
                if (XXPermissions.isGranted(
                        this@ScanCodeActivity,
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    PictureSelector.create(this@ScanCodeActivity)
                        .openGallery(PictureMimeType.getMimeType(""))
                        .setImageEngine(GlideEngine.createEngine())
                        .setCropEngine(ImageFileCropEngine()) // 裁剪
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
                        .setImageSpanCount(3)
                        .forResult(ScanCodeActivityResultListener(this@ScanCodeActivity))
                } else {
                    XXPermissions.with(this@ScanCodeActivity)
                        .permission(android.Manifest.permission.READ_MEDIA_IMAGES)
                        .interceptor(PermissionInterceptor(R.string.base_permission_storage_to_scan))
                        .request { _, all ->
                            if (all) {
                                // When every requested permission is granted the click is
                                // replayed, so the gallery opens without a second tap.
                                provideIvLocalImage.performClick()
                            }
                        }
                }
            }
            val name = getString(
                if (scanCodeType == RouterPath.SCAN_CODE_TYPE_MOLD) {
                    R.string.scan_code_mold_title
                } else {
                    R.string.scan_code_print_title
                }
            )
            tbTitle.setCenterText(name)
            if (scanCodeType == RouterPath.SCAN_CODE_TYPE_MOLD) {
                viewfinderView.setTipText(getString(R.string.base_scan_code_get_model_tip))
            } else {
                viewfinderView.setTipText(getString(R.string.base_scan_content_tip))
            }
            // In PRINT mode the guide popup shows only on the first visit: the preference defaults
            // to true and is written false right after showing.
            if (scanCodeType == RouterPath.SCAN_CODE_TYPE_PRINT) {
                providerLlOpenPrintNow.visibility = View.VISIBLE
                if (SPUtils.getInstance().getBoolean("showScanCodeTip", true)) {
                    showScanCodeTip()
                    SPUtils.getInstance().put("showScanCodeTip", false)
                }
            } else {
                providerLlOpenPrintNow.visibility = View.GONE
            }
            // Restores the saved quick-print choice. The scan state observer rereads this
            // preference for every result, so a toggle takes effect on the next scan.
            editSwOpenPrintNow.isChecked =
                SPUtils.getInstance().getBoolean("openPrintNow", false)
            editSwOpenPrintNow.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    App.userEntity.value?.let {
                        // For a logged-in non-VIP user, turning the switch on is refused when
                        // App.isCn() is true. A VIP offer is shown, the switch is reverted without
                        // firing this listener again, and nothing is saved. With no logged-in
                        // user, the check is skipped and the choice is saved.
                        if (!it.isVip && App.isCn()) {
                            VipTipDialog(this@ScanCodeActivity).tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service)).operation { ARouter.getInstance().build("/UserModule/accountVip").navigation() }.showDialog()
                            editSwOpenPrintNow.setCheckedNoEvent(false)
                            return@setOnCheckedChangeListener
                        }
                    }
                }
                SPUtils.getInstance().put("openPrintNow", isChecked)
                // Records the new switch value as a tracking event.
                BuriedPointUtils.scanPrint(
                    "scan_print",
                    "quick_print",
                    isChecked.toString()
                )
            }
            // Requests the default template; the printVM.template observer downloads any non-null
            // template it emits.
            printVM.getDefaultTemplate()
            // The label, graphics and print observers dereference this value with !!, so they
            // depend on it being set here.
            cloudModel.editorPanel.value = mBinding.editorPanel
        }

    }

    /**
     * onResume runs on every return to the screen, so it registers for EventBus only if not
     * already registered. It then binds the services if either binder is missing.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bindService()
    }

    /**
     * Unregisters from EventBus, dismisses the print progress dialog if it is still showing, and
     * unbinds both service connections bound in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (progressDialog != null && progressDialog!!.isShow) {
            progressDialog?.dismiss()
        }
        unbindService(serviceConnection)
        unbindService(deviceConnection)
    }


    /**
     * Binds both services whenever either binder is null. BIND_AUTO_CREATE creates a service that
     * is not running, and the binders arrive later through the connection callbacks.
     */
    private fun bindService() {
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(
                Intent(
                    AppUtils.getContext(),
                    BluetoothService::class.java
                ), serviceConnection, BIND_AUTO_CREATE
            )
            bindService(
                Intent(
                    AppUtils.getContext(),
                    DeviceService::class.java
                ), deviceConnection, BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Returning from another screen, such as the gallery, the connection screen or login,
     * re-enables frame analysis. The last processed frame may have left it off.
     */
    override fun onRestart() {
        super.onRestart()
        mCanCheckFrame = true
    }

    /**
     * Shows the one-time guide popup, shifted down by the status bar height and destroyed when
     * dismissed.
     */
    private fun showScanCodeTip() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(true)
            .isCenterHorizontal(true)
            .enableDrag(false)
            .offsetY(BarUtils.getStatusBarHeight())
            .asCustom(ScanCodeGuidePopup(this))
            .show()
    }

    /**
     * The scan state observer decides what to do with each recognition result. The cloudModel and
     * printVM observers form the quick-print pipeline, from label to panel to bitmap to printer.
     */
    override fun startObserve() {
        mScanCodeVM.uiState.observeSticky(this) { state ->
            if (state.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            // An error pauses scanning until the user responds. In MOLD mode a centered popup
            // closes itself after 4000 ms and only then re-enables the flag; in other modes the
            // dialog's acknowledge button does so.
            if (state.errorMsg != null) {
                if (scanCodeType == RouterPath.SCAN_CODE_TYPE_MOLD) {
                    val centerTipPopup = CenterTipPopup(this)
                    centerTipPopup.setContent(getString(R.string.provider_tip_please_scan_evteren_label))
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .isCenterHorizontal(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(centerTipPopup).apply {
                            show()
                        }.delayDismissWith(
                            4000L
                        ) {
                            mCanCheckFrame = true
                        }
                } else {
                    mTipDialog.tipMsg(state.errorMsg).operation(R.string.base_i_know) {
                        mCanCheckFrame = true
                    }.show()
                }
            }

            // Outcomes are checked in priority order. A recommended template navigates to the
            // recommendation screen and closes this one; a matched product comes next. The
            // remaining fields are examined only when neither is present.
            if (state.recommendTemplate != null) {
                ARouter.getInstance()
                    .build("/TemplateModule/recommendMold")
                    .withParcelable("moldData", state.recommendTemplate)
                    .navigation()
                finish()
            } else if (state.templateProduct != null) {
                // With quick print on, the product is analysed here and this screen stays open.
                // Otherwise its JSON is passed to the print screen through launcherResult and this
                // screen finishes.
                if (SPUtils.getInstance().getBoolean("openPrintNow", false)) {
                    printVM.product.value = state.templateProduct
                    printVM.analyseTemplate()
                } else {
                    launcherResult.launch(GsonUtils.toJson(state.templateProduct))
                    finish()
                }
            } else {
                // Photo errors only show a dialog; unlike frame errors, they do not re-enable
                // scanning.
                state.photoErrorMsg?.let {
                    mTipDialog.tipMsg(state.photoErrorMsg).operation(R.string.base_i_know).show()
                }

                // A frame error offers a retry button that re-enables scanning.
                state.frameErrorMsg?.let {
                    mTipDialog.tipMsg(it)
                        .operation(R.string.scan_code_re_recognize) {
                            mCanCheckFrame = true
                        }.show()
                }

                // A frame with no code re-enables scanning at once, so the next frame is tried.
                if (state.frameCodeEmpty) {
                    mCanCheckFrame = true
                }

                if (state.scanCodeList != null) {
                    // A single code is dispatched directly. Several codes are listed in a popup,
                    // each as both label and value, and the chosen one is dispatched.
                    if (state.scanCodeList.size == 1) {
                        dispatchScanResult(state.scanCodeList.first())
                    } else {
                        mTypeCodeSelectPopup.dataSource(state.scanCodeList.map {
                            TypeSelectItem(
                                it,
                                it
                            )
                        })
                            .showPopupWindow()
                    }
                }

                if (state.scanResult != null) {
                    // A result that is a JSON object is treated as a template product. With quick
                    // print on it is parsed as TemplateProduct and analysed; otherwise the raw
                    // JSON goes to the print screen.
                    if (JsonUtils.isJSONObject(state.scanResult)) {
                        if (SPUtils.getInstance().getBoolean("openPrintNow", false)) {
                            val product = GsonUtils.fromJson<TemplateProduct>(
                                state.scanResult,
                                TemplateProduct::class.java
                            )
                            printVM.product.value = product
                            printVM.analyseTemplate()
                            // Returning here means no later field of this state, such as banners
                            // or the database notice, is handled.
                            return@observeSticky
                        }
                        launcherResult.launch(state.scanResult)
                        finish()
                        return@observeSticky
                    } else {
                        // A result made only of digits, for example 12345, becomes a
                        // TemplateProduct with that text as its code. It then follows the same
                        // quick-print or launch choice.
                        if (isNumber(state.scanResult)) {
                            val templateProduct = TemplateProduct().apply { code = state.scanResult }
                            if (SPUtils.getInstance().getBoolean("openPrintNow", false)) {
                                printVM.product.value = templateProduct
                                printVM.analyseTemplate()
                            } else {
                                launcherResult.launch(GsonUtils.toJson(templateProduct))
                                finish()
                            }
                        } else {
                            // Any other text is shown with a copy option; both copy and cancel
                            // re-enable scanning.
                            ActivityUtils.showConfirm(this,
                                getString(R.string.base_scan_result),
                                state.scanResult,
                                getString(R.string.base_cancel),
                                getString(R.string.base_copy),
                                {
                                    ClipboardUtils.copyText(state.scanResult)
                                    mCanCheckFrame = true
                                }, {
                                    mCanCheckFrame = true
                                })
                        }
                    }
                }
                // Only the first banner is dispatched. The user id is empty when nobody is logged
                // in, and the name is empty when bannerName is null.
                if (!state.banners.isNullOrEmpty()) {
                    getString(R.string.scan_code_print_title)
                    if (scanCodeType == RouterPath.SCAN_CODE_TYPE_MOLD) getString(R.string.scan_code_mold_title)
                    BannerDispatchHelper.dispatch(
                        App.userEntity.value?.userId ?: "",
                        state.banners[0],
                        state.bannerName ?: ""
                    )
                }
                // checkDatabase only triggers a success toast.
                if (state.checkDatabase) {
                    ToastUtils.showShort(R.string.scan_code_set_database_success)
                }
            }
        }

        // Loads a selected label into the editor panel. The panel is cleared and refreshed, the
        // attribute memento is restored, and unit conversion is set from label width and panel
        // pixel width. The background is applied after that, and templateDataConvert runs last,
        // once the panel is ready.
        cloudModel.selectPrtLabel.observeSticky(this) {
            val fileInfo = it.fileInfo
            val attribute = fileInfo.convertTagAttribute()
            val memento = attribute.memento
            val panel: EditorPanel = cloudModel.editorPanel.value!!
            panel.clearContent()
            panel.refresh()
            panel.attribute = TagAttribute(memento)
            UnitHelper.init(attribute.width, panel.widthInPx)
            panel.setShowBackground(attribute.isShowBackground)
            if (fileInfo.background != null) {
                // The background is a Base64 string, decoded to bytes and then to a bitmap. With
                // no background the cached image is set to null, so a previous label's picture is
                // not kept.
                val bytes = Base64.decode(fileInfo.background, Base64.DEFAULT)
                panel.setBackgroundImageCache(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            } else {
                panel.setBackgroundImageCache(null)
            }
            panel.resetBackgroundImage()
            panel.setCanvasImage()
            cloudModel.templateDataConvert(it)
        }

        // Converted graphics are placed on the panel, and the panel is refreshed before the print
        // bitmap is requested. This way the bitmap reflects the new graphics.
        cloudModel.graphicalList.observeSticky(this) {
            cloudModel.editorPanel.value!!.setGraphics(it)
            cloudModel.editorPanel.value!!.refresh()
            cloudModel.getPrintBitmap_2()
        }
        cloudModel.printBitmap.observeSticky(this) {
            // If no print settings are stored, a default PrinterSettingData is saved first, so
            // reading the first entry has one to return.
            if (PrintSettingUtils.getPrintSettingData().isEmpty()) {
                PrinterSettingData().save()
            }
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }
        // A label from the print view model is posted into selectPrtLabel, which starts the
        // panel-loading observer; an error is only toasted.
        printVM.uiState.observeSticky(this) {
            if (it.prtLabel != null) {
                cloudModel.selectPrtLabel.postValue(it.prtLabel)
            }
            if (it.errorMsg != null) {
                com.hjq.toast.ToastUtils.showShort(it.errorMsg)
            }
        }
        // A null template is ignored.
        printVM.template.observeSticky(this) {
            if (it != null) {
                downloadToEditTemplate(it)
            }
        }
    }

    /**
     * Sends the rendered panel to a printer. A connected cloud printer takes priority and ends the
     * method. Otherwise a connected Bluetooth printer is used after the device and instruct
     * checks, and with no binder or no connection the connection screen opens.
     */
    private fun bluetoothPrint(printerSettingData: PrinterSettingData) {
        if (App.haveConnectCloudPrinter()) {
            // For cloud printing, the DPI is the first comma-separated value of printerBean.dpi,
            // for example 203 from "203,300". It falls back to 203 when any part of that chain is
            // null.
            deviceBinder?.toPrintCloud(
                this@ScanCodeActivity,
                1,
                printerSettingData.printDirection - 1,
                cloudModel.editorPanel.value!!,
                calculatePrinterRatioDeviceInPX(
                    App.deviceInfo.value?.printerBean?.dpi?.split(",")?.get(0)?.toInt()
                        ?: 203,
                    cloudModel.editorPanel.value!!.attribute.width,
                    cloudModel.editorPanel.value!!.widthInPx
                ),
                keepPrintWhenOutOfPaper,
                6
            )
            return
        }
        if (bluetoothBinder != null) {
            if (bluetoothBinder!!.getConnectionStatus()) {
                // Tracking records size, device, paper, density, rotation and offsets. Rotation is
                // (printDirection - 1) × 90, so direction 2 is recorded as 90°.
                if (DeviceHelper.getDeviceKeep() != null) (cloudModel.selectPrtLabel.value)?.fileInfo?.let {
                    BuriedPointUtils.printData(
                        8,
                        it.width.toFloat(),
                        it.height.toFloat(),
                        DeviceHelper.getDeviceKeep().name ?: "",
                        DeviceHelper.getDeviceKeep().instruct,
                        printerSettingData.paperType,
                        if (printerSettingData.printDensity == -1) "不设置" else printerSettingData.printDensity.toString(),
                        printerSettingData.printDirection.minus(1).times(90).toString() + "°",
                        printerSettingData.printPaperPosition,
                        printerSettingData.printHorizontalOffset,
                        printerSettingData.printVerticalOffset,
                        true,
                        1
                    )
                    BuriedPointUtils.printCount(
                        it.width.toFloat().toInt(),
                        it.height.toFloat().toInt(),
                        DeviceHelper.getDeviceKeep().name ?: "",
                        1
                    )
                }

                // This null check comes after the tracking calls above, which are skipped when
                // getDeviceKeep() returns null.
                val deviceInfo = DeviceHelper.getDeviceKeep()
                if (deviceInfo == null) {
                    com.hjq.toast.ToastUtils.showShort(R.string.print_printer_un_connection)
                    return
                }
                // A device whose instruction check fails is refused before the progress dialog
                // appears.
                if (!deviceInfo.checkInstruct()) {
                    com.hjq.toast.ToastUtils.showShort(R.string.base_print_get_instruct_error_tip)
                    return
                }
                // The progress dialog stays up until a print service event hides it.
                progressDialog?.showLoading()
                // Paper position and direction are stored one-based, so position 1 is sent as 0
                // and direction 3 as 180 degrees. A paperType of 3 is passed as a true flag.
                deviceBinder?.toPrint(
                    this@ScanCodeActivity,
                    1,
                    printerSettingData.printPaperPosition - 1,
                    (printerSettingData.printDirection - 1) * 90,
                    printerSettingData.paperType == 3,
                    cloudModel.editorPanel.value!!,
                    calculatePrinterRatioDeviceInPX(
                        DeviceHelper.getDeviceKeep().printerDpi,
                        cloudModel.editorPanel.value!!.attribute.width,
                        cloudModel.editorPanel.value!!.widthInPx
                    ),
                    keepPrintWhenOutOfPaper,
                    6
                )
            } else {
                // A binder without a printer connection opens the connection screen, as does a
                // missing binder below.
                launcher.launch(1)
            }
        } else {
            launcher.launch(1)
        }
        // Clears the resume override whenever execution reaches this point, so a resumed print
        // does not carry it into the next print.
        keepPrintWhenOutOfPaper = false
    }

    /**
     * Both URLs must pass isUrl; otherwise only an invalid-URL toast is shown. A valid pair is
     * downloaded under fixed names and folders, and TemplateDownListener receives the outcome.
     */
    private fun downloadToEditTemplate(template: TemplateVariable) {
        val templateName: String = template.templateName.orEmpty()
        val fileUrl: String = template.fileUrl.orEmpty()
        val imageUrl: String = template.imageUrl.orEmpty()

        if (VerificationUtils.isUrl(fileUrl) && VerificationUtils.isUrl(imageUrl)) {
            templateDownloadHelper.setOnDownListener(
                TemplateDownListener(
                    templateName,
                    this
                )
            )
                .setFileFolderPath("template/variable/default")
                .setImgFolderPath("template/variable/default")
                .download(
                    "default_variable_template",
                    "default_variable_template_img",
                    fileUrl,
                    imageUrl
                )
        } else {
            com.hjq.toast.ToastUtils.showShort(R.string.base_url_invalid)
        }
    }


    /**
     * Gives printer dots per panel pixel. labelWidth in millimetres divided by 25.4 gives inches,
     * times DPI gives dots across the label, and that is divided by the panel's pixel width.
     * Example: 203 DPI, 50 mm and 600 px give 203 × 50 / (600 × 25.4) = 10150 / 15240 ≈ 0.666.
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int,
        labelWidth: Float,
        labelWidthInPx: Int
    ): Float {
        return printDpi * labelWidth / (labelWidthInPx * 25.4f)
    }

    /**
     * The pattern is compiled on each call and must match the whole text, so any non-digit
     * character, including a sign or decimal point, makes the result false.
     */
    private fun isNumber(text: String): Boolean {
        val pattern = Pattern.compile("[0-9]*") //正则表达式
        val matcher = pattern.matcher(text) //匹配是否为数字
        return matcher.matches()
    }

    /**
     * 分发扫码结果
     */
    private fun dispatchScanResult(scanResult: String) {
        // Without a logged-in user, a login prompt is shown instead of dispatching. The login
        // choice navigates to the login route, while cancel re-enables scanning.
        if (App.userEntity.value == null) {
            ActivityUtils.showConfirm(
                this,
                getString(R.string.base_tip),
                getString(R.string.base_login_get_more_tip),
                {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }, {
                    mCanCheckFrame = true
                })
            return
        }
        // The no-network prompt appears only when the network is down and the flag is off, as it
        // is after a camera frame was taken. Both buttons re-enable scanning.
        if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT) && !mCanCheckFrame) {
            ActivityUtils.showConfirm(this,
                getString(R.string.base_tip),
                getString(R.string.base_un_connect_net),
                {
                    mCanCheckFrame = true
                }, {
                    mCanCheckFrame = true
                })
            return
        }
        // Any type other than MOLD or PRINT dispatches nothing.
        when (scanCodeType) {
            RouterPath.SCAN_CODE_TYPE_MOLD -> {
                mScanCodeVM.codeModels(scanResult)
            }
            RouterPath.SCAN_CODE_TYPE_PRINT -> {
                mScanCodeVM.printByCode(scanResult, true)
            }
        }
    }

    /**
     * 接收打印机服务的操作回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(mConnectionEvent: ConnectionEvent) {
        // Runs on the main thread through ThreadMode.MAIN, and events without an intent or action
        // are ignored. Most failure branches hide the progress dialog and re-enable scanning.
        val intent = mConnectionEvent.intent ?: return
        when (intent.action ?: return) {
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                // The reported maximum length has 10 subtracted. A missing extra defaults to -1,
                // giving -11, which selects the message without a value. Example: 80 becomes 70
                // and is shown as "70mm", or is converted to inches with a trailing quote when
                // inch units are on.
                val maxPrintLength =
                    intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10f
                val maxPrintLengthStr =
                    if (App.isInchUnit()) UnitConvertUtils.convertMmToInch(maxPrintLength) + "\"" else maxPrintLength.roundToInt()
                        .toString() + "mm"
                val tip =
                    if (maxPrintLength > 0) getString(
                        R.string.print_text_print_max_size_tips_with_value,
                        maxPrintLengthStr
                    )
                    else getString(R.string.print_text_print_max_size_tips_without_value)

                // Cancel re-enables scanning. Resume sets the override flag and prints again with
                // the first stored setting.
                GTipDialog(this)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(tip)
                    .cancelText(R.string.base_cancel_printing)
                    .cancelClick { mCanCheckFrame = true; true }
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true

                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                    .show()
                // Hides the progress dialog right after the choice dialog is shown; the choice
                // dialog stays open.
                progressDialog?.hideLoading()
            }

            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_send_failed))
                progressDialog?.hideLoading()
                mCanCheckFrame = true
            }

            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                progressDialog?.hideLoading()
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_image_out_of_count))
                mCanCheckFrame = true
            }

            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                // Offers the same cancel and resume choice as the size case, but with a fixed
                // message and the progress dialog hidden first.
                progressDialog?.hideLoading()

                GTipDialog(this)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(R.string.print_image_position_error_tips)
                    .cancelText(R.string.base_cancel_printing)
                    .cancelClick { mCanCheckFrame = true; true }
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true

                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                    .show()
            }

            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                com.hjq.toast.ToastUtils.showShort(getString(R.string.print_send_success))
                progressDialog?.hideLoading()
                // Scanning resumes after a one-second pause on a background thread. The volatile
                // flag makes this write visible to the camera thread.
                Thread {
                    Thread.sleep(1000L)
                    mCanCheckFrame = true
                }.start()
            }

            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                progressDialog?.hideLoading()
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
                mCanCheckFrame = true
            }

            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
            }

            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                progressDialog?.hideLoading()
                mCanCheckFrame = true
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .showDialog()
            }
        }
    }

    /**
     * Runs on CameraView's frame thread, where the flag works as a one-shot gate. The first frame
     * seen while it is true turns it off and is frozen, so the view model can keep it after this
     * callback. Later frames are released until some outcome turns the flag back on.
     */
    private val mFrameProcessor: FrameProcessor by lazy {
        FrameProcessor { frame ->
            try {
                if (mCanCheckFrame) {
                    mCanCheckFrame = false
                    mScanCodeVM.scanCodeInCamera(frame.freeze())
                } else {
                    frame.release()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Built on first use. Choosing a code sends it through dispatchScanResult, the same path a
     * single recognised code takes.
     */
    private val mTypeCodeSelectPopup: TypeSelectPopup<String> by lazy {
        TypeSelectPopup<String>(this) {
            dispatchScanResult(it)
        }.apply {
            setOnDismissListener(TypeCodeDismissListener(this@ScanCodeActivity))
        }
    }

    /**
     * Opens the print route registered with ARouter and passes the scan result as the scanResult
     * extra. The parsed result is always empty and the callback does nothing; callers finish this
     * activity right after launching.
     */
    private val launcherResult = registerForActivityResult(object : ActivityResultContract<String, String>() {
        override fun createIntent(context: Context, input: String): Intent {
            val postcard = ARouter.getInstance().build("/EvteRen/ScanCode/print")
            // completion resolves the route, so postcard.destination holds the target class used
            // for the explicit intent.
            LogisticsCenter.completion(postcard)
            val intent = Intent(this@ScanCodeActivity, postcard.destination)
            intent.putExtra("scanResult", input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return ""
        }
    }){}
}
