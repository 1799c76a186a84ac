/*
 * Shows the signed-in user's cloud templates as a horizontal strip of groups over a two-column
 * grid of the selected group's templates. Around that grid it offers search, sorting, a
 * multi-select manage mode and a per-template action sheet. The presenter fills groupList, and
 * selectDefaultGroup and sortClick copy one group's templates into templateList. Each change to
 * templateList is pushed to the grid with setModels or a notify call. Fonts are checked in
 * toCheckFonts, then toEditActivity or toPreView hand the label to the editor or print screen as a
 * sticky EventBus event. loadData must run before any download, sort or event, since it creates
 * templateList, groupList and templateDownloadHelper.
 */
package com.allavio.template.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.binding.visible
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.StateEvent
import com.kennyc.view.MultiStateView
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.ui.fragment.MvpFragment
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringCheckUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.event.BuriedPointUtils
import com.allavio.flutter.engine.FlutterRouterFunctionEnum
import com.allavio.flutter.engine.FlutterRouterManager
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.DeleteTemplateEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.ActivityUtils as ProviderActivityUtils
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.template.data.bean.ConsumerSortItem
import com.allavio.template.injection.component.DaggerTemplateCloudComponent
import com.allavio.template.injection.module.TemplateCloudModule
import com.allavio.template.preseneter.TemplateConsumerPresenter
import com.allavio.template.preseneter.view.ITemplateConsumerView
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import com.allavio.template.ui.viewmodel.TemplateViewModel
import com.allavio.template.ui.widget.CustomPartShadowPopupView
import com.allavio.template.ui.widget.ShareDialog
import com.allavio.template.ui.widget.TemplateDetailEditDialog
import com.allavio.template.ui.widget.TemplateOperationPopupView
import com.allavio.template.utils.FlutterUtils
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R
import hprt.com.evteren.databinding.FragmentTemplateCloudNewBinding

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the presenter's view, as the pull-to-refresh delegate and as the handler for calls from
 * both Flutter pages. The presenter's callbacks below feed data into the group strip and the grid.
 */
class TemplateCloudNewFragment : MvpFragment<TemplateConsumerPresenter>(),
    ITemplateConsumerView, BGARefreshLayout.BGARefreshLayoutDelegate, MethodChannel.MethodCallHandler {
    /**
     * Groups from the last presenter load, in the order given.
     * TemplateCloudNewFragmentOperationListener reads it to turn a group name into a sortId. It is
     * created in loadData, so reading it earlier throws.
     */
    internal lateinit var groupList: MutableList<ConsumerSortItem>
    lateinit var rvTemplate: RecyclerView
    /**
     * Activity-scoped through Koin, so other fragments of the same activity share its state and
     * LiveData.
     */
    internal val viewModel: TemplateViewModel by sharedViewModel()
    /**
     * Scoped to this fragment. It delivers the share password that the passWord observer copies to
     * the clipboard.
     */
    private val templateVM: TemplateShareViewModel by viewModel()

    /**
     * Built on first use from whatever activity is on top at that moment; the !! throws if there
     * is none.
     */
    private val templateOperationPopupView: TemplateOperationPopupView by lazy {
        TemplateOperationPopupView(ActivityUtils.getTopActivity()!!)
    }
    private lateinit var search: EditText
    private var rlLogin: RelativeLayout? = null
    private var tvLogin: TextView? = null
    private lateinit var rightSearch: AppCompatImageView
    private lateinit var multiStateViewTemplate: MultiStateView
    /**
     * Switches the grid area between loading, content, empty and error; its retry callback is
     * built in initView.
     */
    private var multiStateHelperTemplate: MultiStateHelper? = null
    private var rlTemplateFresh: BGARefreshLayout? = null

    private lateinit var rvStorage: RecyclerView
    /**
     * The group whose templates are shown. sortClick compares it by reference, and
     * selectDefaultGroup finds it again by sortId after a reload.
     */
    private var currentGroupItem: ConsumerSortItem? = null
    /**
     * The templates currently in the grid: the selected group's list, search results or a sorted
     * copy of either.
     */
    lateinit var templateList: MutableList<TemplateNet>
    /**
     * The template the last action applied to. toEditActivity reads its id and dataType, and the
     * passWord observer uses its name and size.
     */
    private var clickTemplateNet: TemplateNet? = null
    private var editDialog: EditDialog? = null
    /**
     * The selected group's own template list; deleteTemplate removes from it as well as from
     * templateList.
     */
    var sourceTemplateList: MutableList<TemplateNet>? = null
    /**
     * Manager mode. While true, sortClick shows the selection marker on every template of a newly
     * chosen group.
     */
    internal var isManager: Boolean = false
    /**
     * Set to the first group in selectDefaultGroup and marked unselected there; nothing else in
     * this class reads it.
     */
    private var consumerStorageItem: ConsumerSortItem? = null
    private lateinit var llManager: LinearLayout
    private var userId: String? = null
    private var templateDetailDialog: TemplateDetailEditDialog? = null
    /**
     * Besides opening the share page, it holds the pending Flutter result that later operations
     * answer with true.
     */
    private lateinit var shareTemplateManger: FlutterRouterManager
    private lateinit var recoverManager: FlutterRouterManager
    /**
     * Builds the Dagger component with this fragment as the view, which is how the presenter is
     * injected.
     */
    override fun initInjection() {
        DaggerTemplateCloudComponent.builder()
            .activityComponent(mActivityComponent)
            .templateCloudModule(TemplateCloudModule(this))
            .build()
            .inject(this)
    }

    /**
     * Binds the views and wires search, sort, group, manage-mode and Flutter entry clicks. It does
     * not load data; changeLoginState and loadData do.
     */
    override fun initView(view: View) {
        binding = FragmentTemplateCloudNewBinding.bind(view)
        rvStorage = view.findViewById(R.id.template_rv_template_storage)
        ivShowMoreGroup = view.findViewById(R.id.ivShowMoreGroup)
        divider2 = view.findViewById(R.id.divider2)
        rvTemplate = view.findViewById(R.id.template_rv_template_consumer)
        search = view.findViewById(R.id.template_search_consumer)
        rlLogin = view.findViewById(R.id.rlLogin)
        tvLogin = view.findViewById(R.id.tvLogin)
        rightSearch = view.findViewById(R.id.template_tv_top_right_search)
        multiStateViewTemplate = view.findViewById(R.id.template_msv_state_template)
        llManager = view.findViewById(R.id.ll_manager)
        // Each item passes its index to handleSortTemplate. Index 0 is shown as selected at start
        // and matches no sort branch.
        val list = ArrayList<EditOperationItem>()
        list.add(EditOperationItem(getString(R.string.base_text_default)) {
            handleSortTemplate(0)
        }.apply { isSelect = true })
        list.add(EditOperationItem(getString(R.string.template_name_a_z)) {
            handleSortTemplate(1)
        })
        list.add(EditOperationItem(getString(R.string.template_name_z_a)) {
            handleSortTemplate(2)
        })
        list.add(EditOperationItem(getString(R.string.template_colon_large_to_small)) {
            handleSortTemplate(3)
        })
        list.add(EditOperationItem(getString(R.string.template_colon_small_to_large)) {
            handleSortTemplate(4)
        })
        // A new popup is built on each tap from the same item list, anchored below rightSearch.
        rightSearch.clickWithTrigger {
            val editOperationPopup = EditOperationPopup(ActivityUtils.getTopActivity(), list)
            editOperationPopup.showPopupWindow(rightSearch)
        }


        // Retry from the error or empty state reloads everything when the search box is empty,
        // otherwise it repeats the search.
        var onLoadCallback = MultiStateHelper.OnLoadCallback {
            val searchMsg = search.text.toString()
            if (TextUtils.isEmpty(searchMsg)) {
                presenter!!.freshTemplateData(userId)
            } else {
                presenter!!.getTemplateDataBySearch(userId, searchMsg)
            }
        }
        multiStateHelperTemplate = MultiStateHelper(multiStateViewTemplate, onLoadCallback)
        rlTemplateFresh = view.findViewById(R.id.template_rl_template_fresh)
        initFreshLayout()
        editDialog = EditDialog(view.context)

        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing the search reloads the groups and shows the group strip again. Any text
            // searches instead and hides the strip, divider and more-groups button, since results
            // are not tied to a group.
            override fun afterTextChanged(s: Editable) {
                val searchMsg = s.toString()
                if (TextUtils.isEmpty(searchMsg)) {
                    presenter!!.getTemplateData(userId)
                    rvStorage.visibility = View.VISIBLE
                    ivShowMoreGroup.visibility = View.VISIBLE
                    divider2.visibility = View.VISIBLE
                } else {
                    presenter!!.getTemplateDataBySearch(userId, searchMsg)
                    rvStorage.visibility = View.GONE
                    ivShowMoreGroup.visibility = View.GONE
                    divider2.visibility = View.GONE
                }
            }
        })



        // The horizontal group strip. Tapping a group goes to sortClick, and long press does
        // nothing.
        rvStorage.linear(RecyclerView.HORIZONTAL)
            .divider {
                setDrawable(R.drawable.divider_grid)
                startVisible = true
                endVisible = true
                includeVisible = true
            }
            .setup {
                addType<ConsumerSortItem>(R.layout.template_item_storage)
                onClick(R.id.item) {
                    val model = getModel<ConsumerSortItem>()
                    sortClick(model)
                }
                onLongClick(R.id.item) {
                }
            }
        // The more-groups popup is anchored at linearLayout, and its edit action opens the group
        // edit screen.
        view.findViewById<View>(R.id.linearLayout).also { anchor ->
            val view = CustomPartShadowPopupView(context)
            view.setOnEditClickListener {
                ARouter.getInstance()
                    .build("/TemplateModule/CloudTemplateGroupEditActivity")
                    .navigation(ActivityUtils.getTopActivity())
            }
            ivShowMoreGroup.clickWithTrigger {
                // The popup is refilled with the current groupList before each show, so it
                // reflects the latest reload.
                view.updateGroupList(groupList, { item -> sortClick(item) }, {})
                view.showDialog(anchor!!)
            }
        }

        // The manage bar stays hidden until showManager(true) is called.
        binding.llManager.visibility = View.GONE
        // Flips the select-all state and copies it to every template. For example, with 3 of 3
        // selected a tap clears all three; with 1 of 3 selected it selects all. An empty list is
        // ignored.
        binding.tvSelectAll.clickWithTrigger {
            if (templateList.isEmpty()) return@clickWithTrigger
            binding.tvSelectAll.isSelected = !binding.tvSelectAll.isSelected
            templateList.forEach {
                it.isSelect = binding.tvSelectAll.isSelected
            }
            rvTemplate.bindingAdapter.notifyItemRangeChanged(0, templateList.size)
            checkTemplateCount()
        }
        // Same toggle as tvSelectAll, so tapping the label behaves like tapping the box.
        binding.tvSelectAllText.clickWithTrigger {
            if (templateList.isEmpty()) return@clickWithTrigger
            binding.tvSelectAll.isSelected = !binding.tvSelectAll.isSelected
            templateList.forEach {
                it.isSelect = binding.tvSelectAll.isSelected
            }
            rvTemplate.bindingAdapter.notifyItemRangeChanged(0, templateList.size)
            checkTemplateCount()
        }
        // Needs at least one selected template. The popup is given every group name and the
        // current group, and the listener moves the selection.
        binding.tvMoveTo.clickWithTrigger {
            val filter = templateList.filter { it.isSelect }
            if (filter.isEmpty()) {
                ToastUtils.showShort(R.string.template_please_select_template)
                return@clickWithTrigger
            }
            // Every group name is passed on, nulls included.
            val mapNotNull = groupList.map { it.sortName }
            templateOperationPopupView.setTGroupList(mapNotNull)
            templateOperationPopupView.setCurrentGroup(currentGroupItem?.sortName ?: "")
            templateOperationPopupView.addCallBack(TemplateCloudNewFragmentOperationListener(this))
            templateOperationPopupView.showDialog()
        }
        // The confirm text counts ids by splitting the joined string, so "12,34" gives 2.
        binding.tvDelete.clickWithTrigger {
            val selectTemplate = getSelectIds()
            if (selectTemplate.isEmpty()) {
                ToastUtils.showShort(R.string.template_please_select_template)
                return@clickWithTrigger
            }
            ProviderActivityUtils.showConfirm(ActivityUtils.getTopActivity()!!, resources.getString(R.string.base_tip),
                getString(
                    R.string.base_delete_select_template,
                    selectTemplate.split(",").size.toString()
                )
            ) {
                viewModel.deleteTemplates(selectTemplate)
            }
        }
        // Returns early when App.requestLogin() is true, before opening fast print.
        binding.clCloudFastPrint.clickWithTrigger {
            if(App.requestLogin()){
                return@clickWithTrigger
            }
            ARouter.getInstance()
                .build("/EvteRen/FastPrintActivity")
                .navigation(ActivityUtils.getTopActivity())
        }

        // The previous share engine is destroyed and a new manager is built and pushed on every
        // tap, so each visit starts a fresh page with this fragment as its channel handler.
        binding.clCloudShareTemplate.clickWithTrigger {
            if(App.requestLogin()){
                return@clickWithTrigger
            }
            shareTemplateManger.destroy()
            shareTemplateManger = FlutterRouterManager("/shareTemplate",
                "evteren_engine_share",
                ActivityUtils.getTopActivity()!!
            )
                .addChannel(this)
            shareTemplateManger.push()
        }
        // Same rebuild-and-push pattern as the share page, for the data recovery page.
        binding.clCloudRestoreData.clickWithTrigger {
            if(App.requestLogin()){
                return@clickWithTrigger
            }
            recoverManager.destroy()
            recoverManager = FlutterRouterManager("/dataRecover",
                "evteren_engine_restore",
                ActivityUtils.getTopActivity()!!
            )
                .addChannel(this)
            recoverManager.push()
        }
        // The fast print, share and restore entries are shown only when App.isCn() is true.
        val isCn = App.isCn()
        binding.llFlutterContainer.visible(isCn)
    }

    /**
     * Ids of the selected templates in grid order, joined by commas; it gives an empty string when
     * nothing is selected.
     */
    internal fun getSelectIds(): String {
        val selectTemplate = templateList.filter { it.isSelect }
        return selectTemplate.map { it.templateId }.joinToString(",")
    }

    private lateinit var binding: FragmentTemplateCloudNewBinding
    private lateinit var ivShowMoreGroup: ImageView
    private lateinit var divider2: View

    /**
     * Makes this fragment the refresh delegate, so pulling down calls
     * onBGARefreshLayoutBeginRefreshing.
     */
    private fun initFreshLayout() {
        rlTemplateFresh!!.setDelegate(this)
        val customRefreshViewHolder: BGARefreshViewHolder =
            BGADefaultRefreshViewHolder(getContext(), false)
        customRefreshViewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        customRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        rlTemplateFresh!!.setRefreshViewHolder(customRefreshViewHolder)
    }

    /**
     * Both managers are created here because the click handlers and onDestroyView call destroy()
     * on them, and that would throw if they were uninitialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareTemplateManger = FlutterRouterManager(
            "/shareTemplate",
            "evteren_engine_share",
            ActivityUtils.getTopActivity()!!
        ).addChannel(this)
        recoverManager = FlutterRouterManager(
            "/dataRecover",
            "evteren_engine_restore",
            ActivityUtils.getTopActivity()!!
        ).addChannel(this)
    }

    /**
     * Creates the lists and the grid, resolves the user id, subscribes to the view models and
     * registers for EventBus. Lists and helpers are recreated each time it runs.
     */
    override fun loadData() {
        templateList = ArrayList()
        groupList = ArrayList()
        // Two columns with grid dividers; each tap's meaning depends on the model's visible field.
        rvTemplate.grid(2)
            .divider { orientation = DividerOrientation.GRID
                setDrawable(R.drawable.divider_grid)
                includeVisible = true
            }
            .setup {
                addType<TemplateNet>(R.layout.template_item_template_net_person)
                onClick(R.id.item) {
                    val model = getModel<TemplateNet>()
                    // visible works as the manage-mode marker: when VISIBLE a tap toggles
                    // selection, otherwise it opens the action sheet.
                    if (model.visible == View.VISIBLE) {
                        model.isSelect = !model.isSelect
                        notifyItemChanged(modelPosition)
                        checkTemplateCount()
                    } else {
                        clickTemplate(model)
                        // Stores the cloud id under cloudTemplateId and posts the template to
                        // App.templateOpen, in addition to opening the sheet.
                        SPUtils.getInstance().put("cloudTemplateId", model.templateId)
                        App.templateOpen.postValue(TemplateInfoNew.getObjFromTemplateNet(model))
                    }
                }
                // Long press only acts in debug builds, where it downloads the PC files of the
                // template.
                onLongClick(R.id.item) {
                    if (AppUtils.isAppDebug()) {
                        val model = getModel<TemplateNet>()
                        downLoadPCTemplate(model)
                    }
                }
            }.models = templateList

        templateDownloadHelper = TemplateDownloadHelper()

        // The first userId comes from the user provider. changeLoginState replaces it from
        // App.userEntity on each resume.
        val readUserInfo =
            ARouter.getInstance().navigation(IUserProvider::class.java)
                .readUserInfo()
        if (readUserInfo != null) {
            userId = readUserInfo.userId
        }
        // The activity is the lifecycle owner here, so these observers follow the activity rather
        // than this fragment's view.
        viewModel.uiState.observeSticky(requireActivity()){
            uiState ->
            if (uiState != null) {
                // A success reloads the groups and templates; any other state shows its error
                // text.
                if(uiState.success){
                    presenter!!.freshTemplateData(userId)
                }else{
                    showTip(uiState.error)
                }
            }
        }
        // Shows or hides the loading dialog on every state, then handles each result flag
        // independently.
        viewModel.uiTemplateState.observeSticky(requireActivity()){
                uiState ->
            if(uiState!=null){
                if (uiState.loading) {
                    ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.showHmLoading(it) }
                } else {
                    ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
                }
                // When use info was added, the pending Flutter result is answered and
                // CreateTemplateEvent is posted, which this fragment also receives and reloads on.
                if(uiState.addUseInfo != null){
                    val resultNew = shareTemplateManger.result
                    resultNew?.success(true)
                    EventBus.getDefault().postSticky(CreateTemplateEvent())
                }
                if (uiState.error != null) {
                    showTip(uiState.error)
                }

                // After a rename the pending Flutter result is answered and everything is
                // reloaded.
                if (uiState.rename) {
                    val resultNew = shareTemplateManger.result
                    resultNew?.success(true)
                    presenter!!.freshTemplateData(userId)
                }
            }

        }
        // A changed group name updates the move popup and reloads, since group names appear in the
        // strip and in the popup.
        viewModel.currentGroupName.observeSticky(requireActivity()) {
            templateOperationPopupView.notifyChangeGroup(it!!)
            presenter!!.freshTemplateData(userId)

        }
        // The loading dialog is hidden first, for any value. Only a non-empty password copies the
        // share text, built from the last clicked template's name, width, height and the password.
        templateVM.passWord.observeSticky(requireActivity()) {
            ActivityUtils.getTopActivity()?.let { topActivity -> ProviderActivityUtils.hideHmLoading(topActivity) }
            if (it!!.isNotEmpty()) {
                clickTemplateNet?.let { template ->
                    val shareText = getString(
                        R.string.template_share_msg, template.templateName,
                        template.templateWidth,
                        template.templateHeight,
                        it.toString()
                    )
                    ClipboardUtils.copyText(shareText.toString())
                }

            }

        }
        // The guard keeps a second loadData from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Reloads in the same mode as the list is shown: all groups without search text, the search
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateHistoryReceive(createHistoryEvent: CreateTemplateEvent?) {
        val searchMsg = search.text.toString()
        if (TextUtils.isEmpty(searchMsg)) {
            presenter!!.freshTemplateData(userId)
        } else {
            presenter!!.getTemplateDataBySearch(userId, searchMsg)
        }
    }

    /**
     * deleteTemplate posts this same event, so a deletion made here also triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteHistoryReceive(deleteHistoryEvent: DeleteTemplateEvent?) {
        val searchMsg = search.text.toString()
        if (TextUtils.isEmpty(searchMsg)) {
            presenter!!.freshTemplateData(userId)
        } else {
            presenter!!.getTemplateDataBySearch(userId, searchMsg)
        }
    }



    /**
     * The login state is checked on every resume, so signing in elsewhere loads data when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        changeLoginState()
    }

    /**
     * Signed out: shows the login banner, puts the content state and hides the group strip. Signed
     * in: takes the userId and loads the groups.
     */
    private fun changeLoginState() {
        if (App.userEntity.value == null) {
            rlLogin!!.visibility = View.VISIBLE
            multiStateHelperTemplate?.content()
            ivShowMoreGroup.visibility = View.GONE
            divider2.visibility = View.GONE
            rvStorage.visibility = View.GONE
            tvLogin!!.clickWithTrigger {
                ARouter.getInstance()
                    .build("/UserModel/accountFastLogin")
                    .navigation(ActivityUtils.getTopActivity())
            }
        } else {
            userId = App.userEntity.value!!.userId
            rlLogin!!.visibility = View.GONE
            ivShowMoreGroup.visibility = View.VISIBLE
            divider2.visibility = View.VISIBLE
            rvStorage.visibility = View.VISIBLE
            presenter!!.getTemplateData(userId)
        }
    }

    /**
     * Reorders templateList in place and rebinds the grid. Index 0 matches no branch, so choosing
     * Default leaves the current order as it is.
     */
    private fun handleSortTemplate(pos: Int) {
        scope {
            when (pos) {
                1 -> {
                    templateList.toList().apply {
                        // The sort is done on a copy of the shown list and copied into templateList,
                        // so the group's original order stays untouched.
                        val sortedBy = sortedBy {
                            it.templateName
                        }
                        templateList.clear()
                        templateList.addAll(sortedBy)
                        rvTemplate.setModels(templateList)
                    }
                }

                // Name descending, Z to A.
                2 -> {
                    templateList.toList().apply {
                        val sortedByDescending = sortedByDescending {
                            it.templateName
                        }
                        templateList.clear()
                        templateList.addAll(sortedByDescending)
                        rvTemplate.setModels(templateList)
                    }

                }

                // Option 3 sorts by updateTime, largest first.
                3 -> {
                    templateList.toList().apply {
                        val sortedBy = sortedByDescending {
                            it.updateTime
                        }
                        templateList.clear()
                        templateList.addAll(sortedBy)
                        rvTemplate.setModels(templateList)
                    }
                }

                // Option 4 sorts by updateTime, smallest first.
                4 -> {
                    templateList.toList().apply {
                        val sortedByDescending = sortedBy {
                            it.updateTime
                        }
                        templateList.clear()
                        templateList.addAll(sortedByDescending)
                        rvTemplate.setModels(templateList)
                    }
                }
            }
        }
    }

    /**
     * Only groups of itemType 0 or 2 switch the grid; any other item only rebinds the strip.
     * Groups are compared by reference, so tapping the selected group again does nothing more.
     */
    private fun sortClick(model: ConsumerSortItem) {
        if (2 == model.itemType || model.itemType == 0) {
            if (currentGroupItem !== model) {
                model.isSelected = true
                if (currentGroupItem != null) currentGroupItem!!.isSelected = false
                currentGroupItem = model
                templateList.clear()
                // Hides the selection marker on each template of the new group, then shows it
                // again on all of them when manager mode is on.
                sourceTemplateList = model.templateList
                if (sourceTemplateList != null) {
                    templateList.addAll(sourceTemplateList!!)
                    for (templateNet in sourceTemplateList!!) {
                        templateNet.visible = View.INVISIBLE
                    }
                }
                checkTemplateList()
                if (isManager) {
                    templateList.forEach {
                        it.visible = View.VISIBLE
                    }
                }
                rvTemplate.setModels(templateList)
            }
        }
        // The strip is rebound in every case so the changed isSelected flags are drawn.
        rvStorage.setModels(groupList)
    }

    /**
     * For an empty list it picks the empty text and image by whether a search is active; otherwise
     * it shows the content.
     */
    private fun checkTemplateList() {
        if (templateList.isEmpty()) {
            if (search.text.toString().isEmpty()) {
                multiStateHelperTemplate!!.empty(
                    getString(
                        R.string.template_this_group_template_list_is_null,
                        currentGroupItem?.sortName ?: ""
                    )
                )
                multiStateHelperTemplate!!.emptyImage(R.drawable.base_bg_empty)
            } else {
                multiStateHelperTemplate!!.empty(getString(R.string.base_search_empty))
                multiStateHelperTemplate!!.emptyImage(R.drawable.base_bg_search_empty)
            }
        } else {
            multiStateHelperTemplate!!.content()
        }
    }

    /**
     * Builds the action sheet for one template. The chosen name is matched against the same
     * localized strings to choose the action.
     */
    private fun clickTemplate(templateNet: TemplateNet) {
        clickTemplateNet = templateNet
        val operationNames: MutableList<String> = ArrayList()
        val showDetail = context.getString(R.string.template_net_alert_view_show_detail)
        val downLoad = context.getString(R.string.template_net_alert_view_down_and_open)
        val print = context.getString(R.string.base_print)
        val share = context.getString(R.string.base_text_share)
        val delete = context.getString(R.string.template_net_alert_view_delete)
        val copy = context.getString(R.string.base_copy)
        val rename = context.getString(R.string.base_rename)
        // The order of the names must match the order of the seven icons below, since they are
        // paired by position.
        operationNames.add(downLoad)
        operationNames.add(print)
        operationNames.add(share)
        operationNames.add(copy)
        operationNames.add(rename)
        operationNames.add(showDetail)
        operationNames.add(delete)
        val alertView = KAlertView(
            ActivityUtils.getTopActivity(),
            operationNames,
            mutableListOf(
                R.drawable.base_svg_open_circle,
                R.drawable.base_svg_print_circle,
                R.drawable.base_svg_share_circle,
                R.drawable.base_svg_copy_circle,
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_details_circle,
                R.drawable.base_svg_delete_circle
            ),
            false
        )
        alertView.showImage(true)
        alertView.setImage(templateNet.imageUrl, "history-" + (templateNet.updateTime ?: "0"))
        val w = templateNet.templateName
        // Metric units round each size and append mm, for example "50mmX30mm". Inch mode converts
        // both from millimetres and adds an inch mark after each.
        val h = if (!App.isInchUnit()) {
            UnitConvertUtils.round(templateNet.templateWidth.toString()).toString() + "mmX" +
                    UnitConvertUtils.round(templateNet.templateHeight.toString()) + "mm"
        } else {
            "${
                templateNet.templateWidth?.toFloatOrNull()?.let {
                    UnitConvertUtils.convertMmToInch(it)
                }
            }\"X${
                templateNet.templateHeight?.toFloatOrNull()?.let {
                    UnitConvertUtils.convertMmToInch(it)
                }
            }\""
        }
        // Keeps the text before the first space of updateTime. Splitting never gives an empty
        // list, so only a null updateTime gives an empty string.
        val time =
            if (templateNet.updateTime?.split(" ")?.isNotEmpty() == true) templateNet.updateTime?.split(
                " "
            )?.get(
                0
            )
                ?: "" else ""
        alertView.setTemplateInfo(w, h, time)
        alertView.setOnOperationNameListener { name: String ->
            if (name == showDetail) {
                showTemplateDetail(currentGroupItem, templateNet)
            } else if (name == downLoad) {
                downLoadTemplateNew(templateNet, true)
            } else if (name == print) {
                toPreViewWithPrtLabel(templateNet)
            } else if (name == delete) {
                if (ActivityUtils.getTopActivity() != null) {
                    ProviderActivityUtils.showConfirm(ActivityUtils.getTopActivity()!!,
                        getString(R.string.base_tip),
                        ActivityUtils.getTopActivity()!!
                            .getString(R.string.template_delete_template_tip, templateNet.templateName)
                    ) {
                        presenter!!.deleteTemplate(userId, templateNet)
                        BuriedPointUtils.cloudTemplate("template_opt", "delete")
                    }
                }
            } else if (name == share) {
                shareTemplate(templateNet)
                BuriedPointUtils.cloudTemplate("template_opt", "share")
            } else if (name == copy) {
                // Finds the first free suffix among the shown templates. For "Label" with
                // "Label_1" already shown, "Label_1" is taken, index becomes 2 and "Label_2" is
                // used.
                var index = 1
                var templateName = templateNet.templateName!! + "_" + index
                do {
                    templateName = templateNet.templateName + "_" + index
                    if (!checkTemplateName(templateName)) {
                        break
                    }
                    index++
                } while (index != 1)
                scope {
                    copyTemplate(templateNet, index, templateName)
                }
            } else if (name == rename) {
                // The new name is checked for special characters first, then for emptiness, before
                // the view model renames it. The dialog starts with the current name.
                if (ActivityUtils.getTopActivity() != null) {
                    ProviderActivityUtils.showInputTip(ActivityUtils.getTopActivity()!!,
                        getString(R.string.base_rename),
                        { name ->
                            if (StringCheckUtils.checkSpecialChar(name)) {
                                ToastUtils.show(
                                    getString(
                                        R.string.base_check_have_special_characters
                                    ) + "\\/:*?\"<>|"
                                )
                            } else {
                                if (TextUtils.isEmpty(name)) {
                                    ToastUtils.showShort(R.string.edit_template_name_cant_be_null)
                                } else {
                                    viewModel.renameCloudTemplate(templateNet, name)
                                    BuriedPointUtils.recentlyUse("rename")
                                }
                            }
                        },
                        {},
                        templateNet.templateName!!
                    )
                }
            }
        }
        alertView.showDialog()
    }

    /**
     * Checks only the templates now in the grid, the selected group or search results, by exact
     * name.
     */
    internal fun checkTemplateName(templateName: String): Boolean {
        val repeatList = ArrayList<TemplateNet>()
        templateList.forEach {
            if (it.templateName == templateName) {
                repeatList.add(it)
            }
        }
        return repeatList.isNotEmpty()
    }

    /**
     * App.isCn() opens the share dialog; otherwise a share password is requested, and the passWord
     * observer hides the loading dialog and copies the text.
     */
    private fun shareTemplate(templateNet: TemplateNet) {

        if(App.isCn()){
            val shareDialog = ShareDialog(ActivityUtils.getTopActivity()!!,templateVM)
            shareDialog.addTemplate(templateNet)
            shareDialog.showDialog()
        }else{
            templateNet.templateId?.let {
                ActivityUtils.getTopActivity()?.let { topActivity -> ProviderActivityUtils.showHmLoading(topActivity) }
                templateVM.getSharePassWord(App.userId, "1", it)
            }
        }

    }

    /**
     * Needs a network connection and a login. The loading dialog is shown here and hidden inside
     * downLoadTemplateNew.
     */
    private fun toPreViewWithPrtLabel(info: TemplateNet) {
        if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
            ProviderActivityUtils.showTip(
                ActivityUtils.getTopActivity(), getString(R.string.base_un_connect_net)
            )
            return
        }
        if (App.requestLogin()) return
        ActivityUtils.getTopActivity().runOnUiThread {
            ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.showHmLoading(it) }
        }
        downLoadTemplateNew(info, false)
    }

    /**
     * A null label only toasts. Otherwise it builds the preview data, posts it as a sticky
     * PreviewEvent and opens the print screen.
     */
    internal fun toPreView(prtLabel: PrtLabel?) {
        if (prtLabel == null) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        val info: FileInfo = prtLabel.fileInfo
        val tagAttribute: TagAttribute = info.convertTagAttribute()
        //清空ID
        tagAttribute.id = -1L
        // A Base64 background is decoded and saved beside the preview image under the suffix
        // "_Background", and that path goes into tagAttribute.
        if (info.background != null) {
            val img = Base64.decode(info.background, Base64.DEFAULT)
            val bmp = BitmapFactory.decodeByteArray(img, 0, img.size)
            val path: String? =
                ImageUtils.saveImageAsFile(activity, bmp, tagAttribute.previewImagePath + "_Background")
            tagAttribute.backgroundImagePath = path
        }
        // Must run before the graph list is built, since it initializes UnitHelper and the printer
        // ratio.
        initRadio(tagAttribute)
        val list = TemplateConvert.getInstance().convertToGraphList(prtLabel)
        val mementos = ArrayList<BaseGraphical.BaseMemento>()
        for (i in list.indices) {
            val graphical = list[i]
            if (graphical is GraphicalText) {
                val graphicalText = graphical
                // Text items with saveTime 0 that still have alignType 0 are switched to alignType
                // 1 before their mementos are taken.
                if (graphicalText.saveTime == 0L) {
                    if (graphicalText.alignType == 0) {
                        graphicalText.alignType = 1
                    }
                }
            }
            val memento = graphical.memento
            mementos.add(memento)
        }
        val previewEvent = PreviewEvent()
        previewEvent.tagAttribute = tagAttribute
        previewEvent.mementos = mementos
        previewEvent.background = info.background
        previewEvent.origin = 4
        BuriedPointUtils.cloudTemplate("template_opt", "print")
        EventBus.getDefault().postSticky(previewEvent)
        // Hides the loading dialog and navigates on the UI thread, since this can be reached from
        // a download callback.
        ActivityUtils.getTopActivity().runOnUiThread {
            ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
            ARouter.getInstance()
                .build("/PrintModule/printActivity")
                .navigation(
                    ActivityUtils.getTopActivity()
                )
        }
    }

    /**
     * Ratio = printerDpi × width / (rulerWidthPx × 25.4), with 25.4 as millimetres per inch. For
     * example, 203 dpi, width 50 and a 660 px ruler give 10150 / 16764 ≈ 0.605.
     */
    private fun initRadio(tagAttribute: TagAttribute) {
        val rulerViewWidth =
            resources.getDimensionPixelSize(R.dimen.normal_660dp)
        UnitHelper.init(tagAttribute.width, rulerViewWidth)
        val printProvider =
            ARouter.getInstance().navigation(IPrintProvider::class.java)
        Information.setPrinterRatioDeviceInPX(printProvider.printerDpi * tagAttribute.width / (rulerViewWidth * 25.4f))
    }

    /**
     * Without a current group nothing opens. Confirming sends the edited name and group to the
     * presenter, which answers in onModifyTemplateInfoResult.
     */
    private fun showTemplateDetail(group: ConsumerSortItem?, template: TemplateNet) {
        if (group == null) {
            return
        }
        templateDetailDialog =
            TemplateDetailEditDialog(
                ActivityUtils.getTopActivity()!!,
                template,
                group,
                groupList
            )
        templateDetailDialog!!.setOnConfirmClickListener { templateId, templateName, sortId, sortName ->
            BuriedPointUtils.cloudTemplateModifyInfo()
            presenter!!.modifyTemplateInfo(userId, templateId, templateName, sortId, sortName)
        }
        templateDetailDialog!!.showDialog()
    }

    /**
     * With two valid URLs it hides the loading dialog on the UI thread and continues in a
     * coroutine scope; otherwise it toasts and hides the dialog.
     */
    private fun downLoadTemplateNew(templateNet: TemplateNet, toEdit: Boolean) {
        val name = templateNet.templateName
        val fileUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        if (!VerificationUtils.isUrl(fileUrl) || !VerificationUtils.isUrl(imageUrl)) {
            ToastUtils.showShort(R.string.base_url_invalid)
            ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
        } else {
            scope {
                ActivityUtils.getTopActivity().runOnUiThread {
                    ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
                }
                // This runs inside the coroutine scope, after the loading dialog has been hidden on
                // the UI thread.
                downLoadTemplateNew(fileUrl, templateNet, toEdit, imageUrl, name ?: "")
                BuriedPointUtils.cloudTemplateDownload()
            }
        }
    }

    /**
     * Loads through TemplateDownloadHelper and hands the file to presenter.analyseTemplate with
     * toEdit. Needs loadData to have created the helper.
     */
    internal fun downLoadTemplate(templateNet: TemplateNet, toEdit: Boolean) {
        val name = templateNet.templateName
        val fileUrl = templateNet.fileUrl
        val imageUrl = templateNet.imageUrl
        if (!VerificationUtils.isUrl(fileUrl) || !VerificationUtils.isUrl(imageUrl)) {
            onError(R.string.base_url_invalid)
            return
        }
        templateDownloadHelper!!.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
            override fun onStart() {
                ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.showHmLoading(it) }
            }

            // The loading dialog stays up after success; the presenter's later steps take over.
            override fun onDownloadSuccess(templateFile: File) {
                BuriedPointUtils.cloudTemplateDownload()
                presenter!!.analyseTemplate(templateFile, toEdit)
            }

            override fun onError() {
                ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
                ToastUtils.showShort(getString(R.string.template_download_error))
            }
        }).download(name, fileUrl, imageUrl)
    }

    private var templateDownloadHelper: TemplateDownloadHelper? = null
    /**
     * Stores the PC file and image under template/pc folders and only hides the loading dialog
     * when done; nothing is opened.
     */
    private fun downLoadPCTemplate(templateNet: TemplateNet) {
        val name = templateNet.templateName
        val pcUrl = templateNet.imagePcUrl
        val imageUrl = templateNet.imageUrl
        if (!VerificationUtils.isUrl(pcUrl) || !VerificationUtils.isUrl(imageUrl)) {
            onError(R.string.base_url_invalid)
            return
        }
        templateDownloadHelper!!.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
            override fun onStart() {
                ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.showHmLoading(it) }
            }

            override fun onDownloadSuccess(templateFile: File) {
                ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
            }

            override fun onError() {
                ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
                ToastUtils.showShort(getString(R.string.template_download_error))
            }
        }).setFileFolderPath("template/pc/file")
            .setImgFolderPath("template/pc/image")
            .download(name, pcUrl, imageUrl)
    }

    /**
     * Replaces the grid with the given templates and hides every selection marker, whatever the
     * manager mode.
     */
    override fun setTemplateData(sortMap: List<TemplateNet>) {
        templateList.clear()
        templateList.addAll(sortMap)

        checkTemplateList()
        for (templateNet in sortMap) {
            templateNet.visible = View.INVISIBLE
        }
        rvTemplate.setModels(templateList)
    }

    /**
     * Takes a new group list; an empty list shows the empty state, otherwise a group is selected.
     */
    override fun setTemplateSortData(sortMap: List<ConsumerSortItem>) {
        groupList.clear()
        groupList.addAll(sortMap)
        if (groupList.size == 0) {
            multiStateHelperTemplate!!.empty()
        } else {
            selectDefaultGroup()
        }
    }

    /**
     * Reselects the group with the same non-empty sortId as before, so a reload keeps the user's
     * group. Otherwise it falls back to the first group, and with only one group it shows the
     * add-a-group hint instead of its templates.
     */
    private fun selectDefaultGroup() {
        if (currentGroupItem != null) {
            for (i in groupList.indices) {
                val item = groupList[i]
                val sortId = item.sortId
                if (!TextUtils.isEmpty(sortId)) {
                    if (sortId == currentGroupItem!!.sortId) {
                        item.isSelected = true
                        sortClick(item)
                        return
                    }
                }
            }
        }
        // Callers only reach here with a non-empty groupList, so index 0 exists.
        consumerStorageItem = groupList[0]
        consumerStorageItem!!.isSelected = false
        if (groupList.size <= 1) {
            multiStateHelperTemplate!!.empty(R.string.template_please_add_your_group)
        } else {
            sortClick(groupList[0])
        }
    }

    /**
     * Shows the list error state and logs the message.
     */
    override fun onParentMsvError(message: String) {
        multiStateHelperTemplate!!.error(R.string.provider_net_get_data_list_fail)
        Log.e("TemplateCloudFragment", message)
    }

    /**
     * Like setTemplateSortData, but it also recounts the selection and stops the pull-to-refresh
     * spinner.
     */
    override fun refreshTemplateData(sortMap: List<ConsumerSortItem>) {

        groupList.clear()
        groupList.addAll(sortMap)
        if (groupList.size == 0) {
            multiStateHelperTemplate!!.empty()
        } else {
            selectDefaultGroup()
        }
        checkTemplateCount()
        rlTemplateFresh!!.endRefreshing()
    }

    /**
     * A pull reloads in the current mode: all groups without search text, the search otherwise.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        val searchMsg = search.text.toString()
        if (TextUtils.isEmpty(searchMsg)) {
            presenter!!.freshTemplateData(userId)
        } else {
            presenter!!.getTemplateDataBySearch(userId, searchMsg)
        }
    }

    /**
     * Returning false means no load-more step.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return false
    }

    /**
     * Stops the spinner before showing the error state, so a failed pull does not leave it
     * running.
     */
    override fun onTemplateMsvError(message: String) {
        rlTemplateFresh!!.endRefreshing()
        multiStateHelperTemplate!!.error(R.string.provider_net_get_data_list_fail)
    }

    /**
     * Removes by equality from the grid and from the group's own list, then notifies cloud space
     * listeners and posts DeleteTemplateEvent. The toast and the Flutter answer happen even if the
     * template was not in the grid.
     */
    override fun deleteTemplate(templateNet: TemplateNet) {
        val index = templateList.indexOf(templateNet)
        if (index > -1) {
            templateList.removeAt(index)
            rvTemplate.setModels(templateList)
            // Removes the same template from the selected group's own list, so that list keeps
            // matching templateList.
            sourceTemplateList?.remove(templateNet)
            App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
            EventBus.getDefault().post(DeleteTemplateEvent())
            checkTemplateList()
        }
        ToastUtils.showShort(R.string.template_text_delete_success)
        val result1 = shareTemplateManger.result
        result1?.success(true)
    }

    /**
     * Also hides any loading dialog left open by a download.
     */
    override fun onError(strId: String) {
        super.onError(strId)
        ActivityUtils.getTopActivity()?.let { ProviderActivityUtils.hideHmLoading(it) }
    }

    /**
     * No view state is saved or restored.
     */
    override fun restoreViewData(json: String) {}
    override fun saveViewData(): String? {
        return null
    }

    /**
     * Stops when the label has no width or height. Otherwise it posts a sticky TemplateEvent
     * carrying the label, the cloud id and the current group, then opens the editor.
     */
    override fun toEditActivity(prtLabel: PrtLabel) {
        val label = prtLabel
        val info = label.fileInfo
        val w = info.width
        val h = info.height
        if (TextUtils.isEmpty(w) || TextUtils.isEmpty(h)) {
            ToastUtils.showLong(R.string.template_tip_width_or_height_is_null)
            return
        }
        val tagAttribute = info.convertTagAttribute()
        val templateEvent = TemplateEvent()
        templateEvent.origin = 4
        templateEvent.from = TemplateEvent.TEMPLATE
        templateEvent.tagAttribute = tagAttribute
        templateEvent.background = info.background
        templateEvent.prtLabel = prtLabel
        templateEvent.dataType = 2
        // A null clickTemplateNet gives the text "null" here.
        templateEvent.tDataType = clickTemplateNet?.dataType.toString()
        // The cloud id is set on the label before it is turned into JSON, so templateData carries
        // it.
        prtLabel.fileInfo.templateCloudId = clickTemplateNet?.templateId ?: ""
        templateEvent.templateData = GsonUtils.toJson(prtLabel)
        if (clickTemplateNet != null) {
            templateEvent.templateId = clickTemplateNet!!.templateId
        }
        if (currentGroupItem != null) {
            templateEvent.groupId = currentGroupItem!!.sortId
        }
        BuriedPointUtils.cloudTemplate("template_opt", "open")
        EventBus.getDefault().postSticky(templateEvent)
        ARouter.getInstance()
            .build("/EditModule/editView")
            .navigation(
                ActivityUtils.getTopActivity()
            )
    }

    /**
     * Checks the label's draw objects for missing fonts; the dialog callback then downloads them
     * or opens the label directly.
     */
    override fun toCheckFonts(prtLabel: PrtLabel, toEdit: Boolean) {
        val progressDialog = KCircleProgressDialog(ActivityUtils.getTopActivity()!!)
        FontDownloadUtils.checkFontDownloadDialog(ActivityUtils.getTopActivity(),
            prtLabel.objectList.drawObjects,
            TemplateCloudNewFragmentFontDialogCallback(progressDialog, this, toEdit, prtLabel),
            true
        )
    }

    /**
     * On success it answers the pending Flutter result and puts the grid into its loading state;
     * on failure it only shows a tip.
     */
    override fun onModifyTemplateInfoResult(success: Boolean) {
        if (success) {
            val result = shareTemplateManger.result
            result?.success(true)
            showTip(R.string.template_hint_modify_template_success)
            multiStateHelperTemplate!!.startLoading()
            BuriedPointUtils.cloudTemplate("template_opt", "edit")
        } else {
            showTip(R.string.template_hint_modify_template_failed)
        }
    }

    /**
     * Releases the download helper and unregisters from EventBus, matching the registration in
     * loadData.
     */
    override fun onDestroy() {
        if (templateDownloadHelper != null) {
            templateDownloadHelper!!.onDestroy()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_template_cloud_new
    }

    /**
     * Shows or hides the manage bar and every selection marker. Leaving manager mode also clears
     * each template's selection.
     */
    fun showManager(showManager: Boolean) {
        isManager = showManager
        llManager.visibility = if (showManager) View.VISIBLE else View.GONE
        templateList.forEach {
            it.visible = if (showManager) View.VISIBLE else View.INVISIBLE
            if (!showManager) {
                it.isSelect = false
            }

        }
        rvTemplate.setModels(templateList)
        checkTemplateCount()
    }

    /**
     * Select-all is on only when every template is selected, so 3 of 3 turns it on and 2 of 3 does
     * not. Move and delete are enabled at 1 or more; at 0 they drop to half opacity.
     */
    private fun checkTemplateCount() {
        var selectCount = 0
        templateList.forEach {
            if (it.isSelect) {
                selectCount++
            }
        }
        binding.tvSelectAll.isSelected = templateList.size != 0 && selectCount == templateList.size
        binding.tvSelectAll.isEnabled = templateList.size > 0
        binding.tvSelectCount.text =
            getString(
                R.string.base_hava_select_count,
                selectCount.toString()
            )
        binding.tvMoveTo.isEnabled = selectCount > 0
        binding.tvDelete.isEnabled = selectCount > 0
        binding.tvMoveTo.alpha = if (selectCount > 0) 1f else 0.5f
        binding.tvDelete.alpha = if (selectCount > 0) 1f else 0.5f
    }

    fun isManager(): Boolean {
        return isManager
    }

    /**
     * Both Flutter managers are destroyed with the view; the click handlers create new ones.
     */
    override fun onDestroyView() {
        shareTemplateManger.destroy()
        recoverManager.destroy()
        super.onDestroyView()

    }

    /**
     * FlutterUtils decodes the call into a function and its content. Template branches resolve the
     * group name from parent_id against groupList before acting, and a missing group gives an
     * empty name.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        FlutterUtils.handleFlutterRouterFunction(call,result){ frfe, content ->
            if(FlutterRouterFunctionEnum.OPEN_TEMPLATE_PREVIEW_POPUP==frfe){
                // The result is kept so later operations such as rename or delete can answer it
                // with true.
                shareTemplateManger.addMethodChannelResult(result)
                if(content is TemplateNet){
                    clickTemplateNet = content
                    // A missing parent_id becomes the text "null", which matches no sortId.
                    val groupId = call.argument<Any>("parent_id").toString()
                    val group = groupList.firstOrNull { it.sortId == groupId }
                    content.groupName = group?.sortName?:""
                    clickTemplate(content)
                }
            }else if(FlutterRouterFunctionEnum.OPEN_TEMPLATE_PRINT_PREVIEW_PAGE == frfe){
                if(content is TemplateNet){
                    clickTemplateNet = content
                    val groupId = call.argument<Any>("parent_id").toString()
                    val group = groupList.firstOrNull { it.sortId == groupId }
                    content.groupName = group?.sortName?:""
                    // Print preview path: downloads through the helper with toEdit false.
                    downLoadTemplate(content,false)
                }
            }else if(FlutterRouterFunctionEnum.PUSH_PAGE == frfe){
                if(content is TemplateNet){
                    clickTemplateNet = content
                    val groupId = call.argument<Any>("parent_id").toString()
                    val group = groupList.firstOrNull { it.sortId == groupId }
                    content.groupName = group?.sortName?:""
                    // Opens in the editor, since toEdit is true.
                    downLoadTemplateNew(content,true)
                }
            }else if(FlutterRouterFunctionEnum.SHARE_ALERT == frfe){
                // The content is cast to String; any other type throws here.
                ShareDialog(ActivityUtils.getTopActivity()!!,templateVM).setShareContent(content as String).showDialog()
            }else if(FlutterRouterFunctionEnum.PUSH_VIP_PAGE == frfe){
                if(App.requestLogin()){
                    return@handleFlutterRouterFunction
                }
                ARouter.getInstance()
                    .build("/UserModule/accountVip")
                    .navigation(
                        ActivityUtils.getTopActivity()
                    )
                // The result is stored only after the login check passes and the VIP page is
                // opened.
                shareTemplateManger.addMethodChannelResult(result)
            }else if(FlutterRouterFunctionEnum.OPEN_WEB_VIEW == frfe){
                val url = call.argument<String?>("url")
                val title = call.argument<String?>("title")
                ARouter.getInstance().build("/WebModule/webActivity")
                    .withString("url",url)
                    .withString("url_name",title)
                    .navigation()
            }
        }
    }

    /**
     * Forwards each reply to the wrapped result. Until setMethodChannelResult is called, replies
     * are dropped.
     */
    class MethodChannelResult : MethodChannel.Result {
        private var result: MethodChannel.Result? = null
        fun setMethodChannelResult(result: MethodChannel.Result) {
            this.result = result
        }

        override fun success(result: Any?) {
            this.result?.success(result)
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            this.result?.error(errorCode, errorMessage, errorDetails)
        }

        override fun notImplemented() {
            this.result?.notImplemented()
        }
    }
}
