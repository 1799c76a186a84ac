/*
 * Lets the user browse, filter and search label templates loaded through TemplateOpenViewModel,
 * then view, edit or delete one. A left tree of groups (an optional recently used entry, an All
 * entry, then server groups with their children) decides which list the right grid shows. Clicking
 * a group resets paging and calls requestTemplateList, while typing in the search box switches to
 * getTemplateDataBySearch. The LiveData observers registered in startObserve feed results back:
 * group lists rebuild the tree, template pages are merged into templateList, and a parsed label
 * goes through a font check before a sticky TemplateEvent opens the editor. Every request path
 * reads the shared state in currentGroup, isSearchState, searchContent and the groupItemPage
 * counter.
 */
package com.allavio.template.ui.activity.open

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.runMain
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.kennyc.view.MultiStateView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.OkGo
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.ClearEditText
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitConvertUtils.convertMmToInch
import com.allavio.base.utils.UnitConvertUtils.round
import com.allavio.base.utils.UnitConvertUtils.round2
import com.allavio.base.utils.VerificationUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.common.ProviderConstant
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.RecentlyUseOpenInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.FinishEvent
import com.allavio.provider.event.LoginEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.TemplateCountHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.template.data.bean.Group
import com.allavio.template.data.bean.TemplateSearch
import com.allavio.template.data.bean.TemplateSeries
import com.allavio.template.ui.widget.TemplateDetailDialog
import com.allavio.template.ui.widget.TemplateOpenFilterDialog
import com.allavio.template.ui.widget.TemplateOpenFilterModelDialog
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.ui.adapter.CustomGlideImageLoader

import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateActivityTemplateOpenBinding
import hprt.com.evteren.databinding.TemplateItemTemplateNetBinding

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * Screen that owns both group and template lists, the filter dialogs and the download flow; the
 * base class calls initView, initData and startObserve.
 */
@SuppressLint("NotifyDataSetChanged")
class TemplateOpenActivity :
    BaseVBActivity<TemplateActivityTemplateOpenBinding>(R.layout.template_activity_template_open) {
    /**
     * Group tree on the left; its adapter is groupAdapter, built in loadData.
     */
    private lateinit var rvGroup: RecyclerView
    private lateinit var rvTemplate: RecyclerView
    private lateinit var groupAdapter: BindingAdapter
    /**
     * Loading, empty and error states for the group column; its retry reloads the groups.
     */
    private lateinit var msvStateParent: MultiStateView
    private lateinit var multiStateHelperParent: MultiStateHelper
    /**
     * Loading, empty and error states for the template grid, switched by checkTemplateList.
     */
    private lateinit var msvStateParentTemplate: MultiStateView
    private lateinit var multiStateHelperTemplate: MultiStateHelper
    /**
     * Refresh layout around the group column: pull-to-refresh reloads groups, it is hidden while
     * searching, and managers get the add-group header on it.
     */
    private lateinit var page: BGARefreshLayout
    /**
     * Refresh layout around the template grid: pull-to-refresh restarts paging, and load-more
     * requests the next page.
     */
    private lateinit var rlTemplateFresh: BGARefreshLayout
    private lateinit var confirmDialog: KConfirmDialog

    /**
     * Created in loadData and released in onDestroy; downLoadTemplate calls it through a safe
     * call.
     */
    private var templateDownloadHelper: TemplateDownloadHelper? = null
    /**
     * Backing list handed to the template grid; it is filled only by setTemplateTemplateNetData,
     * and load-more reads its size.
     */
    private lateinit var templateList: MutableList<TemplateNet>

    /**
     * When it equals edit_type_template, the header title changes and that type is passed on to
     * the editor route.
     */
    @JvmField
    var editType: String? = null
    /**
     * Group whose templates are shown. While it is null, requestTemplateList does nothing, and
     * clickGroup replaces it.
     */
    private var currentGroup: Group? = null

    /**
     * Set by setUserInfo from the stored user or a login event; managers get the add-group header.
     */
    private var isManager: Boolean = false
    /**
     * Used as the owner id when adding a group or deleting a template; it stays unchanged when a
     * non-manager logs in.
     */
    private var userId: String? = null

    /**
     * Only read here: it is copied into the tag attribute handed to the editor in toEditActivity.
     */
    internal var shapeType: Int = 0

    private val openViewModel by viewModel<TemplateOpenViewModel>()

    /**
     * Created on first use; shown when a download starts, hidden on download error or when the
     * font check is cancelled.
     */
    internal val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }

    /**
     * Decides whether retry, pull-to-refresh and load-more call the search request or the group
     * request.
     */
    private var isSearchState: Boolean = false
    /**
     * Latest text from the search box; also picks the empty-state message in checkTemplateList.
     */
    internal var searchContent: String? = null
    /**
     * Page size for search requests; requestTemplateList asks for ten times this value, so 20
     * becomes "200".
     */
    private var groupItemCount = 20 // 一次显示 20 条
    /**
     * One-based page number, reset to 1 by initGroupItemState and advanced only by load-more;
     * setTemplateTemplateNetData replaces the list on page 1 and appends on later pages.
     */
    private var groupItemPage = 1

    /**
     * Binds views, sets up retry handlers and refresh layouts, then builds the filter dialogs
     * before asking for filter info. Because initFreshLayout and initSearchView use the layouts
     * found above, the lookups must come first.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        rvGroup = findViewById(R.id.template_rv_template_group)
        rvTemplate = findViewById(R.id.template_rv_template_open)
        msvStateParent = findViewById<View>(R.id.template_msv_state_parent) as MultiStateView
        // Retry on the group state view repeats the same group request that the group column's
        // pull-to-refresh sends.
        multiStateHelperParent = MultiStateHelper(
            msvStateParent
        ) {
            openViewModel.getTemplateData("1000", "1")
        }
        msvStateParentTemplate =
            findViewById<View>(R.id.template_msv_state_template) as MultiStateView
        // Retry on the template state view repeats whichever request matches the current mode,
        // group list or text search.
        multiStateHelperTemplate = MultiStateHelper(
            msvStateParentTemplate
        ) {
            if (!isSearchState) {
                requestTemplateList()
                Log.e("request->", "1")
            } else {
                openViewModel.getTemplateDataBySearch(
                    searchContent,
                    groupItemCount,
                    groupItemPage
                )
            }
        }
        rlTemplateFresh = findViewById<View>(R.id.template_rl_template_fresh) as BGARefreshLayout
        page = findViewById<View>(R.id.template_rl_template_fresh_left) as BGARefreshLayout
        // Must run after page and rlTemplateFresh are assigned, because it sets their delegates
        // and view holders.
        initFreshLayout()
        confirmDialog = KConfirmDialog(this)
        if (!editType.isNullOrEmpty() && "edit_type_template" == editType) {
            findViewById<KHeaderBar>(R.id.kHeaderBar).setCenterText(getString(R.string.template_public_variable_database))
        }
        initSearchView()
        initTemplateFilterDialog()

        // The answer arrives as templateSeries in uiState, handled in startObserve.
        openViewModel.getFilterInfo()
    }

    /**
     * Secondary dialog for choosing a printer series; its choice is pushed into filterDialogPopup.
     */
    private lateinit var filterModelDialog: TemplateOpenFilterModelDialog
    /**
     * XPopup wrapper for filterModelDialog, opened from the main filter dialog.
     */
    private lateinit var modelDialog: BasePopupView
    /**
     * Wires the filter dialog and the series picker together. The main dialog is built from the
     * current templateSearch value, so the view model must already hold one when initView runs, or
     * the non-null assertion throws.
     */
    private fun initTemplateFilterDialog() {
        filterModelDialog = TemplateOpenFilterModelDialog(this).apply {
            setOnSelectModelListener(object : TemplateOpenFilterModelDialog.OnSelectModelListener {
                override fun onSelectModel(series: TemplateSeries) {
                    filterDialogPopup.setModel(series)
                }
            })
        }
        modelDialog = XPopup.Builder(this)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .enableDrag(false)
            .asCustom(filterModelDialog)

        // Seeded with the current search, which later changes reach through resetSearch.
        filterDialogPopup = TemplateOpenFilterDialog(
            this,
            openViewModel.templateSearch.value!!
        ).apply {

            setTemplateOpenFilterDialogListener(object :
                TemplateOpenFilterDialog.TemplateOpenFilterDialogListener {

                override fun onOpenFilterModelClick() {
                    modelDialog.show()
                }

                override fun requestTemplateList(search: TemplateSearch) {
                    // Posting a new search triggers the templateSearch observer in startObserve,
                    // which reloads the list.
                    openViewModel.templateSearch.postValue(search)
                }

                override fun cancel() {
                }

                override fun sureSelect() {
                    mBinding.templateTvTopRightSearch.isSelected = true
                    openViewModel.series.value = series
                    // Confirming marks the filter as active, sets the chosen series and reloads
                    // the list.
                    this@TemplateOpenActivity.requestTemplateList()
                    Log.e("request->", "2")
                }

                // Reset goes back to a default search and no series, and leaves search mode. Both
                // posts reach observers: the empty series restores the default icon and the new
                // search reloads the list.
                override fun reset() {
                    openViewModel.templateSearch.postValue(
                        TemplateSearch()
                    )
                    isSearchState = false
                    page.visibility = View.VISIBLE
                    openViewModel.series.postValue(null)
                }

            })

        }
        // Opening the filter also reloads the list. The post defers the request until the click
        // has been handled and the dialog shown.
        mBinding.templateTvTopRightSearch.clickWithTrigger {
            val deviceInfo = DeviceHelper.getDeviceKeep()
            if (deviceInfo != null && deviceInfo.isSupportPooli()) {
                // Only for devices where isSupportPooli is true is the dialog resynced with the
                // search before it opens.
                filterDialogPopup.resetSearch(openViewModel.templateSearch.value!!)
            }
            filterDialogPopup.showDialog()
            it.post {
                requestTemplateList()
                Log.e("request->", "3")
            }
        }
    }

    private lateinit var filterDialogPopup: TemplateOpenFilterDialog

    override fun initData() {
        loadData()
    }

    /**
     * Registers every LiveData observer. The sticky observers also receive the value already held
     * when they are registered, so a restored or earlier result is applied at once.
     */
    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        // Two independent cases. An error message ends the group refresh and shows a toast. A
        // series list fills the dialog choices, but only the first time, while getSearchCondition
        // is still null, and then tries to match the connected printer.
        openViewModel.uiState.observeSticky(this) {
            if (null != it.errMsg) {
                page.endRefreshing()
                ToastUtils.showShort(it.errMsg)
            }
            if (null != it.templateSeries) {
                if (filterDialogPopup.getSearchCondition() == null) {
                    filterDialogPopup.setSearchCondition(it.templateSeries!!)
                    filterDialogPopup.refreshSearchCondition()
                    filterDialogPopup.refreshSearchIndustry()
                    filterModelDialog.setSearchCondition(it.templateSeries!!)
                }
                // Looks for the first series whose comma-separated model names contain the
                // connected printer name. A match fixes the series filter, loads the list and
                // returns from the whole observer, so later series are not checked.
                DeviceHelper.getDeviceKeep()?.let { deviceInfo ->
                    for (templateSeries in it.templateSeries!!) {
                        //系列的型号列表中任一项包含当前打印机名即视为匹配
                        if (templateSeries.modelIdsName.split(",")
                                .any {
                                    // The non-null assertion means a connected device without a
                                    // printer name throws here.
                                    it.contains(deviceInfo.printerName!!)
                                }
                        ) {
                            openViewModel.series.value = templateSeries
                            // The series filter is replaced, not extended: after these two lines
                            // it holds only the matched series id.
                            openViewModel.templateSearch.value?.series?.clear()
                            openViewModel.templateSearch.value?.series?.add(templateSeries.seriesId.toString())
                            //对于支持pooli的的就请求最推荐的模板的尺寸
                            if (deviceInfo.isSupportPooli()) {
                                // Uses the recommended template size when one is set. The stored
                                // size is in millimetres; in inch mode it is parsed and converted,
                                // otherwise the string is used as it is. For example, a width of
                                // "50" and a height of "30" in millimetre mode give sizes
                                // ["50*30"].
                                val recommendTemplate = App.recommendTemplate.value
                                recommendTemplate?.let {
                                    openViewModel.templateSearch.value?.width =
                                        if (App.isInchUnit()) recommendTemplate.sizeWidth?.toFloatOrNull()
                                            ?.convertMmToInch() else recommendTemplate.sizeWidth
                                    openViewModel.templateSearch.value?.height =
                                        if (App.isInchUnit()) recommendTemplate.sizeHeight?.toFloatOrNull()
                                            ?.convertMmToInch() else recommendTemplate.sizeHeight
                                    openViewModel.templateSearch.value?.sizes =
                                        mutableListOf("${openViewModel.templateSearch.value?.width}*${openViewModel.templateSearch.value?.height}")
                                }
                            }

                            // The filter button shows the matched series thumbnail instead of the
                            // sort icon.
                            ImageLoader.displayImageDefault(
                                this,
                                mBinding.templateTvTopRightSearch,
                                templateSeries.thumbnailOne
                            )
                            // Pushes the updated search back into the dialog so its checked items
                            // match the request sent below.
                            openViewModel.templateSearch.value?.let { it1 ->
                                filterDialogPopup.resetSearch(
                                    it1
                                )
                            }
                            requestTemplateList()
                            Log.e("request->", "4")
                            return@observeSticky
                        }

                    }
                }
            }

        }

        // Reacts to printer connection changes. A disconnect drops the series and posts a default
        // search, which reloads the list. A connect asks for filter info again, so the printer
        // matching above runs once more.
        App.deviceInfo.observe(this) { keep ->
            if (keep == null) {
                openViewModel.series.postValue(null)
                openViewModel.templateSearch.postValue(TemplateSearch())
                filterDialogPopup.resetSearch(TemplateSearch())
            } else {
                openViewModel.getFilterInfo()
            }

        }
        // Rebuilds the group tree from the server groups. A recently used entry is added first
        // only when the local table has rows. The All entry always follows, then each server group
        // with its children as second-level models.
        openViewModel.groupList.observeSticky(this) {
            multiStateHelperParent.content()
            page.endRefreshing()
            val groupModelList: MutableList<Any> = ArrayList()
            if (LitePal.findAll(RecentlyUseOpenInfo::class.java).size > 0) {
                val recentlyGroup = Group()
                recentlyGroup.groupName = getString(R.string.base_recently_use)
                // Both synthetic groups have an empty id. requestTemplateList tells the recently
                // used entry apart by its name, not by its id.
                recentlyGroup.groupId = ""
                groupModelList.add(Group1Model(recentlyGroup))
            }
            val allGroup = Group()
            allGroup.groupName = getString(R.string.print_text_all)
            allGroup.groupId = ""
            groupModelList.add(Group1Model(allGroup))
            //分组赋值 childList
            for (group in it) {
                val group1Model = Group1Model(group)
                val group2List = mutableListOf<Group2Model>()
                group.childList?.let { childList ->
                    for (group2 in childList) {
                        // Children are asserted non-null; a null entry in childList throws.
                        group2List.add(Group2Model(group2!!))
                    }
                }
                group1Model.jsonSublist = group2List
                groupModelList.add(group1Model)
            }
            groupAdapter.models = groupModelList
            // The first model is always a top-level group, so the cast holds. The default
            // selection is the recently used entry when present, otherwise All.
            clickGroup((groupModelList.first() as Group1Model).group)
            // Expands the first row after a short delay, once the new models are laid out. With
            // singleExpandMode, any other open row collapses.
            rvGroup.postDelayed({ groupAdapter.expand(0) }, 500)
        }
        openViewModel.templateNetList.observeSticky(this) {
            setTemplateTemplateNetData(it!!)
        }
        // A parsed label from analyseTemplate goes through the font check before the editor opens.
        openViewModel.label.observeSticky(this) {
            toCheckFonts(it!!)
        }
        openViewModel.searchSize.observeSticky(this) {
            filterDialogPopup.setSearchSize(it!!)
        }
        // A null series clears the series filter, marks the filter button selected only when the
        // rest of the search is not default, and restores the sort icon. A non-null series shows
        // its thumbnail.
        openViewModel.series.observeSticky(this) { series ->
            if (series == null) {
                openViewModel.templateSearch.value?.series?.clear()
                mBinding.templateTvTopRightSearch.isSelected =
                    openViewModel.templateSearch.value?.isDefault() == false

                ImageLoader.displayImageDefault(
                    this,
                    mBinding.templateTvTopRightSearch,
                    R.drawable.base_selector_sort
                )
            } else {
                ImageLoader.displayImageDefault(
                    this,
                    mBinding.templateTvTopRightSearch,
                    series.thumbnailOne
                )
            }
        }
        // Every posted search reloads the list. The call made when this observer is first
        // registered does nothing while no group is selected yet.
        openViewModel.templateSearch.observeSticky(this) {
            requestTemplateList()
            Log.e("request->", "5")
        }
        // Starts with no series, which clears any leftover series filter and resets the button
        // icon through the observer above.
        openViewModel.series.postValue(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestTemplateList(returnSize: Boolean = false) {
        currentGroup?.apply {
            if (groupName == getString(R.string.base_recently_use)) {
                openViewModel.getRecentlyUseTemplate()
                mBinding.templateTvTopRightSearch.visibility = View.GONE
                return
            }
            mBinding.templateTvTopRightSearch.visibility = View.VISIBLE
            openViewModel.getTemplateDataList(
                "${groupItemCount * 10}",
                "$groupItemPage",
                currentGroup?.groupId ?: "",
                "",
                openViewModel.templateSearch.value?.copySize(openViewModel.series.value) ?: TemplateSearch(),
                returnSize,
                openViewModel.series.value
            )

            BuriedPointUtils.industryTemplate(
                "filter",
                filterDialogPopup.getSearchFilterStr()
            )
        }
    }

    /**
     * Searching replaces the group list. Non-empty text resets paging, enters search mode,
     * requests matches and hides the group column. Emptied text leaves search mode, shows the
     * column and refreshes the grid.
     */
    private fun initSearchView() {
        val etSearch: ClearEditText = findViewById(R.id.template_search_download)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                searchContent = s.toString()
                if (!TextUtils.isEmpty(searchContent)) {
                    initGroupItemState()
                    isSearchState = true
                    if (App.isInchUnit()) {
                        // In inch mode the request waits 800 ms on a lifecycle-bound coroutine and
                        // then runs on the main thread. Each change schedules its own delayed
                        // request, and each one reads searchContent only when it runs, so it sends
                        // the latest text.
                        scopeLife(dispatcher = Dispatchers.IO) {
                            delay(800)
                            runMain {
                                openViewModel.getTemplateDataBySearch(
                                    searchContent,
                                    groupItemCount,
                                    groupItemPage
                                )
                            }
                        }
                    } else {
                        openViewModel.getTemplateDataBySearch(
                            searchContent,
                            groupItemCount,
                            groupItemPage
                        )
                    }
                    page.visibility = View.GONE
                } else {
                    isSearchState = false
                    // Starting a refresh on the grid calls its delegate, which reloads the current
                    // group's templates now that isSearchState is false.
                    rlTemplateFresh.beginRefreshing()
                    page.visibility = View.VISIBLE
                }
            }
        })
        if ("en" == LanguageHelper.getLanguageHeaderNew()) {
            etSearch.hint = getString(R.string.edit_hint_input_template_name)
        }
    }


    /**
     * Sets up both refresh layouts. The group column refreshes groups and refuses load-more. The
     * template grid restarts paging on refresh and pages on load-more. Results arrive later
     * through the observers, so both spinners are ended straight away.
     */
    private fun initFreshLayout() {
        page.apply {
            setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
                    openViewModel.getTemplateData("1000", "1")
                }

                // Ends load-more at once and returns false, so the group column never loads more.
                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
                    refreshLayout.endLoadingMore()
                    return false
                }

            })
        }

        rlTemplateFresh.apply {
            setDelegate(object : BGARefreshLayout.BGARefreshLayoutDelegate {
                override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
                    // Pull-to-refresh always starts again from page 1, in either mode.
                    initGroupItemState()
                    if (!isSearchState) {
                        if (currentGroup != null) {
                            requestTemplateList()
                            Log.e("request->", "6")
                        }
                    } else {
                        openViewModel.getTemplateDataBySearch(
                            searchContent,
                            groupItemCount,
                            groupItemPage
                        )
                    }
                    refreshLayout.endRefreshing()
                }

                override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
                    //没有数据的时候上拉加载不需要执行
                    if (templateList.size != 0) {
                        // Asks for another page only when the list size is a whole multiple of
                        // groupItemCount, so that the last page looks full. For example, 40 items
                        // with a count of 20 request page 2, while 35 items request nothing. In
                        // group mode the check still uses groupItemCount, although
                        // requestTemplateList asks for ten times that per page.
                        if (templateList.size % groupItemCount == 0) {
                            increaseGroupItemState()
                            if (isSearchState) {
                                openViewModel.getTemplateDataBySearch(
                                    searchContent,
                                    groupItemCount,
                                    groupItemPage
                                )
                            } else {
                                requestTemplateList()
                                Log.e("request->", "7")
                            }

                        }
                    }
                    refreshLayout.endLoadingMore()
                    return false
                }

            })

            // Header and footer colours for the template grid's own refresh view holder.
            val bgaRefreshViewHolder = BGADefaultRefreshViewHolder(this@TemplateOpenActivity, true)
            bgaRefreshViewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
            bgaRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
            setRefreshViewHolder(bgaRefreshViewHolder)
        }

        // A second view holder for the group column. Inside this method the local name hides the
        // field with the same name.
        val rlTemplateFresh: BGARefreshViewHolder = BGADefaultRefreshViewHolder(this, true)
        rlTemplateFresh.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        rlTemplateFresh.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        page.apply {
            setRefreshViewHolder(rlTemplateFresh)
        }
    }

    /**
     * Back to the first page; called on group change, on new search text and on pull-to-refresh.
     */
    private fun initGroupItemState() {
        groupItemCount = 20
        groupItemPage = 1
    }

    /**
     * Moves to the next page, which the following request reads.
     */
    private fun increaseGroupItemState() {
        groupItemPage++
    }

    /**
     * Called from initData. Builds the group tree adapter and the template grid adapter, reads the
     * stored user, starts the group loading state, requests all template data and registers for
     * EventBus events.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadData() {
        // Three item layouts make a tree: Group1Model rows are top-level, and Group2Model and
        // Group3Model are nested levels that the adapter expands.
        groupAdapter = rvGroup.linear().setup {
            addType<Group1Model>(R.layout.template_item_group_1)
            addType<Group2Model>(R.layout.template_item_group_2)
            addType<Group3Model>(R.layout.template_item_group_3)

            onClick(R.id.item) {
                when (itemViewType) {
                    // A top-level group without children is ignored when it is already selected;
                    // otherwise it toggles, clears other selections and becomes current. A group
                    // with children only toggles, and when it ends up expanded its first child is
                    // selected.
                    R.layout.template_item_group_1 -> {
                        val model = getModel<Group1Model>()
                        val group = model.group
                        if (group.childList.isNullOrEmpty()) {
                            if (group.isSelected) return@onClick
                            expandOrCollapse()
                            clearSelectGroup(adapter)
                            clickGroup(group)
                        } else {
                            expandOrCollapse()
                            if (model.itemExpand) {
                                // 展开后默认选中第一个item
                                val group2 = group.childList.first()
                                clickGroup(group2)
                            }
                        }

                    }
                    // A second-level leaf behaves like a top-level leaf, but only its own row is
                    // redrawn. A second-level group with children just toggles its third level.
                    R.layout.template_item_group_2 -> {
                        val group = getModel<Group2Model>().group
                        if (group.childList.isNullOrEmpty()) {
                            if (group.isSelected) return@onClick
                            clearSelectGroup(adapter)
                            clickGroup(group)
                            notifyItemChanged(layoutPosition)
                        } else {
                            expandOrCollapse()
                        }
                    }
                    // Third-level rows are selected without the clearSelectGroup pass; clickGroup
                    // still unsets the flag on the group that was current before.
                    R.layout.template_item_group_3 -> {
                        clickGroup(getModel<Group3Model>().group)
                        notifyItemChanged(layoutPosition)
                    }
                }
            }
        }

        // Only one branch stays open: expanding a row collapses the one opened before.
        groupAdapter.singleExpandMode = true
        templateList = ArrayList()
        // A single-column grid with 16dp dividers, including around visible edges.
        rvTemplate.grid(1).divider {
            setDrawable(R.drawable.divider_grid_16dp)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<TemplateNet>(R.layout.template_item_template_net)
            // The tap is handled by templateClickScope inside a coroutine bound to this screen's
            // lifecycle.
            onClick(R.id.templateItem) {
                val template = getModel<TemplateNet>()
                scopeLife {
                    templateClickScope(template,this@TemplateOpenActivity)
                }
            }
            // Opens the store only when the template has a shop URL, passing the stored
            // storeUpdateInfo preference along.
            onClick(R.id.base_iv_icon_shop_circle) {
                val template = getModel<TemplateNet>()
                template.shopUrl?.let {url->
                    App.openStore(context, SPUtils.getInstance().getString("storeUpdateInfo"), url)
                }
            }
            // Opens a full-screen viewer that animates from the tapped thumbnail and is destroyed
            // on dismiss.
            onClick(R.id.template_iv_template_img) {
                val template = getModel<TemplateNet>()
                XPopup.Builder(this@TemplateOpenActivity)
                    .isDestroyOnDismiss(true)
                    .asImageViewer(
                        getBinding<TemplateItemTemplateNetBinding>().templateIvTemplateImg,
                        template.imageUrl,
                        false,
                        0,
                        0,
                        0,
                        false,
                        0,
                        CustomGlideImageLoader(R.mipmap.base_icon_image),
                        null
                    )
                    .show()
            }
            onBind {
                getBinding<TemplateItemTemplateNetBinding>().apply {
                    val template = getModel<TemplateNet>()
                    // A null image URL becomes an empty string, and plain http links are switched
                    // to https before loading.
                    val url = (template.imageUrl ?: "")
                        .replace("http:", "https:")
                    ImageLoader.displayImageDefault(context, templateIvTemplateImg, url)
                    val unit = if (!App.isInchUnit()) getString(R.string.base_units_mm)
                    else getString(R.string.base_units_inch_abb)
                    templateTvTemplateTitle.text = template.templateName
                    // Size text depends on display unit, unitSize and a threshold of 10. In inch
                    // mode, widths above 10 are converted from millimetres (with the true flag
                    // when unitSize is "1"), and smaller values are shown rounded. In millimetre
                    // mode, unitSize "1" converts from inches, otherwise values under 10 use
                    // round2 and larger ones use round. For example, width "50" in inch mode is
                    // converted, while "4" is only rounded.
                    templateTvTemplateSize.text = if (App.isInchUnit()) {
                        if ("1" == template.unitSize) {
                            // The toFloat calls here and below need templateWidth to be numeric,
                            // or binding throws. A missing width counts as 0.
                            if ((template.templateWidth?.toFloat() ?: 0f) > 10f)
                                StringUtils.builder(
                                    template.templateWidth?.toFloat()?.convertMmToInch(true)?.removeZeros(),
                                    unit,
                                    getString(R.string.base_multiple_sign),
                                    template.templateHeight?.toFloat()?.convertMmToInch(true)?.removeZeros(),
                                    unit
                                ) else
                                StringUtils.builder(
                                    if (template.templateWidth == null) "0.0"
                                    else UnitConvertUtils.checkOffset(template.templateWidth)
                                        ?.toFloatOrNull()?.let { round2(it).toString() }
                                        ?.removeZeros(),
                                    unit,
                                    getString(R.string.base_multiple_sign),
                                    if (template.templateHeight == null) ""
                                    else UnitConvertUtils.checkOffset(template.templateHeight)
                                        ?.toFloatOrNull()?.let { round2(it).toString() }
                                        ?.removeZeros(),
                                    unit
                                )
                        } else {
                            if ((template.templateWidth?.toFloat() ?: 0f) > 10f) {
                                StringUtils.builder(
                                    template.templateWidth?.toFloat()?.convertMmToInch()?.removeZeros(),
                                    unit,
                                    getString(R.string.base_multiple_sign),
                                    template.templateHeight?.toFloat()?.convertMmToInch()?.removeZeros(),
                                    unit
                                )
                            } else {
                                StringUtils.builder(
                                    if (template.templateWidth == null) "0.0"
                                    else round2(template.templateWidth!!.toFloat()).toString()
                                        .removeZeros(),
                                    unit,
                                    getString(R.string.base_multiple_sign),
                                    if (template.templateHeight == null) ""
                                    else round2(template.templateHeight!!.toFloat()).toString()
                                        .removeZeros(),
                                    unit
                                )
                            }
                        }
                    } else if ("1" == template.unitSize) {
                        StringUtils.builder(
                            template.templateWidth?.let {
                                UnitConvertUtils.convertInchToMmRound(it.toFloat())
                            },
                            unit, getString(R.string.base_multiple_sign),
                            template.templateHeight?.let {
                                UnitConvertUtils.convertInchToMmRound(it.toFloat())
                            }, unit
                        )
                    } else {
                        if ((template.templateWidth?.toFloat() ?: 0f) < 10f) {
                            StringUtils.builder(
                                template.templateWidth?.toFloatOrNull()?.let { round2(it) }
                                    .toString().removeZeros(),
                                unit,
                                getString(R.string.base_multiple_sign),
                                template.templateHeight?.toFloatOrNull()?.let { round2(it) }
                                    .toString().removeZeros(),
                                unit
                            )
                        } else {
                            StringUtils.builder(
                                template.templateWidth?.let { round(it) },
                                unit,
                                getString(R.string.base_multiple_sign),
                                template.templateHeight?.let { round(it) },
                                unit
                            )
                        }
                    }

                    // The brief line is hidden when it is null or empty.
                    templateTvTemplateBrief.text = template.templateBrief
                    templateTvTemplateBrief.isGone =
                        template.templateBrief == null || template.templateBrief?.isEmpty() == true

                    // Selected templates get the outlined background and a checked mark;
                    // setTemplateTemplateNetData sets every mark to invisible.
                    templateItem.background = if (template.isSelect)
                        ContextCompat.getDrawable(context, R.drawable.base_shape_white_corners_outline)
                    else
                        ContextCompat.getDrawable(context,R.drawable.base_shape_white_corners)
                    templateHaveSelect.visibility = template.visible
                    templateHaveSelect.isSelected = template.isSelect
                    // The shop icon is shown only for a non-empty shop URL.
                    baseIvIconShopCircle.isGone = template.shopUrl == null || template.shopUrl?.isEmpty() == true
                }
            }
        }.models = templateList

        templateDownloadHelper = TemplateDownloadHelper()
        val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
        // The user provider comes from the router; a null provider or user is handled as a
        // non-manager.
        setUserInfo(userProvider?.readUserInfo())
        multiStateHelperParent.startLoading()
        openViewModel.getAllTemplateData()
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        BuriedPointUtils.industryTemplate(
            "click_event",
            "open"
        )
    }

    /**
     * Unsets the selected flag on every first- and second-level model and redraws only the rows
     * that changed; third-level models are left as they are.
     */
    private fun clearSelectGroup(adapter: BindingAdapter) {
        adapter._data?.forEachIndexed { index, any ->
            if (any is Group1Model && any.group.isSelected) {
                any.group.isSelected = false
                adapter.notifyItemChanged(index)
            } else if (any is Group2Model && any.group.isSelected) {
                any.group.isSelected = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Managers keep their id and get the add-group header on the group column. Anyone else only
     * has the flag cleared, so userId and a header added earlier stay.
     */
    private fun setUserInfo(userInfo: UserInfo?) {
        if (null != userInfo && ProviderConstant.UserType.MANAGER == userInfo.userType) {
            isManager = true
            userId = userInfo.userId
            setAddGroupView()
        } else {
            isManager = false
        }
    }

    /**
     * The order matters: the old flag is cleared, the new one set and paging reset, and
     * currentGroup is assigned before requestTemplateList, which reads it. Search mode ends after
     * the request is sent.
     */
    private fun clickGroup(group: Group) {
        currentGroup?.isSelected = false
        group.isSelected = true
        initGroupItemState()
        currentGroup = group
        requestTemplateList()
        Log.e("request->", "8")
        isSearchState = false
    }

    /**
     * An empty list shows the search-empty message while search text exists, otherwise a message
     * naming the current group; a non-empty list shows the content.
     */
    private fun checkTemplateList() {
        if (templateList.size == 0) {
            if (!searchContent.isNullOrEmpty()) {
                multiStateHelperTemplate.empty(getString(R.string.base_search_empty))
                multiStateHelperTemplate.emptyImage(R.drawable.base_bg_search_empty)
            } else {
                multiStateHelperTemplate.empty(
                    getString(
                        R.string.template_this_group_template_list_is_null,
                        currentGroup?.groupName ?: ""
                    )
                )
                multiStateHelperTemplate.emptyImage(R.drawable.base_bg_empty)
            }
        } else {
            multiStateHelperTemplate.content()
        }
    }

    /**
     * Position 0 shows details, 1 downloads for editing and 2 asks before deleting; any other
     * position is ignored. Both viewing and editing record the template locally by templateId,
     * updating any existing row.
     */
    internal fun dispatchOperation(position: Int, templateNet: TemplateNet) {
        if (position == 0) {
            //查看
            showTemplateDetail(templateNet)
            RecentlyUseOpenInfo().getInstance(templateNet)
                .saveOrUpdate("templateId = ?", templateNet.templateId)
            // Row 0 is always a top-level model. When it is not already the recently used entry,
            // one is inserted above it and the list scrolls to show it.
            val recentlyUse = groupAdapter.getModel<Group1Model>(0)
            if (!recentlyUse.group.groupName.equals(getString(R.string.base_recently_use))) {
                val group = Group()
                group.groupName = getString(R.string.base_recently_use)
                group.groupId = ""
                val groupModelList: MutableList<Any> = ArrayList()
                groupModelList.add(Group1Model(group))
                groupAdapter.addModels(groupModelList, index = 0)
                rvGroup.scrollToPosition(0)
            }
        } else if (position == 1) {
            //编辑
            downLoadTemplate(templateNet)
            RecentlyUseOpenInfo().getInstance(templateNet)
                .saveOrUpdate("templateId = ?", templateNet.templateId)
            BuriedPointUtils.industryTemplate(
                "click_event",
                "use"
            )
        } else if (position == 2) {
            //删除
            confirmDialog
                .setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(
                    getString(
                        R.string.template_delete_template_tip,
                        templateNet.templateName
                    )
                )
                .setOnConfirmListener {
                    openViewModel.deleteTemplate(
                        userId,
                        templateNet
                    )
                }.showDialog()
        }
    }

    /**
     * Requires both the file URL and the image URL to pass isUrl; otherwise an error is posted to
     * uiState, which shows it as a toast. On success the file is parsed by the view model, whose
     * label result leads to the font check and the editor, and the download and recommendation
     * counters are updated.
     */
    private fun downLoadTemplate(templateNet: TemplateNet) {
        val templateName = templateNet.templateName
        val fileUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        if (VerificationUtils.isUrl(fileUrl) && VerificationUtils.isUrl(imageUrl)) {
            templateDownloadHelper?.setOnDownListener(object :
                TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                    // The listener may be called off the main thread, so dialog changes are posted
                    // to the UI thread.
                    runOnUiThread { mProgressDialog.showLoading() }
                }

                override fun onDownloadSuccess(templateFile: File) {
                    currentGroup?.let { group ->
                        templateName?.let {
                            BuriedPointUtils.shareMoldDownloadTotal(
                                group.groupName,
                                it
                            )
                        }
                    }
                    openViewModel.analyseTemplate(templateFile, templateNet.canvasImg)
                    templateNet.templateId
                        ?.let { TemplateCountHelper.countDownloadUseTimes(it) }
                    templateNet.templateId
                        ?.let { TemplateCountHelper.countRecommendUseTimes(it) }
                }

                override fun onError() {
                    runOnUiThread {
                        if (mProgressDialog.isShow()) {
                            mProgressDialog.hideLoading()
                        }
                        ToastUtils.showShort(getString(R.string.template_download_error))
                    }
                }
            })?.download(templateName, fileUrl, imageUrl)
        } else {
            openViewModel.uiState.postValue(TemplateOpenUiState(getString(R.string.base_url_invalid)))
        }
    }

    /**
     * The unit mark is millimetres when isCN is true and an inch sign otherwise; the raw width and
     * height strings are shown without conversion. The download button reuses downLoadTemplate.
     */
    private fun showTemplateDetail(template: TemplateNet) {
        val unit = if (App.isCN().value == true) resources.getString(R.string.base_units_mm) else "\""
        TemplateDetailDialog.Builder(this)
            .setImgUrl(template.imageUrl)
            .setTemplateTitle(template.templateName)
            .setTemplateSize(
                StringUtils.builder(
                    template.templateWidth,
                    unit,
                    getString(R.string.base_multiple_sign),
                    template.templateHeight,
                    unit
                )
            )
            .setTemplateGroup(currentGroup?.groupName ?: "")
            .setTemplateBrief(template.templateBrief)
            .builder()
            .apply {
                setOnDownClickListener {
                    downLoadTemplate(template)
                }
            }.show()
    }

    /**
     * Adds a tappable header to the group column. Its dialog refuses to add a group when the user
     * id or the entered name is empty, and reports which one through uiState.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setAddGroupView() {
        val headerView =
            LayoutInflater.from(this@TemplateOpenActivity)
                .inflate(R.layout.template_view_template_group_add_common, rvGroup, false)
        headerView.clickWithTrigger {
            EditDialog(this@TemplateOpenActivity)
                .setDialogTitle(R.string.template_add_your_group_tip)
                .setUnit(R.string.base_empty_text)
                .setInputContent(R.string.base_empty_text)
                .setOnCompleteListener { result ->
                    if (TextUtils.isEmpty(userId)) {
                        openViewModel.uiState.postValue(
                            TemplateOpenUiState(getString(R.string.template_login_invalidate))
                        )
                    } else if (TextUtils.isEmpty(result)) {
                        openViewModel.uiState.postValue(
                            TemplateOpenUiState(getString(R.string.template_group_name_cant_be_null))
                        )
                    } else {
                        openViewModel.addGroup(userId, result)
                    }
                }.showDialog()
        }
        page.setCustomHeaderView(headerView, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventReceive(loginEvent: LoginEvent) {
        // A login updates the manager state, on the main thread.
        setUserInfo(loginEvent.userInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent) {
        // Closes this screen through the back dispatcher only when the event carries this tag.
        if (StringUtils.equals(event.tag, "/TemplateModule/dataBindingActivity"))
            onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Page 1 replaces the list and later pages append. Each incoming item is skipped when
     * thisSameAs matches one already kept, including items added earlier from the same batch. For
     * example, a first page [A, A2, B] where A2 matches A becomes [A, B]. Then the empty state is
     * updated, every selection mark is hidden and the grid is rebound.
     */
    internal fun setTemplateTemplateNetData(tList: List<TemplateNet>) {
        if (groupItemPage == 1) {
            templateList.clear()
            if (tList.isNotEmpty())
                tList.forEach { net ->
                    for (t in templateList)
                        if (net.thisSameAs(t)) return@forEach
                    templateList.add(net)
                }
        } else if (tList.isNotEmpty()) {
            tList.forEach { net ->
                for (t in templateList)
                    if (net.thisSameAs(t)) return@forEach
                templateList.add(net)
            }
        }
        checkTemplateList()
        for (net in templateList) {
            net.visible = View.INVISIBLE
        }
        rvTemplate.models = templateList
    }

    //启动编辑界面
    fun toEditActivity(prtLabel: PrtLabel) {
        val file = prtLabel.fileInfo
        val tagAttribute = file.convertTagAttribute()
        tagAttribute.shapeType = shapeType
        val event = TemplateEvent()
        event.from = TemplateEvent.TEMPLATE
        event.tagAttribute = tagAttribute
        event.background = file.background
        event.prtLabel = prtLabel
        event.origin = 0
        EventBus.getDefault().postSticky(event)
        if (!editType.isNullOrEmpty() && "edit_type_template" == editType) {
            ARouter.getInstance().build("/EditModule/editView")
                .withString("edit_type", "edit_type_template")
                .navigation()
        } else {
            ARouter.getInstance().build("/EditModule/editView").navigation()
        }
    }

    /**
     * Checks the label's drawing objects for missing fonts. Confirming downloads them through
     * fontDownloadCallback. Cancelling hides the progress dialog and then opens the editor, but
     * only while that dialog is showing; otherwise cancelling does nothing.
     */
    private fun toCheckFonts(prtLabel: PrtLabel) {
        FontDownloadUtils.checkFontDownloadDialog(
            this,
            prtLabel.objectList.drawObjects,
            object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(
                        fontLostList,
                        this@TemplateOpenActivity.fontDownloadCallback(
                            this@TemplateOpenActivity,
                            prtLabel
                        )
                    )
                }

                override fun cancel() {
                    runMain {
                        if (mProgressDialog.isShow()) {
                            mProgressDialog.hideLoadingWithDelay {
                                toEditActivity(prtLabel)
                            }
                        }
                    }
                }
            }, true
        )
    }

    /**
     * Stops event delivery, cancels any pending delete and add-group requests by their OkGo tags,
     * and releases the download helper before the base class tears down.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        OkGo.getInstance().cancelTag(Url.businessUrl.value + "/api/tem.app_public/delUserTemplate")
        OkGo.getInstance().cancelTag("/api/tem.app_public/addUserClass")
        templateDownloadHelper?.onDestroy()
        super.onDestroy()
    }
}
