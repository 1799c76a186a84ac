/*
 * Shows a two-column grid of label templates from one of two sources, chosen by templateType:
 * template files in local storage (TemplateLocal) or saved labels in the database
 * (LabelAttribute). Each reload goes through the page's refresh handler or the search box. For
 * local files it clears templateLocals and starts a scan that is handed this fragment; addTemplate
 * and scanTemplateComplete are the public entry points that append entries and then sort and
 * display them. For history it queries the database with the search text. Tapping an item toggles
 * its selection in manager mode, where a bottom bar offers select-all and batch delete; otherwise
 * it opens a dialog to open, print, upload, copy, rename or delete the item. Opening and printing
 * a local file parse it, offer to download missing fonts, then post a sticky event and route to
 * the editor or build a preview.
 */
package com.allavio.template.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.utils.runMain
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.StringCheckUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.provider.common.App
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.DeleteTemplateEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.data.bean.TemplateLocal
import com.allavio.template.ui.viewmodel.TemplateViewModel
import com.allavio.template.utils.FontDownloadUtils

import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateFragmentTemplateLocalBinding

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.litepal.LitePal

/**
 * mBinding comes from the base class and holds the bound views of the layout passed to the
 * constructor.
 */
class TemplateLocalFragment : BaseVBFragment<TemplateFragmentTemplateLocalBinding>(R.layout.template_fragment_template_local) {

    /**
     * These are the values of templateType. TYPE_HISTORY is also compared with the shared view
     * model's currentSelectType in startObserve.
     */
    companion object {
        const val TYPE_LOCAL = 0
        const val TYPE_HISTORY = 1
    }

    /**
     * Set true when a local scan starts. addTemplate uses it to switch the page to its content
     * state once, on the first entry added, and then clears it.
     */
    private var isFirst = false
    /**
     * Holds the most recent action dialog; each call to clickTemplate or clickHistory replaces it.
     */
    private var alertView: KAlertView? = null
    /**
     * True while multi-select mode is on. Only showManager sets it, and it decides whether a tap
     * toggles selection or opens the action dialog.
     */
    var isManager = false
        private set
    /**
     * Decides which source refresh, search and batch delete work on: TYPE_LOCAL for files,
     * TYPE_HISTORY for database labels.
     */
    private var templateType = TYPE_LOCAL
    /**
     * Backing list for local mode. addTemplate fills it, scanTemplateComplete sorts it and gives
     * it to the grid as its models, and deleteLocalTemplate reads selection from here rather than
     * from the adapter.
     */
    private val templateLocals = mutableListOf<TemplateLocal>()
    /**
     * The bottom manager bar. It is lateinit, so showManager must not run before initView assigns
     * it.
     */
    private lateinit var llManager: LinearLayout
    /**
     * Assigned in initView. scanTemplateComplete skips sorting while it is still null.
     */
    private var templateComparator: Comparator<TemplateLocal?>? = null

    /**
     * Scoped to the hosting activity, so other fragments of that activity observe the same
     * copySuccess and currentSelectType.
     */
    private val viewModel: TemplateViewModel by sharedViewModel()

    /**
     * Delegates to the public initView(View), passing the binding's root view.
     */
    override fun initView() {
        initView(mBinding.root)
    }

    override fun initData() {
        loadData()
    }

    /**
     * Registers the copy-result observer, hides the filter icon when no saved label exists and may
     * show the history guide. It ends with the first refresh, which depends on the onRefresh
     * handler registered in initView.
     */
    override fun startObserve() {
        // Observed sticky, so a copy result set before this observer attached is still delivered.
        // Only true reacts: the grid refreshes and a CreateTemplateEvent tells other listeners
        // that a template was created.
        viewModel.copySuccess.observeSticky(this@TemplateLocalFragment) {
            if (it) {
                ToastUtils.showShort(R.string.base_copy_success)
                mBinding.page.refresh()
                EventBus.getDefault().post(CreateTemplateEvent())
            }
        }
        // The label-existence check runs on the IO dispatcher, and only the visibility change is
        // posted back to the main thread.
        scopeLife(dispatcher = Dispatchers.IO) {
            //不存在历史id
            if (!DatabaseHelper.isExistLabel()) {
                runMain {
                    mBinding.ivFilter.visibility = View.GONE
                }
            }
        }
        // The guide is skipped entirely once this preference is true; nothing in this fragment
        // writes it.
        if (!SPUtils.getInstance().getBoolean("showHistoryGuide", false))
            scopeLife {
                // Waits 500 ms before reading the selected tab. The scope is lifecycle-bound, so
                // leaving the screen cancels the wait.
                delay(500)
                if (viewModel.currentSelectType.value == TYPE_HISTORY) {
                    // With no saved labels, the filter icon is hidden and no guide appears.
                    if (!DatabaseHelper.isExistLabel()) {
                        mBinding.ivFilter.visibility = View.GONE
                        return@scopeLife
                    }
                    // The option chosen in the guide switches the source, empties the grid so
                    // items of the other type disappear, and refreshes.
                    GuideUtils.showHistoryGuide(requireContext(), mBinding.ivFilter) { id ->
                        when (id) {
                            R.id.tvHistory -> {
                                templateType = TYPE_HISTORY
                                mBinding.templateRvTemplateLocal.models = mutableListOf()
                                mBinding.page.refresh()
                            }

                            R.id.tvLocal -> {
                                templateType = TYPE_LOCAL
                                mBinding.templateRvTemplateLocal.models = mutableListOf()
                                mBinding.page.refresh()
                            }
                        }
                    }
                }
            }
        // This is the initial load. The refresh runs the onRefresh handler, which picks the local
        // or history loader by templateType.
        mBinding.page.refresh()
    }

    /**
     * Sets the comparator, hides the manager bar, and wires the search, select-all, delete,
     * refresh and filter handlers. The refresh at the end of startObserve relies on the handler
     * set here.
     */
    fun initView(view: View) {
        templateComparator = Comparator { info1, info2 ->
            if (info1 == null || info2 == null) return@Comparator 0
            // Sorts newest first: with createData 200 and 100 the result is -1, so 200 comes
            // before 100. Equal values give 0, and items with createData 0 come last. If either
            // item is null, the pair counts as equal.
            info2.createData.compareTo(info1.createData)
        }
        // Found through the passed view rather than the binding. The bar stays hidden until
        // showManager(true).
        llManager = view.findViewById(R.id.ll_manager)
        llManager.visibility = View.GONE
        initSearchView()
        // Flips the select-all state and copies it onto every item of either type. Reassigning the
        // list makes the grid rebind, and the bar then recounts. An empty grid leaves everything
        // unchanged.
        mBinding.tvSelectAll.clickWithTrigger {
            val mData = mBinding.templateRvTemplateLocal.mutable
            if (mData.isEmpty()) return@clickWithTrigger
            mBinding.tvSelectAll.setSelected(!mBinding.tvSelectAll.isSelected())
            mData.forEach {
                when (it) {
                    is TemplateLocal -> {
                        it.isSelect = mBinding.tvSelectAll.isSelected()
                    }

                    is LabelAttribute -> {
                        it.select = mBinding.tvSelectAll.isSelected()
                    }
                }
            }
            mBinding.templateRvTemplateLocal.models = mData
            checkTemplateCount()
        }
        // Same behaviour as the handler above, attached to the select-all label text.
        mBinding.tvSelectAllText.clickWithTrigger {
            val mData = mBinding.templateRvTemplateLocal.mutable
            if (mData.isEmpty()) return@clickWithTrigger
            mBinding.tvSelectAll.setSelected(!mBinding.tvSelectAll.isSelected())
            mData.forEach {
                when (it) {
                    is TemplateLocal -> {
                        it.isSelect = mBinding.tvSelectAll.isSelected()
                    }

                    is LabelAttribute -> {
                        it.select = mBinding.tvSelectAll.isSelected()
                    }
                }
            }
            mBinding.templateRvTemplateLocal.models = mData
            checkTemplateCount()
        }
        // Batch delete acts only on items of the current mode that are selected.
        mBinding.tvDelete.clickWithTrigger {
            if (templateType == TYPE_LOCAL)
                deleteLocalTemplate()
            else
                deleteHistoryTemplate()
        }

        // Runs on every page refresh. The loader is chosen by templateType at the moment the
        // refresh runs, so setting templateType before refresh() switches the source.
        mBinding.page.onRefresh {
            if (templateType == TYPE_LOCAL)
                freshLocalTemplate()
            else
                freshHistoryTemplate()
        }

        // The filter popup is wired only if saved labels exist when the view is set up; otherwise
        // this code attaches no handler to the icon.
        if (DatabaseHelper.isExistLabel()) {
            mBinding.ivFilter.clickWithTrigger {
                val list: MutableList<EditOperationItem> =
                    ArrayList<EditOperationItem>()
                // Each option switches the source, empties the grid and refreshes. isSelect marks
                // the source currently shown.
                list.add(
                    EditOperationItem(
                        getString(R.string.template_local_template)
                    ) {
                        templateType = TYPE_LOCAL
                        mBinding.templateRvTemplateLocal.models = mutableListOf()
                        mBinding.page.refresh()
                    }.apply {
                        isSelect = templateType == TYPE_LOCAL
                    }
                )
                list.add(
                    EditOperationItem(
                        getString(R.string.template_history)
                    ) {
                        templateType = TYPE_HISTORY
                        mBinding.templateRvTemplateLocal.models = mutableListOf()
                        mBinding.page.refresh()
                    }.apply { isSelect = templateType == TYPE_HISTORY }
                )
                EditOperationPopup(
                    requireContext(), list
                ).showPopupWindow(mBinding.ivFilter)
            }
        }

    }

    /**
     * Loads all saved labels when the search box is empty, or those found for its text otherwise,
     * then shows them.
     */
    private fun freshHistoryTemplate() {
        scopeLife {
            val content = mBinding.etSearch.text.toString()
            val list = if (TextUtils.isEmpty(content)) {
                DatabaseHelper.getAllLabelFromDB()
            } else {
                DatabaseHelper.getAllLabelFromDBBySearch(content)
            }
            runMain {
                // Labels loaded while manager mode is on are made visible, matching items that
                // were already showing when the mode was switched on.
                if (isManager) {
                    list.forEach {
                        it.visible = View.VISIBLE
                    }
                }
                mBinding.templateRvTemplateLocal.models = list
                // An empty result switches the page to its empty state; otherwise it shows
                // content. In both cases the bar's counts are updated.
                if (list.isEmpty())
                    mBinding.page.showEmpty()
                else
                    mBinding.page.showContent()
                checkTemplateCount()
            }
        }
    }

    /**
     * Collects the selected labels from the grid and asks for confirmation, showing their count.
     * It then hands them, with this fragment, to the delete helper in a lifecycle-bound coroutine.
     * Nothing happens when none is selected.
     */
    private fun deleteHistoryTemplate() {
        val list = mutableListOf<LabelAttribute>()
        mBinding.templateRvTemplateLocal.mutable.forEach {
            if (it is LabelAttribute && it.select) {
                list.add(it)
            }
        }
        if (list.isEmpty()) return
        activity?.let {
            ActivityUtils.showConfirm(
                it,
                resources.getString(R.string.base_tip),
                getString(R.string.base_delete_select_template, list.size.toString())
            ) {
                scopeLife {
                    deleteHistoryTemplateLabels(list, this@TemplateLocalFragment)
                }
            }
        }
    }

    /**
     * After confirmation, deletes each selected local file. The recently-used rows with the
     * template's name and datatype "1" are removed only when the file existed and was deleted.
     */
    private fun deleteLocalTemplate() {
        val list = mutableListOf<TemplateLocal>()
        templateLocals.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        if (list.isEmpty()) return
        activity?.let {
            ActivityUtils.showConfirm(
                it, resources.getString(R.string.base_tip),
                getString(R.string.base_delete_select_template, list.size.toString())
            ) {
                list.forEach {
                    val file = File(it.filePath)
                    if (file.exists()) {
                        if (file.delete()) {
                            val labels = LitePal.where(
                                "name = ? and datatype=?",
                                it.templateName,
                                "1"
                            ).find(RecentlyUseInfo::class.java)
                            if (labels != null && labels.isNotEmpty()) {
                                labels.forEach {
                                    it.delete()
                                }
                            }
                        }
                    }
                }
                // The selected entries are taken out of templateLocals and the grid is given that
                // list again. The counts are then updated, and the empty state shows if nothing is
                // left.
                templateLocals.removeAll(list)
                mBinding.templateRvTemplateLocal.models = templateLocals
                checkTemplateCount()
                if (templateLocals.isEmpty()) mBinding.page.showEmpty()
            }
        }
    }

    /**
     * Each change to the search text reloads the current source with the new text. In local mode
     * this rescans from scratch on every keystroke.
     */
    private fun initSearchView() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (templateType == TYPE_LOCAL)
                    freshLocalTemplate()
                else
                    freshHistoryTemplate()
            }
        })
    }

    /**
     * Marks the scan as new so that the first addTemplate shows content, then runs the scan helper
     * with this fragment on the IO dispatcher.
     */
    private fun scanLocalTemplateBySearch(search: String) {
        isFirst = true
        scopeLife(dispatcher = Dispatchers.IO) {
            scanLocalTemplateBySearch(search, this@TemplateLocalFragment)
        }
    }

    /**
     * Configures the grid: two columns, grid dividers, one item layout per model type and one
     * shared click handler.
     */
    fun loadData() {
        mBinding.templateRvTemplateLocal.grid(2).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<TemplateLocal>(R.layout.template_item_template_local)
            addType<LabelAttribute>(R.layout.template_item_history_old)
            // In manager mode a tap flips only that item's selection and rebinds its row.
            // Otherwise it opens the action dialog for the item's type. Models of other types, or
            // null, are ignored.
            onClick(R.id.item) {
                getModelOrNull<Any>().let {
                    if (it is TemplateLocal) {
                        if (isManager) {
                            it.isSelect = !it.isSelect
                            notifyItemChanged(modelPosition)
                            checkTemplateCount()
                            return@onClick
                        }
                        clickTemplate(it)
                    } else {
                        if (it is LabelAttribute) {
                            if (isManager) {
                                it.select = !it.select
                                notifyItemChanged(modelPosition)
                                checkTemplateCount()
                                return@onClick
                            }
                            clickHistory(it)
                        }
                    }
                }
            }
        }
        // The grid starts empty until the first refresh fills it.
        mBinding.templateRvTemplateLocal.models = mutableListOf()
    }

    /**
     * Builds the six-action dialog for a local file. The names and icons must stay in the same
     * order, because each icon belongs to the name at the same position.
     */
    private fun clickTemplate(templateLocal: TemplateLocal) {
        val open = getString(R.string.template_open)
        val print = getString(R.string.template_print)
        val delete = getString(R.string.template_delete)
        val copy = getString(R.string.base_copy)
        val rename = getString(R.string.base_rename)
        val uplod = getString(R.string.base_upload)
        val dataList: MutableList<String> = ArrayList<String>()
        dataList.add(open)
        dataList.add(print)
        dataList.add(uplod)
        dataList.add(copy)
        dataList.add(rename)
        dataList.add(delete)

        alertView = KAlertView(
            requireContext(),
            dataList,
            mutableListOf(
                R.drawable.base_svg_open_circle,
                R.drawable.base_svg_print_circle,
                R.drawable.base_svg_upload_circle,
                R.drawable.base_svg_copy_circle,
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_delete_circle
            ),
            false
        ).apply {
            showImage(true)
        }
        // Actions are told apart by comparing their localized text, so the branches are tested in
        // the order below.
        alertView!!.setOnOperationNameListener { name ->
            if (name == open) {
                // Errors while parsing or deriving the name are caught and produce the same
                // failure toast as a null parse.
                try {
                    val prtLabel: PrtLabel? = TemplateHelper.getInstance()
                        .analyse(templateLocal.filePath)
                    if (prtLabel == null) {
                        ToastUtils.showShort("analyse template failed")
                        return@setOnOperationNameListener
                    }
                    //更新模板名,将模板名与文件名备份同步
                    val labelName = templateLocal.filePath.substring(
                        templateLocal.filePath.lastIndexOf("/") + 1,
                        templateLocal.filePath.lastIndexOf(".")
                    )
                    // The name stored inside the file is replaced by the name taken from the path,
                    // between the last slash and the last dot: "/x/file/Box.tprt" gives "Box". A
                    // path without a dot makes substring throw, which ends in the catch below.
                    prtLabel.fileInfo.labelName = labelName
                    // The font check runs before editing, and each of its outcomes leads on toward
                    // the editor.
                    toCheckFonts(prtLabel)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("analyse template failed")
                }
            } else if (name == uplod) {
                // Uploading needs a signed-in user. Without one, a confirm dialog offers the login
                // route and the upload stops.
                if (App.userEntity.value == null) {
                    activity?.let {
                        ActivityUtils.showConfirm(
                            it,
                            resources.getString(R.string.base_tip),
                            resources.getString(R.string.base_login_get_more_action)
                        ) { ARouter.getInstance().build("/UserModel/accountFastLogin").navigation() }
                    }
                    return@setOnOperationNameListener
                }
                // Posted sticky so the upload screen, started on the next line, can still receive
                // it once it subscribes.
                EventBus.getDefault().postSticky(UploadEvent().apply {
                    this.from = UploadEvent.TEMPLATE_LOCAL
                    // The name is the file name before its last dot, the suffix the rest: "Jar 0.5.tprt"
                    // gives name "Jar 0.5" and suffix ".tprt".
                    this.templateName = templateLocal.fileName.substringBeforeLast(".")
                    this.suffix = "." + templateLocal.fileName.substringAfterLast(".")
                    this.labelHeight = templateLocal.height
                    this.labelWidth = templateLocal.width
                })
                ARouter.getInstance().build("/TemplateModule/uploadActivity").navigation()
            } else if (name == delete) {
                activity?.let {
                    ActivityUtils.showConfirm(
                        it, resources.getString(R.string.base_tip),
                        getString(R.string.template_tip_whether_delete_template)
                    ) {
                        // Deletes the file, then its recently-used rows, then removes the item
                        // from the grid by its position. A failed delete only shows an error
                        // toast, and a missing file leads to nothing at all.
                        val file = File(templateLocal.filePath)
                        if (file.exists()) {
                            if (file.delete()) {
                                val labels = LitePal.where(
                                    "name = ? and datatype=?", templateLocal.templateName, "1"
                                ).find(RecentlyUseInfo::class.java)
                                if (labels != null && labels.isNotEmpty()) {
                                    labels.forEach {
                                        it.delete()
                                    }
                                }
                                val temporaryIndex =
                                    mBinding.templateRvTemplateLocal.mutable.indexOf(templateLocal)
                                if (temporaryIndex != -1) {
                                    mBinding.templateRvTemplateLocal.mutable.removeAt(
                                        temporaryIndex
                                    )
                                    mBinding.templateRvTemplateLocal.bindingAdapter.notifyItemRemoved(
                                        temporaryIndex
                                    )
                                    // Other screens are notified only when the item was found in
                                    // the grid.
                                    EventBus.getDefault().post(DeleteTemplateEvent())
                                }
                            } else {
                                ToastUtils.showShort(R.string.template_delete_local_error)
                            }
                        }
                    }
                }
            } else if (name == print) {
                // Printing parses the file and previews it after the same font check.
                toPreViewWithPrtLabel(templateLocal)
            } else if (name == copy) {
                //生成不与已有文件重名的副本名
                var templateList = templateLocal.fileName.split(".")
                if (templateList.isEmpty()) {
                    templateList = listOf("template").toMutableList()
                }
                // The suggested copy name is the text before the first dot plus a counter. For
                // "Box.tprt" it tries Box_1, then Box_2 and so on, until no file with that name
                // and the current suffix exists in the local file folder. "Jar 0.5.tprt" starts
                // from "Jar 0_1".
                var fileName = templateList[0] + "_1"
                // The suffix depends on App.showCreateTemplateTorts(), so the name-clash test only
                // sees files that carry the suffix new templates get.
                val suffix = if (App.showCreateTemplateTorts()) ".tprts" else ".tprt"
                var filePath = (AppUtils.getRootFilesDir("template/local/file").absolutePath
                        + File.separator + fileName + suffix)
                var copyIndex = 1
                while (File(filePath).exists()) {
                    copyIndex++
                    fileName = templateList[0] + "_" + copyIndex
                    filePath =
                        (AppUtils.getRootFilesDir("template/local/file").absolutePath
                                + File.separator + fileName + suffix)
                }
                //创建模板编辑弹窗
                activity?.let {
                    // The free name is only the dialog's default; whatever the user enters goes to
                    // copyTemplateLocal. Width or height text that fails to parse is sent as 0f,
                    // and success comes back through copySuccess in startObserve.
                    ActivityUtils.showInputTip(
                        it, requireContext().getString(R.string.base_copy),
                        { remarks ->
                            viewModel.copyTemplateLocal(
                                templateLocal.filePath,
                                templateLocal.imgPath,
                                remarks,
                                templateLocal.width.toFloatOrNull() ?: 0f,
                                templateLocal.height.toFloatOrNull() ?: 0f
                            )
                        }, {}, fileName
                    )
                }
            } else if (name == rename) {
                // Invalid input leaves the dialog open. Only a name that passes both checks
                // reaches the view model and dismisses the dialog.
                activity?.let { fragmentActivity ->
                    ActivityUtils.showInputTip(
                        fragmentActivity,
                        requireContext().getString(R.string.base_rename),
                        templateLocal.templateName,
                        { dialog, remarks ->
                            if (StringCheckUtils.checkSpecialChar(remarks)) {
                                ToastUtils.show(getString(R.string.base_check_have_special_characters) + "\\/:*?\"<>|")
                                return@showInputTip
                            }
                            if (remarks.isEmpty()) {
                                ToastUtils.showShort(R.string.edit_template_name_cant_be_null)
                                return@showInputTip
                            }
                            viewModel.renameTemplateLocal(templateLocal, remarks)
                            dialog.dismiss()
                        }, {})
                }
            }
        }
        alertView!!.setImage(templateLocal.imgPath, "local-" + templateLocal.createData)
        // The title is the file name before its first dot. The size is either both values
        // converted from millimetres to inches, or both rounded and joined as "<w>mmX<h>mm". The
        // date comes from createData.
        alertView!!.setTemplateInfo(
            templateLocal.fileName.split(".").get(0),
            if (App.isInchUnit())
                "${templateLocal.width.toFloatOrNull()?.let { UnitConvertUtils.convertMmToInch(it) }}\"X" +
                        "${templateLocal.height.toFloatOrNull()?.let { UnitConvertUtils.convertMmToInch(it) }}\"" else
                UnitConvertUtils.round(templateLocal.width).toString() + "mmX" + UnitConvertUtils.round(
                    templateLocal.height
                ) + "mm",
            DateUtils.getInstance().formatDay(templateLocal.createData)
        )
        alertView!!.showDialog()
    }

    /**
     * Builds the five-action dialog for a saved label. Here the listener gets a position, which is
     * looked up in operationList and compared with the localized names.
     */
    private fun clickHistory(labelAttribute: LabelAttribute) {
        val open = getString(R.string.template_open)
        val print = getString(R.string.template_print)
        val copy = getString(R.string.base_copy)
        val rename = getString(R.string.base_rename)
        val delete = getString(R.string.template_delete)
        val operationList: MutableList<String> = ArrayList<String>()
        operationList.add(open)
        operationList.add(print)
        operationList.add(copy)
        operationList.add(rename)
        operationList.add(delete)
        alertView = KAlertView(
            requireContext(),
            operationList,
            mutableListOf(
                R.drawable.base_svg_open_circle,
                R.drawable.base_svg_print_circle,
                R.drawable.base_svg_copy_circle,
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_delete_circle
            ), false
        )
        alertView?.showImage(true)
        alertView?.setOnOperationListener { position ->
            when (operationList[position]) {
                open -> {
                    // Open and print share one loader, with edit true for opening and false for
                    // printing. It runs on the IO dispatcher.
                    getGraphicalList(labelAttribute, true)
                }

                print -> {
                    getGraphicalList(labelAttribute, false)
                }

                copy -> {
                    // Suggests the first unused name: for label "Tag" it tries Tag_1, Tag_2 and so
                    // on, until the database has no label by that name.
                    var copyName = "${labelAttribute.name}_1"
                    var copyPosition = 1
                    while (DatabaseHelper.getAllLabelFromDBByName(copyName).isNotEmpty()) {
                        copyPosition++
                        copyName = "${labelAttribute.name}_$copyPosition"
                    }
                    activity?.let {
                        // The entered name must be non-empty, differ from the original and not
                        // already exist. Each failed check shows a toast and stops before
                        // copyLabel. After copyLabel runs, the grid refreshes whether the copy
                        // succeeded or not.
                        ActivityUtils.showInputTip(
                            it, requireContext().getString(R.string.base_copy),
                            { remarks ->
                                if (remarks.isEmpty()) {
                                    ToastUtils.showShort(getString(R.string.base_enter_label_name))
                                    return@showInputTip
                                }
                                if (labelAttribute.name == remarks) {
                                    ToastUtils.showShort(getString(R.string.base_please_rename_label))
                                    return@showInputTip
                                }
                                if (DatabaseHelper.getAllLabelFromDBByName(remarks)
                                        .isNotEmpty()
                                ) {
                                    ToastUtils.showShort(getString(R.string.base_exist_the_same_label_tip))
                                    return@showInputTip
                                }
                                if (DatabaseHelper.copyLabel(
                                        labelAttribute.id,
                                        remarks
                                    )
                                ) {
                                    ToastUtils.showShort(getString(R.string.base_copy_success))
                                } else {
                                    ToastUtils.showShort(getString(R.string.base_copy_fail))
                                }
                                mBinding.page.refresh()
                            }, {}, copyName
                        )
                    }
                }

                rename -> {
                    // A label without a name cannot be renamed, so no dialog opens.
                    val labelName = labelAttribute.name ?: return@setOnOperationListener
                    activity?.let {
                        ActivityUtils.showInputTip(
                            it, requireContext().getString(R.string.base_rename),
                            { remarks ->
                                if (remarks.isEmpty()) {
                                    ToastUtils.showShort(getString(R.string.base_enter_label_name))
                                    return@showInputTip
                                }
                                if (labelName == remarks) {
                                    ToastUtils.showShort(getString(R.string.base_please_rename_label))
                                    return@showInputTip
                                }
                                if (DatabaseHelper.getAllLabelFromDBByName(remarks)
                                        .isNotEmpty()
                                ) {
                                    ToastUtils.showShort(getString(R.string.base_exist_the_same_label_tip))
                                    return@showInputTip
                                }
                                // After the database update, the in-memory item takes the new name
                                // and only its row is rebound, with no reload.
                                DatabaseHelper.updateLabelName(
                                    labelAttribute.id,
                                    remarks
                                )
                                labelAttribute.name = remarks
                                mBinding.templateRvTemplateLocal.bindingAdapter.notifyItemChanged(
                                    mBinding.templateRvTemplateLocal.mutable.indexOf(labelAttribute)
                                )
                            }, {}, labelName
                        )
                    }
                }

                delete -> {
                    activity?.let { fragmentActivity ->
                        ActivityUtils.showConfirm(
                            fragmentActivity,
                            resources.getString(R.string.base_tip), resources.getString(
                                R.string.template_confirm_delete_select_history
                            )
                        ) {
                            // The delete itself runs on the IO dispatcher through deleteHistory.
                            deleteHistory(labelAttribute)
                        }
                    }
                }
            }
        }
        // The preview image path is the app's files directory joined with the label's stored
        // previewPath.
        val filePath = StringUtils.builder(
            requireContext().filesDir,
            File.separator,
            labelAttribute.previewPath
        )
        alertView?.setImage(filePath)
        // The size is shown rounded in millimetres or converted to inches. The date shown is the
        // label's updateTime.
        alertView?.setTemplateInfo(
            labelAttribute.name, if (!App.isInchUnit()) UnitConvertUtils.round(
                labelAttribute.width.toString()
            ).toString()
                    + "mmX" + UnitConvertUtils.round(labelAttribute.height.toString()) + "mm" else
                "${UnitConvertUtils.convertMmToInch(labelAttribute.width)}\"X" +
                        UnitConvertUtils.convertMmToInch(labelAttribute.height) + "\"",
            DateUtils.getInstance().formatDay(labelAttribute.updateTime)
        )
        alertView?.showDialog()
    }

    /**
     * Runs the delete helper on the IO dispatcher and hands it this fragment.
     */
    private fun deleteHistory(labelAttribute: LabelAttribute) {
        scopeLife(dispatcher = Dispatchers.IO) {
            deleteHistoryLabel(labelAttribute, this@TemplateLocalFragment)
        }
    }

    /**
     * Runs the open-or-print helper on the IO dispatcher; edit is passed through unchanged.
     */
    private fun getGraphicalList(label: LabelAttribute, edit: Boolean) {
        scopeLife(dispatcher = Dispatchers.IO) {
            openGraphicalList(label, edit, this@TemplateLocalFragment)
        }
    }

    /**
     * Appends one entry without touching the grid, which shows templateLocals only after
     * scanTemplateComplete. The first call after a scan starts switches the page to content.
     */
    fun addTemplate(templateLocal: TemplateLocal) {
        if (isFirst) {
            mBinding.page.showContent()
            isFirst = false
        }
        templateLocals.add(templateLocal)
    }

    /**
     * Packs the parsed label, its converted tag attributes, its background and a JSON copy of the
     * label into a sticky TemplateEvent, then opens the editor route. Because the event is sticky,
     * the editor can still read it after it starts.
     */
    fun toEditActivity(prtLabel: PrtLabel) {
        val fileInfo: FileInfo = prtLabel.fileInfo
        val tagAttribute: TagAttribute = fileInfo.convertTagAttribute()
        EventBus.getDefault().postSticky(TemplateEvent().apply {
            this.origin = 3
            this.from = 1
            this.tagAttribute = tagAttribute
            this.background = fileInfo.background
            this.prtLabel = prtLabel
            this.dataType = 1
            this.templateData = GsonUtils.toJson(prtLabel)
        })
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /**
     * Checks the label's draw objects for fonts. On confirm, the missing fonts are downloaded with
     * a callback that holds this fragment and the label. On cancel, the editor opens with the
     * fonts as they are.
     */
    private fun toCheckFonts(prtLabel: PrtLabel) {
        FontDownloadUtils.checkFontDownloadDialog(
            requireContext(),
            prtLabel.objectList.drawObjects,
            object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(
                        fontLostList,
                        ToCheckFontsCallback(
                            this@TemplateLocalFragment,
                            prtLabel
                        )
                    )
                }

                override fun cancel() {
                    toEditActivity(prtLabel)
                }
            }, true
        )
    }

    /**
     * A missing file shows a toast, and a file that fails to parse returns silently. Otherwise the
     * same font check runs, and cancel goes straight to toPreView.
     */
    private fun toPreViewWithPrtLabel(templateLocal: TemplateLocal) {
        val templateFile = File(templateLocal.filePath)
        if (templateFile.exists()) {
            val template: PrtLabel = TemplateHelper.getInstance()
                .analyse(templateLocal.filePath) ?: return
            FontDownloadUtils.checkFontDownloadDialog(
                requireContext(),
                template.objectList?.drawObjects,
                object : FontDownloadUtils.FontDialogCallback {
                    override fun sure(fontLostList: List<DbFont>) {
                        FontDownloadUtils.download(
                            fontLostList,
                            ToPreViewWithPrtLabelCallback(
                                this@TemplateLocalFragment,
                                template
                            )
                        )
                    }

                    override fun cancel() {
                        toPreView(template)
                    }
                }, true
            )
        } else {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
        }
    }

    /**
     * Builds a print preview; a null label only shows a toast. The tag attributes get id -1. An
     * embedded Base64 background is decoded to a bitmap and saved as a file at the preview image
     * path with "_Background" appended. Scaling is set before previewTemplate runs.
     */
    fun toPreView(prtLabel: PrtLabel?) {
        if (prtLabel == null) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        val fileInfo: FileInfo = prtLabel.fileInfo
        val tagAttribute: TagAttribute = fileInfo.convertTagAttribute()
        tagAttribute.id = -1
        if (fileInfo.background != null) {
            val bytes: ByteArray = Base64.decode(fileInfo.background, Base64.DEFAULT)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            tagAttribute.backgroundImagePath =
                ImageUtils.saveImageAsFile(
                    activity,
                    bitmap,
                    tagAttribute.previewImagePath + "_Background"
                )
        }
        initRadio(tagAttribute)
        scopeLife {
            previewTemplate(prtLabel, tagAttribute, fileInfo)
        }
    }

    /**
     * Sets up unit conversion for a preview whose height in pixels comes from normal_660dp, and
     * sets the printer-to-screen ratio. With printerDpi 203, width 50 and a height of 660 px the
     * ratio is 203*50/(660*25.4), about 0.605. A null tagAttribute throws at the !!.
     */
    private fun initRadio(tagAttribute: TagAttribute?) {
        val height = resources.getDimensionPixelSize(R.dimen.normal_660dp)
        UnitHelper.init(tagAttribute!!.width, height)
        // 打印机每毫米点数与屏幕每毫米像素之比
        Information.setPrinterRatioDeviceInPX(
            ARouter.getInstance().navigation(IPrintProvider::class.java)
                .printerDpi * tagAttribute.width / (height * 25.4f)
        )
    }

    /**
     * Completes a local scan. It sorts newest first when there are at least two entries, and
     * reports a sorting exception on the IO dispatcher instead of rethrowing it. In manager mode
     * the entries are made visible, and templateLocals is then published to the grid.
     */
    fun scanTemplateComplete() {
        try {
            if (templateLocals.size > 1 && templateComparator != null) {
                templateLocals.sortWith(templateComparator!!)
            }
        } catch (e: Exception) {
            scope(Dispatchers.IO) {
                reportScanError(e)
            }
        }
        if (isManager) templateLocals.forEach {
            it.visible = View.VISIBLE
        }
        // The grid and page are looked up through the activity's decor view rather than through
        // mBinding.
        val templateLocalRecyclerView =
            ViewFindUtils.find<RecyclerView>(requireActivity().window?.decorView, R.id.template_rv_template_local)
        templateLocalRecyclerView.models = templateLocals
        val templateSwipeRefreshLayout = ViewFindUtils.find<PageRefreshLayout>(requireActivity().window?.decorView, R.id.page)
        if (templateLocals.isEmpty()) {
            templateSwipeRefreshLayout.showEmpty()
        } else {
            templateSwipeRefreshLayout.showContent()
        }
        checkTemplateCount()
    }

    /**
     * Clears both the backing list and the grid before rescanning, so results of the previous
     * search do not mix with the new ones.
     */
    private fun freshLocalTemplate() {
        val search = mBinding.etSearch.text.toString()
        isFirst = true
        templateLocals.clear()
        mBinding.templateRvTemplateLocal.models = mutableListOf()
        scanLocalTemplateBySearch(search)
    }

    /**
     * Switching manager mode off sets each item's visible to INVISIBLE and clears its selection,
     * so no item stays selected for a later batch delete.
     */
    fun showManager(manager: Boolean) {
        isManager = manager
        llManager.visibility = if (isManager)View.VISIBLE else View.GONE
        val list = mBinding.templateRvTemplateLocal.mutable
        list.forEach {
            when (it) {
                is TemplateLocal -> {
                    it.visible = if (manager) View.VISIBLE else View.INVISIBLE
                    if (!manager) it.isSelect = false
                }

                is LabelAttribute -> {
                    it.visible = if (manager) View.VISIBLE else View.INVISIBLE
                    if (!manager) it.select = false
                }
            }
        }
        // Reassigning the same list rebinds the grid with the new visibility and selection.
        mBinding.templateRvTemplateLocal.models = list
        if (list.isEmpty())
            mBinding.page.showEmpty()
        checkTemplateCount()
    }

    /**
     * Switches to saved labels and reloads. Unlike the filter popup, it does not empty the grid
     * first.
     */
    fun showHistory() {
        templateType = TYPE_HISTORY
        mBinding.page.refresh()
    }

    /**
     * Counts selected items of both types and updates the bar. Select-all is on only when the grid
     * is non-empty and every item is selected: 3 of 3 turns it on, 2 of 3 or 0 of 0 does not.
     * Delete is enabled at full opacity with at least one selection, and disabled at half opacity
     * otherwise. Nothing is updated while the fragment has no view.
     */
    private fun checkTemplateCount() {
        try {
            val mData = mBinding.templateRvTemplateLocal.mutable
            var selects = 0
            mData.forEach {
                selects += if (if (it is LabelAttribute)
                        it.select
                    else
                        it is TemplateLocal && it.isSelect
                ) 1 else 0
            }
            val rootView = view
            rootView?.let {
                ViewFindUtils.find<TextView>(it, R.id.tvSelectAll)?.let {
                    it.isSelected = mData.size != 0 && selects == mData.size
                }
                ViewFindUtils.find<TextView>(it, R.id.tvSelectCount)?.text =
                    getString(R.string.base_hava_select_count, selects.toString())
                ViewFindUtils.find<TextView>(it, R.id.tvDelete)?.let {
                    it.isEnabled = selects > 0
                    it.alpha = if (selects > 0) 1f else 0.5f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
