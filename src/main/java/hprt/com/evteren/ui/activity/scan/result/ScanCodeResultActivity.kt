/*
 * Turns one scanned product, passed in as JSON, into either a printed label or a label opened in
 * the editor. The product is parsed in initViewModel and held by printVM. A print or edit tap
 * triggers printVM.analyseTemplate, and the resulting UI state decides the path through the
 * isPrint flag. For printing, the label is sent to cloudModel, rendered into the shared
 * EditorPanel, and handed to the bound DeviceService; sending results come back as
 * ConnectionEvents on the EventBus. For editing, the product's fields are copied into the label's
 * draw objects and posted as a sticky TemplateEvent before the edit screen opens.
 */
package hprt.com.evteren.ui.activity.scan.result

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.text.TextUtils
import android.util.Base64

import androidx.activity.result.contract.ActivityResultContract

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.TagAttribute
import com.allavio.base.common.DeviceHelper
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.ui.widget.KLineProgressDialog
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.ConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.template.DrawObject
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel

import hprt.com.evteren.R

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanCodeResultActivity : BaseActivity() {

    /**
     * Stays null until BluetoothService connects and again after it disconnects; bluetoothPrint
     * checks it and its connectionStatus before sending anything.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private var deviceService: DeviceService? = null
    private var deviceBinder: DeviceService.DeviceBinder? = null
    /**
     * Set by ScanCodePrintClick.print just before analyseTemplate and read in the UI-state
     * observer: true sends the label to the print chain, false opens the editor.
     */
    private var isPrint: Boolean = false
    private val printVM: ScanCodeResultViewModel by viewModel()
    private val cloudModel: TemplateCloudViewModel by viewModel()

    /**
     * The same panel is also stored in cloudModel, and the observers read it back from there
     * rather than from this field.
     */
    private lateinit var editorPanel: EditorPanel
    private lateinit var progressDialog: KLineProgressDialog
    private lateinit var templateDownloadHelper: TemplateDownloadHelper

    /**
     * Passed as the last toPrint argument; it stays false because nothing in this class assigns
     * it.
     */
    private var keepPrintWhenOutOfPaper = false
    /**
     * Creates the progress dialog used by the print path and by onDestroy, and loads the scanned
     * product before any observer reads it.
     */
    override fun initViewModel() {
        progressDialog = KLineProgressDialog(this)
        progressDialog.setLoadingMsg(R.string.print_sending)

        // Every bare JSON null in the extra is replaced with an empty JSON string before
        // parsing, so a null field arrives as "". Text inside string values is left as it is.
        val data = GsonUtils.fromJson(
            intent.getStringExtra("scanResult")
                ?.replace(Regex("(?<=[:\\[,])\\s*null(?=\\s*[,}\\]])"), "\"\""),
            TemplateProduct::class.java
        )
        // The UI-state observer reads this value with !!, so the edit path depends on it being set
        // here.
        printVM.getProduct().value = data


        templateDownloadHelper = TemplateDownloadHelper()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_scan_code_result, 15, printVM)
            .addBindingParam(2, ScanCodePrintClick())
    }

    /**
     * EventBus throws if the same subscriber is registered twice, so registration is guarded.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Loads the default template; its result reaches the getTemplate observer, which downloads
        // it.
        printVM.getDefaultTemplate()
        editorPanel = ViewFindUtils.find<EditorPanel>(window.decorView, R.id.editor_panel)
        cloudModel.getEditorPanel().value = editorPanel
    }

    override fun onResume() {
        super.onResume()
        bindService()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        unbindService(serviceConnection)
        unbindService(deviceConnection)

    }

    /**
     * The print path is a chain of observers: selected label, then graphical list, then print
     * bitmap, then bluetoothPrint.
     */
    override fun startObserve() {
        cloudModel.getSelectPrtLabel().observeSticky(this) { prtLabel: PrtLabel ->
            val tagAttribute = TagAttribute()
            val fileInfo: FileInfo = prtLabel.fileInfo
            tagAttribute.setName(fileInfo.labelName)
            tagAttribute.setWidth(fileInfo.width.toFloat())
            tagAttribute.setHeight(fileInfo.height.toFloat())
            // The paper type and print direction are fixed values on this path, whatever the
            // label's file says.
            tagAttribute.setPaperType(3)
            tagAttribute.setPrintDirection(1)
            // The background is shown whenever the label carries one; toEditActivity instead
            // decides this from printBackground.
            tagAttribute.setShowBackground(fileInfo.background != null)
            tagAttribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.canvasUrl))
            val background = fileInfo.backgroundType
            if (!TextUtils.isEmpty(background)) {
                var imageType = 0
                // Example: "BINARY" gives 1280; any other non-empty text, such as "COLOR", gives
                // 768.
                when (background) {
                    "FLOYD" -> imageType = 512
                    "BINARY" -> imageType = 1280
                    "GRAY" -> imageType = 1024
                    else -> {
                        imageType = 768
                    }
                }
                tagAttribute.setImageType(imageType)
            }
            // The panel gets a new TagAttribute built from the memento, not the tagAttribute
            // object configured above.
            val memento = tagAttribute.getMemento()
            val editorPanel = cloudModel.getEditorPanel().value as EditorPanel
            // The old content is cleared before the new attribute and background are applied, so
            // graphicals from a previous label are dropped.
            editorPanel.clearContent()
            editorPanel.refresh()
            editorPanel.attribute = TagAttribute(memento)
            UnitHelper.init(tagAttribute.getWidth(), editorPanel.widthInPx)
            editorPanel.isShowBackground = tagAttribute.isShowBackground()
            if (fileInfo.background != null) {
                // Base64.decode throws IllegalArgumentException on malformed input, and
                // BitmapFactory returns null when the bytes are not an image.
                val backgroundBytes = Base64.decode(fileInfo.background, Base64.DEFAULT)
                editorPanel.backgroundImageCache = BitmapFactory.decodeByteArray(
                    backgroundBytes, 0, backgroundBytes.size
                )
            } else {
                editorPanel.backgroundImageCache = null
            }
            editorPanel.resetBackgroundImage()
            cloudModel.templateDataConvert(prtLabel)
        }


        // Runs once templateDataConvert yields graphicals for the label; the panel is given them
        // and refreshed before getPrintBitmap_2 is called.
        cloudModel.getGraphicalList().observeSticky(this) { list ->
            (cloudModel.getEditorPanel().value as EditorPanel).graphicals = list
            (cloudModel.getEditorPanel().value as EditorPanel).refresh()
            cloudModel.getPrintBitmap_2()

        }


        // Printing reads the label from the editor panel passed to toPrint.
        cloudModel.getPrintBitmap().observeSticky(this) { bitmap: Bitmap ->
            if (PrintSettingUtils.getPrintSettingData().isEmpty()) {
                PrinterSettingData().save()
            }
            hideLoadingDialog()
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }

        // The print branch returns before the error toast, so an errorMsg that arrives together
        // with a label is shown only on the edit path.
        printVM.getUiState().observeSticky(this) {
            if (it.prtLabel != null) {
                if (isPrint) {
                    cloudModel.getSelectPrtLabel().postValue(it.prtLabel)
                    return@observeSticky
                } else {
                    val prtLabel = it.prtLabel!!
                    val objectArrayList: List<DrawObject> =
                        it.prtLabel!!.objectList.drawObjects

                    // The list holds exactly one product, so each list in labels has at most one
                    // value, and toEditActivity receives size 1.
                    val productList= mutableListOf<TemplateProduct>()
                    productList.add(printVM.getProduct().value!!)

                    // The product is serialised to JSON so that its fields can be looked up by
                    // draw-object name; for example, an object named "price" takes the product's
                    // "price" value, and an empty value or the text "null" becomes a single space.
                    val item = JSONObject(GsonUtils.toJson(productList[0]))
                    for (drawObject in objectArrayList) {
                        if (item.has(drawObject.name)) {
                            var data = item.optString(drawObject.name, " ")
                            if (TextUtils.isEmpty(data) || data == "null") {
                                data = " "
                            }
                            drawObject.data = data
                        }
                    }

                    // Builds a map from each named draw object to the values of the matching field
                    // across productList; objects with no matching field map to an empty list.
                    val labels: MutableMap<String, List<String>> = mutableMapOf()
                    objectArrayList.forEach { value1 ->
                        val items: MutableList<String> = mutableListOf()

                        if (value1.name == null || value1.name.isEmpty()) return@forEach

                        productList.forEach { v2 ->
                            val item = JSONObject(GsonUtils.toJson(v2))
                            if (item.has(value1.name)) {
                                var data = item.optString(value1.name, " ")
                                if (TextUtils.isEmpty(data) || data == "null") {
                                    items.add(" ")
                                } else {
                                    items.add(data)
                                }
                            }
                        }
                        labels[value1.name] = items
                    }

                    /*jump activity*/
                    toEditActivity(prtLabel, labels, productList.size)
                    // The activity closes after the sticky event is posted and navigation has
                    // started.
                    finish()
                }
            }

            if (it.errorMsg != null) ToastUtils.showShort(it.errorMsg)

        }

        // A null template is ignored, so nothing is downloaded until the view model delivers one.
        printVM.getTemplate().observeSticky(this) {
            if (it != null) {
                downloadToEditTemplate(it)
            }
        }
    }


    /**
     * Without a connected Bluetooth binder, this opens the connect screen and returns; that
     * launcher's callback is empty, so printing starts again only through another print tap.
     */
    private fun bluetoothPrint(data: PrinterSettingData) {
        if (bluetoothBinder == null || !bluetoothBinder!!.connectionStatus) {
            launcher.launch(1)
            return
        }

        // The analytics calls below need both a label and its fileInfo, but printing goes ahead
        // without them.
        val prtLabel = cloudModel.getSelectPrtLabel().value as PrtLabel?
        if (prtLabel != null) {
            val fileInfo = prtLabel.fileInfo
            if (fileInfo != null) {
                // Example values for the report: density -1 is sent as the fixed text instead of a
                // number, and printDirection 2 becomes "90°".
                BuriedPointUtils.printData(
                    fileInfo.getWidth().toFloat().toInt(),
                    fileInfo.getHeight().toFloat().toInt(),
                    DeviceHelper.getDeviceKeep().name,
                    DeviceHelper.getDeviceKeep().instruct,
                    data.paperType, if (data.printDensity == -1) "不设置" else data.printDensity
                        .toString(), ((data.printDirection - 1) * 90).toString() + "°",
                    data.printPaperPosition, data.printHorizontalOffset, data.printVerticalOffset,
                    true,
                    0,
                )

                BuriedPointUtils.printCount(
                    fileInfo.width.toFloat().toInt(),
                    fileInfo.height.toFloat().toInt(),
                    DeviceHelper.getDeviceKeep().name,
                    1
                )
            }
        }

        // The loading dialog stays open until a ConnectionEvent handler hides it.
        progressDialog.showLoading()
        // The 1-based paper position becomes 0-based, so 1 is sent as 0; direction 3 is sent as a
        // rotation of 180; a paperType of 3 is sent as true.
        deviceBinder?.toPrint(
            data.printDensity,
            1,
            1,
            data.printPaperPosition - 1,
            (data.printDirection - 1) * 90,
            data.paperType == 3,
            cloudModel.getEditorPanel().value as EditorPanel,
            calculatePrinterRatioDeviceInPX(
                DeviceHelper.getDeviceKeep().printerDpi,
                (cloudModel.getEditorPanel().value as EditorPanel).getAttribute().getWidth(),
                (cloudModel.getEditorPanel().value as EditorPanel).widthInPx
            ),
            0,
            keepPrintWhenOutOfPaper
        )
    }

    /**
     * Its instance is exposed to the layout through the data-binding config as the click handler.
     */
    inner class ScanCodePrintClick() {
        fun print(type: Int) {
            // A missing user entity or a null isVip counts as not VIP and shows the upgrade
            // dialog.
            if (App.getUserEntity().value?.isVip == true) {
                //权限检验
                isPrint = type == 2
                printVM.analyseTemplate()
            } else {
                VipTipDialog(this@ScanCodeResultActivity)
                    .tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                    .operation {
                        ARouter.getInstance().build("/UserModule/accountVip").navigation()
                    }
                    .show()
            }
        }

        fun changeTemplate() {
            // Whatever the result code, the callback reloads the default template, so a change
            // made on that screen is picked up.
            launcherChangeTemplate.launch(2)
        }
    }

    /**
     * Builds the label attribute and a sticky TemplateEvent that the edit screen can read after it
     * starts, then navigates there.
     */
    fun toEditActivity(prtLabel: PrtLabel, batchInfo: Map<String, List<String>>, size: Int) {
        val tagAttribute = TagAttribute()
        val fileInfo: FileInfo = prtLabel.fileInfo
        tagAttribute.setName(fileInfo.labelName)
        tagAttribute.setWidth(fileInfo.width.toFloat())
        tagAttribute.setHeight(fileInfo.height.toFloat())
        tagAttribute.setPaperType(3)
        tagAttribute.setPrintDirection(1)
        tagAttribute.setShowBackground(fileInfo.printBackground == "yes")
        tagAttribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.canvasUrl))
        val background = fileInfo.backgroundType
        if (!TextUtils.isEmpty(background)) {
            var imageType = 0
            // backgroundType is read as a number on this path; text that is not numeric is
            // mapped the same way as in the select-label observer.
            try {
                // Example: "1024" is used as it is, while "GRAY" throws here and maps to 1024
                // through the fallback.
                imageType = background.toInt()
            } catch (e: NumberFormatException) {
                imageType = when (background) {
                    "FLOYD" -> 512
                    "BINARY" -> 1280
                    "GRAY" -> 1024
                    else -> 768
                }
            }
            tagAttribute.setImageType(imageType)
        }

        val event = TemplateEvent()
        event.setOrigin(11)
        event.setFrom(1)
        event.setTagAttribute(tagAttribute)
        event.setBackground(fileInfo.background)
        event.setPrtLabel(prtLabel)
        // Batch info is attached only when more than one product is given; with size 1, null is
        // sent.
        event.setBatchInfo(if (size > 1) batchInfo else null)
        event.setBatchCount(size)
        // A sticky post keeps the event available to a subscriber that registers after this call,
        // such as the screen opened next.
        EventBus.getDefault().postSticky(event)
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /**
     * Tracks the Bluetooth binder; bluetoothPrint treats a null binder as not connected.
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
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val launcherChangeTemplate = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, item: Int): Intent {
            val aClass = ARouter.getInstance().build("/UserModule/ProductTemplateActivity")
            // completion fills in the route's destination class, which the plain Intent below
            // needs.
            LogisticsCenter.completion(aClass)
            val destination = aClass.destination
            return Intent(this@ScanCodeResultActivity,destination).putExtra("changeTemplateKey",item)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) { resultCode ->
        printVM.getDefaultTemplate()
    }


    /**
     * Runs on every onResume; both services are bound again whenever either binder is still
     * missing.
     */
    private fun bindService() {
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(
                Intent(AppUtils.getContext(), BluetoothService::class.java),
                serviceConnection,
                BIND_AUTO_CREATE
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
     * Opens the connect screen with an extra whose key and value are both this activity's
     * localClassName.
     */
    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(
                this@ScanCodeResultActivity,
                ConnectActivity::class.java
            ).putExtra(
                localClassName,
                localClassName
            )
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) {}

    /**
     * Tracks the device binder that bluetoothPrint uses for toPrint.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }


    /**
     * Both URLs must pass validation before anything is downloaded; on success, only the template
     * name is remembered.
     */
    private fun downloadToEditTemplate(templateVariable: TemplateVariable) {
        val templateName = templateVariable.getTemplateName()
        val fileUrl = templateVariable.getFileUrl()
        val imageUrl = templateVariable.getImageUrl()

        if (!VerificationUtils.isUrl(fileUrl) || !VerificationUtils.isUrl(imageUrl)) {
            ToastUtils.showShort(R.string.base_url_invalid)
            return
        }
        templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
            override fun onStart() {}
            override fun onDownloadSuccess(templateFile: File) {
                TemplateInfoPrefs.saveVariableTemplateName(templateName)
            }

            override fun onError() {
                ToastUtils.showShort(getString(R.string.base_download_fail))
            }
        }).setFileFolderPath("template/variable/default")
            .setImgFolderPath("template/variable/default")
            .download(
                "default_variable_template", "default_variable_template_img",
                fileUrl, imageUrl
            )
    }

    /**
     * Delivered on the main thread so the dialog and toast calls can touch the UI; every outcome
     * except the density-success and unmatched actions hides the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        // The intent is kept for reading extras; an event without an intent or action is ignored.
        val intent = event.intent ?: return
        val action = event.intent?.action ?: return
        when (action) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                ToastUtils.showShort(getString(R.string.print_send_success))
                progressDialog.hideLoading()
            }

            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                ToastUtils.showShort(getString(R.string.print_send_failed))
                progressDialog.hideLoading()
            }

            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                progressDialog.hideLoading()
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_image_position_error_tips)
                    .show()
            }

            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                progressDialog.hideLoading()
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .show()
            }

            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {}
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            }

            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                val key = "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE"
                // The float extra uses the action string as its key; for example, 50.0 gives the
                // message with that value, while a missing extra (-1) or 0 gives the message
                // without one.
                val floatValue = intent.getFloatExtra(key, -1.0f)
                val message: String = if (floatValue > 0) {
                    getString(R.string.print_text_print_max_size_tips_with_value, floatValue)
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }
                progressDialog.hideLoading()
                NotifyDialog(this)
                    .setNotifyTitle(R.string.base_tip)
                    .setContent(message)
                    .show()
            }

            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
    }

    /**
     * Example: a 203 dpi printer with a 40 mm label shown 800 px wide gives 203 * 40 / (800 *
     * 25.4) ≈ 0.40 printer dots per panel pixel.
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int, labelWidth: Float, labelWidthInPx: Int
    ): Float {
        //每毫米的dpi = 打印机dpi/英寸与毫米的换算数值(25.4)
        //截取标签宽度与实际编辑单位的比值
        return printDpi * labelWidth / (labelWidthInPx * 1f * 25.4f)
    }
}
