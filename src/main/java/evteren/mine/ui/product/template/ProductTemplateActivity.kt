/*
 * Shows the user's product (variable) templates and lets them set one as the default, edit it,
 * delete it, or create a new one within a per-user count limit. Two view models feed the screen:
 * ProductTemplateViewModel supplies the template list and UI state, while TemplateCloudViewModel
 * holds the EditorPanel that gets printed. Printing goes through a bound DeviceService, or
 * BluetoothService when no cloud printer is connected. If no printer is connected, the connect
 * screen opens and the print resumes when it returns. On PDA devices, a broadcast receiver takes
 * scanner results, writes the code into the incremental graphics of the preloaded default
 * template, and prints it.
 */
package evteren.mine.ui.product.template

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.drake.net.Get
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.allavio.base.common.DeviceHelper
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.FinishEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.VipTipDialog
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import hprt.com.evteren.R
import java.util.Collections
import kotlin.math.roundToInt
import okio.ByteString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Must be used in this order: initViewModel builds the dialogs and adapter that
 * getDataBindingConfig and startObserve later use through lateinit fields.
 */
class ProductTemplateActivity : BaseActivity() {

    /**
     * Both view models are supplied by Koin; the list, refresh flag and uiState observed below
     * live here.
     */
    internal val viewModel : ProductTemplateViewModel by viewModel()

    /**
     * Holds the EditorPanel that bluetoothPrint and the scan receiver read and change, and the
     * printBitmap signal that starts a print.
     */
    internal val cloudModel : TemplateCloudViewModel by viewModel()

    /**
     * Runs when the header's right text is tapped; assigned in initViewModel, so it must not be
     * invoked before that.
     */
    private lateinit var rightListener : () -> Unit

    /**
     * Passed to the printer calls. It is set to true only when the user confirms "resume printing"
     * in an error dialog, and reset to false at the end of the normal bluetoothPrint run.
     */
    private var keepPrintWhenOutOfPaper : Boolean = false

    /**
     * Read from the "changeTemplateKey" extra and 0 if absent; when it is 2, finishing or
     * requesting the back dispatcher sets result code 200.
     */
    private var key = 0

    private lateinit var mOperationDialog: ZOperationDialog

    /**
     * The template the next dialog action applies to: the item last tapped, or the head of the
     * list after the list observer moves the default item to the top.
     */
    internal var defaultSelect : TemplateVariable? = null

    private lateinit var adapter : ProductTemplateAdapter
    private lateinit var kAlertView : KAlertView
    private lateinit var defaultKAlertView : KAlertView

    override fun initViewModel() {

        templateDownloadHelper = TemplateDownloadHelper()

        mOperationDialog = ZOperationDialog(this)
        // Offered only when the user is under the template limit (see the configuration branch in
        // startObserve). The left option opens the manual label-creation popup in template edit
        // mode. The right option routes to the template download screen, using the same edit type.
        mOperationDialog
            .titleMsg(R.string.base_add_new)
            .operationMsg(getString(R.string.base_select_add_product_template))
            .cancelable(true)
            .hideTitle(true)
            .operationL(getString(R.string.base_edit_by_hand)) {
                //手动创建
                CustomCreateLabelBottomPopup(this).apply {
                    setEditType("edit_type_template")
                }.showDialog()
            }
            .operationR(getString(R.string.base_download_template)) {
                //变量模板
                //从百业模板中下载
                ARouter.getInstance()
                    .build("/TemplateModule/openActivity")
                    .withString("edit_type", "edit_type_template")
                    .navigation()
            }
         // Only requests the configuration; the limit check and the dialog happen later, when
         // uiState delivers a non-null configuration.
         rightListener = {
             viewModel.getConfiguration()
         }
    //非默认
        val list = mutableListOf(getString(R.string.base_set_default),
            getString(R.string.base_edit), getString(R.string.base_delete))
        // Built here because getDataBindingConfig passes it as a binding parameter and would fail
        // on the uninitialised lateinit field otherwise.
        adapter = ProductTemplateAdapter(this)
        // Menu for templates the user may delete; its operation index follows list order: 0 set
        // default, 1 edit, 2 delete.
        kAlertView = KAlertView(this, list, mutableListOf(R.drawable.base_svg_set_default, R.drawable.base_svg_edit_squ, R.drawable.base_svg_delete_circle), false)
    //默认
        val subList = list.subList(0, 1)
        defaultKAlertView = KAlertView(this, subList, mutableListOf(R.drawable.base_svg_set_default), false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout to viewModel and the adapter under the given variable ids; adapter must
        // already be assigned.
        return DataBindingConfig(R.layout.activity_product_template, 19, viewModel)
            .addBindingParam(1, adapter)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()

        key = intent.getIntExtra("changeTemplateKey", 0)
        // The header bar is looked up from the decor view, so the layout must already be inflated
        // when initView runs.
        val headBar = ViewFindUtils.find<KHeaderBar>(window.decorView, R.id.edit_k_header_bar)
        headBar.setOnRightTextListener {
            rightListener.invoke()
        }
    }

    /**
     * Set when BluetoothService connects and cleared on disconnect; bluetoothPrint treats null as
     * "no printer connection" and opens the connect screen.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            bluetoothBinder = iBinder as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bluetoothBinder = null
        }
    }
    /**
     * Binder used for the actual print calls; while it is null, bluetoothPrint skips the print
     * call silently through the safe call.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var deviceService : DeviceService? = null
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            deviceBinder = iBinder as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }

    /**
     * Rebinding is attempted on every resume, so a service that disconnected earlier is bound
     * again when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        bindService()

        val intentFilter = IntentFilter().apply {
            addAction("com.kte.scan.result")
            addAction("android.intent.ACTION_DECODE_DATA")
            addAction("android.intent.action.prt.SCANRESULT")
        }
        // The receiver is registered only on PDA ROMs. From Android 13 a runtime receiver must
        // declare its export flag. It is exported so the scanner broadcasts can reach it; these
        // are named by the three actions above.
        if (pda) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(scanReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(scanReceiver, intentFilter)
            }
        }
    }

    private fun bindService() {
        // Both services are bound again if either binder is missing, even when the other is
        // already connected.
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(Intent(AppUtils.getContext(), BluetoothService::class.java),
                serviceConnection, Context.BIND_AUTO_CREATE)
            bindService(Intent(AppUtils.getContext(), DeviceService::class.java),
                deviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the pda check in onResume, so unregister only runs for a receiver that was
        // registered.
        if (pda) {
            unregisterReceiver(scanReceiver)
        }
    }

    override fun startObserve() {
        // Starts loading the list before the observers are attached; observeSticky delivers the
        // latest value even if it arrived first.
        viewModel.getTemplates()
        cloudModel.printBitmap.observeSticky(this) {
            //数据为空
            PrintSettingUtils.getPrintSettingData().run {
                // PrintSettingUtils.getPrintSettingData().first() throws on an empty list, so a
                // default PrinterSettingData row is saved first.
                if (isEmpty()) {
                    PrinterSettingData().save()
                }
            }
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }
        //单击事件
        adapter.setOnItemClickListener { _, item, _ ->
            defaultSelect = item
            // delete == 0 marks a template that cannot be removed, so it gets the one-option menu
            // instead of the full one.
            if (item.delete == 0) {
                defaultKAlertView.showDialog()
            } else{
                kAlertView.showDialog()
            }
        }

        kAlertView.setOnOperationListener {
            when(it) {
                0 -> { //设置为默认
                    // Setting the default goes through the download path with the SET_LOCAL type,
                    // rather than a plain flag update here.
                    downloadToEditTemplate(defaultSelect!!, DOWNLOAD_TYPE_SET_LOCAL)
                }
                1 -> { //编辑
                    downloadToEditTemplate(defaultSelect!!, DOWNLOAD_TYPE_EDIT)
                }
                2 -> {
                    // A null template id is sent as "0"; a delete message in uiState then triggers
                    // a reload.
                    viewModel.deleteProductsTemplate(defaultSelect?.templateId ?: "0")
                }
            }
        }

        defaultKAlertView.setOnOperationListener {
            // The default menu has only one entry, so any operation index means "set default".
            downloadToEditTemplate(defaultSelect!!, DOWNLOAD_TYPE_SET_LOCAL)
        }

        viewModel.uiState.observeSticky(this) {
            it?.run {
                if (!errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(errorMsg)
                }
                // After a delete, the list is fetched again so the removed template disappears.
                if (deleteMsg != null && deleteMsg.isNotEmpty()) {
                    ToastUtils.showShort(deleteMsg)
                    viewModel.getTemplates()
                }
                // On success, defaultSelect's template is flagged default = 1 and every other item
                // 0, and refresh is posted. The list is not reloaded.
                if (!it.successMsg.isNullOrEmpty()) {
                    viewModel.list.value!!.run {
                        for (item in this) {
                            if (item.templateId == defaultSelect?.templateId) {
                                item.default = 1
                            } else {
                                item.default = 0
                            }
                        }
                        viewModel.refresh.postValue(true)
                    }
                }

                configuration?.run {
                    if (App.userEntity.value?.isVip == true) {
                        // If the list is not loaded yet, size counts as 2. VIP users are compared
                        // with m_variable_count and others with variable_count. Example: a non-VIP
                        // with 3 templates and variable_count 3 gets the VIP dialog instead of the
                        // create dialog.
                        val size = viewModel.list.value?.size ?: 2
                        if (size <  this.m_variable_count) {
                            mOperationDialog.show()
                        } else {
                            ToastUtils.showShort(getString(R.string.user_var_template_create_limit_vip_tip))
                        }
                    } else {
                        val size = viewModel.list.value?.size ?: 2
                        if (size < this.variable_count) {
                            mOperationDialog.show()
                        } else {
                            VipTipDialog(this@ProductTemplateActivity)
                                .tipMsg(getString(R.string.user_var_template_create_limit_tip,
                                    configuration.m_variable_count))
                                .operation {
                                    ARouter.getInstance()
                                        .build("/UserModule/accountVip")
                                        .navigation()
                                }
                                .showDialog()
                        }
                    }
                }
            }
        }

        // Reorders the shared list in place so that the default template sits at index 0.
        viewModel.list.observeSticky(this) { it ->
            if (it!!.isEmpty()) return@observeSticky
            //移动default的item置顶
            var pos = 0
            var isDefault = false
            // If several items have default == 1, the last one found wins, because pos is
            // overwritten on each match.
            it.forEachIndexed { index, templateVariable ->
                if (templateVariable.default == 1) {
                    pos = index
                    isDefault = true
                }
            }
            // Rotating the prefix [0, pos] by one moves the default to the front and keeps the
            // others in order. Example: [A, B, C, D] with C default (pos 2) becomes [C, A, B, D].
            // With pos 0, nothing changes.
            Collections.rotate(it.subList(0, pos + 1), 1)
            adapter.notifyItemMoved(pos, 0)

            // When no template is flagged default, the first one is made the local default through
            // the download path.
            if (!isDefault) downloadToEditTemplate(it.first(), DOWNLOAD_TYPE_SET_LOCAL)
            defaultSelect = it[0]

            //PDA：预先加载默认模板，供扫码后打印
            if (pda) {
                // Downloads and converts the default template in the activity's lifecycle scope. A
                // scan can then print it without waiting.
                scopeLife {
                    cloudModel.editorPanel.postValue(changeTemplateNetToEditorPanel(defaultSelect!!))
                }
            }
        }
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Type codes passed through the download path; EDIT opens the editor directly, any other value
     * goes to the general download overload.
     */
    companion object {
        const val DOWNLOAD_TYPE_SET_LOCAL = 17
        const val DOWNLOAD_TYPE_EDIT = 18
    }
    /**
     * Both the file URL and the image URL must pass VerificationUtils.isUrl, otherwise only an
     * "invalid URL" toast appears. The download runs in scopeLife, so it stops with the activity's
     * lifecycle.
     */
    private fun downloadToEditTemplate(template: TemplateVariable, type: Int) {

        val title = template.templateName
        val fileUrl = template.fileUrl
        val imageUrl = template.imageUrl
        if (VerificationUtils.isUrl(fileUrl) && VerificationUtils.isUrl(imageUrl)) {
            scopeLife {
                if (type == DOWNLOAD_TYPE_EDIT) {
                    // For editing, the raw template file is downloaded, parsed according to its
                    // URL's file type, and handed to toEditVariableTemplate; a null template id
                    // becomes "".
                    val bytes = Get<ByteString>(fileUrl!!).await()
                    val fileType = TemplateHelper.getInstance().getFileType(fileUrl)
                    val prtLabel = TemplateHelper.getInstance().getPrtLabel(bytes, fileType)
                    toEditVariableTemplate(prtLabel, template.templateId ?: "")
                } else {
                    // Any other type goes to the six-argument downloadToEditTemplate with the
                    // image URL, file URL and title (empty if null).
                    downloadToEditTemplate(imageUrl, fileUrl, this@ProductTemplateActivity, type, template, title.orEmpty())
                }
            }
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }

    /**
     * Downloads the template file on the IO dispatcher, parses it into a PrtLabel, converts that
     * to an EditorPanel and refreshes it. Each stage's duration is logged. fileUrl must not be
     * null, since it is force-unwrapped.
     */
    internal suspend fun changeTemplateNetToEditorPanel(template: TemplateVariable): EditorPanel {
        var start: Long = 0
        start = System.currentTimeMillis()
        val bytes = withIO { Get<ByteString>(template.fileUrl!!).await() }
        LogUtils.e("下载时间：" + (System.currentTimeMillis() - start))

        //解析数据
        start = System.currentTimeMillis()
        val fileType = TemplateHelper.getInstance().getFileType(template.fileUrl!!)
        var prtLabel = TemplateHelper.getInstance().getPrtLabel(bytes, fileType)
        LogUtils.e("解析时间：" + (System.currentTimeMillis() - start))

        //生成对应数据
        start = System.currentTimeMillis()
        val editorPanel = TemplateConvert.getInstance().convertToEditorPanel(this@ProductTemplateActivity, prtLabel)
        LogUtils.e("转换时间：" + (System.currentTimeMillis() - start))

        editorPanel.refresh()
        return editorPanel
    }

    /**
     * 跳转图片编辑页
     * @param prtLabel 图片对应数据
     *
     */
    internal fun toEditVariableTemplate(prtLabel: PrtLabel, templateId: String) {

        // Copies the label's size and layout into a TagAttribute. shapeType, columnCount and
        // columnPadding fall back to 1, 1 and 2 when missing or not an integer.
        val tagAttribute = TagAttribute().apply {
            name = prtLabel.fileInfo.labelName
            width = prtLabel.fileInfo.width.toFloat()
            height = prtLabel.fileInfo.height.toFloat()
            paperType = 3
            printDirection = 1
            isShowBackground = "yes" == prtLabel.fileInfo.printBackground
            shapeType = prtLabel.fileInfo.shapeType?.toIntOrNull() ?: 1
            columnCount = prtLabel.fileInfo.columnCount?.toIntOrNull() ?: 1
            columnPadding = prtLabel.fileInfo.columnPadding?.toIntOrNull() ?: 2
            canvasList = StringUtils.getListByStringWithComma(prtLabel.fileInfo.canvasUrl)
            // A numeric backgroundType is used as is, and a named one is mapped to a code.
            // Example: "5" gives 5, "GRAY" gives 1024, and an unknown name gives 768. An empty
            // value leaves imageType untouched.
            prtLabel.fileInfo.backgroundType.run {
                if (!TextUtils.isEmpty(this)) {
                    var tempTypes = 0
                    try {
                        tempTypes = this!!.toInt()
                    } catch (e: NumberFormatException) {
                        tempTypes = when (this) { "FLOYD" -> 512; "BINARY" -> 1280; "GRAY" -> 1024; else -> 768 }
                    }
                    imageType = tempTypes
                }
            }
        }

        val templateEvent = TemplateEvent().apply {
            from = 1
            this.tagAttribute = tagAttribute
            background = prtLabel.fileInfo.background
            this.prtLabel = prtLabel
            this.templateId = templateId
            tDataType = "3"
        }
        // Posted sticky so the editor screen, which registers only after the navigation below,
        // still receives this event.
        EventBus.getDefault().postSticky(templateEvent)
        ARouter.getInstance()
            .build("/EditModule/editView")
            .withString("edit_type", "edit_type_template")
            .navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event : FinishEvent) {
        // Only a finish event from the data-binding screen matters here. It clears the list, posts
        // a refresh and reloads the templates from the view model.
        if (StringUtils.equals(event.tag, "/TemplateModule/dataBindingActivity")) {
            viewModel.list.postValue(arrayListOf())
            viewModel.refresh.postValue(true)
            viewModel.getTemplates()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        // Any connection event ends the loading indicator first, whatever its action.
        ActivityUtils.hideHmLoading(this)
        event.intent?.run {
            if (action == null) return
            when (action) {
                "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                    ToastUtils.showShort(getString(R.string.print_send_success))
                }
                "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                    ToastUtils.showShort(getString(R.string.print_send_failed))
                }

                "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> { //位置重叠
                    GTipDialog(this@ProductTemplateActivity)
                        .tipTitle(R.string.base_tip)
                        .tipMsg(R.string.print_image_position_error_tips)
                        .cancelText(R.string.base_cancel_printing)
                        .confirmText(R.string.base_resume_printing)
                        .confirmClick { dialog ->
                            dialog.run {
                                dismiss()
                                // Resuming after a position error reprints with
                                // keepPrintWhenOutOfPaper set, so the next print call carries the
                                // user's choice.
                                keepPrintWhenOutOfPaper = true
                                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                            }
                        }
                        .show()
                }
                "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> { //设置纸张类型出错了
                    NotifyDialog(this@ProductTemplateActivity)
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_hint_set_paper_type_failed)
                        .showDialog()
                }
                "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                    ToastUtils.showShort(getString(R.string.print_set_density_fail))
                }
                "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
                }
                "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                    ToastUtils.showShort(getString(R.string.print_image_out_of_count))
                }
                "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                    // The extra holds the maximum size and is -1 when absent. 10 is subtracted
                    // before display. Example: 60 gives "50mm", or the inch conversion in inch
                    // mode. When absent, the result is -11, so the message without a value is
                    // shown.
                    val maxSize = getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f)
                    val actualTransmitSize = maxSize - 10
                    val sizeText = if (App.isInchUnit) {
                        UnitConvertUtils.convertMmToInch(actualTransmitSize) + "\""
                    } else {
                        actualTransmitSize.roundToInt().toString() + "mm"
                    }
                    val content = if (actualTransmitSize > 0) {
                        getString(R.string.print_text_print_max_size_tips_with_value, sizeText)
                    } else {
                        getString(R.string.print_text_print_max_size_tips_without_value)
                    }
                    GTipDialog(this@ProductTemplateActivity)
                        .tipTitle(R.string.base_tip)
                        .tipMsg(content)
                        .cancelText(R.string.base_cancel_printing)
                        .confirmText(R.string.base_resume_printing)
                        .confirmClick { dialog ->
                            dialog.run {
                                dismiss()
                                keepPrintWhenOutOfPaper = true
                                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                            }
                        }
                        .show()
                }
            }
        }
    }


    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Unbinds both connections bound in onResume before the activity is torn down.
        unbindService(serviceConnection)
        unbindService(deviceConnection)
        super.onDestroy()
    }

    /**
     * Set when a print had to wait for the connect screen; the launcher callback reads and clears
     * it to resume that print.
     */
    private var waitPrint = false
    private var templateDownloadHelper: TemplateDownloadHelper? = null

    /**
     * Prints cloudModel.editorPanel, which must hold a panel because it is force-unwrapped. A
     * connected cloud printer takes priority and ends the run early. Otherwise the Bluetooth
     * connection is checked, then the kept device and its instruction set, before the local print
     * call.
     */
    private fun bluetoothPrint(data: PrinterSettingData) {

        scopeLife {
            if (App.haveConnectCloudPrinter()) {
                deviceBinder?.run {
                    toPrintCloud(
                        this@ProductTemplateActivity,
                        1,
                        data.printDirection - 1,
                        cloudModel.editorPanel.value!!,
                        UnitHelper.calculatePrinterRatioDeviceInPX(
                            App.deviceInfo.value?.printerBean?.dpi?.split(",")?.get(0)?.toInt() ?: 203,
                            cloudModel.editorPanel.value!!.attribute.width,
                            cloudModel.editorPanel.value!!.widthInPx
                        ),
                        keepPrintWhenOutOfPaper,
                        7
                    )
                }
                return@scopeLife
            }
            if (bluetoothBinder != null) {
                if (bluetoothBinder!!.getConnectionStatus()) {
                    // A live Bluetooth link without a saved device still counts as unconnected,
                    // and the loading indicator is hidden.
                    if (DeviceHelper.getDeviceKeep() == null) {
                        ToastUtils.showShort(R.string.print_printer_un_connection)
                        ActivityUtils.hideHmLoading(this@ProductTemplateActivity)
                        return@scopeLife
                    }
                    cloudModel.editorPanel.value?.run {
                        // Reports the print parameters and a print count. A density of -1 is
                        // reported as a literal label, and the direction as degrees. Example:
                        // direction 3 gives "180°".
                        BuriedPointUtils.printData(
                            11,
                            attribute.width,
                            attribute.height,
                            DeviceHelper.getDeviceKeep().name ?: "",
                            DeviceHelper.getDeviceKeep().instruct,
                            data.paperType,
                            if (data.printDensity == -1) "不设置" else data.printDensity.toString(),
                            ((data.printDirection - 1) * 90).toString() + "°",
                            data.printPaperPosition,
                            data.printHorizontalOffset,
                            data.printVerticalOffset,
                            true,
                            1
                        )
                        BuriedPointUtils.printCount(this.width.toInt(), this.height.toInt(), DeviceHelper.getDeviceKeep().name ?: "", 1)
                    }

                    // The print is refused when the saved device fails its instruction check; this
                    // check happens after the statistics above were reported.
                    if (!DeviceHelper.getDeviceKeep().checkInstruct()) {
                        ToastUtils.showShort(R.string.base_print_get_instruct_error_tip)
                        ActivityUtils.hideHmLoading(this@ProductTemplateActivity)
                        return@scopeLife
                    }
                    ActivityUtils.showHmLoading(this@ProductTemplateActivity)
                    // Paper position is shifted down by one and direction turned into degrees,
                    // (direction - 1) * 90; direction 2 gives 90.
                    deviceBinder?.toPrint(this@ProductTemplateActivity, 1, data.printPaperPosition - 1,
                        (data.printDirection - 1) * 90, data.paperType == 3,
                        cloudModel.editorPanel.value!!,
                        UnitHelper.calculatePrinterRatioDeviceInPX(
                            DeviceHelper.getDeviceKeep().printerDpi,
                            cloudModel.editorPanel.value!!.attribute.width,
                            cloudModel.editorPanel.value!!.widthInPx
                        ),
                        keepPrintWhenOutOfPaper, 7)
                } else {
                    // With no connection, the connect screen opens and waitPrint records that this
                    // print should be retried when it returns.
                    launcher.launch(1)
                    waitPrint = true
                }
            } else {
                launcher.launch(1)
                waitPrint = true
            }
            keepPrintWhenOutOfPaper = false
        }
    }

    //跳转连接打印机页面，返回后继续等待中的打印
    private val launcher: ActivityResultLauncher<Int> = registerForActivityResult(
        object : ActivityResultContract<Int, String>() {
            override fun createIntent(context: Context, input: Int): Intent {
                return Intent(this@ProductTemplateActivity, GConnectActivity::class.java).apply {
                    // The caller's localClassName is sent as both the key and the value of the
                    // extra.
                    putExtra(localClassName, localClassName)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return resultCode.toString()
            }
        }
    ) {
        if (waitPrint) {
            waitPrint = false
            if (App.deviceInfo.value != null) {
                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
            } else {
                ActivityUtils.hideHmLoading(this)
            }
        }
    }

    /**
     * The result is set whenever the back dispatcher is requested, not only when back is actually
     * performed.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        if (key == 2) setResult(200)
        return super.getOnBackInvokedDispatcher()
    }

    override fun finish() {
        if (key == 2) setResult(200)
        super.finish()
    }

    /**
     * Evaluated once per activity. The ROM name must equal "smartpda" or "alps" exactly, since the
     * list comparison is case-sensitive.
     */
    private val pda: Boolean by lazy {
        mutableListOf(
            "SmartPDA".lowercase(),
            "alps"
        ).contains(RomUtils.getRomInfo().name)
    }

    /**
     * 根据条码添加文字
     */
    inner class ScanReceiver : BroadcastReceiver() {
        /**
         * The code comes from the "code" extra, or from "value" when that is empty, with newlines
         * removed. Without a code, nothing is changed or printed.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            if (!pda) return
            //ALPS
            var code = intent.getStringExtra("code")?.replace("\n", "")
            if (code.isNullOrEmpty()) {
                code = intent.getStringExtra("value")?.replace("\n", "")
            }
            val bytes = intent.getByteArrayExtra("code_src")
            val codeType = intent.getStringExtra("type")

            if (code != null) {

                cloudModel.editorPanel.value?.run {
                    for (g in graphics) {
                        // Graphics with no name, or whose name contains "Graphical_", are skipped.
                        // Of the rest, only BaseIncrementalGraphical items receive the scanned
                        // code. When no panel is loaded, the loop is skipped but the print is
                        // still requested.
                        if (g.name.isNullOrEmpty() || g.name.contains("Graphical_")) continue
                        if (g is BaseIncrementalGraphical) {
                            g.content = code
                        }
                    }
                }

                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
            }
        }
    }

    /**
     * A single instance, so onPause unregisters the same receiver object that onResume registered.
     */
    private val scanReceiver = ScanReceiver()
}
