/*
 * Shows the signed-in user's print history as a paged server list, with search, local sorting, a
 * manager mode for deleting several records at once, and actions that reopen a record in the
 * editor or the print preview. Pull-to-refresh and load-more set currentPage and call scanHistory,
 * which runs either the plain query or the search query. Each page is appended, re-sorted by
 * sortType and counted by checkTemplateCount. Opening a record downloads its template and preview
 * image, parses the template, offers missing fonts, then posts a sticky EventBus event before
 * ARouter navigation. getUserStatistics reloads the list and the print counters together.
 */
package com.allavio.template.ui.fragment

import com.allavio.template.ui.fragment.deleteHistory as deleteHistoryOnServer
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeLife
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.binding.showAnimFromTop
import com.evbelor.lib.mvvm.binding.hindAnimFromTop
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.convert.GsonConverter
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.template.utils.FontDownloadUtils
import evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateFragmentHistoryBinding
import hprt.com.evteren.databinding.TemplateItemHistoryBinding
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File
import java.util.ArrayList
import kotlin.text.Regex

class TemplateHistoryFragment :
    BaseVBFragment<TemplateFragmentHistoryBinding>(R.layout.template_fragment_history),
    StatusAction {

    /**
     * Shared with the host activity through Koin; here it is used only to show the print-history
     * help.
     */
    private val scanCodeVM: ScanCodeViewModel by sharedViewModel()

    /**
     * showLayout and showComplete from StatusAction draw their empty or error states into this
     * layout.
     */
    override fun getStatusLayout(): StatusLayout = mBinding.statusLayout

    override fun initData() {

    }

    /**
     * Holds the most recent record action dialog; clickHistory replaces it on each tap.
     */
    private var kAlertView: KAlertView? = null
    /**
     * Action labels in display order delete, edit, print. initView fills it, and clickHistory maps
     * the tapped index back to an action by comparing it with these strings.
     */
    val list = ArrayList<String>()

    /**
     * While true, row taps toggle selection instead of opening the record, and rows make their
     * selection marker visible.
     */
    var isManager = false//管理模式
        private set
    /**
     * 0 keeps the server order; 1 and 2 sort by name ascending and descending; 3 and 4 sort by
     * width times height, largest first or smallest first.
     */
    var sortType = 0

    /**
     * Set to 1 on refresh and on every search keystroke, and incremented on load-more before the
     * next query reads it.
     */
    private var currentPage = 1
    private var pageSize = 20

    /**
     * initRV must run first, so the adapter exists before the search watcher or any click handler
     * touches templateRvHistory.
     */
    override fun initView() {
        initRV()
        mBinding.llManager.visibility = GONE
        val print = getString(R.string.base_edit)
        val save = getString(R.string.template_print)
        val share = getString(R.string.template_delete)
        list.clear()
        list.add(share)
        list.add(print)
        list.add(save)
        initSearchView()

        mBinding.apply {
            // The VIP banner slides in only for the CN build with a logged-in user who is not VIP;
            // guests and VIP users never see it.
            if (App.isCn && App.userEntity.value != null && App.userEntity.value?.isVip != true) {
                llVipTip.showAnimFromTop()
            } else {
                llVipTip.visibility = GONE
            }
            tvVipTip.text = getString(R.string.base_print_record_vip_tip, "100")
            ivClose.clickWithTrigger {
                llVipTip.hindAnimFromTop()
            }
            llSelectAll.clickWithTrigger {
                // A null model list does not return here; only an empty list shows the toast.
                if (templateRvHistory.models != null && templateRvHistory.models!!.isEmpty()) {
                    ToastUtils.showShort(R.string.base_no_printing_records_available_at_the_moment)
                    return@clickWithTrigger
                }
                // Select-all flips the state and copies it onto every record, so a second tap
                // clears all selections; the counters are then rebuilt from the records.
                tvSelectAll.isSelected = !tvSelectAll.isSelected
                val list = templateRvHistory.mutable
                list.forEach {
                    if (it is TemplateInfoNew) {
                        it.select = tvSelectAll.isSelected
                    }
                }
                templateRvHistory.bindingAdapter.notifyItemRangeChanged(0, list.size)
                checkTemplateCount()
            }
            tvDelete.clickWithTrigger {
                // Only selected TemplateInfoNew records are added, which is why the later cast to
                // List<TemplateInfoNew> holds.
                val deleteList = ArrayList<Any?>()
                templateRvHistory.models?.forEach {
                    if (it is TemplateInfoNew && it.select) {
                        deleteList.add(it)
                    }
                }
                if (deleteList.isEmpty()) return@clickWithTrigger
                activity?.let { activity ->
                    ActivityUtils.showConfirm(
                        activity, resources.getString(R.string.base_tip),
                        getString(R.string.base_delete_select_template, deleteList.size.toString())
                    ) {
                        deleteHistory(deleteList as List<TemplateInfoNew>)
                    }
                }
            }

            // Every reload and every next page goes through scanHistory, so the current search
            // text decides which query supplies the data.
            page.onRefresh {
                currentPage = 1
                scanHistory()
            }.onLoadMore {
                currentPage++
                scanHistory()
            }
            tvOpenHistory.clickWithTrigger {
                scopeLife {
                    // the fuller open of LoadHistory.kt: the server's switch is set too (closeHistory clears it)
                    loadHistory(this)
                    // Refreshes the list and counters after loadHistory has been called in the
                    // same lifecycle scope.
                    getUserStatistics()
                }
            }
            if (App.isCn) {
                mBinding.tvHistoryRecordTip.text =
                    getString(R.string.base_text_history_record_tip, "10", "100")
            } else {
                mBinding.tvHistoryRecordTip.text = getString(R.string.base_empty_text)
            }
            llPrintHistoryTotal.clickWithTrigger {
                // Guests are asked to log in first; logged-in users reach the VIP page only in the
                // CN build, otherwise the tap does nothing.
                if (App.userEntity.value == null) {
                    activity?.let { activity ->
                        ActivityUtils.showConfirm(
                            activity, resources.getString(R.string.base_tip),
                            resources.getString(R.string.base_login_get_more_action)
                        ) {
                            ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                        }
                    }
                    return@clickWithTrigger
                }
                if(App.isCn){
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }
            }
            tvLogin.clickWithTrigger {
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
            }
            // Only switching off is handled. The confirm button calls closeHistory; cancel puts
            // the switch back on without firing this listener again.
            mBinding.sbChangeShowHistory.setOnCheckedChangeListener { button, isChecked ->
                if (!isChecked) {
                    try {
                        GTipDialog(requireActivity()).tipTitle(R.string.base_print_record_settings)
                            .tipMsg(R.string.base_print_record_settings_tip)
                            .canceledOnTouchOutside(false).confirmClick {
                                closeHistory()
                                it.dismiss()
                            }.cancelClick {
                                mBinding.sbChangeShowHistory.setCheckedNoEvent(true)
                                true
                            }.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            mBinding.ivPrintHistoryHelp.clickWithTrigger {
                scanCodeVM.getPrintHistoryHelp()
            }
            // Menu entries for the sort popup. Default is marked selected at start, matching the
            // initial sortType of 0.
            val sortlist = mutableListOf<EditOperationItem>()
            sortlist.add(EditOperationItem(getString(R.string.base_text_default), {
                // Default order is the server's order, which local sorting cannot rebuild, so the
                // list is reloaded from page 1 instead of sorted.
                sortType = 0
                mBinding.page.refresh()
            }).apply {
                this.select = true
            })
            sortlist.add(EditOperationItem(getString(R.string.template_name_a_z), {
                handleSortTemplate(1)
            }))
            sortlist.add(EditOperationItem(getString(R.string.template_name_z_a), {
                handleSortTemplate(2)
            }))
            sortlist.add(EditOperationItem(getString(R.string.template_colon_large_to_small), {
                handleSortTemplate(3)
            }))
            sortlist.add(EditOperationItem(getString(R.string.template_colon_small_to_large), {
                handleSortTemplate(4)
            }))
            templateTvTopRightSearch.clickWithTrigger {
                EditOperationPopup(requireContext(), sortlist)
                    .showPopupWindow(mBinding.templateTvTopRightSearch)
            }
        }

    }

    /**
     * Sorts only what is already loaded, never asks the server, and replaces the adapter models
     * with the result. getHistory also calls it after every page so new rows follow the chosen
     * order.
     */
    private fun handleSortTemplate(pos: Int) {

        val list = ArrayList<TemplateInfoNew>()
        mBinding.templateRvHistory.bindingAdapter.mutable?.forEach {
            if (it is TemplateInfoNew) {
                list.add(it)
            }
        }
        //如果选择默认排序
        if (sortType == 0 && pos == 0) {
            return
        }

        // Sorting runs on the IO dispatcher; the models are assigned back on the main thread via
        // runMain, because views must be touched only there.
        scopeLife(dispatcher = Dispatchers.IO) {
            sortType = pos
            val sortedList = when (pos) {
                1 -> list.sortedBy { it.name }
                2 -> list.sortedByDescending { it.name }
                // Area ordering: a 40x30 label (1200) comes before a 50x20 label (1000) in option
                // 3, and after it in option 4.
                3 -> list.sortedByDescending { it.width * it.height }
                4 -> list.sortedBy { it.width * it.height }
                else -> list
            }
            runMain {
                mBinding.templateRvHistory.models = sortedList
            }
        }
    }


    /**
     * Turns history recording off on the server with is_pr_ws 0. Local state changes only after a
     * code of 200: the flag is saved, the open prompt is shown, the list is cleared and the
     * counters are reloaded. Any other code only shows the server message.
     */
    private fun closeHistory() {
        scopeLife {
            val netDeferredHistory =
                Post<String>("/api/tem.app_member/isPrintRecordsWs") {
                    json(
                        BusinessRequestMap.create(
                            Pair("user_id", App.userId),
                            Pair("is_pr_ws", 0)
                        )
                    )
                }
            val jsonObject = JSONObject(netDeferredHistory.await())
            if (jsonObject.optInt("code") != 200) {
                ToastUtils.showShort(jsonObject.optString("message"))
            } else {
                SPUtils.getInstance().put("openHistory", false)
                mBinding.llOpenHistory.visibility = VISIBLE
                mBinding.templateRvHistory.models = ArrayList<Any?>()
                getUserStatistics()
            }
        }
    }

    /**
     * loadData sets the open-history prompt and switch from the stored flag. The sticky observer
     * also fires at once for the current user value, so list and counters load now and again after
     * every login or logout.
     */
    override fun startObserve() {
        loadData()

        App.userEntity.observeSticky(this) {
            scopeLife {
                getUserStatistics()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getUserStatistics()
    }

    /**
     * The page refresh starts the list reload for both guests and logged-in users. After that,
     * guests get zero counters with the default limit of 10, and logged-in users get a statistics
     * request.
     */
    internal fun getUserStatistics() {
        mBinding.page.refresh()
        if (App.userEntity.value == null) {
            mBinding.templateTvPrintHistoryTotal.text =
                getString(R.string.base_print_total_count, "0")
            mBinding.templateTvPrintHistoryNum.text = "0/10"
            return
        }
        // Clears any empty or error state left by showLayout before the counters load.
        showComplete()

        scopeLife(dispatcher = Dispatchers.IO) {
            var statisticsResponseStr: String? = null
            try {
                val map = BusinessRequestMap.create(
                    Pair("user_id", App.userId)
                )
                val netDeferredStatistics =
                    Post<String>("/api/tem.app_public/printStatistics") {
                        json(map)
                    }
                statisticsResponseStr = netDeferredStatistics.await()
            } catch (e: Exception) {
                runMain {
                    mBinding.page.showContent()
                    mBinding.templateRvHistory.models = ArrayList<Any?>()
                    if (null != context) {
                        ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
                        mBinding.templateTvPrintHistoryTotal.text =
                            getString(R.string.base_print_total_count, "0")
                        mBinding.templateTvPrintHistoryNum.text = "0/10"
                    }
                }
                return@scopeLife
            }


            runMain {
                val statisticsObject = JSONObject(statisticsResponseStr)
                if (statisticsObject.optInt("code") != 200) {
                    // This endpoint reports errors in "msg", while closeHistory reads "message".
                    ToastUtils.showShort(statisticsObject.optString("msg"))
                    return@runMain
                }
                val data = statisticsObject.getJSONObject("data")
                // Missing fields fall back to a limit of 10 and counts of 0. For example, 7 stored
                // records with a limit of 10 show as 7/10.
                val printNum = data.optInt("print_num", 10)
                val printNumSum = data.optInt("print_num_sum", 0)
                val printNumJX = data.optInt("print_history_count", 0)
                mBinding.templateTvPrintHistoryTotal.text =
                    getString(R.string.base_print_total_count, printNumSum.toString())
                mBinding.templateTvPrintHistoryNum.text = "$printNumJX/$printNum"
            }

        }
    }

    private fun deleteHistory(deleteList: List<TemplateInfoNew>) {
        // The loading overlay is shown here; the called function runs in this fragment's lifecycle
        // scope.
        ActivityUtils.showHmLoading(this)
        scopeLife {
            // the fuller delete of DeleteHistory.kt: the server deletes them, then the list reloads
            deleteHistoryOnServer(deleteList.toMutableList())
        }
    }

    /**
     * Loads one page of the unfiltered history for currentPage and appends it. Guests get no
     * request, only a cleared loading state.
     */
    private fun getHistory() {
        if (App.userEntity.value == null) {
            showLoginView()
            return
        }
        scopeLife(dispatcher = Dispatchers.IO) {
            val netDeferredHistory =
                Post<List<TemplateInfoNew>>("/api/tem.app_public/printHistoryList") {
                    json(
                        BusinessRequestMap.create(
                            Pair("page", currentPage),
                            Pair("size", pageSize),
                            Pair("user_id", App.userId)
                        )
                    )
                    converter = GsonConverter()
                }
            val historyList = netDeferredHistory.await()
            historyList.forEach {
                // New rows take the current manager visibility and the select-all state, so a page
                // loaded while select-all is on arrives already selected.
                it.visible = if (isManager) VISIBLE else INVISIBLE
                it.select = mBinding.tvSelectAll.isSelected
            }
            runMain {
                ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
                // The lambda tells the pager whether more pages may exist. A full page of 20 keeps
                // load-more on; 13 rows mean the last page was reached.
                mBinding.page.addData(historyList) { historyList.size == pageSize }
                handleSortTemplate(sortType)
                // An empty list swaps in the empty state; otherwise the select-all and delete
                // controls are recomputed for the new rows.
                if (mBinding.templateRvHistory.mutable.isEmpty()) showEmptyView() else checkTemplateCount()
            }
        }.catch {
            // Errors show the exception message in the status layout, but only while the fragment
            // still has a context.
            val ctx = context
            if (null != ctx) {
                runMain {
                    ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
                    showLayout(
                        ContextCompat.getDrawable(ctx, R.drawable.base_bg_empty),
                        it.message,
                        resources.getDimensionPixelSize(R.dimen.normal_420dp),
                        resources.getDimensionPixelSize(R.dimen.normal_240dp),
                        null
                    )
                }
            }
        }
    }

    /**
     * Used when no user is logged in: it just clears the refresh and loading indicators.
     */
    private fun showLoginView() {
        mBinding.page.showContent()
        ActivityUtils.hideHmLoading(this)
    }

    private fun showEmptyView() {
        mBinding.page.showContent()
        showLayout(
            R.drawable.base_bg_empty,
            R.string.base_no_printing_records_available_at_the_moment,
            resources.getDimensionPixelSize(R.dimen.normal_420dp),
            resources.getDimensionPixelSize(R.dimen.normal_240dp),
            null
        )
    }

    private fun initSearchView() {
        mBinding.templateSearchNameOrSize.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // An empty field goes back to the unfiltered query; any other text is sent as the
            // server-side search term.
            override fun afterTextChanged(s: Editable) {
                val searchString = s.toString()
                // Every keystroke clears the list, resets currentPage to 1 and runs a fresh
                // query from the first page.
                currentPage = 1
                mBinding.templateRvHistory.models = ArrayList<Any?>()
                if (TextUtils.isEmpty(searchString)) {
                    getHistory()
                } else {
                    getHistoryBySearch(searchString)
                }
            }
        })
    }

    /**
     * Same request as getHistory plus a search term. Unlike getHistory, it does not copy the
     * select-all state onto new rows and does not re-sort them.
     */
    private fun getHistoryBySearch(searchString: String) {
        if (App.userEntity.value == null) {
            showEmptyView()
            return
        }
        scopeLife(dispatcher = Dispatchers.IO) {
            val netDeferredHistory =
                Post<List<TemplateInfoNew>>("/api/tem.app_public/printHistoryList") {
                    json(
                        BusinessRequestMap.create(
                            Pair("page", currentPage),
                            Pair("size", pageSize),
                            Pair("user_id", App.userId),
                            Pair("search", searchString)
                        )
                    )
                    converter = GsonConverter()
                }
            val historyList = netDeferredHistory.await()
            historyList.forEach {
                it.visible = if (isManager) VISIBLE else INVISIBLE
            }
            runMain {
                ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
                mBinding.page.addData(historyList) { historyList.size == pageSize }
                if (mBinding.templateRvHistory.mutable.isEmpty()) showEmptyView()
            }
        }.catch {
            ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
            val ctx = context
            if (null != ctx) {
                runMain {
                    showLayout(
                        ContextCompat.getDrawable(ctx, R.drawable.base_bg_empty),
                        it.message,
                        resources.getDimensionPixelSize(R.dimen.normal_420dp),
                        resources.getDimensionPixelSize(R.dimen.normal_240dp),
                        null
                    )
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRV() {
        // A one-column grid, so each record is a full-width row with grid dividers that also cover
        // hidden items.
        mBinding.templateRvHistory.grid(1).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<TemplateInfoNew>(R.layout.template_item_history)
            // In manager mode both the more button and the row itself only toggle selection.
            // Outside it, the more button opens the action dialog and the row opens the editor.
            onClick(R.id.tvMore) {
                val history = getModel<TemplateInfoNew>()
                if (isManager) {
                    history.select = !history.select
                    getBindingAdapter()?.notifyItemChanged(modelPosition)
                    checkTemplateCount()
                } else {
                    clickHistory(history)
                }
            }
            onClick(R.id.item) {
                val history = getModel<TemplateInfoNew>()
                if (isManager) {
                    history.select = !history.select
                    getBindingAdapter()?.notifyItemChanged(modelPosition)
                    checkTemplateCount()
                } else {
                    downLoadTemplateNew(history, true)
                }
            }
            // The print button has no manager-mode check, so it opens the print preview even while
            // records are being selected.
            onClick(R.id.tvPrint) {
                val history = getModel<TemplateInfoNew>()
                downLoadTemplateNew(history, false)
            }
            onBind {
                val model = getModel<TemplateInfoNew>()
                val bind: TemplateItemHistoryBinding? = getBindingOrNull<TemplateItemHistoryBinding>()
                bind?.let {
                    ImageLoader.displayImageDefaultWithCaches(
                        context,
                        it.templateIvHistoryImg,
                        model.image_address
                    )
                    it.templateTvLabelName.text = model.name
                    // The size is shown in inches when the inch unit is active; otherwise in
                    // rounded millimetres, for example 50mmX30mm.
                    it.templateTvLabelSize.text = if (App.isInchUnit) {
                        StringUtils.builder(
                            UnitConvertUtils.convertMmToInch(model.width),
                            getString(R.string.base_units_inch_abb), "X",
                            UnitConvertUtils.convertMmToInch(model.height),
                            getString(R.string.base_units_inch_abb)
                        )
                    } else {
                        StringUtils.builder(
                            UnitConvertUtils.round(model.width.toString()),
                            getString(R.string.base_units_mm), "X", UnitConvertUtils.round(
                                model.height.toString()
                            ), getString(R.string.base_units_mm)
                        )
                    }
                    it.templateIvHistoryType.setBackgroundResource(model.getPlatFormDrawable())
                    it.tvUpdateTime.text = model.add_time
                    it.tvPrintCount.text = StringUtils.builder(
                        getString(R.string.print_number_of_copies), ": ",
                        model.printCount.toString()
                    )
                    it.ivDataType.setBackgroundResource(model.getDataTypeDrawable())
                }
            }
        }
        // Starts with an empty model list so later mutable and models reads have a list to work
        // on.
        mBinding.templateRvHistory.models = ArrayList<Any?>()
    }

    /**
     * Downloads a record's template and preview image, parses the template, then opens it for
     * editing when toEdit is true or for printing otherwise. Both addresses must pass the URL
     * check, or only a toast is shown.
     */
    private fun downLoadTemplateNew(info: TemplateInfoNew, toEdit: Boolean) {
        val name = info.name
        val fileWeb = info.file_web
        val imageAddress = info.image_address
        // The record is published as the open template before the download starts.
        App.templateOpen.postValue(info)
        if (VerificationUtils.isUrl(fileWeb) && VerificationUtils.isUrl(imageAddress)) {
            // The file type from getFileType selects the saved extension: values below 2 save as
            // .tprt, all others as .tprts.
            val end: String =
                if (TemplateHelper.getInstance().getFileType(fileWeb) < 2)
                    ".tprt"
                else
                    ".tprts"
            scopeLife {
                ActivityUtils.showHmLoading(this@TemplateHistoryFragment)
                val destinationFile: File
                try {
                    destinationFile =
                        Get<File>(fileWeb) {
                            // downloadFileName keeps only the last path segment, so a record name
                            // containing slashes cannot steer the file into another folder.
                            setDownloadFileName(downloadFileName(name + end)) //指定保存文件名
                            setDownloadDir(AppUtils.getRootFilesDir("template/net/file")) //指定保存文件夹
                            setDownloadMd5Verify()
                            addDownloadListener(object : ProgressListener() {
                                override fun onProgress(p: Progress) {
                                }
                            })
                        }.await()
                } catch (e: ConvertException) {
                    ToastUtils.showShort(e.message)
                    ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
                    return@scopeLife
                }

                //下载预览图放置于默认路径
                Get<File>(imageAddress) {
                    setDownloadFileName(downloadFileName("$name.png")) //指定保存文件名
                    setDownloadDir(AppUtils.getRootFilesDir("template/net/image")) //指定保存文件夹
                    setDownloadMd5Verify()
                    addDownloadListener(object : ProgressListener() {
                        override fun onProgress(p: Progress) {
                        }
                    })
                }.await()
                // A null result from analyse means the downloaded file could not be parsed as a
                // label.
                val prtLabel =
                    TemplateHelper.getInstance()
                        .analyse(destinationFile.absolutePath ?: "")

                if (null == prtLabel) {
                    ToastUtils.showShort(
                        getString(
                            R.string.edit_template_convert_fail
                        )
                    )
                    ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
                    return@scopeLife
                }
                // ".tprt" is used as a regex, so its dot matches any character. Trailing empty
                // parts are trimmed, and element 0 is the text before the first match; for
                // "Box.tprts" that gives "Box". A name that consists only of the extension leaves
                // an empty list, which gives an empty label name.
                val templateName = if (destinationFile.name.isEmpty()) {
                    "null"
                } else {
                    val list =
                        destinationFile.name.split(
                            Regex(".tprt"),
                            0
                        )
                    (if (list.isNotEmpty()) {
                        val indexOfLast = list.indexOfLast { it.isNotEmpty() }
                        if (indexOfLast >= 0) list.take(indexOfLast + 1) else emptyList()
                    } else {
                        emptyList()
                    }).firstOrNull() ?: ""
                }
                prtLabel.fileInfo.labelName = templateName
                // The font check starts from the hide-loading callback and only while the fragment
                // is still attached.
                ActivityUtils.hideHmLoading(this@TemplateHistoryFragment) {
                    if (null != context) {
                        toCheckFonts(prtLabel, toEdit)

                    }
                }
            }.catch {
                ActivityUtils.hideHmLoading(this@TemplateHistoryFragment)
            }
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }

    /**
     * Example: "a/b.tprt" becomes "b.tprt", and a plain "Box.tprt" is returned unchanged.
     */
    private fun downloadFileName(fileName: String): String = File(fileName).name

    /**
     * Checks the label's draw objects for fonts that are missing on the device. Confirming
     * downloads them and continues once the download completes; cancelling continues at once with
     * the fonts that are present.
     */
    private fun toCheckFonts(
        prtLabel: PrtLabel,
        toEdit: Boolean
    ) {
        FontDownloadUtils.checkFontDownloadDialog(requireContext(),
            prtLabel.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(fontLostList, object :
                        FontDownloadUtils.FontDownloadCallback {

                        override fun onDownLoadStart(fontFamily: String) {}
                        override fun onDownloadProgress(fontFamily: String, progress: Float) {}
                        override fun onDownloadCompleted() {
                            // Font downloads can finish after the user has left, so navigation is
                            // skipped when the fragment has no context.
                            if (null != context) {
                                if (toEdit) {
                                    toEditActivity(prtLabel)
                                } else {
                                    toPreView(prtLabel)
                                }
                            }

                        }
                    })
                }

                override fun cancel() {
                    if (toEdit) {
                        toEditActivity(prtLabel)
                    } else {
                        toPreView(prtLabel)
                    }
                }
            }, true)
    }


    /**
     * 点击历史记录，弹出操作选择框
     */
    private fun clickHistory(info: TemplateInfoNew) {
        // These strings must match the ones placed in list in initView, because the tapped
        // operation is identified by text equality.
        val share = getString(R.string.template_delete)
        val print = getString(R.string.base_edit)
        val save = getString(R.string.template_print)
        kAlertView =
            KAlertView(
                requireContext(),
                list,
                mutableListOf(
                    R.drawable.base_svg_delete_circle,
                    R.drawable.base_svg_edit_squ,
                    R.drawable.base_svg_print_circle
                ), false
            )
        kAlertView!!.showImage(true)
        kAlertView?.setOnOperationListener {
            val operation = list[it]
            if (operation == print) {
                downLoadTemplateNew(info, true)
            } else if (operation == save) {
                downLoadTemplateNew(info, false)
            } else if (operation == share) {
                activity?.let { activity ->
                    ActivityUtils.showConfirm(
                        activity, resources.getString(R.string.base_tip),
                        resources.getString(R.string.template_confirm_delete_select_history)
                    ) {
                        // A single record goes through the same delete path as the manager-mode
                        // bulk delete.
                        deleteHistory(mutableListOf(info))
                    }
                }
            }
        }
        kAlertView?.setItemCount(4)

        kAlertView?.setPlatform(info.getPlatFormDrawable())
        kAlertView?.setImage(info.image_address)
        kAlertView?.setTemplateInfo(
            info.name,
            if (!App.isInchUnit) UnitConvertUtils.round(info.width.toString()).toString() + "mmX" + UnitConvertUtils.round(
                info.height.toString()
            ) + "mm"
            else UnitConvertUtils.convertMmToInch(info.width) + "\"X" + UnitConvertUtils.convertMmToInch(
                info.height
            ) + "\"",
            StringUtils.builder(
                getString(R.string.print_number_of_copies),
                ": ",
                info.printCount.toString()
            )
        )
        kAlertView?.showDialog()
    }

    /**
     * The stored openHistory flag defaults to false, so a fresh install shows the prompt to open
     * history. setCheckedNoEvent avoids firing the switch listener, which would otherwise show the
     * close dialog when the switch is set to off.
     */
    fun loadData() {
        if (!SPUtils.getInstance().getBoolean("openHistory", false)) {
            mBinding.llOpenHistory.visibility = VISIBLE
            mBinding.sbChangeShowHistory.setCheckedNoEvent(false)
        } else {
            mBinding.llOpenHistory.visibility = GONE
            mBinding.sbChangeShowHistory.setCheckedNoEvent(true)
        }
    }

    /**
     * 搜索-->扫描历史
     */
    private fun scanHistory() {
        //搜索、名称、尺寸
        val searchString: String =
            mBinding.templateSearchNameOrSize.text.toString()
        if (TextUtils.isEmpty(searchString)) {
            getHistory()
        } else {
            getHistoryBySearch(searchString)
        }
    }

    /**
     * Entering manager mode reveals every row's selection marker; leaving it hides the markers and
     * clears all selections. The page then reloads from page 1 and the counters are recomputed.
     */
    fun showManager(isShow: Boolean) {
        isManager = isShow
        mBinding.llManager.visibility = if (isShow) VISIBLE else GONE
        mBinding.templateRvHistory.mutable.forEach {
            if (it is TemplateInfoNew) {
                it.visible = if (isShow) VISIBLE else INVISIBLE
                if (!isShow) {
                    it.select = false
                }
            }
        }
        mBinding.page.refresh()
        checkTemplateCount()
    }

    /**
     * Recomputes select-all and delete state from the model selections.
     */
    internal fun checkTemplateCount() {
        var selectCount = 0
        mBinding.templateRvHistory.mutable?.forEach {
            if (it is TemplateInfoNew) {
                if (it.select) {
                    selectCount += 1
                }
            }
        }
        // Select-all is on only when every row is selected and the list is not empty. For example,
        // 3 of 3 turns it on and 2 of 3 leaves it off; an empty list also disables it.
        mBinding.tvSelectAll.isSelected =
            (selectCount == mBinding.templateRvHistory.mutable!!.size && !mBinding.templateRvHistory.mutable!!.isEmpty())
        mBinding.tvSelectAll.isEnabled = !mBinding.templateRvHistory.mutable!!.isEmpty()
        mBinding.tvSelectCount.text =
            getString(R.string.base_hava_select_count, selectCount.toString())
        // Delete is enabled and fully opaque only with at least one selection; otherwise it is
        // disabled and drawn at half opacity.
        mBinding.tvDelete.isEnabled = selectCount > 0
        mBinding.tvDelete.alpha = if (selectCount > 0) 1.0f else 0.5f
    }

    /**
     * Builds the editor's canvas attributes from the label's file info and hands the whole label
     * to the editor. Without both width and height it shows a toast and does not navigate.
     */
    fun toEditActivity(prtLabel: PrtLabel) {
        val tagAttribute = TagAttribute()
        val info = prtLabel.fileInfo
        tagAttribute.name = info.labelName
        val width = info.width
        val height = info.height
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            tagAttribute.width = StringUtils.parseFloat(width)
            tagAttribute.height = StringUtils.parseFloat(height)
            tagAttribute.paperType = 3
            tagAttribute.printDirection = 1
            tagAttribute.isShowBackground = "yes".equals(info.printBackground, ignoreCase = true)
            // A missing or non-integer value falls back to 1 column and a padding of 2.
            tagAttribute.columnCount = info.columnCount?.toIntOrNull() ?: 1
            tagAttribute.columnPadding = info.columnPadding?.toIntOrNull() ?: 2
            val backgroundType = info.backgroundType
            // Each known background type name gets its own image type constant and any other name
            // gets a shared fallback. A null or empty type leaves the image type untouched.
            if (!TextUtils.isEmpty(backgroundType)) {
                when (backgroundType) {
                    "BINARY" -> tagAttribute.setImageType(1280)
                    "FLOYD" -> tagAttribute.setImageType(512)
                    "GRAY" -> tagAttribute.setImageType(1024)
                    else -> tagAttribute.setImageType(768)
                }
            }
            tagAttribute.canvasList = StringUtils.getListByStringWithComma(info.canvasUrl)
            val event = TemplateEvent()
            event.origin = 4
            event.from = TemplateEvent.TEMPLATE
            event.tagAttribute = tagAttribute
            event.background = info.background
            event.prtLabel = prtLabel
            event.dataType = 2
            event.templateData = GsonUtils.toJson(prtLabel)

            // Posted as a sticky event so the editor still receives it when it subscribes after
            // navigation.
            EventBus.getDefault().postSticky(event)
            ARouter.getInstance().build("/EditModule/editView").navigation()
        } else {
            ToastUtils.showLong(R.string.template_tip_width_or_height_is_null)
        }
    }

    /**
     * Builds the print preview input from a parsed label: canvas attributes, an optional
     * background image and a memento for every drawable item. It publishes these as a sticky
     * PreviewEvent, then navigates on the main thread.
     */
    internal fun toPreView(prtLabel: PrtLabel?) {
        if (null == prtLabel) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        val fileInfo: FileInfo = prtLabel.fileInfo
        val tagAttribute = TagAttribute()
        tagAttribute.name = fileInfo.labelName
        tagAttribute.setName(fileInfo.labelName)
        // Width or height that does not parse as a number becomes 0.
        tagAttribute.setWidth(fileInfo.width.toFloatOrNull() ?: 0f)
        tagAttribute.setHeight(fileInfo.height.toFloatOrNull() ?: 0f)
        tagAttribute.setPaperType(3)
        tagAttribute.setPrintDirection(1)
        // The background is shown unless printBackground is exactly "no"; the editor path instead
        // requires a case-insensitive "yes".
        tagAttribute.setShowBackground("no" != fileInfo.printBackground)
        tagAttribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.canvasUrl))
        tagAttribute.setId(-1)
        if (null != fileInfo.background) {
            // The background is stored as Base64 image data. It is decoded to a bitmap and saved
            // under the preview path with a "_Background" suffix so the preview can load it from
            // disk.
            val decode: ByteArray = Base64.decode(fileInfo.background, Base64.DEFAULT)
            val bitmap =
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            tagAttribute.setBackgroundImagePath(
                ImageUtils.saveImageAsFile(
                    activity,
                    bitmap,
                    tagAttribute.previewImagePath + "_Background"
                )
            )
        }
        val backgroundType = fileInfo.backgroundType
        if (!TextUtils.isEmpty(backgroundType)) {
            if (backgroundType != null) {
                when (backgroundType) {
                    "BINARY" -> tagAttribute.setImageType(1280)
                    "FLOYD" -> tagAttribute.setImageType(512)
                    "GRAY" -> tagAttribute.setImageType(1024)
                    else -> tagAttribute.setImageType(768)
                }
            } else {
                tagAttribute.setImageType(768)
            }
        }
        // Must run after width is set, because the scale it computes uses tagAttribute.width.
        initRadio(tagAttribute)
        val graphicsList =
            TemplateConvert.getInstance().convertToGraphList(prtLabel)
        val mementoList =
            ArrayList<BaseGraphical.BaseMemento>()
        for (baseGraphical in graphicsList) {
            if (baseGraphical is GraphicalText) {
                val graphicalText = baseGraphical
                // Text items whose saveTime is 0 get an alignType of 1 in place of 0; items with a
                // saveTime keep their alignment.
                if (graphicalText.saveTime == 0L) {
                    if (graphicalText.alignType == 0) graphicalText.alignType = 1
                }
            }
            // Every item's id is set to -1 before its memento is taken, as the canvas id was set
            // above.
            baseGraphical.setId(-1)
            val memento: BaseGraphical.BaseMemento =
                baseGraphical.getMemento()
            mementoList.add(memento)
        }
        val event = PreviewEvent()
        event.tagAttribute = tagAttribute
        event.mementos = mementoList
        event.background = fileInfo.background
        event.origin = 4
        EventBus.getDefault().postSticky(event)
        runMain {
            ActivityUtils.hideHmLoading(this)
            ARouter.getInstance().build("/PrintModule/printActivity").navigation()
        }
    }

    /**
     * Scales a label of width millimetres onto a fixed preview width in pixels and stores the
     * ratio of printer dots to preview pixels.
     */
    private fun initRadio(tagAttribute: TagAttribute) {
        val radioWidth =
            resources.getDimensionPixelSize(R.dimen.normal_660dp)

        UnitHelper.init(
            tagAttribute.width,
            radioWidth
        )
        //缩放系数存入Information
        Information.setPrinterRatioDeviceInPX(
            ARouter.getInstance().navigation(IPrintProvider::class.java)
                .getPrinterDpi() * tagAttribute.width / (radioWidth * 25.4f)
        )
    }

}
