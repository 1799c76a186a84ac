/*
 * Shows and edits the print settings for the kept printer (paper type, density, direction, paper
 * position and offsets) and starts paper learning, firmware updates and connecting or
 * disconnecting. Each setting lives in a PrintSettingViewModel LiveData. Sticky observers in
 * startObserve copy these values into the button groups, and PrintSettingClickProxy writes user
 * choices back. Two bound services handle the printer: BluetoothService connects, disconnects and
 * runs paper learning, and DeviceService reads and writes the printer and flashes firmware.
 * EventBus events from those services refresh the screen. onResume rebuilds the option lists every
 * time the page returns to the foreground.
 */
package com.allavio.print.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.liulishuo.okdownload.OkDownloadProvider
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KButtonGroupNew
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UniAppManager
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.number.NumLengthInputFilter
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterSaveEvent
import com.allavio.print.event.PrinterSettingEvent
import com.allavio.print.listener.FirmwareDownloadListener
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.vm.PrintSettingViewModel
import com.allavio.print.ui.widget.UpdateFirmwareDialog
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.PaperLearnHelper
import hprt.com.evteren.R
import java.io.File
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Visibility of each settings row and the content of each option list depend on the kept device
 * and its printerBean. These are therefore recomputed in onResume and again after every connection
 * change.
 */
class PrintSettingActivity : BaseActivity() {

    private val psVM: PrintSettingViewModel by viewModel()
    private val vm: ConnectViewModel by viewModel()
    private lateinit var deviceStatus: TextView
    private lateinit var clickProxy: PrintSettingClickProxy
    private lateinit var bgPaperType: KButtonGroupNew
    private lateinit var bgDensity: KButtonGroupNew
    private lateinit var bgDirection: KButtonGroupNew
    private lateinit var bgPaperPosition: KButtonGroupNew
    private lateinit var notifyDialog: NotifyDialog
    private lateinit var editDialog: EditDialog
    private lateinit var updateErrorDialog: NotifyDialog
    private lateinit var updateFirmwareDialog: UpdateFirmwareDialog
    private var downloadTask: DownloadTask? = null
    /**
     * Handles the firmware download started in updateFirmware. It closes the loading dialog either
     * way and then hands the file to the device or shows the failure dialog. It is registered on
     * the task each time a download starts and unregistered in onDestroy.
     */
    private val firmwareListener = object : FirmwareDownloadListener() {

        override fun onFinish(file: File, progress: Progress) {
            super.onFinish(file, progress)
            hideLoadingDialog()
            prepareUpdateFirmware(file)
        }

        override fun onError(progress: Progress) {
            super.onError(progress)
            hideLoadingDialog()
            updateErrorDialog.showDialog()
        }
    }
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    /**
     * Injected from the launching intent by ARouter.inject in initView. The value "0" keeps the
     * paper type and direction rows visible when a device is kept. An empty value changes where
     * onConnectClick navigates.
     */
    @Autowired
    @JvmField
    var labelType = "0"

    /**
     * On connect, an A200U printer is asked for its current paper type. The callback may arrive
     * off the main thread, so the result is posted back with runOnUiThread before it touches
     * LiveData and the UI.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            deviceBinder = iBinder as DeviceService.DeviceBinder
            if (PrintSettingUtils.isA200U()) {
                deviceBinder?.getPrinterSettingPaperType { paperType ->
                    runOnUiThread { onPrinterSettingEvent(paperType) }
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
        }
    }
    /**
     * The binder is shared with ConnectViewModel. Once it exists, any "mac" extra in the intent is
     * connected right away, because connectMac needs a non-null bluetoothBinder.
     */
    private val bluetoothConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bluetoothBinder = service as BluetoothService.BluetoothBinder
            vm.bluetoothBinder = bluetoothBinder
            connectMac(intent)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
            vm.bluetoothBinder = null
        }
    }

    /**
     * Does nothing when there are no extras or the "mac" extra is missing or empty. Otherwise it
     * builds a Bluetooth DeviceInfo and asks the service to switch to that device.
     */
    private fun connectMac(intent: Intent) {
        intent.extras?.let { bundle ->
            val mac = bundle.getString("mac", "")
            if (!TextUtils.isEmpty(mac)) {
                val deviceInfo = DeviceInfo(DeviceInfo.CONNECT_TYPE_BLUETOOTH)
                deviceInfo.address = mac!!
                bluetoothBinder!!.toConnectAnotherDevice(deviceInfo)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // clickProxy is assigned here. The listeners set up in initKButtonG call it when clicked.
        clickProxy = PrintSettingClickProxy()
        return DataBindingConfig(R.layout.activity_print_setting, 19, psVM).addBindingParam(
            2,
            clickProxy
        )
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        // Injection must come before anything reads labelType. Registration is guarded so that a
        // second initView call cannot register twice; registering the same subscriber twice makes
        // EventBus throw.
        ARouter.getInstance().inject(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Both services are bound with BIND_AUTO_CREATE and unbound in onDestroy. Until their
        // connections fire, deviceBinder and bluetoothBinder are null and the calls that use them
        // do nothing or show a toast.
        bindService(
            Intent(AppUtils.getContext(), DeviceService::class.java),
            deviceConnection,
            Context.BIND_AUTO_CREATE
        )
        bindService(
            Intent(AppUtils.getContext(), BluetoothService::class.java),
            bluetoothConnection,
            Context.BIND_AUTO_CREATE
        )

        notifyDialog = NotifyDialog(this)
        editDialog = EditDialog(this)
        updateErrorDialog = NotifyDialog(this).setNotifyTitle(R.string.base_tip)
            .setContent(R.string.print_text_update_firmware_failed_tips)
        updateFirmwareDialog = UpdateFirmwareDialog(this)
    }

    /**
     * The list order here differs from the paper-type button group. Here 0 is continuous, 1 is
     * label and 2 is blank, while the group uses 0 label, 1 continuous and 2 blank. The choice is
     * therefore translated before it is stored. The index i itself is what is passed to
     * toSetPaperLearn.
     */
    private fun showSelectList() {
        val list = ArrayList<String>()
        with(list) {
            add(getString(R.string.provider_label_set_continuous_paper))
            add(getString(R.string.base_label_set_label_paper))
            // The blank-paper option is left out only when a device is kept and the printer is an
            // A200U.
            if (DeviceHelper.getDeviceKeep() == null || !PrintSettingUtils.isA200U()) {
                add(getString(R.string.provider_label_set_blank_paper))
            }
        }
        ActivityUtils.showBottomList(this, list.toTypedArray()) { i, _ ->
            if (i == 0) {
                notifyDialog.setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_text_continuous_paper_learn_hint)
                    .setOnClickListener {
                        if (vm.bluetoothBinder != null) {
                            // Continuous paper is index 1 in the button group. The setting is
                            // saved before paper learning is started.
                            psVM.paperType.value = 1
                            psVM.savePrintSetting()
                            vm.bluetoothBinder?.apply { this.toSetPaperLearn(i) }
                        } else {
                            ToastUtils.showShort(R.string.print_hint_connect_bluetooth_service_failed)
                        }
                    }.showDialog()
            } else {
                notifyDialog.setNotifyTitle(R.string.base_tip)
                    .setContent(
                        if (i == 1) R.string.print_text_label_paper_learn_hint
                        else R.string.print_text_blackmark_paper_learn_hint
                    )
                    .setOnClickListener {
                        if (vm.bluetoothBinder != null) {
                            // Maps list index to group index. Label (i = 1) becomes 0, and blank
                            // (i = 2) stays 2.
                            psVM.paperType.value = if (i == 1) {
                            0
                        }else{
                            i
                        }
                            psVM.savePrintSetting()
                            vm.bluetoothBinder?.apply { this.toSetPaperLearn(i) }
                        } else {
                            ToastUtils.showShort(R.string.print_hint_connect_bluetooth_service_failed)
                        }
                    }.showDialog()
            }
        }
    }

    override fun startObserve() {
        // The views must be found and the adapters set before any observer below calls
        // setItemPosition on them.
        initKButtonG()
        // firmwareFile delivers a file that is already local, so it goes straight to the device.
        // firmwareFilePath delivers a URL that is downloaded first.
        psVM.firmwareFile.observeSticky(this) { prepareUpdateFirmware(it) }
        psVM.firmwareFilePath.observeSticky(this) { updateFirmware(it) }
        psVM.labelLearn.observeSticky(this) {
            findViewById<View>(R.id.view3).visibility = if (it) View.VISIBLE else View.GONE
        }
        // A stored type can be past the end of the current list, for example 2 on an A200U where
        // only two entries exist. In that case the selection falls back to label paper and the
        // stored value is reset to 0.
        psVM.paperType.observeSticky(this) {
            if(bgPaperType.adapter.count>it){
                bgPaperType.setItemPosition(it)
            }else{
                //默认标签纸
                bgPaperType.setItemPosition(0)
                psVM.paperType.value = 0
            }
        }
        psVM.density.observeSticky(this) { pos -> bgDensity.setItemPosition(pos) }
        // Direction is stored as 1 to 4 and shown at positions 0 to 3. For example, 180° is
        // position 2 and is stored as 3, since the click handler adds 1.
        psVM.direction.observeSticky(this) { pos -> bgDirection.setItemPosition(pos - 1) }
        psVM.paperPosition.observeSticky(this) { pos -> bgPaperPosition.setItemPosition(pos) }
        psVM.device.observeSticky(this) {
            if(it==null){
                deviceStatus.text = getString(R.string.provider_un_connected)
            }else{
                deviceStatus.setText(it.printerName)
            }
            // The selected state reflects whether a device is present, so the status view can
            // style the connected and unconnected states differently.
            deviceStatus.setSelected(it != null)
        }
    }

    private fun initKButtonG() {
        deviceStatus = ViewFindUtils.find(window.decorView, R.id.tv_print_device_status)
        bgPaperType = ViewFindUtils.find(window.decorView, R.id.print_bg_paper_type)
        bgDensity = ViewFindUtils.find(window.decorView, R.id.print_bg_density)
        bgDirection = ViewFindUtils.find(window.decorView, R.id.print_bg_direction)
        bgPaperPosition = ViewFindUtils.find(window.decorView, R.id.print_bg_paper_position)
        // Row visibility has to be set before the option lists are filled.
        changePaperTypeState()

        deviceStatus.clickWithTrigger{
            clickProxy.onConnectClick()
        }

        resetPaperType() //纸张类型
        bgPaperType.setOnItemClickListener { _, position ->
            clickProxy.onClickPaperType(position)
        }

        resetDensity() //浓度
        bgDensity.setOnItemClickListener { _, position ->
            clickProxy.onDensitySelectClick(position)
        }

        val directionList = ArrayList<String>()
        directionList.add(getString(R.string.provider_label_set_degree_0))
        directionList.add(getString(R.string.provider_label_set_degree_90))
        directionList.add(getString(R.string.provider_label_set_degree_180))
        directionList.add(getString(R.string.provider_label_set_degree_270))
        bgDirection.adapter = object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int = directionList.size
            override fun getViewText(position: Int): String = directionList[position]
        }
        bgDirection.setOnItemClickListener { parent, position ->
            clickProxy.onDirectionSelectClick(position + 1)
            // Records that the user changed the direction by hand. The flag is written on every
            // direction click, even when the same position is picked again.
            SPUtils.getInstance().put("havaChangePrintDirection", true)
        }

        val paperPositionList = ArrayList<String>()
        paperPositionList.add(getString(R.string.provider_print_position_left))
        paperPositionList.add(getString(R.string.provider_print_position_mid))
        paperPositionList.add(getString(R.string.provider_print_position_right))
        bgPaperPosition.adapter = object : KButtonGroupNew.KButtonAdapter {
            override fun getCount(): Int = paperPositionList.size
            override fun getViewText(position: Int): String = paperPositionList[position]
        }
        // On an A200U only position 2 (right) is accepted. Posting 2 makes the paperPosition
        // observer move the selection back to right, so the group never shows a rejected choice.
        bgPaperPosition.setOnItemClickListener { parent, position ->
            if(PrintSettingUtils.isA200U()&&position!=2){
                ToastUtils.showShort(getString(R.string.base_text_only_allow_right))
                psVM.paperPosition.postValue(2)
            }else{
                clickProxy.onPaperPositionSelectClick(position)
            }
        }
    }

    /**
     * Without printerBean info, the paper type and direction rows depend only on labelType (when a
     * device is kept). When printerBean exists, the paper type row is decided again by the
     * printer's data alone. Example: paperType "1,3" has two entries and the row is shown; a
     * single entry, or a connected cloud printer, hides it.
     */
    private fun changePaperTypeState() {
        val llPaperType = ViewFindUtils.find<LinearLayout>(window.decorView, R.id.llPaperType)
        val llDirection = ViewFindUtils.find<LinearLayout>(window.decorView, R.id.llDirection)
        if (DeviceHelper.getDeviceKeep() != null) {
            llPaperType.visibility = if ("0" == labelType) View.VISIBLE else View.GONE
            llDirection.visibility = if ("0" == labelType) View.VISIBLE else View.GONE
        } else {
            llPaperType.visibility = View.VISIBLE
            llDirection.visibility = View.VISIBLE
        }
        val llDensity = ViewFindUtils.find<LinearLayout>(window.decorView, R.id.llDensity)
        val llPaperPosition = ViewFindUtils.find<LinearLayout>(window.decorView, R.id.llPaperPosition)
        val deviceInfo = App.deviceInfo.value
        if (deviceInfo != null) {
            deviceInfo.printerBean?.let { printerBean ->
                llPaperType.visibility = View.VISIBLE
                if (printerBean.paperType.split(",").size == 1||App.haveConnectCloudPrinter()) { //如果支持多种纸张类型则展示纸张类型选线
                    llPaperType.visibility = View.GONE
                }
                // The density row needs two things: the printer supports a density setting, and
                // either App.isPoli() or App.openSetDensity() is true.
                llDensity.visibility = if (printerBean.havePrintDensitySetting&&(App.isPoli()||App.openSetDensity())) View.VISIBLE else View.GONE
                // A single loading position hides the row. With several positions the row stays as
                // it was, unless a cloud printer is connected.
                if (printerBean.loadingPosition.split(",").size <= 1){
                    llPaperPosition.visibility = View.GONE
                }else{
                    if(App.haveConnectCloudPrinter()){
                        llPaperPosition.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A200U printers get no blank-paper entry, so their list has two items. The clamp below then
     * turns a stored 2 into 0.
     */
    private fun resetPaperType() {
        val paperTypeList = ArrayList<String>()
        paperTypeList.add(getString(R.string.base_label_set_label_paper))
        paperTypeList.add(getString(R.string.provider_label_set_continuous_paper))
        if(!PrintSettingUtils.isA200U()){
            paperTypeList.add(getString(R.string.provider_label_set_blank_paper))
        }
        bgPaperType.adapter = PaperTypeButtonAdapter(paperTypeList)

        psVM.paperType.value?.let {
            if(bgPaperType.adapter.count>it){
                bgPaperType.setItemPosition(it)
            }else{
                //默认标签纸
                bgPaperType.setItemPosition(0)
                psVM.paperType.value = 0
            }
        }

    }

    /**
     * Density positions are indexes into this list. For TL31W and D25RBT, positions 0 to 3 are
     * levels and 4 means not set. Any other printer uses its own printerBean levels, or the
     * fallback "1" to "4" followed by "0". In both lists, "0" is shown as the not-set text.
     */
    private fun resetDensity() {
        val densityList = ArrayList<String>()
        val deviceInfo = App.deviceInfo.value as? DeviceInfo
        val densities = deviceInfo?.printerBean?.getDensitys()?.toMutableList()?:ArrayList()
        if (PrintSettingUtils.isTL31W() || PrintSettingUtils.isD25RBT()) {
            densityList.add("0")
            densityList.add("1")
            densityList.add("2")
            densityList.add("3")
            densityList.add(getString(R.string.base_text_no_set)) //不设置
        } else {
            if(densities.isEmpty()){
                densities.add("1")
                densities.add("2")
                densities.add("3")
                densities.add("4")
                densities.add("0")
            }
            densities.forEach {
                if (it == "0") {
                    densityList.add(getString(R.string.base_text_no_set)) //不设置
                } else densityList.add(it)
            }
        }

        bgDensity.adapter = DensityButtonAdapter(densityList)

        psVM.density.value?.let {
            // No bounds check is made here. The stored position is assumed to fit the density list
            // just built.
            bgDensity.setItemPosition(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(type: ConnectionEvent) {
        // Firmware actions drive the update dialog. It opens on the first progress event, closes
        // on success, and is replaced by the error dialog on failure.
        val action = type.intent.action
        if (action != null) {
            when (action) {
                "com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS" -> {
                    val progress =
                        type.intent.getFloatExtra("com.allavio.print.ui.service.UPDATE_FIRMWARE_PROGRESS", 0f)
                    updateFirmwareDialog.setProgress(progress)
                    if (!updateFirmwareDialog.isShow) {
                        updateFirmwareDialog.showDialog()
                    }
                }
                "com.allavio.print.ui.service.UPDATE_FIRMWARE_SUCCESS" -> {
                    if (updateFirmwareDialog.isShow) {
                        updateFirmwareDialog.dismiss()
                    }
                    ToastUtils.showShort(R.string.print_firmware_update_success)
                }
                "com.allavio.print.ui.service.UPDATE_FIRMWARE_FAIL" -> {
                    ToastUtils.showShort(R.string.print_firmware_update_fail)
                    updateFirmwareDialog.dismiss()
                    updateErrorDialog.showDialog()
                }
                "com.allavio.print.ui.service.START_CONNECT_DEVICE",
                "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL",
                "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS",
                "com.allavio.print.ui.service.LOST_DEVICE" -> {
                    // Any connect, failure, disconnect or lost event can change the kept device,
                    // so the device value, the rows and both option lists are refreshed in the
                    // same order as in onResume.
                    psVM.device.postValue(DeviceHelper.getDeviceKeep())
                    ViewFindUtils.find<LinearLayout>(window.decorView, R.id.linearLayout9)?.apply { this.visibility = if(PrintSettingUtils.isA200U()) View.GONE else View.VISIBLE }
                    changePaperTypeState()
                    resetPaperType()
                    resetDensity()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectEvent(event: ConnectEvent){
        if(event.isConnect){
            psVM.device.postValue(DeviceHelper.getDeviceKeep())
            resetDensity()
        }

        if(event.isConnect){
            deviceBinder?.apply {
                this.addPrinterStatusLister()
            }
        }else{
            deviceBinder?.apply {
                this.stopPrinterStatusListener()
            }
        }
        deviceBinder?.apply {
            openDataFilter(event.isConnect)
        }
    }

    /**
     * Non-URL values go straight to the error dialog. A valid URL shows the loading dialog, which
     * only firmwareListener hides again on finish or error.
     */
    private fun updateFirmware(url: String) {
        if (VerificationUtils.isUrl(url)) {
            showLoadingDialog()
            // An existing task for the same URL is reused instead of being created twice. The
            // file name is the MD5 of the URL, so the same URL always maps to the same file.
            downloadTask = OkDownload.getInstance().getTask(url)
            if (downloadTask == null) {
                downloadTask = OkDownload.request(url, OkGo.get(url))
                    .folder(AppUtils.getRootFilesDir("firmware").absolutePath)
                    .fileName(EncryptionUtils.getMD5(url))
                    .save()
            }
            downloadTask!!.register(firmwareListener)
            downloadTask!!.start()
        } else {
            updateErrorDialog.showDialog()
        }
    }

    /**
     * A file that no longer exists is ignored silently. The update also does nothing if
     * DeviceService is not bound yet.
     */
    private fun prepareUpdateFirmware(file: File) {
        if (file.exists()) {
            ToastUtils.showShort(R.string.print_firmware_download_success)
            deviceBinder?.apply { toUpdateFirmware(file) }
        }
    }

    override fun onResume() {
        super.onResume()
        val deviceKeep = DeviceHelper.getDeviceKeep()
        // Set synchronously so that labelLearn and the firmware check below see the current
        // device. The firmware lookup is skipped when no device is kept.
        psVM.device.value = deviceKeep
        if (deviceKeep != null){
            psVM.labelLearn.postValue(PaperLearnHelper.needPaperLearn(deviceKeep))
            psVM.getLastFirmware()
        }else{
            psVM.labelLearn.postValue(false)
        }
        psVM.getPrintSetting()
        ViewFindUtils.find<LinearLayout>(window.decorView, R.id.linearLayout9)?.apply { this.visibility = if(PrintSettingUtils.isA200U()) View.GONE else View.VISIBLE }
        changePaperTypeState()
        resetPaperType()
        resetDensity()

    }

    /**
     * Sticky, so a PrinterSaveEvent posted with postSticky before registration in initView is
     * still delivered. A save result of 0 or 4 saves and closes the page, and any other value
     * shows a failure toast.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun savePrintSetting(event: PrinterSaveEvent) {
        when (event.save) {
            0,
            4 ->  saveAndClose()
            else -> ToastUtils.showShort(R.string.base_save_fail)
        }
    }

    /**
     * A value of -1 means the paper type is unknown and nothing changes. Otherwise the first
     * stored row is copied before all rows are deleted, and only the copy is saved again. The
     * event code is mapped to two schemes: 0 gives UI 1 and stored 1, 1 gives UI 2 and stored 4,
     * and 2 gives UI 0 and stored 3.
     */
    fun onPrinterSettingEvent(settingEvent: Int) {
        if (settingEvent != -1) {
            val database = PrintSettingUtils.getPrintSettingData()
            val printerSetting = database.first().copy()

            database.forEach { it.delete() }
            when (settingEvent) {
                0 -> {
                    psVM.paperType.value = 1
                    printerSetting.paperType = 1
                }
                1 -> {
                    psVM.paperType.value = 2
                    printerSetting.paperType = 4
                }
                2 -> {
                    psVM.paperType.value = 0
                    printerSetting.paperType = 3
                }
            }
            printerSetting.save()
        }
    }

    /**
     * The listener is removed and the services are unbound before super.onDestroy, so no download
     * callback or EventBus event reaches a destroyed activity.
     */
    override fun onDestroy() {
        downloadTask?.unRegister(firmwareListener)
        unbindService(deviceConnection)
        unbindService(bluetoothConnection)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * A disconnect is only requested when a device is kept and the Bluetooth service is bound.
     * Otherwise a toast explains why nothing happened.
     */
    fun disconnectDevice() {
        val deviceKeep = DeviceHelper.getDeviceKeep()
        if (deviceKeep == null) {
            ToastUtils.showShort(OkDownloadProvider.context.getString(R.string.print_no_connection_now))
        } else {
            if (vm.bluetoothBinder != null) {
                vm.bluetoothBinder?.toDisConnectDevice()
            } else {
                ToastUtils.showShort(R.string.print_hint_connect_bluetooth_service_failed)
            }
        }
    }

    override fun initViewModel() {}

    inner class PrintSettingClickProxy {
        /**
         * The new type is always stored, but the printer and database are updated only while
         * Bluetooth reports a connection. TL31W and D25RBT are not changed here; their paper type
         * is sent as a command when savePrintSetting runs.
         */
        fun onClickPaperType(pos: Int) { //纸张类型
            psVM.paperType.value = pos
            bluetoothBinder?.apply {
                if(this.getConnectionStatus()){
                    val paperType = psVM.paperType.value
                    val deviceInfo = psVM.device.value
                    if(!PrintSettingUtils.isTL31W()&&!PrintSettingUtils.isD25RBT()){
                        PrintSettingUtils.changePaperType(deviceInfo,paperType!!)
                    }

                    if(PrintSettingUtils.isA200U()) {
                        val database = PrintSettingUtils.getPrintSettingData()
                        database.forEach {
                            // Converts the UI position to the stored code. For example, UI 2 is
                            // stored as 4, and UI 1 falls through to 1.
                            it.paperType = when(psVM.paperType.value){
                                0 -> 3//标签纸
                                2 -> 4//回纸
                                else -> 1//连续纸
                            }
                            it.save()
                        }
                    }

                }
            }
        }

        fun onDensitySelectClick(pos: Int) { //浓度
            psVM.density.postValue(pos)
        }

        fun onDirectionSelectClick(pos: Int) { //方向
            psVM.direction.postValue(pos)
        }

        fun onPaperPositionSelectClick(pos: Int) { //入纸位置
            psVM.paperPosition.postValue(pos)
        }

        fun onLabelLearnClick() { //标签学习
            showSelectList()
        }

        fun onConnectClick() { //连接设备
            // An intent with extras and an empty labelType goes through UniAppManager to the top
            // of the stack. Any other case uses ARouter and records a tracking point.
            if ((intent.extras?.size() ?: 0) > 0 && labelType.length == 0) {
                UniAppManager.startUniAppActivityToTop(
                    Intent(
                        this@PrintSettingActivity,
                        GConnectActivity::class.java
                    )
                )
            } else {
                ARouter.getInstance().build("/PrintModule/GConnectActivity").navigation()
                BuriedPointUtils.connectSelectInPrintSetting()
            }
        }
        fun disConnect(){
            val value = psVM.device.value
            if(value!=null){
                disconnectDevice()
            }
        }
        /**
         * For TL31W and D25RBT, the stored row is turned back into UI positions and compared with
         * the current choices. Example: printDensity 3 gives position 2, and -1 gives 4 (not set).
         * If nothing differs, the page saves and closes right away. Otherwise the commands go to
         * DeviceService, and the PrinterSaveEvent it sends later triggers saveAndClose. When there
         * is no stored row, nothing happens.
         */
        fun savePrintSetting() {
            if(PrintSettingUtils.isD25RBT()||PrintSettingUtils.isTL31W()){
                val select = ArrayList<String>()
                val data = PrintSettingUtils.getPrintSettingData()
                if(data.isNotEmpty()){
                    val settingFirst = data.first()
                    val paperType = when(settingFirst.paperType){
                        3-> 0 //标签纸
                        4 -> 2 //回纸
                        else -> 1 //连续纸
                    }
                    val densityPosition = if (settingFirst.printDensity == -1){
                        4
                    }else{
                        if((settingFirst.printDensity-1)<0){
                            0
                        } else{
                            settingFirst.printDensity -1
                        }
                    }
                    // only changed values are sent to the printer as raw commands
                    if(paperType!=psVM.paperType.value){
                        when(psVM.paperType.value){
                            0 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CE 00 01 02")
                            1 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CE 00 01 00")
                            2 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CE 00 01 01")
                        }
                    }
                    if(densityPosition!=psVM.density.value){
                        // Density position 4 (not set) has no command, so picking it adds nothing
                        // to the list.
                        when(psVM.density.value){
                            0 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CB 00 01 00")
                            1 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CB 00 01 01")
                            2 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CB 00 01 02")
                            3 -> select.add("1B 1C 26 20 56 31 20 73 65 74 6B 65 79 0D 0A 01 CB 00 01 03")
                        }
                    }

                    if(select.isEmpty()){
                        saveAndClose()
                        return
                    }
                    deviceBinder?.apply {
                        this.savePrintSetting(select)
                    }
                }
            }else{
                saveAndClose()
            }
        }

        fun onUpdateFirmware() { //批量升级
            psVM.updateFirmware()
        }

        fun onAddVerticalOffSet() { //增加纵向偏移量
            psVM.addVerticalOffSet()
        }

        fun onSubVerticalOffSet() { //减少纵向偏移量
            psVM.subVerticalOffSet()
        }

        fun onAddHorizontalOffSet() { //增加横向偏移量
            psVM.addHorizontalOffSet()
        }

        fun onSubHorizontalOffSet() { //减少横向偏移量
            psVM.subHorizontalOffSet()
        }

        fun verticalOffSetClick(){
            clickVerticalOffSet()
        }

        fun horizontalOffSetClick(){
            clickHorizontalOffSet()
        }

        fun onBackClick() {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The dialog starts with the current value. Only text that parses as a float and lies within
     * ±10 is accepted: for example, "-3.5" is posted and "12" shows the invalid toast.
     */
    private fun clickVerticalOffSet(){
        editDialog.setInputContent(psVM.verticalOffset.value.toString())
            .setDialogTitle(R.string.print_input_vertical_offset)
            .setInputHint(R.string.print_input_vertical_offset)
            .setUnit(R.string.base_empty_text)
            .setInputType(InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED ,arrayOf(NumLengthInputFilter.create()))
            .setOnCompleteListener {
                if(!TextUtils.isEmpty(it)&&StringUtils.canChangToFloat(it)){
                    val value = it.toFloat()
                    if(abs(value)<=10){
                        psVM.verticalOffset.postValue(value)
                    }else{
                        ToastUtils.showShort(R.string.print_vertical_offset_invalid)
                    }
                }else{
                    ToastUtils.showShort(R.string.print_vertical_offset_invalid)
                }
            }.showDialog()
    }

    private fun clickHorizontalOffSet(){
        editDialog.setInputContent(psVM.horizontalOffset.value.toString())
            .setDialogTitle(R.string.print_input_horizontal_offset)
            .setInputHint(R.string.print_input_horizontal_offset)
            .setUnit(R.string.base_empty_text)
            .setInputType(if(com.blankj.utilcode.util.AppUtils.getAppVersionName().contains("debug")||com.blankj.utilcode.util.AppUtils.getAppVersionName().contains("beta")) InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED else InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_SIGNED
                , arrayOf(NumLengthInputFilter.create()))
            .setOnCompleteListener {
                if(!TextUtils.isEmpty(it)&&StringUtils.canChangToFloat(it)) {
                    val value = it.toFloat()
                    if (abs(value) <= 10) {
                        psVM.horizontalOffset.postValue(value)
                    } else {
                        ToastUtils.showShort(R.string.print_horizontal_offset_invalid)
                    }
                }else{
                    ToastUtils.showShort(R.string.print_horizontal_offset_invalid)
                }
            }
            .showDialog()
    }


    /**
     * Saves, tells the uni-app side when the matching extra is present, then posts a sticky
     * PrinterSettingEvent so that later subscribers still see that settings changed, and finally
     * leaves the page.
     */
    private fun saveAndClose(){
        psVM.savePrintSetting()
        if (intent.getStringExtra("waste-setup") != null) {
            App.sendMsgToUniApp("waste-setup")
        }
        if (intent.getStringExtra("uni-setup") != null) {
            App.sendMsgToUniApp("uni-setup")
        }
        EventBus.getDefault()
            .postSticky(PrinterSettingEvent(true))
        onBackPressedDispatcher.onBackPressed()
    }
}
