/*
 * Shows the signed-in user's cloud templates, grouped, in a two-column grid with a row of group
 * chips above it. When edit is false, tapping a template adds it to or removes it from a
 * fast-print list that is posted back on exit; when edit is true, tapping downloads the template
 * and opens it in the editor. The presenter supplies groups through refreshTemplateData or
 * setTemplateSortData, and sortClick copies the chosen group's templates into sourceTemplateList
 * and the displayed templateList. Manager mode selects templates to move or delete through the
 * view model, whose observers reload through the presenter. The lists are created in loadData, so
 * every callback that touches them relies on loadData having run first.
 */
package com.allavio.template.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.StateEvent
import com.kennyc.view.MultiStateView
import com.lee.editorpanel.TagAttribute
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.SortUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.template.data.bean.ConsumerSortItem
import com.allavio.template.event.FastPrintListChangeEvent
import com.allavio.template.injection.component.DaggerTemplateConsumerComponent
import com.allavio.template.injection.module.TemplateConsumerModule
import com.allavio.template.preseneter.TemplateConsumerPresenter
import com.allavio.template.preseneter.view.ITemplateConsumerView
import com.allavio.template.ui.viewmodel.TemplateViewModel
import com.allavio.template.ui.widget.CustomPartShadowPopupView
import com.allavio.template.ui.widget.TemplateOperationPopupView
import com.allavio.template.utils.DateHelper
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateActivityTemplateConsumerBinding
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * Acts as the view for TemplateConsumerPresenter and as the pull-to-refresh delegate. Templates
 * are matched by templateId, not by object identity, wherever fast-print membership is checked.
 */
class TemplateConsumerActivity : MvpActivity<TemplateConsumerPresenter>(),
    ITemplateConsumerView,
    BGARefreshLayout.BGARefreshLayoutDelegate {
    private val page: Int = 1
    private val pageSize: Int = 20
    /**
     * Templates picked for fast print, kept in pick order. It is seeded from fastPrintData and
     * handed whole to FastPrintListChangeEvent when the add button is pressed.
     */
    private lateinit var fastPrintList: MutableList<TemplateNet>
    private lateinit var multiStateViewTemplate: MultiStateView
    /**
     * The list the grid displays. handleSortTemplate sorts it in place, and the manager actions
     * read its isSelect flags.
     */
    private lateinit var templateList: MutableList<TemplateNet>
    /**
     * The current group's templates in the order received; sort option 0 rebuilds templateList
     * from it. deleteTemplate also removes entries from it.
     */
    private lateinit var sourceTemplateList: MutableList<TemplateNet>
    private lateinit var rlTemplateFresh: BGARefreshLayout
    private var editDialog: EditDialog? = null
    private lateinit var templateDownloadHelper: TemplateDownloadHelper
    /**
     * Selected group chip. It survives reloads so that selectDefaultGroup can reselect it by
     * sortId, and toEditActivity reads its sortId with a non-null assertion.
     */
    private var currentGroupItem: ConsumerSortItem? = null
    private lateinit var multiStateHelperTemplate: MultiStateHelper
    /**
     * Fallback group, assigned from groupList[0] only while no group has been selected yet.
     */
    private lateinit var consumerStorageItem: ConsumerSortItem
    /**
     * Groups shown in rvStorage; their sortName values also fill the move-to popup.
     */
    lateinit var groupList: MutableList<ConsumerSortItem>
    /**
     * Read from stored user info in loadData and overwritten on every resume while logged in; it
     * stays null when no user is found and is passed as-is to the presenter.
     */
    private var userId: String? = null
    private lateinit var groupEditDialog: EditDialog
    private lateinit var rvStorage: RecyclerView
    private lateinit var rvTemplate: RecyclerView
    private lateinit var addFastData: TextView
    private lateinit var rlLogin: RelativeLayout
    private lateinit var tvLogin: TextView
    private lateinit var ivShowMoreGroup: ImageView
    private lateinit var divider2: View
    private lateinit var rightSearch: AppCompatImageView
    private lateinit var search: EditText

    /**
     * Filled by ARouter.inject in initView. When true, a tap opens the template for editing
     * instead of toggling fast-print selection, and the add-to-fast-list button is hidden.
     */
    @JvmField
    @Autowired
    var edit = false
    private lateinit var binding: TemplateActivityTemplateConsumerBinding
    /**
     * Manager mode shows the selection markers and the move/delete bar, and a tap toggles
     * selection instead of opening or picking.
     */
    private var isManager = false
    /**
     * Last tapped template. toEditActivity runs after an asynchronous download and reads it to tag
     * the edit event with the template's id and dataType.
     */
    private var clickTemplateNet: TemplateNet? = null

    /**
     * JSON array of TemplateNet objects. When present, loadData parses it into fastPrintList and
     * hides the manager button.
     */
    @JvmField
    @Autowired
    var fastPrintData: String? = null
    private val templateOperationPopupView: TemplateOperationPopupView by lazy {
        TemplateOperationPopupView(this)
    }

    val viewModel: TemplateViewModel by viewModel()
    /**
     * Shown and hidden by the uiTemplateState observer according to its loading flag.
     */
    private val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }


    override fun setContentView(): Int {
        return R.layout.template_activity_template_consumer
    }

    override fun initInjection() {
        // Builds the Dagger component from the activity component and a module constructed with
        // this activity, then injects the presenter's dependencies into this instance.
        DaggerTemplateConsumerComponent.builder()
            .activityComponent(mActivityComponent)
            .templateConsumerModule(TemplateConsumerModule(this))
            .build().inject(this)
    }

    override fun initView() {
        // Must run before edit is read below; otherwise edit and fastPrintData still hold their
        // defaults.
        ARouter.getInstance().inject(this)
        // Binds to views already inflated from the layout named in setContentView instead of
        // inflating a second copy.
        binding = TemplateActivityTemplateConsumerBinding.bind(findViewById(R.id.template_ll_template_consumer))
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        rvStorage = findViewById(R.id.template_rv_template_storage)
        ivShowMoreGroup = findViewById(R.id.ivShowMoreGroup)
        divider2 = findViewById(R.id.divider2)
        rvTemplate = findViewById(R.id.template_rv_template_consumer)
        addFastData = findViewById(R.id.template_add_to_fast_list)
        rlLogin = findViewById(R.id.rlLogin)
        tvLogin = findViewById(R.id.tvLogin)
        multiStateViewTemplate = findViewById(R.id.template_msv_state_template)
        // Retry from the error or empty state reruns the query that matches the current search
        // text: a full reload when the box is empty, a search otherwise. search is assigned later
        // in initSearchView, which is fine because this callback only runs on a later retry.
        multiStateHelperTemplate = MultiStateHelper(multiStateViewTemplate, object :
            MultiStateHelper.OnLoadCallback {
            override fun onLoad() {
                val trim = search.text.toString()
                if (TextUtils.isEmpty(trim)) {
                    presenter.freshTemplateData(userId)
                } else {
                    presenter.getTemplateDataBySearch(userId, trim)
                }
            }
        })
        groupEditDialog = EditDialog(this)
        rlTemplateFresh = findViewById(R.id.template_rl_template_fresh)
        initFreshLayout()
        editDialog = EditDialog(this)
        initSearchView()
        // Posts the current fastPrintList object itself, not a copy, in the event and then leaves
        // the screen.
        addFastData.clickWithTrigger {
            val fastPrintListChangeEvent = FastPrintListChangeEvent(true)
            fastPrintListChangeEvent.templateNetList = fastPrintList
            EventBus.getDefault().post(fastPrintListChangeEvent)
            onBackPressedDispatcher.onBackPressed()
        }
        if (edit) {
            addFastData.visibility = View.GONE
        }

        findViewById<View>(R.id.iv_back).clickWithTrigger {
            onBackPressedDispatcher.onBackPressed()
        }

        // The manager bar starts hidden and is shown only through showManager(true).
        binding.llManager.visibility = View.GONE
        binding.apply {
            // The select-all icon and its text label do the same thing. The icon state is flipped
            // first, and then every item takes the new state. With 3 of 5 selected the icon is
            // unselected, so a tap selects all 5; a second tap clears all 5.
            tvSelectAll.clickWithTrigger {
                if (templateList.isEmpty()) {
                    return@clickWithTrigger
                }
                tvSelectAll.isSelected = !tvSelectAll.isSelected
                templateList.forEach { it.isSelect = tvSelectAll.isSelected }
                rvTemplate.bindingAdapter.notifyItemRangeChanged(0, templateList.size)
                checkTemplateCount()
            }
            tvSelectAllText.clickWithTrigger {
                if (templateList.isEmpty()) {
                    return@clickWithTrigger
                }
                tvSelectAll.isSelected = !tvSelectAll.isSelected
                templateList.forEach { it.isSelect = tvSelectAll.isSelected }
                rvTemplate.bindingAdapter.notifyItemRangeChanged(0, templateList.size)
                checkTemplateCount()
            }

            // Offers every group name as a move target, marks the current group, and hands the
            // result to GroupOperationListener.
            tvMoveTo.clickWithTrigger {
                val selects = templateList.filter { it.isSelect }
                if (selects.isEmpty()) {
                    ToastUtils.showShort(R.string.template_please_select_template)
                    return@clickWithTrigger
                }
                templateOperationPopupView.setTGroupList(groupList.map { it.sortName })
                templateOperationPopupView.setCurrentGroup(currentGroupItem?.sortName ?: "")
                templateOperationPopupView.addCallBack(GroupOperationListener(this@TemplateConsumerActivity, templateOperationPopupView))
                templateOperationPopupView.showDialog()
            }
            // Selected ids are joined with commas, and the confirm text counts them by splitting
            // the string again; "a1,b2,c3" gives 3. The delete result arrives through the
            // uiTemplateState observer.
            tvDelete.clickWithTrigger {
                val selectIds = getSelectIds()
                if (selectIds.isEmpty()) {
                    ToastUtils.showShort(R.string.template_please_select_template)
                    return@clickWithTrigger
                }
                ActivityUtils.showConfirm(this@TemplateConsumerActivity,
                    resources.getString(R.string.base_tip),
                    getString(R.string.base_delete_select_template, selectIds.split(",").size.toString())) {
                    viewModel.deleteTemplates(selectIds)
                }
            }
            // Toggles manager mode. The label and colour are updated before the list is redrawn.
            tvManager.clickWithTrigger {
                isManager = !isManager
                changeManagerTextState()
                showManager(isManager)
            }
        }
    }

    private fun changeManagerTextState() {
        // The label reads "complete" while managing and "manager" otherwise, with the highlight
        // colour only while managing.
        binding.tvManager.text = if (isManager) getString(R.string.base_complete) else getString(R.string.base_manager)
        binding.tvManager.setTextColor(ContextCompat.getColor(this, if (isManager) R.color.BaseColorNew else R.color.BaseColorNewDefault))
    }

    /**
     * Turning manager mode off hides each marker and clears each selection, so no selection
     * carries over into normal mode. Reassigning models rebinds the whole grid, and
     * checkTemplateCount then resets the counter and buttons.
     */
    private fun showManager(show: Boolean) {
        isManager = show
        binding.llManager.visibility = if (show) View.VISIBLE else View.GONE
        templateList.forEach {
            it.visible = if (show) View.VISIBLE else View.INVISIBLE
            if (!show) {
                it.isSelect = false
            }
        }
        rvTemplate.models = templateList
        checkTemplateCount()
    }

    /**
     * Returns "" when nothing is selected, which tvDelete checks before asking for confirmation.
     * It is internal so the move listener can read the same selection.
     */
    internal fun getSelectIds(): String {
        return templateList.filter { it.isSelect }.map { it.templateId }.joinToString(",")
    }

    /**
     * Select-all shows as selected only for a non-empty list with every item selected. For
     * example, 4 of 4 gives selected and 3 of 4 gives unselected, while an empty list gives
     * unselected and disabled. Move and delete are dimmed to half opacity and disabled at zero
     * selections.
     */
    private fun checkTemplateCount() {
        val selectCount = templateList.count { it.isSelect }
        binding.tvSelectAll.isSelected = templateList.isNotEmpty() && selectCount == templateList.size
        binding.tvSelectAll.isEnabled = templateList.size > 0
        binding.tvSelectCount.text = getString(R.string.base_hava_select_count, selectCount.toString())
        binding.tvMoveTo.isEnabled = selectCount > 0
        binding.tvDelete.isEnabled = selectCount > 0
        binding.tvMoveTo.alpha = if (selectCount > 0) 1f else 0.5f
        binding.tvDelete.alpha = if (selectCount > 0) 1f else 0.5f
    }

    private fun initSearchView() {
        search = findViewById(R.id.template_search_consumer)
        rightSearch = findViewById(R.id.template_tv_top_right_search)
        val items = mutableListOf<EditOperationItem>()
        // The position of each menu entry is the case number passed to handleSortTemplate, and the
        // first entry, the default order, starts marked.
        items.add(EditOperationItem(getString(R.string.base_text_default)) { handleSortTemplate(0) }.apply { isSelect = true })
        items.add(EditOperationItem(getString(R.string.template_name_a_z)) { handleSortTemplate(1) })
        items.add(EditOperationItem(getString(R.string.template_name_z_a)) { handleSortTemplate(2) })
        items.add(EditOperationItem(getString(R.string.template_colon_large_to_small)) { handleSortTemplate(3) })
        items.add(EditOperationItem(getString(R.string.template_colon_small_to_large)) { handleSortTemplate(4) })
        rightSearch.clickWithTrigger {
            val popup = EditOperationPopup(this@TemplateConsumerActivity, items)
            popup.showPopupWindow(rightSearch)
        }
        // Only afterTextChanged acts. It runs on every edit, so each keystroke issues a new query.
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val trim = s.toString()
                // Clearing the box reloads through getTemplateData and shows the group row again.
                // Any text runs a search and hides the group row, divider and more-groups button.
                if (TextUtils.isEmpty(trim)) {
                    presenter.getTemplateData(userId)
                    rvStorage.visibility = View.VISIBLE
                    ivShowMoreGroup.visibility = View.VISIBLE
                    divider2.visibility = View.VISIBLE
                } else {
                    presenter.getTemplateDataBySearch(userId, trim)
                    rvStorage.visibility = View.GONE
                    ivShowMoreGroup.visibility = View.GONE
                    divider2.visibility = View.GONE
                }
            }

        })
        val linearLayout = findViewById<View>(R.id.linearLayout)
        // Its edit action opens the group editing screen. Tapping a group inside it goes through
        // sortClick like a chip tap, and the second callback ignores the sortId it receives.
        val customPartShadowPopupView = CustomPartShadowPopupView(context)
        customPartShadowPopupView.setOnEditClickListener {
            ARouter.getInstance().build("/TemplateModule/CloudTemplateGroupEditActivity").navigation()
        }
        ivShowMoreGroup.clickWithTrigger {
            customPartShadowPopupView.updateGroupList(groupList, {
                sortClick(it)
            }) { sortId ->
            }
            customPartShadowPopupView.showDialog(linearLayout)
        }

        // A successful result reloads all groups from the presenter, and a failure shows its
        // error. Null values are skipped.
        viewModel.uiState.observeSticky(this) {
            it ?: return@observeSticky
            if (it.success) {
                presenter.freshTemplateData(userId)
            } else {
                showTip(it.error)
            }
        }
        // The loading flag drives the progress dialog on every update. A non-null addUseInfo
        // counts as a successful copy: it shows a toast and posts a sticky CreateTemplateEvent.
        viewModel.uiTemplateState.observeSticky(this) {
            it ?: return@observeSticky
            if (it.loading) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            it.addUseInfo?.let {
                ToastUtils.showShort(getString(R.string.base_copy_success))
                EventBus.getDefault().postSticky(CreateTemplateEvent())
            }
            it.error?.let {
                showTip(it)
            }
            // A template delete or move is posted as rename, on which the cloud tab reloads too.
            if (it.rename) presenter.freshTemplateData(userId)
        }
        // A group name change updates the move popup and reloads. The non-null assertion throws if
        // the stored value is null.
        viewModel.currentGroupName.observeSticky(this) {
            templateOperationPopupView.notifyChangeGroup(it!!)
            presenter.freshTemplateData(userId)
        }
    }

    private fun initFreshLayout() {
        // Pull-to-refresh calls back into onBGARefreshLayoutBeginRefreshing and
        // onBGARefreshLayoutBeginLoadingMore on this activity.
        rlTemplateFresh.setDelegate(this)

        val moocStyleRefreshViewHolder = BGADefaultRefreshViewHolder(this, false)
        moocStyleRefreshViewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        moocStyleRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        rlTemplateFresh.setRefreshViewHolder(moocStyleRefreshViewHolder)
    }

    override fun loadData() {
        // Every list is created here, so any UI callback that runs before loadData would fail on
        // these lateinit fields.
        templateList = mutableListOf()
        sourceTemplateList = mutableListOf()
        groupList = mutableListOf()
        fastPrintList = mutableListOf()
        // Two-column grid. In manager mode a tap only toggles that item's selection. Otherwise it
        // runs clickTemplate, saves the id under "cloudTemplateId" and posts the template to
        // App.templateOpen.
        rvTemplate.grid(2).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<TemplateNet>(R.layout.template_item_template_net_person)
            onClick(R.id.item) {
                val item = getModel<TemplateNet>()
                if (isManager) {
                    item.isSelect = !item.isSelect
                    this@setup.notifyItemChanged(modelPosition)
                    checkTemplateCount()
                } else {
                    clickTemplate(item, modelPosition)
                    SPUtils.getInstance().put("cloudTemplateId", item.templateId)
                    App.templateOpen.postValue(TemplateInfoNew.getObjFromTemplateNet(item))
                }
            }
        }.models = templateList
        // Horizontal group chip row. A tap selects the group, and long press is given an empty
        // handler.
        rvStorage.linear(RecyclerView.HORIZONTAL).divider {
            setDrawable(R.drawable.divider_grid)
            startVisible = true
            endVisible = true
            includeVisible = true
        }.setup {
            addType<ConsumerSortItem>(R.layout.template_item_storage)
            onClick(R.id.item) {
                sortClick(getModel())
            }
            onLongClick(R.id.item) {
            }
        }
        templateDownloadHelper = TemplateDownloadHelper()
        // When the user provider returns no info, userId keeps its current value, null on first
        // load.
        val userInfo = ARouter.getInstance().navigation(IUserProvider::class.java).readUserInfo()
        userInfo?.let {
            userId = it.userId
        }
        // The parsed list replaces the empty one created above. Manager mode is hidden while
        // picking for fast print.
        if (fastPrintData != null) {
            fastPrintList = GsonUtils.fromJson(fastPrintData, object : TypeToken<MutableList<TemplateNet>>() {}.type)
            binding.tvManager.visibility = View.GONE
        }
        presenter.freshTemplateData(userId)
    }

    /**
     * Case 0 rebuilds templateList from sourceTemplateList and orders it ascending by the value
     * DateHelper.getTime returns for updateTime, passing "0" when it is null. Cases 1 to 4 sort
     * whatever order templateList currently has, in place.
     */
    private fun handleSortTemplate(position: Int) {
        when (position) {
            0 -> {
                templateList.clear()
                templateList.addAll(sourceTemplateList)
                templateList.sortWith(Comparator<TemplateNet?> { o1, o2 ->
                    if (o1 != null && o2 != null) {
                        DateHelper.getTime(o1.updateTime ?: "0").compareTo(DateHelper.getTime(o2.updateTime ?: "0"))
                    } else {
                        0
                    }
                })
            }

            1 -> {
                // Name order uses SortUtils.sortMixedList; case 2 swaps the arguments to reverse
                // it.
                templateList.sortWith(Comparator<TemplateNet?> { o1, o2 ->
                    if (o1 != null && o2 != null) {
                        SortUtils.sortMixedList(o1.templateName, o2.templateName)
                    } else {
                        0
                    }
                })
            }

            2 -> {
                templateList.sortWith(Comparator<TemplateNet?> { o1, o2 ->
                    if (o1 != null && o2 != null) {
                        SortUtils.sortMixedList(o2.templateName, o1.templateName)
                    } else {
                        0
                    }
                })
            }

            3 -> {
                templateList.sortWith(Comparator<TemplateNet?> { o1, o2 ->
                    if (o1 != null && o2 != null) {
                        // Area is width times height after StringUtils.parseFloat. With o1 at 30
                        // by 20 (600) and o2 at 40 by 10 (400), case 3 returns 400 - 600 = -200,
                        // so the larger o1 comes first; case 4 subtracts the other way and puts o2
                        // first.
                        val o1Area = StringUtils.parseFloat(o1.templateWidth) * StringUtils.parseFloat(o1.templateHeight)
                        val o2Area = StringUtils.parseFloat(o2.templateWidth) * StringUtils.parseFloat(o2.templateHeight)
                        (o2Area - o1Area).toInt()
                    } else {
                        0
                    }
                })
            }

            4 -> {
                templateList.sortWith(Comparator<TemplateNet?> { o1, o2 ->
                    if (o1 != null && o2 != null) {
                        val o1Area = StringUtils.parseFloat(o1.templateWidth) * StringUtils.parseFloat(o1.templateHeight)
                        val o2Area = StringUtils.parseFloat(o2.templateWidth) * StringUtils.parseFloat(o2.templateHeight)
                        (o1Area - o2Area).toInt()
                    } else {
                        0
                    }
                })
            }
        }
        // Selection markers are reapplied before rebinding, because the reordered objects still
        // carry the flags the grid shows.
        changeTemplateSelectVisible(templateList)
        rvTemplate.models = templateList
    }

    /**
     * Only item types 0 and 2 switch the grid, and a tap on the already selected group changes
     * nothing. The chip row is rebound either way so changed selected flags are redrawn.
     */
    private fun sortClick(item: ConsumerSortItem) {
        if (2 == item.itemType ||
            item.itemType == 0
        ) {
            if (currentGroupItem != item) {
                item.setSelected(true)
                currentGroupItem?.setSelected(false)
                currentGroupItem = item
                templateList.clear()
                // The group's own list becomes the sort baseline, and templateList is a separate
                // copy that sorting can reorder.
                sourceTemplateList = item.getTemplateList()
                templateList.addAll(sourceTemplateList)
                checkTemplateList()
                changeTemplateSelectVisible(templateList)
                rvTemplate.models = templateList
            }
        }
        rvStorage.models = groupList
    }

    /**
     * With an empty list, the empty message names the current group when the search box is empty
     * and reports no search results otherwise; any non-empty list shows the content.
     */
    private fun checkTemplateList() {
        if (templateList.size == 0) {
            if (search.text.toString().isEmpty()) {
                multiStateHelperTemplate.empty(
                    getString(
                        R.string.template_this_group_template_list_is_null,
                        currentGroupItem?.getSortName() ?: ""
                    )
                )
                multiStateHelperTemplate.emptyImage(R.drawable.base_bg_empty)
            } else {
                multiStateHelperTemplate.empty(context.getString(R.string.base_search_empty))
                multiStateHelperTemplate.emptyImage(R.drawable.base_bg_search_empty)
            }
        } else {
            multiStateHelperTemplate.content()
        }
    }

    /**
     * In edit mode the tap downloads and opens the template and nothing else. Otherwise it toggles
     * fast-print membership and redraws that one cell.
     */
    private fun clickTemplate(templateNet: TemplateNet, position: Int) {
        clickTemplateNet = templateNet
        if (edit) {
            downLoadTemplateNew(templateNet)
            return
        }

        //判断快速打印数量
        val limitCount = SPUtils.getInstance().getInt("fast_print_limit_count", 10)
        // Adding is refused once the list already holds limitCount entries; deselecting
        // is always allowed, so an over-full list can still shrink. With the default of 10, the
        // eleventh pick is refused.
        if (fastPrintList.size >= limitCount && !templateNet.isSelect) {
            ToastUtils.showShort(getString(R.string.base_tip_template_select_limit_fast_print, limitCount.toString()))
            return
        }
        templateNet.isSelect = !templateNet.isSelect
        if (templateNet.isSelect) {
            fastPrintList.add(templateNet)
        } else {
            // Removal matches on templateId because entries parsed from fastPrintData are
            // different objects from the ones in the grid. Only the first match is removed.
            for (i in fastPrintList.indices) {
                if (fastPrintList[i].templateId == templateNet.templateId) {
                    fastPrintList.removeAt(i)
                    break
                }
            }
        }
        rvTemplate.adapter?.notifyItemChanged(position)
    }

    /**
     * Refuses unless both the file URL and the image URL pass VerificationUtils.isUrl. The
     * download and open steps run in DownLoadTemplateNewCoroutine inside scopeLife, a coroutine
     * scope tied to this activity's lifecycle.
     */
    private fun downLoadTemplateNew(templateNet: TemplateNet) {
        val templateName = templateNet.templateName
        val templateUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        if (!VerificationUtils.isUrl(templateUrl) || !VerificationUtils.isUrl(imageUrl)) {
            ToastUtils.showShort(R.string.base_url_invalid)
            return
        }
        this@TemplateConsumerActivity.scopeLife {
            with(DownLoadTemplateNewCoroutine(templateUrl, templateNet, this@TemplateConsumerActivity, imageUrl, templateName)) { invoke() }
        }
    }

    /**
     * Downloads the template file and thumbnail through TemplateDownloadHelper, then asks the
     * presenter to analyse the file. onDownloadSuccess does not hide the loading indicator itself;
     * only onError does here.
     */
    internal fun downLoadTemplate(templateNet: TemplateNet) {
        val templateName = templateNet.templateName
        //模板文件地址
        val temp: String = templateNet.getFileUrl()
        //模板图片缩略图地址
        val image = templateNet.imageUrl
        if (!VerificationUtils.isUrl(temp) || !VerificationUtils.isUrl(image)) {
            onError(R.string.base_url_invalid)
            return
        }
        templateDownloadHelper
            .setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                    showLoading()
                }

                override fun onDownloadSuccess(templateFile: File) {
                    presenter.analyseTemplate(templateFile, true)
                }

                override fun onError() {
                    hideLoading()
                    ToastUtils.showShort(context.getString(R.string.template_download_error))
                }
            })
            .download(templateName, temp, image)
    }

    /**
     * Replaces the displayed list with the presenter's result. sourceTemplateList becomes the
     * received list object itself, so sort option 0 restores this result.
     */
    override fun setTemplateData(sortMap: MutableList<TemplateNet>) {
        templateList.clear()
        templateList.addAll(sortMap)
        sourceTemplateList = sortMap
        changeTemplateSelectVisible(templateList)
        rvTemplate.models = templateList
        checkTemplateList()
    }

    /**
     * Fills groupList and applies the selection markers to each non-empty group's templates.
     * Unlike refreshTemplateData it leaves the refresh spinner alone.
     */
    override fun setTemplateSortData(sortMap: List<ConsumerSortItem>) {
        groupList.clear()
        for (i in sortMap) {
            val templateList = i.getTemplateList()
            if (templateList != null && templateList.size > 0) {
                changeTemplateSelectVisible(templateList)
            }
        }
        groupList.addAll(sortMap)
        if (groupList.size != 0) {
            selectDefaultGroup()
        }
    }

    /**
     * Outside edit mode it sets isSelect on each template that is in fastPrintList, matched by id;
     * it only ever sets true, so stale flags are not cleared here. In edit mode it hides every
     * marker instead, and manager mode then forces all markers visible.
     */
    private fun changeTemplateSelectVisible(templateList: List<TemplateNet>) {
        val iterator = templateList.iterator()
        while (iterator.hasNext()) {
            val templateNet = iterator.next()
            if (!edit) {
                for (i in fastPrintList.indices) {
                    if (fastPrintList[i].templateId == templateNet.templateId) {
                        templateNet.isSelect = true
                        break
                    }
                }
            } else {
                templateNet.visible = View.INVISIBLE
            }
        }
        if (isManager) {
            templateList.forEach { it.visible = View.VISIBLE }
        }
    }

    /**
     * Reselects the previous group by sortId when it still exists and stops there. Otherwise it
     * falls back to consumerStorageItem, which is reassigned only when no group was ever selected.
     * With groups [A, B] and none selected, A is stored, sortClick(A) selects it, and
     * sortClick(groupList[0]) hits A again and only rebinds the chips.
     */
    private fun selectDefaultGroup() {
        if (currentGroupItem != null) {
            for (i in groupList.indices) {
                val item = groupList[i]
                if (item.getSortId() == currentGroupItem!!.getSortId()) {
                    item.setSelected(true)
                    sortClick(item)
                    return
                }
            }
        } else {
            consumerStorageItem = groupList[0]
        }
        consumerStorageItem.setSelected(false)
        sortClick(consumerStorageItem)
        // With a single group the grid keeps its templates, but the state view switches to the
        // "add your group" empty message.
        if (groupList.size <= 1) {
            multiStateHelperTemplate.empty(R.string.template_please_add_your_group)
        } else {
            sortClick(groupList[0])
        }
    }

    override fun onParentMsvError(message: String) {
        // The message is ignored; a fixed load-failure text is shown.
        multiStateHelperTemplate.error(R.string.provider_net_get_data_list_fail)
    }

    /**
     * Marks every template already in fastPrintList as selected, matched by id, then fills
     * groupList and reselects a group. Marker visibility is not changed here. It ends the
     * pull-to-refresh spinner, so a manual refresh always finishes through this method or
     * onTemplateMsvError.
     */
    override fun refreshTemplateData(sortMap: List<ConsumerSortItem>) {
        groupList.clear()
        for (i in sortMap) {
            val templateList = i.getTemplateList()
            if (templateList == null || templateList.size <= 0) {
                continue
            }
            for (index in templateList.indices) {
                val templateNet = templateList[index]
                for (j in fastPrintList.indices) {
                    if (fastPrintList[j].templateId == templateNet.templateId) {
                        templateNet.isSelect = true
                        break
                    }
                }
            }
        }
        groupList.addAll(sortMap)
        if (groupList.isNotEmpty()) {
            selectDefaultGroup()
        }
        rlTemplateFresh.endRefreshing()
    }


    override fun onTemplateMsvError(message: String) {
        rlTemplateFresh.endRefreshing()
        multiStateHelperTemplate.error(message)
    }

    override fun deleteTemplate(templateNet: TemplateNet) {
        // indexOf relies on TemplateNet equality. The cloud-space notice is posted before the
        // lookup, so it goes out even when the template is not in the list.
        val index = templateList.indexOf(templateNet)
        App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
        if (index > -1) {
            templateList.removeAt(index)
            rvTemplate.models = templateList
            sourceTemplateList.remove(templateNet)

            // Recently-used records with datatype "2" and the same name and file URL belong to
            // this template. Each record's local image and file are deleted if present before the
            // record itself is deleted.
            val recentlyUseInfo = LitePal.where(
                "name = ? and datatype=? and url=?",
                templateNet.templateName, "2", templateNet.getFileUrl()
            ).find(
                RecentlyUseInfo::class.java
            )
            if (recentlyUseInfo != null && recentlyUseInfo.size > 0) {
                for (i in recentlyUseInfo) {
                    val localImageUrl = i.getLocalImageUrl()
                    if (!TextUtils.isEmpty(localImageUrl)) {
                        val imageFile = File(localImageUrl!!)
                        if (imageFile.exists()) {
                            imageFile.delete()
                        }
                    }
                    if (!TextUtils.isEmpty(i.getLocalUrl())) {
                        val file = File(i.getLocalUrl()!!)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    i.delete()
                }
            }
            checkTemplateList()
        } else {
            // Reached when the template is not in the current list, so only the notify-failed
            // message is shown.
            onError(R.string.template_delete_success_notify_fail)
        }
    }

    override fun toEditActivity(prtLabel: PrtLabel) {
        // Copies label settings from the file info. Shape type, column count and column padding
        // fall back to 1, 1 and 2 when missing or not integers. The image type is set only when a
        // background type is given.
        val mTagAttribute = TagAttribute()
        val fileInfo = prtLabel.getFileInfo()
        mTagAttribute.setName(fileInfo.getLabelName())
        mTagAttribute.setWidth(StringUtils.parseFloat(fileInfo.getWidth()))
        mTagAttribute.setHeight(StringUtils.parseFloat(fileInfo.getHeight()))
        mTagAttribute.setPaperType(3)
        mTagAttribute.setPrintDirection(1)
        mTagAttribute.setShowBackground("yes".equals(fileInfo.getPrintBackground(), ignoreCase = true))
        mTagAttribute.setShapeType(fileInfo.getShapeType()?.toIntOrNull() ?: 1)
        mTagAttribute.setColumnCount(fileInfo.getColumnCount()?.toIntOrNull() ?: 1)
        mTagAttribute.setColumnPadding(fileInfo.getColumnPadding()?.toIntOrNull() ?: 2)
        if (!fileInfo.getBackgroundType().isNullOrEmpty()) {
            when (fileInfo.getBackgroundType()) {
                "GRAY" -> mTagAttribute.setImageType(1024)
                "FLOYD" -> mTagAttribute.setImageType(512)
                "BINARY" -> mTagAttribute.setImageType(1280)
                else -> mTagAttribute.setImageType(768)
            }
        }
        mTagAttribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.getCanvasUrl()))
        val event = TemplateEvent()
        event.from = TemplateEvent.TEMPLATE
        event.tagAttribute = mTagAttribute
        event.background = fileInfo.getBackground()
        event.prtLabel = prtLabel
        event.dataType = 2
        // When no template was tapped, clickTemplateNet is null and this becomes the string
        // "null".
        event.tDataType = clickTemplateNet?.dataType.toString()
        // The cloud id is written into the label before serialising, so templateData carries it.
        prtLabel.getFileInfo().setTemplateCloudId(clickTemplateNet?.templateId)
        event.templateData = GsonUtils.toJson(prtLabel)
        if (clickTemplateNet != null) {
            event.templateId = clickTemplateNet!!.templateId
        }
        // Throws if no group is selected.
        event.groupId = currentGroupItem!!.getSortId()
        // Sticky, so the editor opened on the next line can still receive the event after it
        // starts.
        EventBus.getDefault().postSticky(event)
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    override fun toCheckFonts(prtLabel: PrtLabel, toEdit: Boolean) {
        // Checks the fonts used by the label's draw objects. Confirming downloads the missing ones
        // through ToEditFontDownloadCallback, which receives toEdit; cancelling opens the editor
        // without them.
        FontDownloadUtils.checkFontDownloadDialog(this, prtLabel.getObjectList().getDrawObjects(), object : FontDownloadUtils.FontDialogCallback {
            override fun sure(fontLostList: List<DbFont>) {
                FontDownloadUtils.download(fontLostList, ToEditFontDownloadCallback(this@TemplateConsumerActivity, toEdit, prtLabel))
            }

            override fun cancel() {
                this@TemplateConsumerActivity.toEditActivity(prtLabel)
            }
        }, true)
    }

    override fun onModifyTemplateInfoResult(success: Boolean) {
        if (success) {
            showTip(R.string.template_hint_modify_template_success)

        } else {
            showTip(R.string.template_hint_modify_template_failed)
        }
    }


    /**
     * Rechecks login on every resume, so returning from the login screen updates userId.
     */
    override fun onResume() {
        super.onResume()
        changeLoginState()
    }

    /**
     * Logged out, it shows the login bar and hides the group controls; the click handler is
     * reattached on each call. Logged in, it refreshes userId from App.userEntity but does not
     * reload data itself.
     */
    private fun changeLoginState() {
        if (App.userEntity.value == null) {
            rlLogin.visibility = View.VISIBLE
            ivShowMoreGroup.visibility = View.GONE
            divider2.visibility = View.GONE
            tvLogin.clickWithTrigger {
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
            }
        } else {
            userId = App.userEntity.value!!.userId
            rlLogin.visibility = View.GONE
            ivShowMoreGroup.visibility = View.VISIBLE
            divider2.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Stops the download helper and closes the group edit dialog if it is still showing,
        // before the activity is torn down.
        templateDownloadHelper.onDestroy()
        if (groupEditDialog.isShow) {
            groupEditDialog.dismiss()
        }
        super.onDestroy()
    }

    //BGARefreshLayoutDelegate的内部实现
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        // Pull-to-refresh runs the same query choice as the state view's retry, depending on
        // whether the search box is empty.
        val trim = search.text.toString()
        if (TextUtils.isEmpty(trim)) {
            presenter.freshTemplateData(userId)
        } else {
            presenter.getTemplateDataBySearch(userId, trim)
        }
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        // Returning false declines load-more, so the list is never paged.
        return false
    }


}
