/*
 * Lets the user keep a list of quick-print templates, pick one (the saved default or a random one)
 * and send it to a Bluetooth printer. A print goes through these steps. clickPrint chooses a
 * TemplateNet and downLoadTemplate fetches its file. cloudModel.analyseTemplate then emits
 * selectPrtLabel, whose observer sets up the editor panel and fonts. templateDataConvert emits
 * graphicalList, which asks for printBitmap, and that observer finally calls bluetoothPrint. The
 * printer service answers through EventBus ConnectionEvents, which close the progress dialog and
 * show results or tips. The bluetooth and device binders are bound in onResume. currentTemplateNet
 * and keepPrintWhenOutOfPaper carry state between the download step, the print call and the
 * out-of-size retry.
 */
package hprt.com.evteren.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.IBinder
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.binding.drawable
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.TagAttribute
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.KLineProgressDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.ConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.PrinterStatusUtils
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.event.FastPrintListChangeEvent
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import com.allavio.template.utils.FontDownloadUtils
import com.sideslip.view.ItemBind
import com.sideslip.view.ItemView
import hprt.com.evteren.BR
import hprt.com.evteren.R
import hprt.com.evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.ui.ext.select
import hprt.com.evteren.ui.viewmodel.FastPrintViewModel
import hprt.com.evteren.ui.widget.CustomBubbleAttachPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.ArrayList
import java.util.Random

class FastPrintActivity : BaseActivity() {

    private val fastVM: FastPrintViewModel by viewModel()
    private val cloudModel: TemplateCloudViewModel by viewModel()
    /**
     * Supplies the help banner data and the per-user template limit count.
     */
    private val mScanCodeVM: ScanCodeViewModel by viewModel()
    /**
     * Created in initViewModel and shown only while data is sent to the printer. Every
     * ConnectionEvent branch except density success hides it, and onDestroy dismisses it if it is
     * still visible.
     */
    private lateinit var progressDialog: KLineProgressDialog

    /**
     * Set to true each time a print attempt opens the connect screen instead of printing.
     */
    private var waitPrint = false

    /**
     * Passed as the launcher input; createIntent ignores it, so its value has no effect on the
     * screen opened.
     */
    private val toConnectBluetooth = 1
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null //蓝牙服务
    /**
     * bluetoothPrint reads the binder kept here; while it is null the printer counts as
     * unavailable and the connect screen opens.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            bluetoothBinder = null
        }
    }

    private var deviceService: DeviceService? = null//设备服务
    private var deviceBinder: DeviceService.DeviceBinder? = null
    /**
     * deviceBinder carries the actual toPrint call. If it is null when printing, the safe call
     * sends nothing.
     */
    private val deviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }

    /**
     * Looked up again on every onResume and posted to cloudModel, which holds the panel the print
     * pipeline draws into.
     */
    private lateinit var editorPanel: EditorPanel
    private lateinit var templateDownloadHelper: TemplateDownloadHelper
    /**
     * bluetoothPrint resets this to false at its end, so only the retry started from the
     * out-of-size dialog prints with it set.
     */
    private var keepPrintWhenOutOfPaper = false // 超出版图打印时，是否保持打印 False否  True是 即继续打印

    /**
     * progressDialog must exist before any print or printer event handler runs, and onDestroy
     * reads it without a null check.
     */
    override fun initViewModel() {
        progressDialog = KLineProgressDialog(this)
        progressDialog.setLoadingMsg(R.string.print_sending)
    }

    /**
     * The layout gets fastVM for state and a FastPrintClick instance, whose public methods serve
     * as the screen's click handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.evteren_activity_fast_print, BR.fastVM, fastVM)
            .addBindingParam(BR.click, FastPrintClick())
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The register call is guarded because EventBus throws when the same subscriber registers
     * twice.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BuriedPointUtils.scanCodeMold()
        templateDownloadHelper = TemplateDownloadHelper()
        // These synchronous defaults are overridden by the postValue calls below when a kept
        // device exists, since posted values are applied later on the main thread.
        fastVM.connect.value = false
        fastVM.deviceName.value = getString(R.string.provider_un_connected)

        //初始化设备连接状态和名称
        val deviceInfo: DeviceInfo? = DeviceHelper.getDeviceKeep()
        if (deviceInfo != null) {
            fastVM.deviceName.postValue(deviceInfo.printerName)
            fastVM.connect.postValue(true)
        }

        App.isCN.value?.let {
            fastVM.isCN.set(it)
        }

        // Binds one template card per TemplateNet: image, title, size text in millimetres, brief,
        // selection look, plus tap and delete handlers.
        fastVM.itemBind.postValue(object : ItemBind<TemplateNet>() {
            override fun onBind(itemView: ItemView, data: TemplateNet, position: Int) {
                val imageView: ImageView =
                    itemView.getView<ImageView>(R.id.template_iv_template_img)
                ImageLoader.displayImageDefault(
                    this@FastPrintActivity,
                    imageView,
                    data.imageUrl
                )
                itemView.setText(R.id.template_tv_template_title, data.templateName)
                    .setText(
                        R.id.template_tv_template_size,
                        StringUtils.builder(
                            data.templateWidth, resources.getString(R.string.base_units_mm),
                            resources.getString(R.string.base_multiple_sign),
                            data.templateHeight, resources.getString(R.string.base_units_mm)
                        )
                    )
                    .setText(
                        R.id.template_tv_template_brief,
                        data.templateBrief
                    )
                    .getContentView()
                    .setOnClickListener {
                        // Selection works only in default mode (printType 0); in random mode a tap
                        // changes nothing. All items are cleared first and then this one is
                        // toggled, so at most one item stays selected, and tapping the selected
                        // card leaves none.
                        if (fastVM.printType.value == 0) {
                            fastVM.list.value?.apply {
                                forEach {
                                    it.isSelect = false
                                }
                            }
                            data.isSelect = !data.isSelect
                            // The tapped id is saved as the default even when the tap deselects
                            // the card.
                            SPUtils.getInstance()
                                .put("fast_print_data_print_type_default_template_id", data.templateId)
                            fastVM.refresh.postValue(true)
                        }
                    }
                val templateGroup: View =
                    itemView.getView<View>(R.id.template_tv_template_group)
                // A selected card gets the outlined background and an unselected one the plain
                // background; the select marker below follows the same flag.
                templateGroup.setBackground(
                    if (data.isSelect) ContextCompat.getDrawable(
                        this@FastPrintActivity, R.drawable.base_shape_white_corners_outline
                    ) else ContextCompat.getDrawable(
                        this@FastPrintActivity, R.drawable.base_shape_white_corners
                    )
                )
                val select: View = itemView.getView<View>(R.id.template_have_select)
                select.select(data.isSelect)
                // Deleting asks the view model to remove the tag by its numeric id. It then posts
                // a new list without this item; items are compared by reference, so other items
                // with equal data stay.
                itemView.setOnClickListener(R.id.evteren_delete_label) {
                    val ids = ArrayList<Int>()
                    ids.add(data.templateId.toInt())
                    fastVM.delTag(*ids.toIntArray())
                    val list = fastVM.list.value
                    val l = ArrayList<TemplateNet>()
                    list!!.forEach {
                        if (it != data) l.add(it)
                    }
                    fastVM.list.postValue(l)
                }
            }
        })
    }

    /**
     * Wires the print pipeline in order: template label, then graphicals, then print bitmap, then
     * bluetoothPrint. It also sets up the list selection, help banner, error toasts and the
     * template limit.
     */
    override fun startObserve() {
        cloudModel.selectPrtLabel.observeSticky(this) {

            val fileInfo: FileInfo = it.fileInfo
            // Builds the canvas attributes from the downloaded file's size, name, canvas list and
            // background. paperType and printDirection are fixed here whatever the file says.
            val attribute = TagAttribute().apply {
                name = fileInfo.labelName
                setWidth(fileInfo.width.toFloat())
                height = fileInfo.height.toFloat()
                paperType = 3
                printDirection = 1
                isShowBackground = fileInfo.background != null
                canvasList = StringUtils.getListByStringWithComma(fileInfo.canvasUrl)
                // When backgroundType is null or empty, imageType keeps TagAttribute's own
                // default. Any non-empty value other than the three listed maps to 768.
                if (!TextUtils.isEmpty(fileInfo.backgroundType)) {
                    when (fileInfo.backgroundType) {
                        "BINARY" -> imageType = 1280
                        "GRAY" -> imageType = 1024
                        "FLOYD" -> imageType = 512
                        else -> imageType = 768
                    }
                }
            }
            val memento: TagAttribute.MementoAttribute = attribute.memento
            // The panel is cleared and refreshed before the new attributes are applied, so nothing
            // from the previous template stays. The attributes come from a memento copy, not the
            // same object.
            cloudModel.editorPanel.value!!.apply {
                clearContent()
                refresh()
                setAttribute(TagAttribute(memento))
                // The same width and widthInPx pair is used later in
                // calculatePrinterRatioDeviceInPX to scale the print.
                UnitHelper.init(attribute.width, widthInPx)
                isShowBackground = attribute.isShowBackground
                if (fileInfo.background != null) {
                    // The background comes as Base64 image bytes. When there is no background the
                    // cache is set to null, so the previous template's image is not reused.
                    val bitmapArray =
                        Base64.decode(fileInfo.background, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(
                        bitmapArray,
                        0, bitmapArray.size
                    )
                    backgroundImageCache = bitmap
                } else {
                    backgroundImageCache = null
                }
                resetBackgroundImage()
            }

            // Both branches end in templateDataConvert, which emits graphicalList. Missing fonts
            // only add a download dialog before that step.
            val fontLostList: MutableList<DbFont> =
                TemplateConvert.getInstance().checkFontLost(it.objectList.drawObjects)
            if (fontLostList.isNotEmpty()) {
                checkDownLoadFonts(this@FastPrintActivity, it)
            } else {
                cloudModel.templateDataConvert(it)
            }
        }

        // Puts the converted graphics on the panel and redraws it before the print bitmap is
        // requested, so the bitmap reflects this template.
        cloudModel.graphicalList.observeSticky(this) { graphicals ->
            cloudModel.editorPanel.value!!.setGraphicals(graphicals)
            cloudModel.editorPanel.value!!.refresh()
            cloudModel.getPrintBitmap()
        }

        // The emitted bitmap is not read here; each emission starts a print with the first stored
        // printer setting.
        cloudModel.printBitmap.observeSticky(this) {
            // Creates a default settings record when none exists, so first() below and in the
            // retry always has an item.
            if (PrintSettingUtils.getPrintSettingData().isEmpty()) {
                PrinterSettingData().save()
            }
            hideLoadingDialog()
            // Only the generic loading dialog is hidden here; bluetoothPrint then shows
            // progressDialog for the sending stage.
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }

        // In default mode, selects the item whose id matches the saved default, or the first item
        // if no id is saved or none matches. Existing selection flags are not cleared. Example:
        // saved "7" with ids 3 and 7 selects 7; saved "9" selects 3.
        fastVM.list.observeSticky(this) { value ->
            val defaultId: String? = SPUtils.getInstance().getString("fast_print_data_print_type_default_template_id", null)
            if (fastVM.printType.value == 0) {
                if (!defaultId.isNullOrEmpty()) {
                    var data: TemplateNet? = null
                    value.forEach {
                        if (it.templateId == defaultId) {
                            data = it
                            it.isSelect = true
                        }
                    }
                    if (data == null && value.isNotEmpty())
                        value.first().isSelect = true
                } else {
                    if (value.isNotEmpty())
                        value.first().isSelect = true
                }
            }
        }
        fastVM.getFastPrintData()
        // Debounced, so rapid taps on the help text make a single help request.
        ClickUtils.applyGlobalDebouncing(ViewFindUtils.find(window.decorView, R.id.tvFastPrintHelp)) {
            mScanCodeVM.getFastPrintHelp()
        }

        // Only the first banner is dispatched; a missing user id or banner name is sent as an
        // empty string.
        mScanCodeVM.uiState.observeSticky(this){
            if (it.bannerData.isNullOrEmpty().not()){

                BannerDispatchHelper.dispatch(
                    userId = App.userEntity.value?.userId?:"",
                    bannerData = it.bannerData[0],
                    prtCat = it.bannerName ?: "")
            }

        }

        fastVM.uiState.observeSticky(this){
            if (it.errMsg != null){
                ToastUtils.showShort(it.errMsg)
            }
        }

        // Sets the limit to 1000 for VIP users and 10 when nobody is logged in; for other users it
        // is fetched. The observer below saves any non-null value under "fast_print_limit_count".
        if (App.userEntity.value != null) {
            if (App.userEntity.value!!.isVip) {
                mScanCodeVM.limitCount.postValue(1000)
            } else {
                mScanCodeVM.getFastPrintTemplateLimit()
            }
        } else {
            mScanCodeVM.limitCount.postValue(10)
        }
        mScanCodeVM.limitCount.observeSticky(this) { t ->
            if (t != null) {
                SPUtils.getInstance().put("fast_print_limit_count", t)
            }
        }
    }

    /**
     * Shows the font dialog for the label's draw objects. Confirming downloads the missing fonts
     * and then converts; cancelling converts at once without them.
     */
    private fun checkDownLoadFonts(context: Context, prtLabel: PrtLabel) {
        FontDownloadUtils.checkFontDownloadDialog(
            this@FastPrintActivity, prtLabel.objectList.drawObjects,
            object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(
                        context,
                        fontLostList,
                        object : FontDownloadUtils.FontDownloadCallback {
                            override fun onDownLoadStart(fontFamily: String) {
                                showLoadingDialog()
                            }

                            // Progress is ignored; the loading dialog shown at start stays until
                            // completion.
                            override fun onDownloadProgress(fontFamily: String, progress: Float) {

                            }

                            // Conversion runs only after every download has completed, so the
                            // drawn text can use the new fonts.
                            override fun onDownloadCompleted() {
                                hideLoadingDialog()
                                cloudModel.templateDataConvert(prtLabel)
                            }
                        },
                    )
                }

                override fun cancel() {
                    cloudModel.templateDataConvert(prtLabel)
                }
            })
    }


    /**
     * Binds both services whenever either binder is missing. BIND_AUTO_CREATE starts a service
     * that is not running. This runs on every onResume, so a service that disconnected gets bound
     * again.
     */
    private fun bindService() {
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(
                Intent(AppUtils.getContext(), BluetoothService::class.java),
                serviceConnection, BIND_AUTO_CREATE
            )
            bindService(
                Intent(AppUtils.getContext(), DeviceService::class.java),
                deviceConnection, BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Set by downLoadTemplate and read after a send to add to that template's print count.
     */
    private var currentTemplateNet: TemplateNet? = null

    /**
     * There are three outcomes. A connected printer prints right away. Without a connection, or
     * without the bluetooth binder, the connect screen opens. In every case the out-of-paper flag
     * is reset at the end.
     */
    private fun bluetoothPrint(data: PrinterSettingData) {
        val bluetoothBind = bluetoothBinder
        if (bluetoothBind != null) {
            if (bluetoothBind.connectionStatus) {
                //埋点
                cloudModel.selectPrtLabel.value?.fileInfo?.apply {
                    // Tracking data only. A density of -1 is reported as a fixed label, and the
                    // direction is shown in degrees: direction 2 gives (2-1)*90 = "90°".
                    BuriedPointUtils.printData(
                        width.toFloat().toInt(), height.toFloat().toInt(),
                        DeviceHelper.getDeviceKeep().name, DeviceHelper.getDeviceKeep().instruct,
                        data.paperType,
                        if (data.printDensity == -1) "不设置" else data.printDensity.toString(),
                        ((data.printDirection - 1) * 90).toString() + "°",
                        data.printPaperPosition, data.printHorizontalOffset, data.printVerticalOffset,
                        isPrint = true, 0
                    )
                    BuriedPointUtils.printCount(
                        width.toFloat().toInt(),
                        height.toFloat().toInt(),
                        DeviceHelper.getDeviceKeep().name, 1
                    )
                }
                progressDialog.showLoading()
                // The paper position is made zero-based, and direction becomes an angle of
                // (direction-1)*90, so 3 gives 180. The flag is true only for paperType 3. The
                // scale argument maps panel pixels to printer dots.
                deviceBinder?.toPrint(
                    data.printDensity,
                    1,
                    1,
                    data.printPaperPosition - 1,
                    (data.printDirection - 1) * 90,
                    data.paperType == 3,
                    cloudModel.editorPanel.value!!,
                    calculatePrinterRatioDeviceInPX(
                        DeviceHelper.getDeviceKeep().getPrinterDpi(),
                        cloudModel.editorPanel.value!!.attribute.width,
                        cloudModel.editorPanel.value!!.widthInPx
                    ),
                    0,
                    keepPrintWhenOutOfPaper
                )

                // The print count goes up as soon as the send is requested, before any success or
                // error event arrives.
                currentTemplateNet?.let {
                    it.templateId?.apply { fastVM.addPrintCount(this) }
                }

            } else {
                launcher.launch(toConnectBluetooth)
                waitPrint = true
            }
        } else {
            launcher.launch(toConnectBluetooth)
            waitPrint = true
        }
        keepPrintWhenOutOfPaper = false
    }

    /**
     * Keeps the header's connection flag and device name in step with connect events from
     * elsewhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        fastVM.connect.postValue(connectEvent.isConnect)
        fastVM.deviceName.postValue(connectEvent.deviceName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        // Events without an intent or an action are ignored. Every listed action except
        // SET_DENSITY_SUCCESS hides the progress dialog.
        val intent = event.intent ?: return
        when (intent.action ?: return) {
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {//纸张模式不匹配
                progressDialog.hideLoading()
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .show()
            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {//数据量超过上限
                progressDialog.hideLoading()
                ToastUtils.showShort(
                    getString(R.string.print_image_out_of_count)
                )
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {//图像位置错误
                progressDialog.hideLoading()
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_image_position_error_tips)
                    .show()
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {//超出打印区域
                // The extra defaults to -1, so a missing or non-positive size picks the tip
                // without a number.
                val maxSize = intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1F)
                val tipMsg = if (maxSize > 0F) {
                    getString(R.string.print_text_print_max_size_tips_with_value, maxSize)
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }
                // Confirming sends the same panel again with keepPrintWhenOutOfPaper true, using
                // the first stored settings. Cancelling just closes the dialog, and the progress
                // dialog is hidden right after the tip is shown.
                GTipDialog(this)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(tipMsg)
                    .cancelText(R.string.base_cancel_printing)
                    .cancelClick { dialog -> dialog.dismiss() }
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick { dialog ->
                        dialog.cancel()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                    .show()
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {//设置密度失败
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                ToastUtils.showShort(
                    getString(R.string.print_send_failed)
                )
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {//数据发送成功
                ToastUtils.showShort(
                    getString(R.string.print_send_success)
                )
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
            }

        }
    }

    /**
     * Sticky, so a status posted before this activity registered is still delivered. It is
     * consumed and shown only when this activity is on top; otherwise it stays sticky for another
     * screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPrinterStatus(status: PrinterStatus) {
        if (ActivityUtils.getTopActivity() is FastPrintActivity) {
            EventBus.getDefault().removeStickyEvent(status)
            runOnUiThread { PrinterStatusUtils.showStatusDialog(this@FastPrintActivity, status) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeListEvent(fastPrintListChangeEvent: FastPrintListChangeEvent) {
        // Syncs the saved tags with the edited list by id. Example: current ids 1,2,3 and new ids
        // 2,3,4 give delTag(1) and addFastPrintTag(4). The new list is then posted with all
        // selections cleared, and in default mode its first item is selected.
        if (fastPrintListChangeEvent.isChange) {
            val viewModelList: MutableList<TemplateNet> = fastVM.list.value!!
            val modelList = fastPrintListChangeEvent.templateNetList

            val deleteList: MutableList<Int> = ArrayList()
            for (it in viewModelList) {
                if (!containData(modelList, it)) {
                    deleteList.add(it.templateId!!.toInt())
                }
            }
            fastVM.delTag(*deleteList.toIntArray())

            val addList: MutableList<Int> = ArrayList()
            for (it in modelList) {
                if (!containData(viewModelList, it)) {
                    addList.add(it.templateId!!.toInt())
                }
            }
            fastVM.addFastPrintTag(*addList.toIntArray())
            modelList.forEach { it.isSelect = false }
            if (fastVM.printType.value == 0) {
                modelList.first().isSelect = true
            }
            fastVM.list.postValue(modelList)
        }
    }

    /**
     * Matches by templateId only, with a linear scan; other fields may differ.
     */
    private fun containData(
        newData: List<TemplateNet>,
        oldData: TemplateNet
    ): Boolean {
        for (it in newData) {
            if (it.templateId == oldData.templateId) {
                return true
            }
        }
        return false
    }

    /**
     * Unregisters from EventBus and unbinds both services before super.onDestroy, so no event or
     * binder callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
        if (progressDialog.isShowing) progressDialog.dismiss()
        unbindService(serviceConnection)
        unbindService(deviceConnection)
        LogUtils.e("super.onDestroy()")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("super.onResume()")
        // The panel is fetched and posted on every resume, so cloudModel always holds this
        // activity's current panel.
        editorPanel = findViewById(R.id.fast_print_editorpanel)
        cloudModel.editorPanel.postValue(editorPanel)
        findViewById<TextView>(R.id.print_tv_print_type).drawable(
            null,
            null,
            if (App.isCN.value == false) null else ContextCompat.getDrawable(this, R.mipmap.base_icon_tip),
            null
        )
        bindService()
    }

    /**
     * Click handler object passed to the layout through data binding; its public methods match the
     * layout's click bindings.
     */
    inner class FastPrintClick {

        fun back() {
            finish()
        }

        /**
         * 默认值
         */
        fun clickDefaultPrintType() {
            // Switches to default mode. When a saved default id exists, exactly the matching item
            // is selected, or the first item if none matches. Without a saved id, selections stay
            // as they are.
            fastVM.printType.postValue(0)
            val defaultId: String? = SPUtils.getInstance().getString("fast_print_data_print_type_default_template_id", null)
            if (!defaultId.isNullOrEmpty()) {
                var contains = false
                fastVM.list.value?.forEach {
                    it.isSelect = it.templateId == defaultId
                    if (it.isSelect) contains = true
                }
                if (!contains && fastVM.list.value!!.isNotEmpty()) {
                    fastVM.list.value!![0].isSelect = true
                }
                fastVM.refresh.postValue(true)
            }
        }

        /**
         * 随机数
         */
        fun clickRandomPrintType() {
            // The timestamp written by clickPrint; the default 0 is never today, so a user who
            // never printed may use random mode.
            val fastPrintData =
                SPUtils.getInstance().getLong("fast_print_data", 0)
            val isToday = TimeUtils.isToday(fastPrintData)
            val userEntity = App.userEntity.value
            // Random mode is allowed when no print happened today, for VIP, or outside CN;
            // otherwise a VIP prompt is shown. A missing user counts as non-VIP.
            if (isToday.not().or(userEntity?.isVip == true).or(App.isCN.value != true)) {
                // Random mode clears every selection, because the template is chosen at print
                // time.
                fastVM.printType.postValue(1)
                fastVM.list.value?.forEach {
                    it.isSelect = false
                }
                fastVM.refresh.postValue(true)
            } else {
                VipTipDialog(this@FastPrintActivity)
                    .tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                    .operation {
                        ARouter.getInstance().build("/UserModule/accountVip")
                            .navigation()
                    }
                    .show()
            }
        }

        fun clickConnectPrinter() {
            ARouter.getInstance()
                .build("/PrintModule/connectActivity").navigation()
            BuriedPointUtils.connectSelectInFastPrint()
        }

        fun clickPrintSetting() {
            ARouter.getInstance().build("/PrintModule/PrintSettingActivity")
                .navigation(this@FastPrintActivity)
        }

        fun clickPrintSettingTip() {// 气泡布局
            // The bubble tip shows only when isCN is true, matching the tip icon set up in
            // onResume.
            if (App.isCN.value == true) {
                XPopup.Builder(this@FastPrintActivity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .atView(findViewById(R.id.print_tv_print_type))
                    .hasShadowBg(true)
                    .offsetY(ConvertUtils.dp2px(6f))
                    .popupPosition(PopupPosition.Top) //手动指定弹窗的位置
                    .asCustom(
                        CustomBubbleAttachPopup(this@FastPrintActivity)
                            .setText(getString(R.string.fast_print_random_vip_one_tip))// 设置文字
                            .setBubbleBgColor(-1)  // 设置气泡颜色
                            .setArrowWidth(ConvertUtils.dp2px(5f))
                            .setArrowHeight(ConvertUtils.dp2px(6f))
                            .setArrowRadius(XPopupUtils.dp2px(this@FastPrintActivity, 3f))  // 设置箭头的圆角弧度
                    ).show()
            }
        }

        fun clickPrint() {
            // The print time is saved before any check, so it is updated even when the print stops
            // on an empty list.
            SPUtils.getInstance().put("fast_print_data", System.currentTimeMillis())
            if (fastVM.printType.value == 1) {
                // A non-VIP user goes back to default mode and sees the saved default selected
                // again, yet this print still uses a random template.
                val nonVip = App.userEntity.value?.isVip != true
                if (nonVip) {
                    fastVM.printType.postValue(0)// 非会员切回默认值
                }
                val defaultId: String? = SPUtils.getInstance().getString("fast_print_data_print_type_default_template_id", null)
                if (!defaultId.isNullOrEmpty()) {
                    if (nonVip) {
                        fastVM.list.value?.forEach {
                            it.isSelect = it.templateId == defaultId
                        }
                        fastVM.refresh.postValue(true)
                    }
                }
                if (fastVM.list.value!!.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.base_tip_please_select_one))
                    return
                }
                // The empty check above guarantees getRandomData has at least one item to choose
                // from.
                getRandomData().also {
                    showLoadingDialog()
                    downLoadTemplate(it)
                }
                BuriedPointUtils.fastPrintRandomPrint()
            } else {
                // Default mode prints the first selected item; with no selection a toast asks the
                // user to pick one and nothing downloads.
                fastVM.list.value!!.firstOrNull {it.isSelect }?.also {
                    showLoadingDialog()
                    BuriedPointUtils.fastPrintDefaultPrint()
                    downLoadTemplate(it)
                } ?: kotlin.run {
                    ToastUtils.showShort(getString(R.string.base_tip_please_select_one))
                    return
                }
            }

        }

        private fun getRandomData(): TemplateNet {
            val list = fastVM.list.value!!
            // nextInt(size) returns an index from 0 to size-1; for a list of 4, indexes 0 to 3 are
            // equally likely.
            return list[Random().nextInt(list.size)]
        }

        fun clickAddTemplate() {
            // Adding templates needs a logged-in user; otherwise a confirm dialog offers the login
            // screen and the method returns.
            if (App.userEntity.value == null) {
                XPopup.Builder(this@FastPrintActivity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(
                        getString(R.string.base_tip),
                        getString(R.string.base_login_get_more_tip),
                        getString(R.string.base_cancel),
                        getString(R.string.base_confirm),
                        {
                            ARouter.getInstance()
                                .build("/UserModel/accountFastLogin").navigation()
                        },
                        {}, false
                    )
                    .show()
                return
            }
            ARouter.getInstance().build("/TemplateModule/consumerActivity").navigation()
        }
    }

    private fun downLoadTemplate(templateNet: TemplateNet) {
        val fileName = templateNet.templateName
        val fileUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        // Recorded before URL checks, so even a rejected or failed download leaves this template
        // as the current one.
        currentTemplateNet = templateNet
        // Both the file URL and the image URL must pass the URL check. On success, analyseTemplate
        // parses the file and sets off the selectPrtLabel observer. Each call replaces the
        // helper's listener.
        if (VerificationUtils.isUrl(fileUrl) && VerificationUtils.isUrl(imageUrl)) {
            templateDownloadHelper.setOnDownListener(object :
                TemplateDownloadHelper.OnDownListener {
                override fun onDownloadSuccess(templateFile: File) {
                    cloudModel.analyseTemplate(templateFile)
                }

                override fun onStart() {}
                // The pipeline stops here, so the loading dialog is hidden and the pipeline state
                // is left unchanged.
                override fun onError() {
                    hideLoadingDialog()
                    ToastUtils.showShort(R.string.template_download_error)
                }
            }).download(fileName, fileUrl, imageUrl)
        } else {
            hideLoadingDialog()
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }

    /**
     * 计算打印机比例尺寸
     *
     * @param printDpi       打印机的分辨率
     * @param labelWidth     打印模板的宽度
     * @param labelWidthInPx 打印模板的像素宽度
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int, labelWidth: Float,
        labelWidthInPx: Int,
    ): Float {
        // 打印跟预览的比例
        val printerScale = printDpi * labelWidth / (labelWidthInPx * 25.4f)
        // Dividing by 25.4 turns the width in millimetres into inches, so the result is printer
        // dots per preview pixel. Example: 203 dpi, 50 mm and 600 px give 203*50/(600*25.4) =
        // 10150/15240 ≈ 0.666.
        return printerScale
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The result is only the result code as text, and the callback does nothing
     * with it.
     */
    private val launcher: ActivityResultLauncher<Int> = registerForActivityResult(
        object : ActivityResultContract<Int, String>() {
            override fun createIntent(
                context: Context,
                input: Int
            ): Intent {
                return Intent(
                    this@FastPrintActivity,
                    ConnectActivity::class.java
                ).apply {
                    // Tells ConnectActivity which screen opened it, using the local class name as
                    // both key and value.
                    putExtra(localClassName, localClassName)
                }
            }

            override fun parseResult(
                resultCode: Int,
                intent: Intent?
            ): String {
                return resultCode.toString()
            }
        }) { }
}
