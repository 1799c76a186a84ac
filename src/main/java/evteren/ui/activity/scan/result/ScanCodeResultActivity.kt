/*
 * Shows a product decoded from a scanned code and turns it into a label, either by opening the
 * editor with the product's fields filled into a template or by printing it straight away.
 * initViewModel parses the scan text into printVM.product, initView asks printVM for the default
 * template, and a VIP print press makes printVM analyse that template. The resulting uiState
 * either hands the label to cloudModel for rendering or posts a sticky TemplateEvent and opens the
 * editor. Direct printing runs through cloudModel's selectPrtLabel, graphicalList and printBitmap
 * observers into bluetoothPrint, which uses the binders bound in onResume. Print-service results
 * come back as EventBus events that close the progress dialog and may offer to resume.
 */
package evteren.ui.activity.scan.result

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.IBinder
import android.text.TextUtils
import android.util.Base64

import androidx.activity.result.contract.ActivityResultContract

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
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
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.utils.setCanvasImage
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.BluetoothService.BluetoothBinder
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.DeviceService.DeviceBinder
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel

import hprt.com.evteren.BR
import hprt.com.evteren.R

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.math.roundToInt

class ScanCodeResultActivity : BaseActivity() {
    /**
     * printVM holds the scanned product, the default template and the uiState from template
     * analysis, while cloudModel owns the shared editor panel and renders the selected label into
     * a print bitmap.
     */
    private val printVM by viewModel<ScanCodeResultViewModel>()
    private val cloudModel by viewModel<TemplateCloudViewModel>()

    private lateinit var editorPanel:EditorPanel
    private var bluetoothBinder: BluetoothBinder? = null
    /**
     * Starts false and becomes true only when the user confirms resuming after an image-position
     * or out-of-size error; from then on it is passed to every toPrint and toPrintCloud call this
     * page makes.
     */
    private var keepPrintWhenOutOfPaper: Boolean = false

    /**
     * 云设备服务
     */
    private var deviceService: DeviceService? = null
    /**
     * Set when DeviceService connects; bluetoothPrint needs it on both the cloud and the Bluetooth
     * path, so while it is null no print data is sent.
     */
    private var deviceBinder: DeviceBinder? = null
    /**
     * 发送打印数据对话框
     */
    private lateinit var progressDialog: KLineProgressDialog

    /**
     * True when the print button was pressed with type 2; the uiState observer then sends the
     * label to cloudModel for direct printing instead of opening the editor.
     */
    private var isPrint: Boolean = false

    /**
     * Holds the BluetoothService binder, whose connection status decides whether bluetoothPrint
     * prints or opens the connect screen.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
        }
    }

    /**
     * Holds the DeviceService binder; on disconnect both it and deviceService are cleared, so
     * later print attempts skip the device calls.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
            deviceBinder = iBinder as DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }

    /**
     * Opens GConnectActivity with an extra whose key and value are both this activity's
     * localClassName; the result code becomes a string and the empty callback ignores it.
     */
    private val launcher = registerForActivityResult(object : ActivityResultContract<Int, String>() {

        override fun createIntent(context: Context, input: Int): Intent {
            return Intent(this@ScanCodeResultActivity, GConnectActivity::class.java).apply {
                putExtra(localClassName,localClassName)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) {
    }

    /**
     * LogisticsCenter.completion resolves the ARouter path to its activity class so a plain Intent
     * can be built with the launch input as "changeTemplateKey"; whatever the result, the default
     * template is fetched again so a changed choice is picked up.
     */
    private val launcherChangeTemplate = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val postcard: Postcard = ARouter.getInstance().build("/UserModule/ProductTemplateActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ScanCodeResultActivity, postcard.destination).putExtra("changeTemplateKey",input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) {printVM.getDefaultTemplate()}
    
    private lateinit var  templateDownloadHelper: TemplateDownloadHelper //下载打印模板
    override fun initViewModel() {
          // The progress dialog is created here, so onDestroy and the print event handlers depend
          // on initViewModel having run first.
          progressDialog = KLineProgressDialog(this)
          progressDialog.setLoadingMsg(R.string.print_sending)
          // Every JSON null value in the scan text is replaced with an empty JSON string before
          // parsing. Only a bare null token after ':', '[' or ',' is matched, so text values that
          // merely contain the letters "null" are kept. A missing extra passes null to GsonUtils.
          printVM.product.value = GsonUtils.fromJson(intent.getStringExtra("scanResult")?.replace(Regex("(?<=[:\\[,])(\\s*)null(?=\\s*[,}\\]])"),"$1\"\""),TemplateProduct::class.java )
          templateDownloadHelper= TemplateDownloadHelper()
    }

    /**
     * Binds the layout to printVM as vm and to a ScanCodePrintClick as click, which is how print
     * and changeTemplate get called.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scan_code_activity_result, BR.vm,printVM)
            .addBindingParam(BR.click,ScanCodePrintClick())
    }
    
    /**
     * EventBus rejects registering the same subscriber twice, so the check lets initView run again
     * without failing.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        printVM.getDefaultTemplate()
        // The panel is shared through cloudModel, and the rendering observers read it back with
        // !!, so this must happen before any label is selected.
        editorPanel= ViewFindUtils.find(window.decorView,R.id.editor_panel) as EditorPanel
        cloudModel.editorPanel.value = editorPanel
    }
    
    /**
     * Binding here means that returning from the connect screen binds again if either binder is
     * still missing.
     */
    override fun onResume() {
        super.onResume()
        //绑定打印服务
        bindService()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)//取消事件总线注册
        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (progressDialog.isShow) progressDialog.dismiss()
        unbindService(serviceConnection)
        unbindService(deviceConnection)

    }
    
    /**
     * The cloudModel observers form a chain: a selected label reloads the panel, its converted
     * graphics are drawn and rendered into a bitmap, and that bitmap starts printing.
     */
    override fun startObserve() {
        cloudModel.selectPrtLabel.observeSticky(this) { prt ->
            //选中模板后重新加载画板
            val fileInfo = prt.fileInfo
            // The label's stored attributes give the canvas size; UnitHelper.init maps the label
            // width onto the panel's pixel width so later unit conversions match this panel.
            val tagAttribute = fileInfo.convertTagAttribute()
            val memento = tagAttribute.memento
            cloudModel.editorPanel.value!!.apply {
                clearContent()
                refresh()
                attribute = TagAttribute(memento)
                UnitHelper.init(tagAttribute.width, widthInPx)
                setShowBackground(tagAttribute.isShowBackground)
                // A background is stored as Base64 image bytes; with none, the cache is cleared so
                // an earlier label's background does not remain.
                if (fileInfo.background != null) {
                    val template = Base64.decode(fileInfo.background,Base64.DEFAULT)
                    setBackgroundImageCache(BitmapFactory.decodeByteArray(template,0, template.size))
                } else {
                    setBackgroundImageCache(null)
                }
                resetBackgroundImage()
                setCanvasImage()
            }
            // templateDataConvert produces the graphics list that the next observer draws.
            cloudModel.templateDataConvert(prt)
        }
        cloudModel.graphicalList.observeSticky(this) {
            //刷新画板图形并生成打印图片
            cloudModel.editorPanel.value!!.setGraphics(it)
            cloudModel.editorPanel.value!!.refresh()

            cloudModel.getPrintBitmap_2()
        }

        cloudModel.printBitmap.observeSticky(this@ScanCodeResultActivity) {
            // When no printer settings are stored, a default PrinterSettingData is saved so
            // first() has an element; printing uses the first stored setting.
            if (PrintSettingUtils.getPrintSettingData().isEmpty()) PrinterSettingData().save()
            hideLoadingDialog()
            bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
        }

        // Only a state carrying a label acts on printing or editing; the error message is handled
        // separately, so one state can both open the editor and show a toast.
        printVM.uiState.observeSticky(this) { state ->
            if (state.prtLabel != null) {//打开编辑页
                if (isPrint) {//直接打印
                    BuriedPointUtils.scanPrintPrint()
                    // Posting the label starts the render-and-print chain above, and returning
                    // keeps this page open so print results can be shown.
                    cloudModel.selectPrtLabel.postValue(state.prtLabel)
                    return@observeSticky
                }
                BuriedPointUtils.scanPrintEdit()
                //更新模板，具有多个产品时批量打印
                    val prtLabel = state.prtLabel!!
                    val objects = prtLabel.getObjectList().getDrawObjects()
                    //先更新第一个数据
                    val products = arrayListOf<TemplateProduct>()
                    // products only ever holds the scanned product here, so size is 1 and
                    // toEditActivity passes no batch info; the loops still work per product for
                    // more entries.
                    products.add(printVM.product.value!!)
                    // Draw objects are matched to product fields by name: the product is
                    // serialized to JSON and each object whose name is a key gets that field as
                    // its data. An empty value or the text "null" becomes a single space, so a
                    // field "" prints as " ". Objects whose names are not keys keep their template
                    // data.
                    val defaultObj = JSONObject(GsonUtils.toJson(products[0]))
                    for (`object` in objects) {
                        if (defaultObj.has(`object`.name)) {
                            var data = defaultObj.optString(`object`.name, " ")
                            if (TextUtils.isEmpty(data) || "null" == data) {
                                data = " "
                            }
                            `object`.data = data
                        }
                    }
                    // For each named object, collects that field's value from every product in
                    // product order, using " " for empty or "null"; a name found in no product
                    // maps to an empty list.
                    val batchInfo = HashMap<String, List<String>>()
                    for (`object` in objects) {
                        val singleProductInfos = ArrayList<String>()
                        val name = `object`.name
                        if (name.isNullOrEmpty()) {
                            continue
                        }
                        for (product in products) {
                            val productInfo = JSONObject(GsonUtils.toJson(product))
                            if (productInfo.has(`object`.name)) {
                                val data = productInfo.optString(`object`.name, " ")
                                if (TextUtils.isEmpty(data) || "null" == data) {
                                    singleProductInfos.add(" ")
                                } else {
                                    singleProductInfos.add(data)
                                }
                            }
                        }
                        batchInfo[name] = singleProductInfos
                    }
                    toEditActivity(prtLabel, batchInfo, products.size)

                finish()//关闭扫码页面
            }
            state.errorMsg?.let { msg ->
                ToastUtils.showShort(msg)
            }
        }
        // A non-null template variable is downloaded as the default variable template.
        printVM.template.observeSticky(this@ScanCodeResultActivity){
            if(it!=null){
                downloadToEditTemplate(it)
            }
        }
    }

    /**
     * 请求蓝牙打印
     */
    private fun bluetoothPrint(data: PrinterSettingData) {
        // A cloud printer takes priority: the job goes through toPrintCloud with the stored
        // direction minus one and a ratio from the first comma-separated dpi value, or 203 when
        // that is missing. If the device binder is not bound, nothing is printed and the connect
        // screen is not opened.
        if (App.haveConnectCloudPrinter()) {
            if (deviceBinder != null) {
                deviceBinder!!.toPrintCloud(this, 1, data.printDirection - 1,
                    cloudModel.editorPanel.value!!, calculatePrinterRatioDeviceInPX(
                        App.deviceInfo.value?.printerBean?.dpi?.split(",")?.get(0)?.toInt() ?: 203, cloudModel.editorPanel.value!!.attribute.width , cloudModel.editorPanel.value!!.widthInPx), keepPrintWhenOutOfPaper, 6)
                return
            }

        } else {
            if (bluetoothBinder != null) {
                // Once the Bluetooth binder reports a connection, every path in this block
                // returns; with no binder or no connection, control falls through to the connect
                // screen.
                if (bluetoothBinder!!.getConnectionStatus()) {
                    //打印参数上报
                    if (DeviceHelper.getDeviceKeep() != null) cloudModel.selectPrtLabel.value?.fileInfo?.let { fileInfo ->
                        BuriedPointUtils.printData(8,
                            fileInfo.width.toFloat(),//宽
                            fileInfo.height.toFloat(),//高
                            DeviceHelper.getDeviceKeep().name ?: "",//打印机名称
                            DeviceHelper.getDeviceKeep().instruct,//品牌（指令）
                            data.paperType,//纸张类型
                            if (data.printDensity == -1) "不设置" else data.printDensity.toString(),//打印密度
                            "${(data.printDirection - 1) * 90}°",//打印方向
                            data.printPaperPosition,//离纸位置
                            data.printHorizontalOffset,//水平偏移
                            data.printVerticalOffset,//垂直偏移
                            true,
                            1)
                        //打印图片尺寸和数量事件上报
                        BuriedPointUtils.printCount(fileInfo.width.toFloat().toInt(),//宽
                            fileInfo.height.toFloat().toInt(),//高
                            DeviceHelper.getDeviceKeep().name ?: "",//打印机名称
                            1)//数量
                    }
                    //校验当前连接的打印机是否适配在APP中
                    val deviceKeep = DeviceHelper.getDeviceKeep()
                    // This null check comes after the reporting block above, which is skipped when
                    // getDeviceKeep() returns null.
                    if (deviceKeep == null) {
                        ToastUtils.showShort(R.string.print_printer_un_connection)
                        return
                    }
                    // Printing stops with a tip when the kept printer fails checkInstruct.
                    if (!deviceKeep.checkInstruct()) {
                        ToastUtils.showShort(R.string.base_print_get_instruct_error_tip)
                        return
                    }

                    // The loading dialog is shown only when deviceBinder is bound, so the print
                    // call can later hide it.
                    if (deviceBinder != null) {
                        // toPrint receives settings stored as 1-based values: paper position minus
                        // one, and direction turned into degrees, so a stored direction of 2 gives
                        // 90. Paper type 3 is passed as a flag, and the ratio uses the kept
                        // printer's printerDpi.
                        progressDialog.showLoading()
                        //发送打印请求
                        deviceBinder!!.toPrint(this, 1, data.printPaperPosition - 1, 90 * (data.printDirection - 1), data.paperType == 3, cloudModel.editorPanel.value!!, calculatePrinterRatioDeviceInPX(DeviceHelper.getDeviceKeep().printerDpi, cloudModel.editorPanel.value!!.attribute.width , cloudModel.editorPanel.value!!.widthInPx), keepPrintWhenOutOfPaper, 6)
                    }
                    return
                }
            }

            // Opens the connect screen; its result is not used to retry the print.
            launcher.launch(1)
        }
    }
    
    /**
     * The event is posted sticky so the editor opened next can read it after it starts. batchInfo
     * is kept only for more than one product, while batchCount always carries size.
     */
    fun toEditActivity(prtLabel:PrtLabel,batchInfo: Map<String, List<String>>, size: Int) {
        val fileInfo = prtLabel.fileInfo
        val tagAttribute = fileInfo.convertTagAttribute()
        EventBus.getDefault().postSticky(TemplateEvent().apply {
            origin =11//外部二维码进入
            from = 1
            this.tagAttribute = tagAttribute
            background = fileInfo.background
            this.prtLabel = prtLabel
            this.batchInfo = if (size <= 1) null else batchInfo
            this.batchCount = size
        })
        ARouter.getInstance().build("/EditModule/editView").navigation()//打开编辑页面
    }
    /**
     * 绑定服务
     */
    private fun bindService() {
        // Both services are requested whenever either binder is still null, for example on the
        // first resume before the connections report back.
        if (bluetoothBinder == null || deviceBinder == null) {
            bindService(Intent(AppUtils.getContext(), BluetoothService::class.java), serviceConnection , Context.BIND_AUTO_CREATE)
            bindService(Intent(AppUtils.getContext(), DeviceService::class.java), deviceConnection, Context.BIND_AUTO_CREATE)
        }
    }
    
    /**
     * Downloads only when both the file URL and the thumbnail URL pass isUrl. File and image get
     * fixed names in the same default folder, and the template name is saved only after a
     * successful download.
     */
    private fun downloadToEditTemplate(templateVariable: TemplateVariable) {
        val filename = templateVariable.templateName
        val url = templateVariable.fileUrl
        val thumUrl = templateVariable.imageUrl
        if (VerificationUtils.isUrl(url) && VerificationUtils.isUrl(thumUrl)) {
            templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                }

                override fun onError() {
                    ToastUtils.showShort(getString(R.string.base_download_fail))
                }

                override fun onDownloadSuccess(templateFile: File) {
                    TemplateInfoPrefs.saveVariableTemplateName(filename)
                }
            }).setFileFolderPath("template/variable/default").setImgFolderPath("template/variable/default").download("default_variable_template", "default_variable_template_img",
                url, thumUrl)
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        // On connect the binder starts listening for printer status, and on disconnect it stops;
        // the data filter follows the same flag. All calls are skipped while the device service is
        // unbound.
        if (connectEvent.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
        }
        deviceBinder?.openDataFilter(connectEvent.isConnect)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        // Events without an intent or action are ignored, as are actions not listed; every listed
        // action except SET_DENSITY_SUCCESS hides the progress dialog.
        val intent = event.intent ?: return
        val action = intent.action ?: return
        when (action) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {//发送成功
                ToastUtils.showShort(getString(R.string.print_send_success))
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {// 发送数据出现错误
                ToastUtils.showShort(getString(R.string.print_send_failed))
                progressDialog.hideLoading()
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> { // 图片坐标异常
                progressDialog.hideLoading()
                GTipDialog(this).tipTitle(R.string.base_tip).tipMsg(R.string.print_image_position_error_tips)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick { dialog ->
                        dialog.dismiss()
                        // Resuming sends the whole print again using the first stored setting; the
                        // flag stays set for later prints from this page.
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                    .show()
            }
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {// 设置纸张类型失败
                progressDialog.hideLoading()
                NotifyDialog(this).setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .showDialog()
            }
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> { // 设置打印密度成功
            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> {// 打印数据超出数量
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {// 打印超出尺寸
                // The extra is read as millimetres, as the inch conversion and "mm" suffix show.
                // An extra of 25.6 gives 15.6, shown as "16mm"; a missing extra gives -11, which
                // selects the message without a value.
                val invalidLength = intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10//在原来的基础上减10
                val length = if (App.isInchUnit) "${UnitConvertUtils.convertMmToInch(invalidLength)}\"" else "${invalidLength.roundToInt()}mm"
                val pq = if (invalidLength > 0) getString(R.string.print_text_print_max_size_tips_with_value, length) else
                    getString(R.string.print_text_print_max_size_tips_without_value)
                progressDialog.hideLoading()
                GTipDialog(this).tipTitle(R.string.base_tip).tipMsg(pq)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick { dialog ->
                        dialog.dismiss()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }.show()
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> { // 设置打印密度失败
                progressDialog.hideLoading()
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }
        }
    }

    /**
     * Gives printer dots per panel pixel, treating labelWidth as millimetres: dpi × width / 25.4
     * is the dot count across the label, divided by the panel's pixel width. For 203 dpi, a 50 mm
     * label and an 800 px panel: 203 × 50 / (800 × 25.4) ≈ 0.4995.
     */
    private fun calculatePrinterRatioDeviceInPX(printDpi: Int, labelWidth: Float, labelWidthInPx: Int): Float {
        return printDpi * labelWidth / (labelWidthInPx * 25.4f)
    }
    
    /**
     * Bound to the layout as click, so these handlers run from the page's buttons.
     */
    inner class ScanCodePrintClick {
        /**打印按钮**/
        fun print(type:Int) {
            // Only a logged-in VIP user reaches template analysis; type 2 asks for direct printing
            // and any other value opens the editor. A missing user or a non-VIP gets the upgrade
            // dialog, whose action opens the VIP page.
            val userInfo = App.userEntity.value
            if (userInfo != null) {
                val vip = userInfo.isVip
                App.isCN.value == false
                if (vip) {//仅VIP用户可使用
                    isPrint = type==2
                    printVM.analyseTemplate()//解析模板
                    return
                }
            }
            VipTipDialog(this@ScanCodeResultActivity).tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service)).operation {//vip功能加以限制
                ARouter.getInstance().build("/UserModule/accountVip").navigation()
            }.showDialog()
        }

        fun changeTemplate() {
            // The input 2 travels to the template page as changeTemplateKey; on return the default
            // template is fetched again.
            launcherChangeTemplate.launch(2);
        }
    }
}
