/*
 * Runs the home screen of a label-printing app: a grid of print shortcuts, a promotional banner, a
 * recommended-consumable card and a list of recently used templates. Data flows through shared
 * view models: a login change makes mineViewModel fetch labels, labelList is copied into
 * viewModel.list, and that list feeds the recents RecyclerView and the onboarding guides. Opening
 * a template reads it from the database (dataType 0), a local file (1) or a downloaded cloud file
 * (2), may offer missing fonts, then posts a sticky EventBus event and navigates with ARouter.
 * currentInfo holds the last touched recents item, which later delete, share, preview and save
 * callbacks read.
 */
package evteren.ui.fragment

import android.content.pm.PackageManager
import com.allavio.provider.router.RouterPath
import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringCheckUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.utils.EditorPrefs
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateHistoryEvent
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.DeleteHistoryEvent
import com.allavio.provider.event.DeleteTemplateEvent
import com.allavio.provider.event.HistoryEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.event.SaveLabelIdEvent
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.utils.ThreadHelper
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import com.allavio.template.ui.viewmodel.TemplateViewModel
import com.allavio.template.ui.widget.ShareDialog
import com.allavio.template.utils.FontDownloadUtils
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import evteren.ui.activity.HomeActivity
import evteren.ui.adapter.BannerCanvasImageAdapter
import evteren.ui.adapter.BannerImageAdapter
import evteren.ui.data.HomeItemModel
import evteren.ui.data.HomeItemType

import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding

import java.io.File
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import per.goweii.layer.guide.GuideLayer

/**
 * Bound to the generated view binding of evteren_fragment_home_new; mBinding is only usable from
 * initView onward, which is why isInit guards onMainResume.
 */
class HomeFragment : BaseVBFragment<EvterenFragmentHomeNewBinding>(R.layout.evteren_fragment_home_new) {
    /**
     * Obtained with Koin's sharedViewModel, so the host activity and its other fragments see the
     * same deviceName, list, selectTab and guide flags.
     */
    private val viewModel: HomeViewModel by sharedViewModel()
    internal val templateViewModel: TemplateViewModel by sharedViewModel()
    internal val mineViewModel: MineViewModel by sharedViewModel()
    /**
     * Created lazily because requireContext needs an attached fragment; the same dialog is shown
     * by every open and preview path and hidden through checkShowToHide or hideLoadingWithDelay.
     */
    internal val mProgressDialog by lazy { KCircleProgressDialog(requireContext()) }
    private val templateDownloadHelper by lazy { TemplateDownloadHelper() }
    /**
     * Reassigned on every clickItem call, so it always refers to the action sheet of the most
     * recently pressed item.
     */
    private lateinit var kAlertView: KAlertView
    /**
     * Set by the item click, the "more" button and deleteInfo; read by the delete observer, the
     * share-password observer, onSaveLabelReceive and toPreView(PrtLabel), which dereferences it
     * with !!.
     */
    private var currentInfo: RecentlyUseInfo? = null
    /**
     * Becomes true in initView; onMainResume checks it so the shake animation never touches views
     * before they exist.
     */
    private var isInit = false
    /**
     * Kept so the recommendTemplate observer can dismiss the RFID guide once the recommendation
     * becomes null.
     */
    private var guideDialog: GuideLayer? = null
    /**
     * Held so onResume can detach the previous offset listener before attaching a new one; without
     * that, each resume would stack another listener on the AppBarLayout.
     */
    private var appBarListener: OnResumeAppBarListener? = null
    /**
     * Scoped to this fragment with viewModel(), unlike the shared models; it produces share
     * passwords observed in loadData and backs ShareDialog.
     */
    private val templateVM: TemplateShareViewModel by viewModel()

    /**
     * Builds the shortcut grid and binds the view model and click handler to the layout.
     */
    override fun initView() {
        isInit = true
        mBinding.apply {
            vm = viewModel
            click = HomeFragmentClick()
            header = ClassicsHeader(context)
            // The column count matches the number of shortcuts getHomeTopItems returns, three on
            // the CN build and two elsewhere, so the items fill exactly one row.
            homeRvItems.grid(if (App.isCn()) 3 else 2).divider {
                setDrawable(R.drawable.divider_grid)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<HomeItemModel>(R.layout.item_home)
                onClick(R.id.item) {
                    // Routes a tap by the item's type to the matching HomeFragmentClick action; a
                    // null type does nothing.
                    when (getModel<HomeItemModel>().type) {
                        HomeItemType.DOC_PRINT -> click?.pdfPrint()
                        HomeItemType.SCAN_PRINT -> click?.scanPrint()
                        HomeItemType.FAST_PRINT -> click?.fastPrint()
                        HomeItemType.IMAGE_PRINT -> click?.imagePrint()

                        null -> {}
                    }
                }
            }.models = getHomeTopItems()

        }
    }

    /**
     * The CN list offers document, scan-code and fast print; other builds offer document and image
     * print, so SCAN_PRINT and FAST_PRINT can only be tapped on CN.
     */
    private fun getHomeTopItems(): MutableList<HomeItemModel> {
        return if (App.isCn()) {
            mutableListOf(
                HomeItemModel(
                    getString(R.string.base_file_print),
                    R.mipmap.base_icon_doc_print,
                    HomeItemType.DOC_PRINT
                ),
                HomeItemModel(
                    getString(R.string.scan_code_print_title),
                    R.mipmap.base_icon_scan_print,
                    HomeItemType.SCAN_PRINT,
                    isMore = true
                ),
                HomeItemModel(
                    getString(R.string.user_account_vip_right_5),
                    R.mipmap.base_icon_fast_print,
                    HomeItemType.FAST_PRINT
                )
            )
        } else {
            mutableListOf(
                HomeItemModel(
                    getString(R.string.base_file_print),
                    R.mipmap.base_icon_doc_print,
                    HomeItemType.DOC_PRINT
                ), HomeItemModel(
                    getString(R.string.base_text_image_print),
                    R.mipmap.base_icon_image_print,
                    HomeItemType.IMAGE_PRINT
                )
            )
        }
    }

    /**
     * Runs loadData, which registers for EventBus and installs the observers that drive the
     * recents list.
     */
    override fun initData() {
        loadData()
    }

    /**
     * Reacts to outcomes of rename, copy and add operations coming from the shared view models.
     */
    override fun startObserve() {
        viewModel.uiState.observeSticky(this) {
            // A null state carries nothing to show, so the observer stops.
            it ?: return@observeSticky
            it.errorMsg?.let { msg ->
                ToastUtils.showShort(msg)
            }
            // Walks a copy of the recents models and, for an entry whose templateId equals the
            // updated info's templateId, puts the updated object into that copy and asks the
            // adapter to redraw that position before showing the message.
            it.successMsg?.let { msg ->
                mBinding.homeRvTemplateHistory.models?.toMutableList()?.run {
                    forEach { data ->
                        if (data is RecentlyUseInfo && data.templateId == it.recentlyUseInfo?.templateId) {
                            val index = indexOf(data)
                            this[index] = it.recentlyUseInfo!!
                            mBinding.homeRvTemplateHistory.adapter?.notifyItemChanged(indexOf(data))
                        }
                    }
                }
                ToastUtils.showShort(msg)
            }
            // Adding a use record reloads the list through the same path a CreateTemplateEvent
            // takes.
            it.addUseInfo?.let { info ->
                onCreateTemplateReceive(CreateTemplateEvent())
            }
        }

        // Copy results from the template view model: an error is toasted, and a new record is
        // announced and followed by a list reload.
        templateViewModel.uiTemplateState.observeSticky(this) {
            it.error?.let { error ->
                ToastUtils.showShort(error)
            }
            it.addUseInfo?.let { info ->
                ToastUtils.showShort(R.string.base_copy_success)
                onCreateTemplateReceive(CreateTemplateEvent())

            }
        }

        // Only a true value counts as a finished copy; false emissions are ignored.
        templateViewModel.copySuccess.observeSticky(this) {
            if (it) {
                ToastUtils.showShort(R.string.base_copy_success)
                onCreateTemplateReceive(CreateTemplateEvent())
            }
        }

    }

    /**
     * Public so it can be called again; it wires the recents list and every data observer, then
     * triggers the first label and banner fetches.
     */
    fun loadData() {
        // EventBus throws if a subscriber registers twice, so registration is skipped when
        // loadData runs again; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Shows the kept printer's name or the "not connected" text; posting goes through
        // deviceName, whose observer below writes the label.
        DeviceHelper.getDeviceKeep()?.run {
            viewModel.deviceName.postValue(printerName)
        } ?: run {
            viewModel.deviceName.postValue(getString(R.string.provider_un_connected))
        }
        // Captured by the item click lambda, so the debounce timestamp lives as long as this
        // adapter setup.
        var lastItemClickTime = 0L
        mBinding.homeRvTemplateHistory.grid().divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<RecentlyUseInfo>(R.layout.evteren_item_home_history)
            // The "more" button records the item as currentInfo and opens its action sheet; cloud
            // items also save their templateId under "cloudTemplateId" and publish the parsed
            // TemplateInfoNew on App.templateOpen.
            onClick(R.id.home_rv_history_more) {
                getModel<RecentlyUseInfo>().apply {
                    currentInfo = this
                    clickItem(this)
                    if (dataType == 2) {
                        SPUtils.getInstance().put("cloudTemplateId", this.templateId)
                        val tempInfo = data?.let {
                            GsonUtils.fromJson(it, TemplateInfoNew::class.java)
                        }
                        tempInfo?.let {
                            App.templateOpen.postValue(it)
                        }
                    }
                }
            }
            onClick(R.id.item) {
                // Drops taps less than 2000 ms after the last accepted one: a tap at 10000 and
                // another at 11500 leaves only the first, and since a dropped tap does not move
                // the timestamp, one at 12100 passes.
                if (System.currentTimeMillis() - lastItemClickTime < 2000L) return@onClick
                lastItemClickTime = System.currentTimeMillis()
                val info = getModel<RecentlyUseInfo>()
                if (info.dataType == 2) {
                    SPUtils.getInstance().put("cloudTemplateId", info.templateId)
                    val tempInfo = info.data?.let {
                        GsonUtils.fromJson(it, TemplateInfoNew::class.java)
                    }
                    tempInfo?.let {
                        App.templateOpen.postValue(it)
                    }
                }
                // currentInfo must be set before navigating, because toPreView(PrtLabel) and
                // onSaveLabelReceive read it afterwards.
                currentInfo = info
                // Database templates (0) go through toEditView and file-based ones (1 local, 2
                // cloud) through toEditViewWithPrtLabel; any other dataType only records the open
                // event.
                if (info.dataType == 0) {
                    toEditView(info)
                } else if (info.dataType == 1 || info.dataType == 2) {
                    toEditViewWithPrtLabel(info)
                }
                BuriedPointUtils.homeTemplateOpen()
            }
        }
        // Every new list replaces the adapter models, toggles the empty placeholder and posts
        // startSearch; the template guide is checked only when the list has entries, since it
        // points at a list row.
        viewModel.list.observeSticky(this) {
            mBinding.rlHomeTemplateHistoryEmpty.isGone = it.isNotEmpty()
            mBinding.homeRvTemplateHistory.models = it
            viewModel.startSearch.postValue(true)
            if (it.isNotEmpty()) {
                checkGuide()
            }
        }
        // The single place that writes the printer status text; other code posts to deviceName
        // instead.
        viewModel.deviceName.observeSticky(this) {
            mBinding.evterenTvPrinterState.text = it
        }
        // Banner debounce timestamp, captured by the banner listener below.
        var lastBannerClickTime = 0L
        mineViewModel.uiBannerState.observe(this) { mineUiBannerState ->
            mineUiBannerState.homeBannerData?.let {
                // Stores whether any banner items came back, so other screens can read it from
                // preferences.
                SPUtils.getInstance().put("showHomeBanner", it.isNotEmpty())
                mBinding.homeBanner.apply {
                    // Ties banner autoplay to the host activity's lifecycle; the cast assumes the
                    // activity is a LifecycleOwner.
                    addBannerLifecycleObserver(activity as LifecycleOwner)
                    setBannerRound(resources.getDimensionPixelSize(R.dimen.normal_16dp).toFloat())
                    setIndicator(CircleIndicator(activity))
                    setAdapter(
                        BannerImageAdapter(
                            requireContext(), it
                        )
                    )
                    setOnBannerListener { bannerItem, _ ->
                        val data = bannerItem as BannerData.BannerItem
                        // A click within 1000 ms of the previous one is dropped and restarts the
                        // window: clicks at 0 and 800 ms leave only the first, and a third at 1500
                        // ms is dropped too because it is 700 ms after 800.
                        if (System.currentTimeMillis() - lastBannerClickTime < 1000L) {
                            lastBannerClickTime = System.currentTimeMillis()
                            return@setOnBannerListener
                        }
                        // Records the banner click, then dispatches the item with the logged-in
                        // user id or an empty string when nobody is logged in.
                        BuriedPointUtils.adBanner("home", data.id)
                        // 分发跳转
                        BannerDispatchHelper.dispatch(
                            (App.userEntity.value)?.userId
                                ?: "", data, ""
                        )
                        lastBannerClickTime = System.currentTimeMillis()
                    }
                }
                // Publishes the banner data so the layout bound to viewModel can react to it.
                viewModel.bannerList.postValue(it)
            }
        }

        // Forwards the fetched labels into viewModel.list, whose observer above renders them.
        mineViewModel.labelList.observeSticky(this) {
            it.sortedByDescending { mode ->
                mode.hashCode()
            }
            viewModel.list.postValue(it)
        }
        // Confirms a cloud deletion started in deleteInfo, which set currentInfo to that item
        // first; the local record is removed and DeleteTemplateEvent is posted, which this
        // fragment also receives, so the list reloads.
        mineViewModel.delete.observeSticky(this) {
            if (it) {
                currentInfo?.delete()
                EventBus.getDefault().postSticky(DeleteTemplateEvent())
                BuriedPointUtils.homeTemplateDelete()
            }
        }

        // Applies the recommended consumable to the kept device and fills the consumable card.
        App.recommendTemplate.observeSticky(this) {
            if (it != null && it.sizeWidth.isNotEmpty() && it.sizeHeight.isNotEmpty()) {
                // Sizes are decimal strings truncated to whole numbers, so "40.5" becomes 40.5f
                // and then 40; the device is only changed when both strings are non-empty.
                DeviceHelper.getDeviceKeep()?.labelWidth = it.sizeWidth.toFloat().toInt()
                DeviceHelper.getDeviceKeep()?.labelHeight = it.sizeHeight.toFloat().toInt()
            }
            // Device info is republished even when no recommendation exists, so listeners see the
            // current kept device.
            App.deviceInfo.postValue(DeviceHelper.getDeviceKeep())
            mBinding.apply {
                try {
                    // When the recommendation disappears, an open RFID guide is dismissed; any
                    // exception from dismissing is swallowed.
                    if (guideDialog != null && it == null) {
                        guideDialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
                // 推荐耗材模块
                if (it != null) {
                    // The carousel shows every thumbnail from thumbnailGroup when that group has
                    // entries, otherwise the single thumbnail, or an empty string when that is
                    // null.
                    homeBannerConsumables.apply {
                        addBannerLifecycleObserver(activity as LifecycleOwner)
                        setBannerRound(ConvertUtils.dp2px(5f).toFloat())
                        setIndicator(CircleIndicator(activity))
                        indicatorConfig.setGravity(IndicatorConfig.Direction.CENTER)

                        val pictureList: MutableList<String> = ArrayList()
                        if (it.thumbnailGroup != null && it.thumbnailGroup.isNotEmpty()) {
                            pictureList.addAll(it.thumbnailGroup)
                        } else {
                            pictureList.add(it.thumbnail ?: "")
                        }
                        setAdapter(
                            BannerCanvasImageAdapter(
                                requireContext(),
                                pictureList
                            )
                        )
                        // Any carousel tap opens the recommended-mold page with the current
                        // recommendation, ignoring which picture was tapped.
                        setOnBannerListener { data, position ->
                            ARouter.getInstance().build("/TemplateModule/recommendMold")
                                .withBoolean("recommendedConsumables", true)
                                .withParcelable("moldData", App.recommendTemplate.value).navigation()
                        }
                    }
                    homeTvConsumablesName.text = it.cName
                    // Builds "width unit × height unit" from string resources; inch mode converts
                    // millimetres and turns unparsable sizes into 0, while millimetre mode passes
                    // the raw strings through UnitConvertUtils.round.
                    homeTvConsumablesSize.text =
                        if (App.isInchUnit()) ((StringUtils.builder(
                            UnitConvertUtils.convertMmToInch(
                                it.sizeWidth.toFloatOrNull() ?: 0f
                            ), getString(R.string.base_units_inch_abb),
                            getString(R.string.base_multiple_sign),
                            UnitConvertUtils.convertMmToInch(
                                it.sizeHeight.toFloatOrNull() ?: 0f
                            ), getString(R.string.base_units_inch_abb)
                        ))) else ((StringUtils.builder(
                            UnitConvertUtils.round(it.sizeWidth),
                            getString(R.string.base_units_mm),
                            getString(R.string.base_multiple_sign),
                            UnitConvertUtils.round(it.sizeHeight),
                            getString(R.string.base_units_mm)
                        )))
                    // Runs after the card is filled, because showRfidGuide does nothing while the
                    // consumable block is hidden.
                    showRfidGuide()
                }
            }
        }

        // While connecting, the status label shows the loading text instead of a printer name.
        viewModel.connectLoading.observeSticky(this) {
            if (it == true) {
                viewModel.deviceName.postValue(getString(R.string.base_connect_loading))
            }
        }
        // Each true value retries both the template guide and the RFID guide; each method
        // re-checks its own conditions.
        viewModel.showTemplateGuide.observe(this) {
            if (it) {
                checkGuide()
            }
            if (it) {
                showRfidGuide()
            }
        }
        // Guides are only attempted when tab 0 is selected; checkGuide and showRfidGuide check
        // this again themselves.
        viewModel.selectTab.observeSticky(this) {
            if (it != null && it == 0) {
                checkGuide()
            }
            if (it != null && it == 0) {
                showRfidGuide()
            }
        }
        // Each change of user refetches the labels and the banner.
        App.userEntity.observeSticky(this) {
            mineViewModel.getUserLabelInfo()
            mineViewModel.getHomeBanner()
        }
        // With no logged-in user the same fetch is started directly here.
        if (App.userEntity.value == null) {
            mineViewModel.getUserLabelInfo()
            mineViewModel.getHomeBanner()
        }
        // Receives the share password requested by shareTemplate on non-CN builds; the loading
        // dialog is dismissed on every result, and an empty password copies nothing.
        templateVM.passWord.observe(this) { pwd ->
            mProgressDialog.dismiss()
            if (pwd.isNotEmpty()) {
                currentInfo?.let { info ->
                    info.data?.let { data ->
                        val templateNet =
                            GsonUtils.fromJson<TemplateNet>(data, TemplateNet::class.java)
                        // The message uses currentInfo's stored JSON parsed as TemplateNet for
                        // name, width and height, so it describes the item whose action sheet was
                        // used last.
                        val info = getString(
                            R.string.template_share_msg,
                            templateNet.templateName,
                            templateNet.templateWidth,
                            templateNet.templateHeight,
                            pwd
                        )
                        ClipboardUtils.copyText(info)
                    }
                }
            }
        }
        // Copies the current CN flag into the screen's view model only when one has been set.
        App.isCN().value?.also {
            viewModel.isCN.postValue(it)
        }
    }

    /**
     * Builds and shows the action sheet for one recents item; the options depend on dataType and
     * each chosen label is matched against the localized strings below.
     */
    private fun clickItem(item: RecentlyUseInfo) {
        val rename = requireContext().getString(R.string.base_rename)
        val cloudUpload = requireContext().getString(R.string.base_upload)
        val print = requireContext().getString(R.string.template_print)
        val copy = requireContext().getString(R.string.base_copy)
        val delete = requireContext().getString(R.string.template_delete)
        val open = requireContext().getString(R.string.base_open)
        val shareText = requireContext().getString(R.string.base_text_share)

        // Database templates keep their preview under the app's files directory; for dataType 1
        // and 2 this is replaced below with imageUrl as stored.
        var url =
            StringUtils.builder(
                this@HomeFragment.activity?.filesDir ?: requireContext().filesDir,
                File.separator, item.imageUrl
            )
        // Local files (1) offer upload, cloud templates (2) offer share, and database templates
        // offer neither.
        var title = if (item.dataType == 1) arrayListOf(
            print,
            cloudUpload,
            copy,
            rename,
            delete
        ) else if (item.dataType == 2) arrayListOf(
            print,
            shareText,
            copy,
            rename,
            delete
        ) else arrayListOf(print, copy, rename, delete)
        // Icons must stay in the same order and count as the titles, because the sheet pairs them
        // by position.
        var icon =
            if (item.dataType == 1) intArrayOf(
                R.drawable.base_svg_print_circle,
                R.drawable.base_svg_upload_circle,
                R.drawable.base_svg_copy_circle,
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_delete_circle
            ) else if (item.dataType == 2)
                intArrayOf(
                    R.drawable.base_svg_print_circle,
                    R.drawable.base_svg_share_circle,
                    R.drawable.base_svg_copy_circle,
                    R.drawable.base_svg_edit_circle,
                    R.drawable.base_svg_delete_circle
                )
            else intArrayOf(
                R.drawable.base_svg_print_circle,
                R.drawable.base_svg_copy_circle,
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_delete_circle
            )
        kAlertView =
            KAlertView(requireContext(), title, icon.toList(), false)
        kAlertView.showImage(true)
        if (item.dataType == 1) {
            url = item.imageUrl
        } else if (item.dataType == 2) {
            url = item.imageUrl
        }
        // The image key combines dataType and updateTime, so an item saved again at a new time
        // gets a new key.
        kAlertView.setImage(url, "history-" + item.dataType + "-" + item.updateTime)
        var name = item.name
        // Shows millimetres as "<w>mmX<h>mm", or inches as <w>"X<h>" after converting from
        // millimetres.
        val size = if (!App.isInchUnit()) {
            UnitConvertUtils.round(item.width.toString()).toString() + "mmX" + UnitConvertUtils.round(item.height.toString()) + "mm"
        } else {
            UnitConvertUtils.convertMmToInch(
                item.width
            ) + "\"X" +
                    UnitConvertUtils.convertMmToInch(
                        item.height
                    ) + "\""
        }
        val text =
            DateUtils.getInstance().formatDay(item.updateTime)
        kAlertView.setTemplateInfo(name, size, text)
        // The listener compares the chosen label with the localized strings, so two options with
        // the same text would always trigger the first matching branch.
        kAlertView.setOnOperationNameListener {
            if (it == rename) {
                activity?.also { ac ->
                    ActivityUtils.showInputTip(
                        ac,
                        requireContext().getString(R.string.base_rename),
                        {
                            // Names with special characters are rejected first, then empty names;
                            // only a name passing both reaches renameTemplate.
                            if (StringCheckUtils.checkSpecialChar(it)) {
                                ToastUtils.show(getString(R.string.base_check_have_special_characters) + "\\/:*?\"<>|")
                                return@showInputTip
                            }
                            if (TextUtils.isEmpty(it)) {
                                ToastUtils.showShort(R.string.edit_template_name_cant_be_null)
                                return@showInputTip
                            }
                            viewModel.renameTemplate(item, it)
                            BuriedPointUtils.recentlyUse("rename")
                        },
                        {},
                        item.name!!
                    )
                }
            } else if (it == print) {
                // File-based templates are parsed before previewing; database templates are
                // rebuilt from the label tables.
                if (item.dataType == 1 || item.dataType == 2) {
                    toPreViewWithPrtLabel(item)
                } else {
                    toPreView(item)
                }
                BuriedPointUtils.recentlyUse("print")
                BuriedPointUtils.homeTemplatePrint()
            } else if (it == cloudUpload) {
                uploadTemplate(item)
                BuriedPointUtils.recentlyUse("upload")
            } else if (it == shareText) {
                // Cloud items keep their server data as JSON, parsed as TemplateNet for sharing.
                val templateNet =
                    GsonUtils.fromJson<TemplateNet>(item.data, TemplateNet::class.java)
                shareTemplate(templateNet)
                BuriedPointUtils.recentlyUse("share")
            } else if (it == copy) {
                copyTemplate(item)
                BuriedPointUtils.recentlyUse("copy")
            } else if (it == delete) {
                // deleteInfo asks for confirmation itself, so nothing is removed here.
                deleteInfo(item)
            } else if (it == open) {
                if (item.dataType == 0) {
                    toEditView(item)
                } else if (item.dataType == 1 || item.dataType == 2) {
                    toEditViewWithPrtLabel(item)
                }
                BuriedPointUtils.homeTemplateOpen()
            }
        }
        kAlertView.showDialog()
    }

    /**
     * Offers a copy named with an index suffix; the user can still edit the name in the input
     * dialog before it is used.
     */
    private fun copyTemplate(item: RecentlyUseInfo) {
        var index = 1
        // The suggested name starts at index 1, e.g. "Label" becomes "Label_1".
        var name = item.name!! + "_" + index
        if (item.dataType == 1) {
            // Local copies use the .tprts suffix when App.showCreateTemplateTorts() is true and
            // .tprt otherwise, matching the file that will be created.
            var suffix = if (App.showCreateTemplateTorts()) ".tprts" else ".tprt"
            var newLabelPath = AppUtils.getRootFilesDir("template/local/file").absolutePath + File.separator + name + suffix
            // Raises the index until no file with that name exists: if "Label_1.tprt" and
            // "Label_2.tprt" exist, the suggestion becomes "Label_3".
            while (File(newLabelPath).exists()) {
                index++
                newLabelPath = AppUtils.getRootFilesDir("template/local/file").absolutePath + File.separator + item.name + "_" + index + suffix
                name = item.name + "_" + index
            }
            activity?.let {
                ActivityUtils.showInputTip(it, requireContext().getString(R.string.base_copy), {
                    // The copy uses the name entered in the dialog, the source file and preview
                    // paths (empty when null) and the original size.
                    templateViewModel.copyTemplateLocal(item.url ?: "", item.imageUrl ?: "", it, item.width, item.height)

                }, {}, name)
            }
        } else if (item.dataType == 2) {
            var isExist = false
            mBinding.homeRvTemplateHistory.scopeNetLife {
                // The flag, index and name are passed in Ref holders, which the called code can
                // change, inside a coroutine bound to the recents RecyclerView.
                copyTemplateWithIndex(Ref.BooleanRef().also { it.element = isExist }, Ref.IntRef().also { it.element = index }, Ref.ObjectRef<String>().also { it.element = name }, item)
            }
        } else if (item.dataType == 0) {
            // Database templates are copied by label id under the entered name; success reloads
            // the list like a newly created template.
            val attribute = GsonUtils.fromJson<LabelAttribute>(item.data, LabelAttribute::class.java)
            activity?.let {
                ActivityUtils.showInputTip(it, requireContext().getString(R.string.base_copy), {
                    if (DatabaseHelper.copyLabel(attribute.id, it)) {
                        ToastUtils.showShort(R.string.base_copy_success)
                        onCreateTemplateReceive(CreateTemplateEvent())
                    } else {
                        ToastUtils.showShort(R.string.base_copy_fail)
                    }
                }, {}, name)
            }
        }
    }

    /**
     * Shows the RFID guide once, pointing at the consumable card.
     */
    private fun showRfidGuide() {
        // The guide targets the consumable card, so nothing is shown while that card is hidden.
        if (!mBinding.homeLlConsumables.isVisible) return
        // The "showRfidTemplateGuide" preference marks the guide as already seen.
        if (!SPUtils.getInstance().getBoolean("showRfidTemplateGuide", false)) {
            // The 500 ms delay lets the layout settle; because the user may leave meanwhile, the
            // conditions are checked again when it fires.
            mBinding?.homeLlConsumablesContent?.postDelayed({
                // The guide appears only while a HomeActivity is on top and tab 0 is selected.
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() != null && com.blankj.utilcode.util.ActivityUtils.getTopActivity() is HomeActivity) {
                    if (viewModel?.selectTab?.value == null || viewModel?.selectTab?.value != 0) {
                        return@postDelayed
                    }
                    guideDialog = GuideUtils.showGuide(
                        requireContext(), mBinding.homeLlConsumablesContent,
                        R.layout.guide_rfid_template_tip, RfidGuideListener())
                }
            }, 500L)
        }
    }

    /**
     * CN builds open ShareDialog with the template; others request a share password, which the
     * passWord observer in loadData copies to the clipboard.
     */
    private fun shareTemplate(templateNet: TemplateNet) {
        if (App.isCn()) {
            ShareDialog(requireContext(), templateVM).apply {
                addTemplate(templateNet)
                showDialog()
            }
        } else {
            templateNet.templateId?.let {
                // The loading dialog stays up until the passWord observer dismisses it; a null
                // templateId requests nothing.
                mProgressDialog?.showLoading()
                templateVM.getSharePassWord(App.getUserId(), "1", it)
            }
        }
    }

    /**
     * Uploading needs a logged-in user; otherwise a confirm dialog offers the fast-login page and
     * the method returns.
     */
    private fun uploadTemplate(item: RecentlyUseInfo) {
        if (App.userEntity.value == null) {
            activity?.let {
                ActivityUtils.showConfirm(it, getString(R.string.base_tip), getString(R.string.base_login_get_more_action), {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }, {})
            }
            return
        }
        var event = UploadEvent()
        event.setFrom(2)
        event.setTemplateName(item.name)
        // The suffix is the part after the last dot of url, so "/t/a.tprts" gives ".tprts"; a null
        // or empty url gives ".tprt".
        event.setSuffix("." + (if (item.url.isNullOrEmpty()) "tprt" else item.url!!.split(".")[(item.url!!.split(
            "."
        )).lastIndex]))
        event.setLabelHeight(item.height.toString())
        event.setLabelWidth(item.width.toString())
        // Posted sticky before navigation so the upload screen can still read it after it starts.
        EventBus.getDefault().postSticky(event)
        ARouter.getInstance().build("/TemplateModule/uploadActivity").navigation()
    }

    /**
     * Asks for confirmation, then deletes by dataType: database rows, a cloud template through the
     * view model, or local files plus their record.
     */
    private fun deleteInfo(item: RecentlyUseInfo) {
        if (item.dataType == 0) {
            val attribute =
                GsonUtils.fromJson<LabelAttribute>(item.data, LabelAttribute::class.java)
            attribute?.run {
                this@HomeFragment.activity?.let {
                    ActivityUtils.showConfirm(
                        it, resources.getString(R.string.base_tip),
                        requireContext().getString(R.string.template_tip_whether_delete_template),
                        {
                            // Database templates are removed by label id; DeleteHistoryEvent is
                            // posted without sticky, and this fragment receives it and reloads.
                            DatabaseHelper.deleteLabel(attribute.id)
                            // 通知首页刷新历史模版
                            EventBus.getDefault().post(DeleteHistoryEvent())
                            BuriedPointUtils.homeTemplateDelete()
                            BuriedPointUtils.recentlyUse("delete")
                        },
                        {})
                }
            }
        } else {
            this@HomeFragment.activity?.let {
                ActivityUtils.showConfirm(
                    it,
                    resources.getString(R.string.base_tip),
                    requireContext().getString(R.string.template_tip_whether_delete_template),
                    {
                        // 设置当前删除的模板对象，确保删除回调能正确移除列表中的模板
                        if (item.dataType == 2) {
                            // Cloud templates are deleted remotely; the local record is removed
                            // later by the delete observer in loadData, which reads the
                            // currentInfo set here.
                            val tempInfo = GsonUtils.fromJson<TemplateInfoNew>(
                                item.data,
                                TemplateInfoNew::class.java
                            )
                            tempInfo?.let {
                                currentInfo = item
                                mineViewModel.deleteTemplate(it.id.toString())
                            }
                        } else {
                            // Removes the template file and its preview image when they exist,
                            // then the record itself.
                            if (item.url != null && File(item.url).exists()) {
                                File(item.url).delete()
                            }
                            if (item.imageUrl != null && File(item.imageUrl).exists()) {
                                File(item.imageUrl).delete()
                            }
                            item.delete()
                            // 通知首页刷新历史模版
                            EventBus.getDefault().postSticky(DeleteTemplateEvent())
                            BuriedPointUtils.recentlyUse("delete")
                        }
                    },
                    {})
            }
        }
    }

    /**
     * Opens a database template in the editor; the database read happens on the calling thread and
     * building the event on the thread pool.
     */
    private fun toEditView(info: RecentlyUseInfo) {
        // The dialog must be shown on the UI thread, which this ensures when called from
        // elsewhere.
        activity?.runOnUiThread { mProgressDialog.showLoading() }
        val templateId = info.templateId
        val attribute = GsonUtils.fromJson<LabelAttribute>(info.data, LabelAttribute::class.java)
        // A non-zero labelId points at the stored drawing; otherwise the attribute's own id is
        // used.
        val list =
            DatabaseHelper.getFromDB(if (attribute.labelId != 0L) attribute.labelId else attribute.id)
        ThreadHelper.getThreadPool().execute {
            // Supplies spreadsheet data to the graphics before they are packaged for the editor.
            TemplateConvert.getInstance().requestExcelData(list)
            val tagAttribute = TagAttribute().apply {
                name = attribute.name
                width = attribute.width
                height = attribute.height
                paperType = attribute.paperType
                printDirection = attribute.printDirection
                backgroundImagePath = attribute.backgroundPath
                isShowBackground = attribute.isShowBackground
                imageType = attribute.imageType
                canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
            }
            Log.e("saveTime", DateUtils.getInstance().format(attribute.updateTime))
            // Only a build whose version code equals this constant keeps the stored id; every
            // other build sets -1.
            if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() != 201000301) {
                tagAttribute.id = -1
            } else {
                tagAttribute.id = attribute.id
            }
            // Text saved without a timestamp and with alignment 0 is given alignment 1; every
            // graphic's id is set to -1.
            list?.forEach {
                if (it is GraphicalText) {
                    if (it.saveTime == 0L && it.alignType == 0) {
                        it.alignType = 1
                    }
                }
                it.id = -1
            }
            // Canvas scaling must be set up before the editor draws the graphics.
            initRadio(tagAttribute)
            val event = HistoryEvent().apply {
                setTagAttribute(tagAttribute)
                setGraphicalList(list)
                setTemplateId(templateId)
                origin = 1
                labelId = attribute.id
            }
            // The sticky event must be posted before navigation so the editor finds it on start;
            // the loading dialog is then hidden.
            EventBus.getDefault().postSticky(event)
            ARouter.getInstance().build("/EditModule/editView").navigation()
            checkShowToHide()
        }
    }

    /**
     * Opens a local (1) or cloud (2) template file in the editor, downloading cloud files first
     * and offering missing fonts.
     */
    private fun toEditViewWithPrtLabel(info: RecentlyUseInfo) {
        if (info.dataType == 0) return
        var prtLabel: PrtLabel? = null
        if (info.dataType == 1) {
            // A null url leaves prtLabel null, which ends at the "file not found" toast below.
            var file = if (info.url != null) File(info.url) else null
            file?.let {
                activity?.runOnUiThread { mProgressDialog.showLoading() }
                // 文件不存在时尝试另一种后缀
                if (!it.exists()) {
                    // When the file is missing the other suffix is tried and info.url is
                    // rewritten: "/t/a.tprts" becomes "/t/a.tprt", and "/t/a.tprt" becomes
                    // "/t/a.tprts".
                    if (it.name.endsWith(".tprts")) {
                        info.url = info.url?.replace(".tprts", ".tprt")
                        file = File(it.absolutePath.replace(".tprts", ".tprt"))
                    } else {
                        info.url = info.url?.replace(".tprt", ".tprts")
                        file = File(it.absolutePath.replace(".tprt", ".tprts"))
                    }
                }
                // Stops with a toast if neither suffix exists.
                if (!file!!.exists()) {
                    ToastUtils.showShort(R.string.base_file_no_found_exception)
                    checkShowToHide()
                    return
                }
                // Parsing uses info.url, which already carries any suffix rewrite above.
                prtLabel = TemplateHelper.getInstance().analyse(info.url!!)
                if (prtLabel == null) {
                    checkShowToHide()
                    return
                }
            }
        } else {
            // Cloud templates require network and login; both checks return early, the login check
            // showing nothing here itself.
            if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                context?.apply {
                    activity?.let {
                        ActivityUtils.showTip(it, getString(R.string.base_un_connect_net)) {}
                    }
                }
                return
            }
            if (App.requestLogin()) return
            // The cached file is localUrl plus the url's suffix, e.g. localUrl "abc" with a url
            // ending in ".tprts" gives ".../template/net/file/abc.tprts".
            val rootDir = AppUtils.getRootFilesDir("template/net/file").absolutePath + "/" +
                    StringUtils.builder(info.localUrl, if (info.url?.endsWith(".tprts") == true) ".tprts" else ".tprt")
            var file = File(rootDir)
            activity?.runOnUiThread { mProgressDialog.showLoading() }
            // Missing cache: the template is downloaded and opened in the editor by the download
            // flow, so this call ends here.
            if (!file.exists()) {
                downLoadTemplateNew(info, true)
                return
            }
            prtLabel = TemplateHelper.getInstance().analyse(file.absolutePath)
            if (prtLabel == null) {
                checkShowToHide()
                return
            }
        }
        // A local item without a url has no file to open.
        if (prtLabel == null) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            checkShowToHide()
            return
        }

        // The font dialog decides the next step: accepting downloads the missing fonts and opens
        // through HomeFragmentEditFontCallback, declining opens at once.
        context?.apply {
            FontDownloadUtils.checkFontDownloadDialog(this, prtLabel!!.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    // The label is passed in a Ref holder together with info and this fragment.
                    FontDownloadUtils.download(fontLostList, HomeFragmentEditFontCallback(this@HomeFragment, info, Ref.ObjectRef<PrtLabel>().also { it.element = prtLabel!! }))
                }

                override fun cancel() {
                    openEdit(info, prtLabel!!)
                }
            })
        }
    }

    /**
     * Public because font and download callbacks also call it; it converts a parsed label into the
     * editor's model and navigates.
     */
    fun openEdit(info: RecentlyUseInfo, prtLabel: PrtLabel) {
        val dataType = info.dataType
        val templateId = info.templateId
        val fileInfo = prtLabel.fileInfo
        val attribute = fileInfo.convertTagAttribute()
        // The editor gets the record's labelId as the attribute id.
        attribute.id = info.labelId
        initRadio(attribute)
        // Conversion failures hide loading and show a "convert failed" toast instead of
        // navigating.
        try {
            val graphList = TemplateConvert.getInstance().convertToGraphList(prtLabel)
            val event = HistoryEvent().apply {
                setTagAttribute(attribute)
                setGraphicalList(graphList as MutableList<BaseGraphical?>?)
                setDataType(dataType)
                setTemplateId(templateId)
                setBackground(fileInfo.background)
                // Origin 3 marks a local file and 4 a cloud template.
                setOrigin(if (dataType == 1) 3 else 4)
            }
            // The event is posted and the editor opened on the main thread only after the dialog's
            // delayed hide.
            runMain {
                mProgressDialog.hideLoadingWithDelay {
                    EventBus.getDefault().postSticky(event)
                    ARouter.getInstance().build("/EditModule/editView").navigation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            checkShowToHide()
            e.printStackTrace()
            ToastUtils.showShort(R.string.edit_template_convert_fail)
        }
    }

    /**
     * Configures drawing scale for a label of the given width in millimetres against the canvas
     * width from normal_660dp.
     */
    private fun initRadio(tagAttribute: TagAttribute) {
        UnitHelper.init(
            tagAttribute.width,
            resources.getDimensionPixelSize(R.dimen.normal_660dp)
        )
        // The label's dots at printer resolution divided by canvas pixels: with printerDpi 203,
        // width 50 mm and a canvas of 1980 px, 203*50/(1980*25.4) is about 0.2018 printer dots per
        // canvas pixel.
        Information.setPrinterRatioDeviceInPX(
            ARouter.getInstance().navigation(IPrintProvider::class.java).printerDpi * tagAttribute.width / (resources.getDimensionPixelSize(
                R.dimen.normal_660dp
            ) * 25.4F)
        )
    }

    /**
     * Opens a database template in the print preview; like toEditView, but it keeps the attribute
     * id and sends mementos instead of graphics.
     */
    private fun toPreView(info: RecentlyUseInfo) {
        activity?.runOnUiThread { mProgressDialog.showLoading() }
        val attribute =
            GsonUtils.fromJson<LabelAttribute>(info.data, LabelAttribute::class.java)
        val list =
            DatabaseHelper.getFromDB(if (attribute.labelId != 0L) attribute.labelId else attribute.id)
        ThreadHelper.getThreadPool().execute {
            TemplateConvert.getInstance().requestExcelData(list)
            val tagAttribute = TagAttribute().apply {
                name = attribute.name
                height = attribute.height
                width = attribute.width
                paperType = attribute.paperType
                printDirection = attribute.printDirection
                backgroundImagePath = attribute.backgroundPath
                isShowBackground = attribute.isShowBackground
                imageType = attribute.imageType
                canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
                id = attribute.id
            }
            // The preview receives memento snapshots of the graphics; null entries are skipped.
            val mementoList: MutableList<BaseGraphical.BaseMemento> = arrayListOf()
            list?.run {
                forEach {
                    // The same alignment default as the editor path: untimed text with alignment 0
                    // becomes 1.
                    if (it is GraphicalText && it.saveTime == 0L && it.alignType == 0) {
                        it.alignType = 1
                    }
                    it?.let { graphical ->
                        mementoList.add(graphical.memento)
                    }
                }
            }
            initRadio(tagAttribute)
            val event = PreviewEvent().apply {
                setTagAttribute(tagAttribute)
                setMementos(mementoList)
                origin = 1
            }
            // Posted sticky before navigating to the print screen, then the loading dialog is
            // hidden.
            EventBus.getDefault().postSticky(event)
            ARouter.getInstance().build("/PrintModule/printActivity").navigation()
            checkShowToHide()
        }
    }

    /**
     * Preview counterpart of toEditViewWithPrtLabel; local files are not retried with the other
     * suffix.
     */
    private fun toPreViewWithPrtLabel(info: RecentlyUseInfo) {
        if (info.dataType == 0) return
        var prtLabel: PrtLabel? = null
        if (info.dataType == 1) {
            var file = if (info.url != null) File(info.url) else null
            // Loading is shown before the url check; a null url skips parsing and ends at the
            // "file not found" toast below.
            activity?.runOnUiThread { mProgressDialog.showLoading() }
            file?.let {
                if (!it.exists()) {
                    ToastUtils.showShort(R.string.base_file_no_found_exception)
                    checkShowToHide()
                    return
                }
                // A parse returning null only hides loading and shows no message.
                prtLabel = TemplateHelper.getInstance().analyse(info.url!!)
                if (prtLabel == null) {
                    checkShowToHide()
                    return
                }
            }
        } else {
            if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                activity?.apply {
                    ActivityUtils.showTip(this, getString(R.string.base_un_connect_net))
                }
                return
            }
            if (App.requestLogin()) return
            val rootDir = AppUtils.getRootFilesDir("template/net/file").absolutePath + "/" +
                    StringUtils.builder(info.localUrl, if (info.url?.endsWith(".tprts") == true) ".tprts" else ".tprt")
            var file = File(rootDir)
            activity?.runOnUiThread { mProgressDialog.showLoading() }
            // A missing cloud cache is downloaded with openEdit false, so the download flow
            // continues into preview.
            if (!file.exists()) {
                downLoadTemplateNew(info, false)
                return
            }
            prtLabel = TemplateHelper.getInstance().analyse(file.absolutePath)
            if (prtLabel == null) {
                checkShowToHide()
                return
            }
        }
        // A local item without a url has no file to open.
        if (prtLabel == null) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            checkShowToHide()
            return
        }

        context?.apply {
            FontDownloadUtils.checkFontDownloadDialog(this, prtLabel!!.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    // Accepting downloads the missing fonts and continues in
                    // HomeFragmentPreviewFontCallback; declining previews right away.
                    FontDownloadUtils.download(fontLostList, HomeFragmentPreviewFontCallback(this@HomeFragment, Ref.ObjectRef<PrtLabel>().also { it.element = prtLabel }))
                }

                override fun cancel() {
                    toPreView(prtLabel)
                }
            })
        }
    }

    /**
     * Converts a parsed label into preview mementos and opens the print screen.
     */
    internal fun toPreView(prtLabel: PrtLabel?) {
        if (prtLabel == null) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        activity?.runOnUiThread { mProgressDialog.showLoading() }
        val fileInfo = prtLabel.fileInfo
        val attribute = fileInfo.convertTagAttribute()
        initRadio(attribute)
        val list: List<BaseGraphical>
        try {
            list = TemplateConvert.getInstance().convertToGraphList(prtLabel)
        } catch (e: Exception) {
            e.printStackTrace()
            checkShowToHide()
            ToastUtils.showShort(R.string.edit_template_convert_fail)
            return
        }
        val mementoList: MutableList<BaseGraphical.BaseMemento> = arrayListOf()
        list?.run {
            forEach {
                if (it is GraphicalText) {
                    if (it.saveTime == 0L && it.alignType == 0) {
                        it.alignType = 1
                    }
                    // Text boxes are limited to the label size in pixels so they cannot exceed the
                    // label.
                    it.maxWidth =
                        UnitHelper.mm2pxFloat(attribute.width).toFloat()
                    it.maxHeight =
                        UnitHelper.mm2pxFloat(attribute.height).toFloat()
                }
                // Each graphic's id is set to -1 before its memento is taken.
                it.id = -1
                mementoList.add(it.memento)
            }
        }
        val event = PreviewEvent().apply {
            setTagAttribute(attribute)
            setMementos(mementoList)
            setBackground(fileInfo.background)
            // currentInfo must already be set by an item handler; its dataType selects origin 3
            // for local and 4 for cloud.
            origin = if (currentInfo!!.dataType == 1) 3 else 4
        }
        runMain {
            // The event is posted and the print screen opened only after the dialog's delayed
            // hide.
            mProgressDialog.hideLoadingWithDelay {
                EventBus.getDefault().postSticky(event)
                ARouter.getInstance().build("/PrintModule/printActivity").navigation()
            }
        }
    }

    /**
     * Validates both URLs, then runs the download and the following open or preview in a
     * coroutine.
     */
    private fun downLoadTemplateNew(info: RecentlyUseInfo, openEdit: Boolean) {
        val fileName = info.name
        val textUrl = info.url
        val imgUrl = info.imageUrl
        // If either the template or the image URL is invalid, a toast is shown, loading is hidden
        // and nothing downloads.
        if (!VerificationUtils.isUrl(textUrl) || !VerificationUtils.isUrl(imgUrl)) {
            ToastUtils.showShort(R.string.base_url_invalid)
            mProgressDialog.hideLoading()
            return
        }
        // DownLoadTemplateNewCoroutine receives the URLs, the item, this fragment and openEdit,
        // which chooses editor or preview.
        scope {
            with(DownLoadTemplateNewCoroutine(textUrl, info, this@HomeFragment, openEdit, imgUrl, fileName)) { invoke() }
        }
    }

    /**
     * Download path through TemplateDownloadHelper; unlike downLoadTemplateNew it leaves the
     * loading dialog as it is on invalid URLs.
     */
    fun downLoadTemplate(info: RecentlyUseInfo, openEdit: Boolean) {
        val fileName = info.name
        val textUrl = info.url
        val imgUrl = info.imageUrl
        if (!VerificationUtils.isUrl(textUrl) || !VerificationUtils.isUrl(imgUrl)) {
            ToastUtils.showShort(R.string.base_url_invalid)
            return
        }
        templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
            override fun onStart() {
            }

            // A failed download toasts and hides loading.
            override fun onError() {
                ToastUtils.showShort(R.string.template_download_error)
                checkShowToHide()
            }

            // Parses the downloaded file and names the label after the file before checking fonts.
            override fun onDownloadSuccess(templateFile: File) {
                val prtLabel: PrtLabel? = TemplateHelper.getInstance().analyse(templateFile.absolutePath)
                if (prtLabel == null) {
                    checkShowToHide()
                    return
                }
                val fileInfo = prtLabel.fileInfo
                // Splits the file name on ".tprt" and keeps the first part, e.g. "box.tprts"
                // splits into "box" and "s", giving "box"; an empty name gives "null".
                fileInfo.labelName = templateFile.name.takeIf { it.isNotEmpty() }
                    ?.split(Regex(".tprt"))
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()?.get(0) ?: "null"
                // DownloadTemplateFontDialogCallback receives openEdit and decides between editing
                // and previewing.
                context?.apply {
                    FontDownloadUtils.checkFontDownloadDialog(
                        this,
                        prtLabel.objectList.drawObjects,
                        DownloadTemplateFontDialogCallback(this@HomeFragment, openEdit, info, prtLabel)
                    )
                }
            }
        }).download(fileName, textUrl, imgUrl)
    }

    /**
     * Hides the shared dialog on the UI thread, but only when it is showing, so it is harmless to
     * call from any failure path.
     */
    fun checkShowToHide() {
        if (mProgressDialog.isShow) {
            activity?.runOnUiThread { mProgressDialog.hideLoading() }
        }
    }

    /**
     * Installs the pull-to-refresh handler and the app bar offset listener each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        // 设置刷新
        mBinding?.apply {
            // Refresh refetches banner and labels and, with a kept device and a saved
            // recommendation code, that recommendation; the spinner is stopped at once rather than
            // when the requests finish.
            homeTemplateRlListRefresh.setOnRefreshListener {
                // 刷新数据逻辑
                mineViewModel.getHomeBanner()
                mineViewModel.getUserLabelInfo()
                if (DeviceHelper.getDeviceKeep() != null) {
                    val code = SPUtils.getInstance().getString("currentRecommendTemplateCode")
                    code?.let {
                        App.updateRecommendTemplateInfo(it)
                    }
                }
                // 刷新结束
                homeTemplateRlListRefresh.setRefreshing(false)
            }

            // 随 AppBarLayout 的偏移调整导航栏
            val totalScrollRange =
                resources.getDimensionPixelSize(R.dimen.negative_597dp) // AppBarLayout 的折叠范围
            val maxTranslationY =
                resources.getDimensionPixelSize(R.dimen.negative_24dp) // 导航栏需要向上移动的最大距离
            val maxScaleOffset = resources.getDimensionPixelSize(R.dimen.negative_12dp) // 缩放时的最大偏移

            // Detaching the previous listener first keeps exactly one offset listener however
            // often onResume runs.
            appBarListener?.let { mBinding.appBar.removeOnOffsetChangedListener(it) }
            appBarListener = OnResumeAppBarListener(mBinding, totalScrollRange, maxTranslationY, maxScaleOffset).also {
                mBinding.appBar.addOnOffsetChangedListener(it)
            }
        }
    }

    /**
     * Steps through the home onboarding: connect guide, then print-function guide, then
     * template-detail guide; each step is skipped once its preference is saved.
     */
    private fun checkGuide() {
        // Guides only run while tab 0 is selected, and not at all once the template-detail guide
        // has been seen.
        if (viewModel?.selectTab?.value == null || viewModel?.selectTab?.value != 0) return
        if (EditorPrefs.getHomeGuideTemplateDetailStatus()) {
            return
        }
        if (!EditorPrefs.getHomeGuideStatus()) {
            // After the connect guide closes, checkGuideAfterDelay continues in a lifecycle-bound
            // coroutine.
            GuideUtils.showConnectGuide(requireContext(), mBinding.evterenLlPrinterConnectStatus, {
                scopeLife {
                    checkGuideAfterDelay()
                }
            })
        } else if (!EditorPrefs.getHomeGuidePrintFunStatus()) {
            // Marks the print-function guide as seen and posts showAddGuide.
            GuideUtils.showPrintFunGuide(requireContext(), mBinding.homeRvItems, {
                EditorPrefs.saveHomeGuidePrintFunStatus(true)
                viewModel.showAddGuide.postValue(true)
            })
        } else if (EditorPrefs.getHomeAddGuideStatus() && isVisible && !EditorPrefs.getHomeGuideTemplateDetailStatus()) {
            // The template-detail guide points at a list row, so it needs at least one template
            // and waits 500 ms, re-checking the tab and that the fragment is still attached.
            if ((viewModel.list.value?.size ?: 0) > 0) {
                mBinding?.apply {
                    llHomeTemplateGuide.postDelayed({
                        if (viewModel?.selectTab?.value == null || viewModel?.selectTab?.value != 0) {
                            return@postDelayed
                        }
                        if (context != null) {
                            GuideUtils.showTemplateDetailGuide(
                                requireContext(),
                                llHomeTemplateGuide
                            ) {
                                // Saved as seen before the second part opens, so closing that part
                                // early does not repeat the guide.
                                EditorPrefs.saveHomeGuideTemplateDetailStatus(true)
                                GuideUtils.showTemplateDetailGuide2(requireContext(), llHomeTemplateGuide, {

                                })
                            }
                        }
                    }, 500L)
                }
            }
        }
    }

    /**
     * Click actions bound to the layout; clickTime is shared by myModel and help, so one throttles
     * the other.
     */
    inner class HomeFragmentClick {
        var clickTime = 0L

        fun connect() {
            ARouter.getInstance().build("/PrintModule/GConnectActivity")
                .withString("connect_from", "home").navigation()
            BuriedPointUtils.connectSelectInHome()
        }

        fun pdfPrint() {
            ARouter.getInstance().build("/TemplateModule/pdfHistoryActivity").navigation()
            BuriedPointUtils.clickPdfPrint()
        }

        /**
         * Opens the scanner for printing, requesting the camera permission first when needed.
         */
        fun scanPrint() {
            activity?.let {
                if (XXPermissions.isGranted(it, Permission.CAMERA)) {
                    ARouter.getInstance()
                        .build("/EvteRen/ScanCode")
                        .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_PRINT)
                        .navigation()
                } else {
                    // After a permanent denial, a tip offers the system permission page instead of
                    // requesting again.
                    if (SPUtils.getInstance().getBoolean("refuseCamera")) {
                        return ActivityUtils.showTip(requireActivity(), getString(
                                R.string.common_permission_manual_assign_fail_hint,
                                getString(R.string.common_permission_camera)
                            )) {
                            XXPermissions.startPermissionActivity(it, listOf(Permission.CAMERA))
                        }
                    }
                    // The interceptor explains why the camera is needed before the system prompt
                    // appears.
                    XXPermissions.with(it)
                        .permission(Permission.CAMERA)
                        .interceptor(PermissionInterceptor(getString(R.string.base_permissions_scan_code_request_tip)))
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // Granting clears the denial flag and opens the scanner.
                                SPUtils.getInstance().put("refuseCamera", false)
                                ARouter.getInstance()
                                    .build("/EvteRen/ScanCode")
                                    .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_PRINT)
                                    .navigation()
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // Only a "don't ask again" denial is remembered; an ordinary
                                // denial lets the next tap ask again.
                                if (doNotAskAgain) {
                                    SPUtils.getInstance().put("refuseCamera", true)
                                }
                            }
                        })
                }
            }
        }

        /**
         * Fast print needs a login; App.requestLogin returns true when it stopped the action.
         */
        fun fastPrint() {
            if (App.requestLogin()) {
                return
            }
            ARouter.getInstance().build("/EvteRen/FastPrintActivity").navigation()
        }

        /**
         * Same permission flow for mold scanning, except a remembered denial only shows a toast.
         */
        fun scanModelPrint() {
            activity?.let {
                if (XXPermissions.isGranted(it, Permission.CAMERA)) {
                    ARouter.getInstance()
                        .build("/EvteRen/ScanCode")
                        .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_MOLD)
                        .navigation()
                } else {
                    if (SPUtils.getInstance().getBoolean("refuseCamera")) {
                        ToastUtils.showShort(
                            getString(
                                R.string.common_permission_manual_assign_fail_hint,
                                getString(R.string.common_permission_camera)
                            )
                        )
                        return
                    }
                    XXPermissions.with(it)
                        .permission(Permission.CAMERA)
                        .interceptor(PermissionInterceptor(R.string.base_permission_description_camera))
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                SPUtils.getInstance().put("refuseCamera", false)
                                ARouter.getInstance()
                                    .build("/EvteRen/ScanCode")
                                    .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_MOLD)
                                    .navigation()
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                if (doNotAskAgain) {
                                    SPUtils.getInstance().put("refuseCamera", true)
                                }
                            }
                        })
                }
            }
        }

        /**
         * A tap within 1000 ms of the last is dropped and restarts the window, as with the banner.
         */
        fun myModel() {
            if (System.currentTimeMillis() - clickTime < 1000) {
                clickTime = System.currentTimeMillis()
                return
            }
            ARouter.getInstance().build("/TemplateModule/historyTemplateActivity")
                .withInt("pageNow", 0).navigation()
            clickTime = System.currentTimeMillis()
            BuriedPointUtils.cloudTemplate("cloud_template_enter", "enter_from_new_my_template")
            BuriedPointUtils.homeToMyTemplate()

        }

        fun recommendedConsumables() {
            ARouter.getInstance().build("/TemplateModule/recommendMold")
                .withBoolean("recommendedConsumables", true)
                .withParcelable("moldData", App.recommendTemplate.value).navigation()
        }

        /**
         * Opens the first tutorial entry, if any, through the banner dispatcher; throttled with
         * the same clickTime as myModel.
         */
        fun help() {
            if (System.currentTimeMillis() - clickTime < 1000) {
                clickTime = System.currentTimeMillis()
                return
            }
            GuideUtils.getTutorialUrl(requireActivity()) {
                if (it.dataList.isNotEmpty()) {
                    BannerDispatchHelper.dispatch(
                        (App.userEntity.value)?.userId
                            ?: "", it.dataList[0], it.name
                    )
                }
            }
            clickTime = System.currentTimeMillis()
            BuriedPointUtils.mineUseIntroduce()
        }

        fun imagePrint() {
            ARouter.getInstance().build("/EvteRen/ImgPrintActivity").navigation()
        }
    }

    /**
     * Every template or history create and delete event reloads the label list, which then flows
     * into viewModel.list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateHistoryReceive(createHistoryEvent: CreateHistoryEvent) {
        mineViewModel.getUserLabelInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateTemplateReceive(createHistoryEvent: CreateTemplateEvent) {
        mineViewModel.getUserLabelInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteHistoryReceive(deleteHistoryEvent: DeleteHistoryEvent) {
        mineViewModel.getUserLabelInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteTemplateReceive(deleteHistoryEvent: DeleteTemplateEvent) {
        mineViewModel.getUserLabelInfo()
    }

    /**
     * Stores the saved label id on the item last opened and persists it with update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveLabelReceive(event: SaveLabelIdEvent) {
        val labelId = event.labelId
        currentInfo?.labelId = labelId
        currentInfo?.update(labelId)
    }

    /**
     * Matches the registration in loadData so no events reach a destroyed fragment.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both of the first two requested permissions must be granted; request code 11 opens mold
        // scanning and 22 print scanning.
        if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 11) {
                ARouter.getInstance()
                    .build("/EvteRen/ScanCode")
                    .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_MOLD)
                    .navigation()
            }
            if (requestCode == 22) {
                ARouter.getInstance()
                    .build("/EvteRen/ScanCode")
                    .withInt("scanCodeType", RouterPath.SCAN_CODE_TYPE_PRINT)
                    .navigation()
            }
        }
    }

    /**
     * Called by the host; when no device is kept and views exist, the status icon shakes after 500
     * ms, and any exception during this is only printed.
     */
    fun onMainResume() {
        if (DeviceHelper.getDeviceKeep() == null && isInit) {
            scopeLife {
                delay(500L)
                try {
                    mBinding.evterenIvPrinterConnectStatus.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.shake
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
