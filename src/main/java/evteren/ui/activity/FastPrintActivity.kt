/*
 * Shows the user's quick-print template list and prints either one template (the selected default
 * or a random pick) or every selected template in batch mode, through a cloud printer or a
 * connected printer. The list lives in fastVM.list. The observers set up in startObserve reapply
 * the default selection and the search filter, then push rows into the RecyclerView, while
 * changeSelectItems derives the selected count, select-all state, print enablement and
 * size-mismatch hint from the same list. A print downloads each template file, converts it into an
 * EditorPanel added to editorPanelContainer and stores it in cloudModel; bluetoothPrint then hands
 * the panels to the DeviceService binder. Service binders are bound in onResume and released in
 * onDestroy, and printer results arrive as EventBus events whose resume dialogs call
 * bluetoothPrint again with keepPrintWhenOutOfPaper set.
 */
package evteren.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Net
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.EditorPanel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.event.BuriedPointUtils
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.event.ConnectEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.event.FastPrintListChangeEvent
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import github.com.st235.swipetoactionlayout.ActionBindHelper
import github.com.st235.swipetoactionlayout.SwipeAction
import github.com.st235.swipetoactionlayout.SwipeMenuListener
import evteren.ui.activity.scan.code.ScanCodeViewModel
import evteren.ui.viewmodel.FastPrintViewModel
import evteren.ui.widget.CustomBubbleAttachPopup
import evteren.ui.widget.FastPrintListDialog
import hprt.com.evteren.BR
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenItemFastPrintBinding
import java.io.Serializable
import kotlin.math.roundToInt
import okio.ByteString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 快速打印页面
 */
class FastPrintActivity : BaseActivity(), StatusAction {
    /**
     * Set when BluetoothService binds and cleared on disconnect. bluetoothPrint treats a null
     * binder or a false connection status as having no printer and opens the connect screen
     * instead.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    /**
     * DeviceService binder that receives the toPrint and toPrintCloud calls and the printer status
     * listener toggles. Every call on it uses ?., so nothing is sent while it is null.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var deviceService: DeviceService? = null
    /**
     * Holds the template list, the mode flags batchPrint and printType, and the LiveData the
     * layout shows. getDataBindingConfig also binds it as the layout's vm variable.
     */
    private val fastVM by viewModel<FastPrintViewModel>()
    /**
     * Carries converted panels from the conversion step to bluetoothPrint: editorPanel for a
     * single print, editorPanels for a batch.
     */
    internal val cloudModel by viewModel<TemplateCloudViewModel>()
    /**
     * Used here only for the help banner and the quick-print template limit.
     */
    private val mScanCodeVM by viewModel<ScanCodeViewModel>()
    /**
     * When true, the next print call tells the printer service to continue past a size or position
     * warning. The resume buttons in onConnectionEventReceive set it, and each bluetoothPrint run
     * that reaches a print path resets it to false.
     */
    private var keepPrintWhenOutOfPaper: Boolean = false

    /**
     * 当前正在打印的模板
     */
    private var currentTemplateNet: TemplateNet? = null

    /**
     * Built on first use by clickSelectList, which fills it with the whole list and refreshes the
     * selection summary when the dialog removes items.
     */
    private val fastPrintListDialog: FastPrintListDialog by lazy {
        FastPrintListDialog(this)
    }
    /**
     * Looked up lazily from the decor view, so it must not be read before the content view exists.
     */
    private val rvFastPrintList: RecyclerView by lazy {
        ViewFindUtils.find(window.decorView, R.id.rvFastPrintList)
    }

    /**
     * 用于生成Bitmap
     */
    private val editorPanelContainer: FrameLayout by lazy {
        // Each print clears this container before adding new panels, so only the panels of the
        // latest print stay attached.
        ViewFindUtils.find(window.decorView, R.id.editorPanelContainer)
    }

    /**
     * 去连接蓝牙打印机
     */
    private val toConnectBluetooth = 1

    /**
     * StatusAction draws into this layout for showComplete and for the empty-search layout in the
     * search watcher.
     */
    override fun getStatusLayout(): StatusLayout {
        return ViewFindUtils.find<StatusLayout>(window.decorView, R.id.statusLayout)
    }


    override fun initViewModel() {

    }

    /**
     * Binds fastVM as vm and a FastPrintClick instance as click, so the layout's click handlers
     * call the FastPrintClick methods below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.evteren_activity_fast_print, BR.vm, fastVM)
            .addBindingParam(BR.click, FastPrintClick())
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
    }

    /**
     * Registers for EventBus, fills the printer status fields, builds the list adapter with
     * per-row controls and attaches the search filter. The list contents arrive later through the
     * observers in startObserve.
     */
    override fun initView() {

        // The check avoids a second registration, which EventBus rejects with an exception for the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BuriedPointUtils.mark("soon_print", "click_event", "enter")
        //打印机状态
        templateDownloadHelper = TemplateDownloadHelper()
        // Starts as disconnected. A kept device then overrides both values through postValue,
        // which applies after these direct sets on the main thread.
        fastVM.connect.value = false
        fastVM.deviceName.value = getString(R.string.provider_un_connected)
        DeviceHelper.getDeviceKeep()?.let {
            fastVM.deviceName.postValue(it.printerName)
            fastVM.connect.postValue(true)
        }
        App.isCN().value?.let {
            fastVM.isCN.set(it)
        }
        // One helper is shared by all rows, so opening one row's swipe menu can close the others
        // by template id.
        val actionBindHelper = ActionBindHelper()
        //数据列表
        rvFastPrintList.linear()
            .divider {
                setDrawable(R.drawable.divider_grid)
                orientation = DividerOrientation.VERTICAL
                includeVisible = true
            }
            .setup {
                // Rows are chosen by model type: TemplateNet items use the quick-print item layout
                // and the String footer model uses the footer layout.
                addType<TemplateNet>(R.layout.evteren_item_fast_print)
                addType<String>(R.layout.evteren_item_footer)
                onBind {
                    // The model is read as Any? because the footer row binds through this block
                    // too; only TemplateNet rows get controls.
                    val templateNet = getModel<Any?>()
                    if (templateNet is TemplateNet) {
                        val itemBinding = getBindingOrNull<EvterenItemFastPrintBinding>()
                        if (itemBinding != null) {
                            val identify = templateNet.templateId.toString()
                            actionBindHelper.bind(identify, itemBinding.item)
                            itemBinding.item.setMenuListener(
                                object : SwipeMenuListener {
                                    override fun onClosed(view: View) {
                                    }

                                    override fun onOpened(view: View) {
                                        // 同一时间只保持一个条目处于展开状态
                                        actionBindHelper.closeOtherThan(templateNet.templateId.toString())
                                    }

                                    override fun onFullyOpened(view: View, quickAction: SwipeAction) {
                                    }

                                    override fun onActionClicked(view: View, action: SwipeAction) {
                                    }
                                }
                            )
                            // The check box column shows only in batch mode. A null batchPrint
                            // value also shows it, because only false hides it.
                            itemBinding.llCheck.visibility =
                                if (fastVM.batchPrint.value == false) View.GONE else View.VISIBLE
                            // A recycled row still holds the watcher of its previous item.
                            (itemBinding.etNum.tag as? TextWatcher)?.let {
                                itemBinding.etNum.removeTextChangedListener(it)
                            }
                            val printCountWatcher =
                                object : TextWatcher {
                                    override fun afterTextChanged(s: Editable) {
                                        // Data binding sets a recycled row's text before this bind
                                        // removes the previous watcher, which then no longer belongs
                                        // to the row.
                                        if (getModel<Any?>() !== templateNet) return
                                        // An empty field counts as one copy while the user types.
                                        // The focus listener below writes that 1 back into the
                                        // view when focus leaves.
                                        val printCountText = s.toString()
                                        templateNet.printCount =
                                            if (printCountText.isNullOrEmpty()) 1 else printCountText.toInt()
                                    }

                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) {
                                    }

                                }
                            itemBinding.etNum.addTextChangedListener(printCountWatcher)
                            // The watcher is stored in the view's tag so the next bind of this
                            // recycled view can find and remove it.
                            itemBinding.etNum.tag = printCountWatcher
                            // When focus leaves an empty field, printCount becomes 1 and
                            // notifyChange refreshes the bound text, so the field shows 1 again.
                            itemBinding.etNum.setOnFocusChangeListener { v, hasFocus ->
                                if (!hasFocus && itemBinding.etNum.text.toString().isEmpty()) {
                                    templateNet.printCount = 1
                                    templateNet.notifyChange()
                                }
                            }

                            // Minus stops at 1; plus has no upper bound. Example: a count of 1
                            // stays 1 after minus, and 1 becomes 2 after plus.
                            itemBinding.liSub.clickWithTrigger(10L) {
                                if (templateNet.printCount > 1) {
                                    templateNet.printCount = templateNet.printCount - 1
                                    templateNet.notifyChange()
                                }

                            }
                            itemBinding.liAdd.clickWithTrigger(10L) {
                                templateNet.printCount = templateNet.printCount + 1
                                templateNet.notifyChange()
                            }
                            // Holding either button repeats the same step, with the same floor of
                            // 1 for minus.
                            itemBinding.liSub.setLongClickRepeatListener {
                                if (templateNet.printCount > 1) {
                                    templateNet.printCount = templateNet.printCount - 1
                                    templateNet.notifyChange()
                                }

                            }
                            itemBinding.liAdd.setLongClickRepeatListener {
                                templateNet.printCount = templateNet.printCount + 1
                                templateNet.notifyChange()
                            }
                        }

                    }
                }

                //条目里按钮点击

                onClick(R.id.delete) {
                    // Deletes the row's template through fastVM.delTag. On success the model is
                    // removed from the adapter and from fastVM.list; on failure the returned
                    // message is shown.
                    val model = getModel<TemplateNet>()
                    val ids: MutableList<Int> = mutableListOf()
                    model.templateId?.let {
                        ids.add(it.toInt())
                    }
                    fastVM.delTag(ids.toIntArray()) { success, msg ->
                        if (success) {
                            // The adapter list is searched by model rather than by the clicked
                            // position. The swipe menu is closed before the row is removed and the
                            // removal is notified.
                            val index = rvFastPrintList.mutable.indexOf(model)
                            if (index != -1) {
                                getBindingOrNull<EvterenItemFastPrintBinding>()?.item?.close()
                                rvFastPrintList.mutable.removeAt(index)
                                rvFastPrintList.bindingAdapter.notifyItemRemoved(index)
                                // Removing a selected row reruns the selection: checkChangeSelect
                                // picks the stored default or the first item in single default
                                // mode, and the newly selected row is refreshed.
                                if (model.isSelect) {
                                    changeSelectItems()
                                    val list = fastVM.list.value!!
                                    checkChangeSelect(list)
                                    val currentTemplateNet =
                                        fastVM.list.value?.firstOrNull { it.isSelect }
                                    currentTemplateNet?.let {
                                        it.notifyChange()
                                    }
                                }
                            }
                            // Assigning a new filtered list fires the list observer, which
                            // reapplies the selection and the search filter. A null or empty
                            // result is replaced by a fresh empty ArrayList.
                            fastVM.list.value =
                                fastVM.list.value?.filter { it.templateId != model.templateId }
                            if (fastVM.list.value.isNullOrEmpty()) {
                                fastVM.list.value = arrayListOf()
                            }
                        } else {
                            ToastUtils.showShort(msg)
                        }
                    }
                }
                // In single default mode, every flag is cleared before the toggle, so tapping
                // always leaves exactly this row selected, and its id is stored as the default. In
                // single random mode the flags are left unchanged. In batch mode the tap toggles
                // only this row.
                onClick(R.id.template_tv_template_group) {
                    val listData = getModel<TemplateNet>()
                    if (fastVM.batchPrint.value == false) {
                        if (fastVM.printType.value == 0) {
                            fastVM.list.value?.forEach {
                                it.isSelect = false
                            }
                            listData.isSelect = !listData.isSelect
                            SPUtils.getInstance()
                                .put("fast_print_data_print_type_default_template_id", listData.templateId)
                            // Posting the same list instance triggers the observer, which redraws
                            // the other rows whose flags were just cleared.
                            fastVM.list.postValue(fastVM.list.value)
                        }

                    } else {
                        listData.isSelect = !listData.isSelect
                    }
                    changeSelectItems()
                    listData.notifyChange()

                }
                // Opens the template picker route, passing the current list serialized as JSON
                // under printFastData.
                onClick(R.id.evteren_add_label) {
                    ARouter.getInstance()
                        .build("/TemplateModule/consumerActivity")
                        .withString("printFastData", GsonUtils.toJson(fastVM.list.value))
                        .navigation()
                }
            }.addFooter("footer")
        val topDivider = ViewFindUtils.find<View>(window.decorView, R.id.topDivider)
        rvFastPrintList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 列表离开顶部时显示顶部分割线
                topDivider.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
        // Filters on every edit by template name or label-size text. The footer is hidden while a
        // filter is active, and an empty match shows the search-empty layout.
        ViewFindUtils.find<EditText>(window.decorView, R.id.etTemplateSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(searchStr: Editable?) {
                val search = searchStr.toString()

                if (search.isEmpty()) {
                    // Clearing the search restores the full list from fastVM.list, adds the footer
                    // back and hides any empty layout.
                    rvFastPrintList.setModels(fastVM.list.value)
                    rvFastPrintList.bindingAdapter.addFooter("footer")
                    showComplete()
                } else {
                    val sortedList = fastVM.list.value?.filter {
                        it.templateName?.contains(search) == true || it.getLabelSizeSearch()
                            .contains(search)
                    }
                    rvFastPrintList.bindingAdapter.removeFooter("footer")
                    rvFastPrintList.setModels(sortedList)
                    if (sortedList?.isEmpty() == true) {
                        showLayout(
                            ContextCompat.getDrawable(this@FastPrintActivity, R.drawable.base_bg_search_empty),
                            getString(R.string.base_search_empty),
                            resources.getDimensionPixelSize(R.dimen.normal_420dp),
                            resources.getDimensionPixelSize(R.dimen.normal_240dp),
                            null
                        )
                    } else {
                        showComplete()
                    }
                }
            }

        })
    }

    /**
     * Attaches the LiveData observers, requests the list data, wires the help button and sets the
     * template limit.
     */
    override fun startObserve() {

        // Leaving batch mode in default type keeps only the first selected item: for example,
        // batch selections A and C become A alone. If nothing is selected, the first item is
        // selected. Leaving batch mode in random type clears every flag, and entering batch mode
        // keeps the current flags.
        fastVM.batchPrint.observeSticky(this) { batch: Boolean ->
            val listData = fastVM.list.value
            if (!batch) {
                val printType = fastVM.printType.value
                if (printType == 0) {
                    if (listData != null) {
                        var selectTemplateNet = listData.firstOrNull { it.isSelect }
                        if (selectTemplateNet != null) {
                            val templateId = selectTemplateNet.templateId
                            listData.forEach {
                                it.isSelect = it.templateId == templateId
                            }
                            fastVM.list.postValue(listData)
                            return@observeSticky
                        } else if (listData != null) {
                            // Reached only when the list has no selected item, so default single
                            // mode always starts with one selection when the list is not empty.
                            listData.firstOrNull()?.isSelect = true
                        }
                    }

                } else {
                    listData?.forEach {
                        it.isSelect = false
                    }
                }
            }
            // Posting the list reruns the list observer, which refreshes the rows and the
            // selection summary.
            fastVM.list.postValue(listData)
        }

        // checkChangeSelect runs before the count text is built, so the count includes any default
        // it applies. The current search text is applied again, so new data respects the filter
        // already typed.
        fastVM.list.observeSticky(this) {
            checkChangeSelect(it)
            fastVM.selectItems.postValue(it.filter { it.isSelect }.size.toString() + getString(R.string.base_item_size))
            val search = ViewFindUtils.find<EditText>(window.decorView, R.id.etTemplateSearch).text.toString()
            rvFastPrintList.setModels(
                if (search.isNullOrEmpty()) it else it.filter { template: TemplateNet ->
                    template.templateName?.contains(search) == true || template.getLabelSizeSearch()
                        .contains(search)
                })

            changeSelectItems()
        }

        // Requested after the observers are attached; the data reaches the view through
        // fastVM.list.
        fastVM.getFastPrintData()

        ViewFindUtils.find<ImageView>(window.decorView, R.id.tvFastPrintHelp).clickWithTrigger {
            mScanCodeVM.getFastPrintHelp()
        }
        // Only the first banner is dispatched. A missing user id or banner name is passed as an
        // empty string.
        mScanCodeVM.uiState.observeSticky(this) {
            if (!it.banners.isNullOrEmpty()) {
                BannerDispatchHelper.dispatch(App.userEntity.value?.userId ?: "", it.banners[0], it.bannerName ?: "")

            }
        }

        fastVM.uiState.observeSticky(this) {
            if (null != it.errMsg) {
                ToastUtils.showShort(it.errMsg)
            }
        }
        // VIP users get a limit of 1000 and logged-out users get 10. Other users fetch their
        // limit, and whichever value arrives is saved under fast_print_limit_count by the observer
        // below.
        if (App.userEntity.value != null) {
            val userInfo = App.userEntity.value!!
            if (userInfo.isVip) {
                mScanCodeVM.limitCount.postValue(1000)
            } else {
                mScanCodeVM.getFastPrintTemplateLimit()
            }
        } else {
            mScanCodeVM.limitCount.postValue(10)
        }
        mScanCodeVM.limitCount.observeSticky(this) {

            it?.let {
                SPUtils.getInstance()
                    .put("fast_print_limit_count", it)
            }
        }

    }


    /**
     * Acts only in single default mode. When a default id is stored, an item is selected exactly
     * when its id equals that id. With no match, or with nothing stored, the first item is marked
     * selected; in the nothing-stored case the other flags are left as they are. Example: stored
     * "12" and ids [5, 12] selects only 12, while stored "99" selects only 5. Batch and random
     * modes are left unchanged.
     */
    private fun checkChangeSelect(listData: List<TemplateNet>) {
        val sp = SPUtils.getInstance()
        val templateId =
            sp.getString("fast_print_data_print_type_default_template_id", null)
        if (fastVM.printType.value == 0 && fastVM.batchPrint.value == false) {
            if (!templateId.isNullOrEmpty()) {
                listData.forEach {
                    it.isSelect = it.templateId == templateId
                }
                // The lookup tells whether the stored default still exists in this list.
                if (listData.firstOrNull() { it.templateId == templateId } == null && listData.isNotEmpty()) {
                    listData[0].isSelect = true
                }
            } else if (listData.isNotEmpty()) {
                listData[0].isSelect = true
            }
        }
    }


    /**
     * Set once a bind has been requested, so onDestroy knows both connections need unbinding.
     */
    private var haveBindService = false

    /**
     * Called from every onResume. Both services are bound again whenever either binder is missing;
     * BIND_AUTO_CREATE starts a service that is not yet running.
     */
    private fun bindService() {
        if (bluetoothBinder == null || deviceBinder == null) {
            haveBindService = true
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

    /**
     * 定义蓝牙服务的连接状态监听和连接方法
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Stored for the connection check at the start of the Bluetooth path in
            // bluetoothPrint.
            bluetoothBinder = iBinder as BluetoothService.BluetoothBinder

        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bluetoothBinder = null
        }
    }

    /**
     * 定义设备服务的连接状态监听和连接方法
     */
    private val deviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // This binder carries every print call. Until it arrives, print and listener calls on
            // it do nothing.
            deviceBinder = iBinder as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
            deviceService = null
        }
    }


    /**
     * Runs in a lifecycle-bound coroutine. In batch mode it first checks the selection and each
     * template's width, then converts every selected template into a panel. Next, a cloud printer
     * gets toPrintCloud and a connected printer gets toPrint; with no connection the connect
     * screen opens, and its result calls this method again. Single mode expects clickPrint to have
     * set cloudModel.editorPanel beforehand.
     */
    internal fun bluetoothPrint(data: PrinterSettingData) {
        scopeLife {
            // The selected items are read once. The batch copy counts below use the same order as
            // the editorPanels built from this list.
            var listData = fastVM.list.value?.filter { it.isSelect } ?: arrayListOf()
            if (fastVM.batchPrint.value == true) {

                if (listData.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.base_tip_please_select_one))
                    ActivityUtils.hideHmLoading(this@FastPrintActivity)
                    return@scopeLife
                }
                // A resumed print skips the width check. Otherwise the first selected template
                // whose width, taken as millimetres times the printer's dots per millimetre (8
                // when unknown), needs a tip stops the print. Example: 60 mm at 8 dots/mm is
                // checked as 480 dots.
                val outOfSizeTemplate = if (keepPrintWhenOutOfPaper) null else listData.firstOrNull { template: TemplateNet ->
                    (DeviceHelper.needSendOutOfSizeTip(
                        keepPrintWhenOutOfPaper,
                        App.deviceInfo.value,
                        (((template.templateWidth?.toFloatOrNull()
                            ?: 0f)) * (App.deviceInfo.value?.dpm ?: 8f))
                            .toInt()
                    ))
                }
                // The out-of-size intent is built here and passed straight to
                // onConnectionEventReceive, so the same resume dialog appears as for a warning
                // reported by the service.
                if (outOfSizeTemplate != null) {
                    val intent = Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE")
                    var width = (App.deviceInfo.value?.printerBean?.printPaperWidth?.toIntOrNull()
                        ?: 0)
                    val dpm = App.deviceInfo.value?.dpm
                        ?: 8f
                    // 加上10mm，接收方显示时会再减去
                    if (width > 0) {
                        // Example: a paper width of 400 dots at dpm 8 becomes 400 + 80 = 480 dots
                        // and is sent as 480 / 8 = 60. The receiver then shows 60 - 10 = 50 mm.
                        // Adding 0.5 before truncation rounds the 10 mm to the nearest dot.
                        width += (10f * dpm + 0.5).toInt()
                    }
                    // When the paper width is unknown or zero, the template's own width is sent
                    // instead.
                    intent.putExtra(
                        "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE",
                        (if (width > 0) width / dpm else outOfSizeTemplate.templateWidth) as Serializable?
                    )
                    intent.putExtra("ImagePrint", true)
                    onConnectionEventReceive(ConnectionEvent(intent))
                    ActivityUtils.hideHmLoading(this@FastPrintActivity)
                    return@scopeLife
                }
                // Panels are added to the container so they get laid out. Every entry of each
                // panel's printCopies is overwritten with its row's count; for example, printCount
                // 3 sets each entry to 3.
                val listPanel = ArrayList<EditorPanel>()
                editorPanelContainer.removeAllViews()
                listData.map { templateNet ->
                    val editorPanel = changeTemplateNetToEditorPanel(templateNet)
                    for (j in 0 until editorPanel.getPrintCopies().size) {
                        editorPanel.printCopies[j] = templateNet.printCount
                    }
                    editorPanelContainer.addView(editorPanel)
                    listPanel.add(editorPanel)
                }
                // Both batch print calls below read the panels from here.
                cloudModel.editorPanels.value = listPanel
            }
            // Cloud printing returns early, so the Bluetooth path and the print-count bump below
            // are skipped. It resets keepPrintWhenOutOfPaper itself.
            if (App.haveConnectCloudPrinter()) {
                // A batch cloud print sends the panel list with one copy count per selected item.
                // A single cloud print sends one panel and the dot-to-pixel ratio, using the first
                // value of the comma-separated dpi, or 203 when it is missing.
                if (fastVM.batchPrint.value == true) {
                    val copies = listData.map { it.printCount }
                    deviceBinder?.toPrintCloud(
                        this@FastPrintActivity,
                        data.printDirection - 1,
                        cloudModel.editorPanels.value!!,
                        copies,
                        keepPrintWhenOutOfPaper,
                        7
                    )

                } else {
                    deviceBinder?.toPrintCloud(
                        this@FastPrintActivity,
                        1,
                        data.printDirection - 1,
                        cloudModel.editorPanel.value!!,
                        calculatePrinterRatioDeviceInPX(
                            App.deviceInfo.value?.printerBean?.dpi?.split(",")?.get(0)?.toInt()
                                ?: 203,
                            cloudModel.editorPanel.value!!.attribute.width.toFloat(),
                            cloudModel.editorPanel.value!!.widthInPx
                        ),
                        keepPrintWhenOutOfPaper,
                        7
                    )

                }

                keepPrintWhenOutOfPaper = false
                return@scopeLife
            }
            // The statistics below are skipped when getDeviceKeep() returns null; the null check
            // further down then stops the print.
            if (bluetoothBinder != null && bluetoothBinder!!.getConnectionStatus()) {
                if (DeviceHelper.getDeviceKeep() != null) cloudModel.editorPanel.value?.let {
                    // Logged settings: a density of -1 is recorded as not set, and the 1-based
                    // direction becomes degrees, so direction 3 is logged as 180°.
                    BuriedPointUtils.printData(
                        7,
                        it.attribute.width,
                        it.attribute.height,
                        DeviceHelper.getDeviceKeep().name ?: "",
                        DeviceHelper.getDeviceKeep().instruct,
                        data.paperType,
                        if (data.printDensity == -1) "不设置" else data.printDensity.toString(),
                        "${(data.printDirection - 1) * 90}°",
                        data.printPaperPosition,
                        data.printHorizontalOffset,
                        data.printVerticalOffset,
                        true,
                        1
                    )
                    // Counts one print for the panel size on the kept device.
                    BuriedPointUtils.printCount(
                        it.width.toInt(),
                        it.height.toInt(),
                        DeviceHelper.getDeviceKeep().name ?: "",
                        1,
                    )

                }
                // This null check stops the print; the statistics block above is skipped in the
                // same case.
                val printer = DeviceHelper.getDeviceKeep()
                if (printer == null) {
                    ToastUtils.showShort(R.string.print_printer_un_connection)
                    ActivityUtils.hideHmLoading(this@FastPrintActivity)
                    return@scopeLife
                }
                // A printer whose command set fails checkInstruct gets an error tip, and nothing
                // is sent.
                if (!printer.checkInstruct()) {
                    ToastUtils.showShort(R.string.base_print_get_instruct_error_tip)
                    ActivityUtils.hideHmLoading(this@FastPrintActivity)
                    return@scopeLife
                }
                // The loading indicator stays visible until onConnectionEventReceive handles a
                // result event, since that handler hides it first for every action.
                ActivityUtils.showHmLoading(this@FastPrintActivity)
                // Paper position and direction are 1-based settings turned into a 0-based position
                // and a rotation in degrees, so direction 2 becomes 90. paperType 3 is passed as
                // the boolean flag.
                if (fastVM.batchPrint.value == true) {
                    val copies = listData.map { it.printCount }
                    deviceBinder?.toPrint(
                        this@FastPrintActivity,
                        data.printPaperPosition - 1,
                        90 * (data.printDirection - 1),
                        data.paperType == 3,
                        cloudModel.editorPanels.value!!,
                        copies,
                        keepPrintWhenOutOfPaper,
                        7
                    )

                } else {
                    // The single print sends one copy of the panel with the kept printer's dpi
                    // ratio and the density setting; the batch call above does not send the
                    // density.
                    deviceBinder?.toPrint(
                        this@FastPrintActivity,
                        1,
                        data.printPaperPosition - 1,
                        90 * (data.printDirection - 1),
                        data.paperType == 3,
                        cloudModel.editorPanel.value!!,
                        calculatePrinterRatioDeviceInPX(
                            DeviceHelper.getDeviceKeep().printerDpi,
                            cloudModel.editorPanel.value!!.attribute.width.toFloat(),
                            cloudModel.editorPanel.value!!.widthInPx
                        ),
                        keepPrintWhenOutOfPaper,
                        7,
                        data.printDensity
                    )
                }
                // Only single prints through the connected printer raise the template's print
                // count, using the currentTemplateNet set by clickPrint. A null id skips the
                // count.
                if (fastVM.batchPrint.value == false) {
                    currentTemplateNet?.let {
                        fastVM.addPrintCount(it.templateId ?: return@let)
                    }
                }

            } else {
                // waitPrint makes the launcher's callback run this print again after the connect
                // screen returns, whatever its result code.
                launcher.launch(toConnectBluetooth)
                waitPrint = true
            }
            // The resume flag lasts for one print only.
            keepPrintWhenOutOfPaper = false
        }

    }

    /**
     * Returns printer dots per label pixel: dots per millimetre divided by pixels per millimetre.
     * Example: 203 dpi is about 7.99 dots/mm, and a 50 mm label drawn 400 px wide is 8 px/mm,
     * giving a ratio of about 0.999.
     */
    private fun calculatePrinterRatioDeviceInPX(
        printDpi: Int, labelWidth: Float, labelWidthInPx: Int
    ): Float {
        //dot/mm
        val dpm = printDpi / 25.4f
        //px/mm
        val pxPerMm = labelWidthInPx / labelWidth
        return dpm / pxPerMm
    }


    /**
     * Set only when bluetoothPrint sends the user to connect. The callback clears it, so later
     * returns from the connect screen do not print.
     */
    private var waitPrint = false
    /**
     * The Int input is not used by createIntent; the intent carries localClassName as both extra
     * key and value. parseResult turns the result code into a string, and the callback ignores
     * that result.
     */
    private val launcher = registerForActivityResult(object :
        ActivityResultContract<Int, String?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(this@FastPrintActivity, GConnectActivity::class.java)
            intent.putExtra(localClassName, localClassName)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) {
        if (waitPrint) {
            waitPrint = false
            // The retry uses the first saved print setting when a device is known. Otherwise it
            // only hides the loading indicator.
            if (App.deviceInfo.value != null) {
                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
            } else {
                ActivityUtils.hideHmLoading(this@FastPrintActivity)
            }
        }
    }

    /**
     * Downloads the template file on the IO dispatcher, parses it by the file type derived from
     * its URL, converts it into an EditorPanel tied to this activity and refreshes it, logging
     * each step's duration. fileUrl must be non-null, and any failure propagates to the caller's
     * coroutine scope.
     */
    internal suspend fun changeTemplateNetToEditorPanel(element: TemplateNet): EditorPanel {

        var time = System.currentTimeMillis()

        val temp = withIO { Net.get(element.fileUrl!!).execute<ByteString>() }
        LogUtils.e("下载时间：" + (System.currentTimeMillis() - time))
        time = System.currentTimeMillis()

        val prtLabel = TemplateHelper.getInstance().getPrtLabel(temp, TemplateHelper.getInstance().getFileType(element.fileUrl!!))
        LogUtils.e("解析时间：" + (System.currentTimeMillis() - time))
        time = System.currentTimeMillis()
        val editorPanel = TemplateConvert.getInstance().convertToEditorPanel(this, prtLabel)
        LogUtils.e("转换时间：" + (System.currentTimeMillis() - time))

        editorPanel.refresh()
        return editorPanel
    }

    private var templateDownloadHelper: TemplateDownloadHelper? = null


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectReceive(connectEvent: ConnectEvent) {
        fastVM.connect.postValue(connectEvent.isConnect)
        fastVM.deviceName.postValue(App.deviceInfo.value?.printerName ?: getString(R.string.provider_un_connected))
        if (connectEvent.isConnect) {
            deviceBinder?.addPrinterStatusLister()
        } else {
            deviceBinder?.stopPrinterStatusListener()
        }
        deviceBinder?.openDataFilter(connectEvent.isConnect)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionEventReceive(event: ConnectionEvent) {
        ActivityUtils.hideHmLoading(this@FastPrintActivity)
        val intent = event.intent ?: return
        when (intent.action ?: return) {
            "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS" -> {
                ToastUtils.showShort(getString(R.string.print_send_success))
            }
            "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR" -> {
                ToastUtils.showShort(getString(R.string.print_send_failed))
            }
            "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR" -> {
                GTipDialog(this@FastPrintActivity)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(R.string.print_image_position_error_tips)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }.show()
            }
            "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR" -> {
                val notifyDialog = NotifyDialog(this@FastPrintActivity)
                notifyDialog.setNotifyTitle(R.string.base_tip)
                    .setContent(R.string.print_hint_set_paper_type_failed)
                    .showDialog()
            }
            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE" -> {
                // The extra holds the width plus 10 mm, so subtracting 10 gives the real maximum;
                // for example, 60 shows as 50mm. A missing extra reads as -1, which gives -11, so
                // the tip without a value is shown.
                val size: Float = intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f) - 10

                // Inch mode shows the converted value with an inch mark. Otherwise the millimetres
                // are rounded, so 49.6 shows as 50mm.
                val width: String = if (App.isInchUnit())
                    UnitConvertUtils.convertMmToInch(size).toString() + "\""
                else
                    "${size.roundToInt()}mm"
                val tip: String = if (size > 0) {
                    getString(
                        R.string.print_text_print_max_size_tips_with_value,
                        width
                    )
                } else {
                    getString(R.string.print_text_print_max_size_tips_without_value)
                }
                GTipDialog(this@FastPrintActivity)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(tip)
                    .cancelText(R.string.base_cancel_printing)
                    .confirmText(R.string.base_resume_printing)
                    .confirmClick {
                        it.dismiss()
                        keepPrintWhenOutOfPaper = true
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }.show()
            }
            "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT" -> ToastUtils.showShort(getString(R.string.print_image_out_of_count))
            "com.allavio.print.ui.service.SET_DENSITY_SUCCESS" -> {
            }
            "com.allavio.print.ui.service.SET_DENSITY_FAIL" -> {
                ToastUtils.showShort(getString(R.string.print_set_density_fail))
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeListEvent(fastPrintListChangeEvent: FastPrintListChangeEvent) {
        if (fastPrintListChangeEvent.isChange) {
            val localList = fastVM.list.value!!
            val list = fastPrintListChangeEvent.templateNetList!!
            var deleteIds: MutableList<Int> = mutableListOf()
            localList.forEach {
                if (!containData(list, it)) {
                    it.templateId?.let { it1 -> deleteIds.add(it1.toInt()) }
                }
            }
            fastVM.delTag(deleteIds.toIntArray())
            deleteIds = mutableListOf()
            list.forEach {
                if (!containData(localList, it)) {
                    it.templateId?.let { it1 -> deleteIds.add(it1.toInt()) }
                }
            }
            fastVM.addFastPrintTag(deleteIds.toIntArray())
            list.forEach {
                it.isSelect = false
            }
            if (fastVM.printType.value == 0) {
                list.firstOrNull()?.isSelect = true
            }
            fastVM.list.postValue(list)

        }
    }

    /**
     * Matches by templateId only, so two objects with equal ids count as the same template.
     */
    private fun containData(list: List<TemplateNet>, data: TemplateNet): Boolean {
        return list.any {
            it.templateId == data.templateId
        }
    }

    override fun onResume() {
        // Binding on each resume restores binders lost while the activity was in the background.
        super.onResume()
        bindService()
    }

    override fun onDestroy() {
        // Unregistering before super stops EventBus from delivering events to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Each connection is unbound once its bind was requested, whether or not its binder
        // arrived or was later cleared on disconnect.
        if (haveBindService) {
            unbindService(deviceConnection)
            unbindService(serviceConnection)
        }
        LogUtils.e("super.onDestroy()")
        super.onDestroy()
    }

    /**
     * Derives everything from the current selection: the count text and the size-mismatch hint,
     * which shows when more than one item is selected and they differ in width or height. It also
     * sets selectAll, which is true when every item is selected, including for an empty list, and
     * canPrint, which needs a selection except in single random mode, where it is always true.
     * With more than one item selected, each animation flag is posted only when its current value
     * is false.
     */
    private fun changeSelectItems() {
        fastVM.list.value?.let { list ->
            val listData = list.filter {
                it.isSelect
            }
            fastVM.selectItems.postValue(listData.size.toString() + getString(R.string.base_item_size))
            if (listData.size > 1) {
                val first = listData[0]
                val other = listData.filter {
                    // Compares each selected item's width and height with the first one. Example:
                    // 40x30, 40x30 and 50x30 leave one mismatch, so the hint shows.
                    !(first.templateWidth == it.templateWidth && first.templateHeight == it.templateHeight)
                }
                if (fastVM.showAnimFromBottom.value == false && other.isNotEmpty()) {
                    fastVM.showAnimFromBottom.postValue(true)
                    fastVM.hideAnimFromBottom.postValue(false)
                }
                if (fastVM.hideAnimFromBottom.value == false && other.isEmpty()) {
                    fastVM.hideAnimFromBottom.postValue(true)
                    fastVM.showAnimFromBottom.postValue(false)
                }
            } else {
                fastVM.hideAnimFromBottom.postValue(true)
                fastVM.showAnimFromBottom.postValue(false)
            }
            fastVM.selectAll.postValue(list.size == listData.size)
            if (fastVM.batchPrint.value == true) {
                fastVM.canPrint.postValue(listData.isNotEmpty())
            } else {
                if (fastVM.printType.value == 0) {
                    fastVM.canPrint.postValue(listData.isNotEmpty())
                } else {
                    fastVM.canPrint.postValue(true)
                }
            }

        }
    }

    /**
     * Click handlers the layout calls through its click variable. They act on fastVM and on the
     * outer activity's state.
     */
    inner class FastPrintClick {
        fun back() {
            finish()
        }

        /**
         * Switches to default type and selects only the stored default, falling back to the first
         * item. With no stored id the flags are left to the observers.
         */
        fun clickDefaultPrintType() {
            fastVM.printType.postValue(0)
            val templateId =
                SPUtils.getInstance()
                    .getString("fast_print_data_print_type_default_template_id", null)
            if (!templateId.isNullOrEmpty()) {
                var hasSelect = false
                fastVM.list.value?.forEach {
                    it.isSelect = it.templateId == templateId
                    if (it.isSelect) {
                        hasSelect = true
                    }
                }
                if (!hasSelect && fastVM.list.value!!.isNotEmpty()) {
                    fastVM.list.value!![0].isSelect = true
                }
                fastVM.list.postValue(fastVM.list.value)
            }
        }

        fun clickRandomPrintType() {
            // fast_print_data stores the time of the last print (see clickPrint). In CN, non-vip
            // users who already printed today are shown the vip dialog instead of random mode.
            // Without a user entity the user counts as non-vip.
            val fast_print_data = SPUtils.getInstance().getLong("fast_print_data", 0L)
            val isVip = App.userEntity.value?.isVip == true
            if (TimeUtils.isToday(fast_print_data) && !isVip && App.isCN().value == true) {
                VipTipDialog(this@FastPrintActivity)
                    .tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                    .operation {
                        ARouter.getInstance()
                            .build("/UserModule/accountVip")
                            .navigation()
                    }
                    .showDialog()
                return
            }
            // Random type starts with no selection, and each row is refreshed so its check state
            // updates.
            fastVM.printType.postValue(1)
            fastVM.list.value?.forEach {
                it.isSelect = false
                it.notifyChange()
            }
        }

        /**
         * Opens the connect screen tagged with the quick-print origin and records the choice for
         * statistics.
         */
        fun clickConnectPrinter() {
            ARouter.getInstance()
                .build("/PrintModule/GConnectActivity")
                .withString("connect_from","fast_print")
                .navigation()
            BuriedPointUtils.connectSelectInFastPrint();
        }

        /**
         * Opened with this activity as context.
         */
        fun clickPrintSetting() {
            ARouter.getInstance().build("/PrintModule/PrintSettingActivity").navigation(this@FastPrintActivity)
        }

        /**
         * In CN only, shows a one-time bubble above the print type label with the random-mode tip.
         */
        fun clickPrintSettingTip() {
            if (App.isCN().value == true) {
                XPopup.Builder(this@FastPrintActivity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .atView(findViewById(R.id.print_tv_print_type))
                    .hasShadowBg(true)
                    .offsetY(ConvertUtils.dp2px(6f))
                    .popupPosition(PopupPosition.Top).asCustom(
                        CustomBubbleAttachPopup(this@FastPrintActivity).setText(getString(R.string.fast_print_random_vip_one_tip))
                            .setBubbleBgColor(Color.WHITE).setArrowWidth(ConvertUtils.dp2px(5f))
                            .setArrowHeight(ConvertUtils.dp2px(6f))
                            .setArrowRadius(XPopupUtils.dp2px(this@FastPrintActivity, 3f))
                    ).show()
            }
        }

        fun clickPrint() {
            // The time is stored before any checks, so a tap that prints nothing still counts as
            // today's print for clickRandomPrintType.
            SPUtils.getInstance().put("fast_print_data", System.currentTimeMillis());
            if (fastVM.batchPrint.value == false) {

                // Default mode prints the selected template. Random mode picks any template from
                // the full list, and an empty list only shows a tip.
                if (fastVM.printType.value != 1) {
                    val printTemplate = fastVM.list.value!!.firstOrNull { it.isSelect }
                    if (printTemplate == null) {
                        ToastUtils.showShort(getString(R.string.base_tip_please_select_one))
                        return
                    }
                    ActivityUtils.showHmLoading(this@FastPrintActivity)
                    BuriedPointUtils.fastPrintDefaultPrint();
                    // currentTemplateNet is set before the download, so the count raised after
                    // printing refers to this template. The panel then replaces the container's
                    // contents before bluetoothPrint reads it.
                    scopeNetLife {
                        currentTemplateNet = printTemplate
                        val editorPanel = changeTemplateNetToEditorPanel(printTemplate)
                        editorPanelContainer.removeAllViews()
                        editorPanelContainer.addView(editorPanel)
                        cloudModel.editorPanel.value = editorPanel
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                } else {
                    // Non-vip users are switched back to default type here, and their stored
                    // default is selected again in the list.
                    if (!App.isVip()) {
                        fastVM.printType.value = 0
                    }
                    val templateId =
                        SPUtils.getInstance()
                            .getString("fast_print_data_print_type_default_template_id", null)
                    if (!templateId.isNullOrEmpty()) {
                        if (fastVM.printType.value == 0) {
                            fastVM.list.value?.forEach {
                                it.isSelect = it.templateId == templateId
                            }
                        }
                    }

                    if (fastVM.list.value.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.print_data_is_null))
                        return
                    }
                    // The random pick is made before loading starts. It uses the whole list, not
                    // only the selected items.
                    val randomData = getRandomData()
                    ActivityUtils.showHmLoading(this@FastPrintActivity)
                    BuriedPointUtils.fastPrintRandomPrint();
                    scopeNetLife {
                        currentTemplateNet = randomData
                        val editorPanel = changeTemplateNetToEditorPanel(randomData)
                        editorPanelContainer.removeAllViews()
                        editorPanelContainer.addView(editorPanel)
                        cloudModel.editorPanel.value = editorPanel
                        bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
                    }
                }

            } else {
                // In batch mode the panels are converted inside bluetoothPrint, so the loading
                // indicator is shown first.
                ActivityUtils.showHmLoading(this@FastPrintActivity)
                BuriedPointUtils.fastPrintBatchPrint();
                bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
            }

        }

        /**
         * Picks uniformly from the whole list. clickPrint has already returned on an empty list,
         * so random() does not throw here.
         */
        private fun getRandomData(): TemplateNet {
            val data = fastVM.list.value!!
            return data.random()

        }

        /**
         * Logged-out users get a confirm dialog that leads to login. Other users go straight to
         * the template picker.
         */
        fun clickAddTemplate() {
            if (App.userEntity.value == null) {
                ActivityUtils.showConfirm(
                    this@FastPrintActivity,
                    this@FastPrintActivity.getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_tip)
                ) { ARouter.getInstance().build("/UserModel/accountFastLogin").navigation() }

            } else {
                ARouter.getInstance()
                    .build("/TemplateModule/consumerActivity")
                    .navigation()
            }

        }

        /**
         * Opens the selected-list dialog only when at least one item is selected; otherwise it
         * shows a tip asking the user to pick a template.
         */
        fun clickSelectList() {
            if (fastVM.list.value?.firstOrNull() { it.isSelect } == null) {
                ActivityUtils.showTip(
                    this@FastPrintActivity, StringUtils.builder(
                        getString(R.string.print_data_is_null),
                        ",",
                        getString(R.string.template_please_select_template)
                    )
                )

            } else {
                fastPrintListDialog.addPrintList(fastVM.list.value!!).addRemoveListener {
                    changeSelectItems()
                }.showDialog()
            }

        }

        /**
         * In CN, non-vip users get the upgrade dialog. Everyone else toggles batch mode, which the
         * batchPrint observer turns into a selection change.
         */
        fun clickPrintMode() {
            if (App.isCn() && !App.isVip()) {
                VipTipDialog(this@FastPrintActivity)
                    .tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                    .operation {
                        ARouter.getInstance()
                            .build("/UserModule/accountVip")
                            .navigation()
                    }
                    .showDialog()
                return
            }
            fastVM.batchPrint.postValue(!fastVM.batchPrint.value!!)
        }

        /**
         * Deselects everything when all items are selected and selects everything otherwise.
         * Posting the list refreshes the rows and the summary through the observer.
         */
        fun clickSelectAll() {
            fastVM.list.value?.run {
                if (this.isNotEmpty()) {
                    val selectItems = filter {
                        it.isSelect
                    }
                    if (selectItems.size == this.size) {
                        forEach {
                            it.isSelect = false
                        }
                    } else {
                        forEach {
                            it.isSelect = true
                        }
                    }
                    fastVM.list.postValue(fastVM.list.value)
                }

            }
        }

    }
}
