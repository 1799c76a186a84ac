/*
 * Shows the files of one cloud folder and lets the user rename, move, preview, delete and sort
 * them, alone or in an edit mode with multi-selection. The folder arrives as JSON in the intent,
 * and its files seed the view model's list. That list drives the adapter through the data binding.
 * Item clicks either open the four-action sheet or toggle an item's select mark, depending on the
 * showEdit flag. ClickProxy handles the edit-mode toolbar actions, and it and the sheet send
 * requests to the view model. startObserve reacts to the uiState, list and folderList results, and
 * a toast message is taken as the end of an operation and leaves edit mode.
 */
package evteren.mine.ui.cloud.manage

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kennyc.view.MultiStateView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lxj.xpopup.XPopup
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.GsonUtil
import com.allavio.base.utils.SortUtils
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.widget.UInputPopup
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.adapter.CloudFileAdapter
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import evteren.mine.ui.cloud.main.FoldAdapter
import evteren.mine.widget.FileOperationDialog
import hprt.com.evteren.ui.adapter.CustomGlideImageLoader
import hprt.com.evteren.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description : 云文件管理
 */
class CloudFileManagerActivity : BaseActivity() {

    /**
     * viewModel
     */
    internal val state: CloudManagerViewModel by viewModel()

    /**
     *tip弹框
     */
    private val mTipDialog by lazy {
        // Created on first use; shown for every uiState that carries an errorMsg.
        ZTipDialog(this)
    }

    /**
     *加载弹框
     */
    private val mProgressDialog by lazy {
        // Shown or hidden on each uiState according to showLoad.
        KCircleProgressDialog(this)
    }

    /**
     *输入弹框
     */
    private val mInputDialog by lazy {
        // One popup serves both rename paths, so each caller sets its title, text and buttons
        // again before showing it.
        UInputPopup(this)
    }

    /**
     *操作弹框
     */
    private val mOperationDialog by lazy {
        // Shared by the single-file and multi-file delete confirmations; each use resets its
        // messages and buttons.
        ZOperationDialog(this)
    }

    /**
     * Assigned in initView and used by the uiState observer when a toast arrives, so initView must
     * run before any such state is delivered.
     */
    private lateinit var mMultiStateHelper: MultiStateHelper

    /**
     * Seeds the four flags with false so that later checks such as showEdit.value == false match;
     * a still-null value fails that check.
     */
    override fun initViewModel() {
        state.canDelete.postValue(false)
        state.canRename.postValue(false)
        state.showEdit.postValue(false)
        state.showSelectEdit.postValue(false)
    }

    /**
     * Bound to the layout as the click handler for the edit-mode toolbar; every method works on
     * the current selection in the view model.
     */
    inner class ClickProxy {

        fun cancelSelectEdit() {
        }

        /**
         * Leaves edit mode: clears both edit flags and select-all, asks the view model to hide
         * edit state on the items, then redraws the whole list.
         */
        fun topCancelEdit() {
            state.showSelectEdit.postValue(false)
            state.showEdit.postValue(false)
            state.selectAll.postValue(false)
            state.hideEditState()
            adapter.notifyDataSetChanged()
        }

        /**
         * Reads selectAll's current value before changing it, so a second tap clears every
         * selection and the next selects all again; the delete state is recomputed either way.
         */
        fun topSelectAll() {
            val selectAll = state.selectAll.value
            if (selectAll == true) {
                state.reverseSelectAllState()
                state.selectAll.postValue(false)
            } else {
                state.selectAllState()
                state.selectAll.postValue(true)
            }
            state.changeDeleteState()
        }

        /**
         * Bulk delete: only after confirmation does it ask the view model to delete, using the
         * current user and this folder's tid.
         */
        fun deleteFiles() {
            mOperationDialog
                .titleMsg(R.string.base_warning)
                .operationMsg(R.string.cloud_delete_files_tip)
                .operationL(R.string.base_cancel)
                .operationR(R.string.base_confirm) {
                    state.deleteFile(userId, "", tid)
                }.show()
        }

        /**
         * Only the first selected file is renamed; the popup starts with its current name filled
         * in.
         */
        fun renameFile() {
            val selectFiles = state.getSelectFiles()
            //选择为空不能重命名
            if (selectFiles.isEmpty()) {
                ToastUtils.showShort(getString(R.string.base_select_again_tip))
                return
            }
            val cloudFileItem = selectFiles[0]
            mInputDialog.titleMsg(R.string.base_rename)
                .inputMsg(cloudFileItem.name)
                .operationL(R.string.base_cancel)
                .operationR(R.string.base_confirm) {
                    // As in the single-file rename below: tid second, the file id last.
                    state.editFile(userId, tid, it, cloudFileItem.id.toString())
                }.show()
        }

        /**
         * Asks for the root folder list sorted by name; the folderList observer then opens the
         * move dialog with the selected files.
         */
        fun moveTo() {
            state.getCloudList(userId, "0", "name desc")
        }
    }

    /**
     * Created in getDataBindingConfig; ClickProxy and initView rely on it, so that method must
     * have run before either uses the adapter.
     */
    private lateinit var adapter: CloudFileAdapter

    /**
     * Builds the adapter here so the same instance is handed to the layout binding and kept for
     * later notify calls.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = CloudFileAdapter(this)
        // binding variable ids: 19 = view model, 1 = adapter, 2 = click proxy
        return DataBindingConfig(R.layout.user_cloud_manager_activity, 19, state)
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
    }

    /**
     * True while the fold menu shows the four sort choices instead of edit and sort; it decides
     * how a menu tap is read.
     */
    private var sort: Boolean = false

    /**
     * Id of the folder being shown, taken from the intent item; passed to every rename and delete
     * request.
     */
    lateinit var tid: String
    lateinit var userId: String

    /**
     * Action sheet for a single item; its option indexes 0 to 3 are rename, move to, preview and
     * delete, in that order.
     */
    private lateinit var mAlertView: KAlertView

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        mAlertView = KAlertView(
            this,
            mutableListOf(
                getString(R.string.base_rename),
                getString(R.string.base_move_to),
                getString(R.string.base_preview),
                getString(R.string.base_delete)
            ),
            mutableListOf(
                R.drawable.base_svg_edit_circle,
                R.drawable.base_svg_move_circle,
                R.drawable.base_svg_preview_circle,
                R.drawable.base_svg_delete_circle
            ),
            false
        )
        // Uses the toolbar as the action bar with the title hidden, so only the centered TextView
        // shows the folder name.
        val titleToolbar = findViewById<Toolbar>(R.id.tbTitle)
        val titleText = findViewById<TextView>(R.id.tvCenterTitle)
        setSupportActionBar(titleToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        titleToolbar.setNavigationOnClickListener {
            // Handle back button click
            onBackPressedDispatcher.onBackPressed()
        }
        // The double-bang operators make startup throw if no user provider is registered or no
        // user info is stored.
        val userService =
            ARouter.getInstance().navigation(IUserProvider::class.java)!!
        userId = userService.readUserInfo()!!.userId
        val cloudData = intent.getStringExtra("cloud_item")
        // Parses the folder passed under "cloud_item"; its id becomes tid and its data is the
        // initial file list.
        val item = GsonUtil.getInstance()
            .fromJson<CloudDataItem>(cloudData, CloudDataItem::class.java)
        tid = item.id.toString()
        // A folder whose stored name equals this literal is shown with the localized
        // default-folder title instead.
        if (item.name == "默认") {
            titleText.text = binding.root.resources.getString(R.string.base_text_default)
        } else {
            titleText.text = item.name
        }
        // Seeds the view model list; the list observer in startObserve redraws the adapter when
        // the value arrives.
        state.list.postValue(item.data)
        val multiState = findViewById<MultiStateView>(R.id.cloud_msv_state)
        mMultiStateHelper = MultiStateHelper(multiState, null)
        mMultiStateHelper.emptyImage(R.drawable.base_bg_no_file)
        // Sets the first empty-or-content state from the parsed data; later only a toast with an
        // empty list switches it to empty.
        if (item.data.isEmpty()) {
            mMultiStateHelper.empty(getString(R.string.base_folder_empty))
        } else {
            mMultiStateHelper.content()
        }
        // Outside edit mode a tap opens the action sheet for that item; in edit mode it toggles
        // the item's select mark.
        adapter.setOnItemClickListener { _, data, position ->
            val fileName = data.name
            val fileId = data.id
            if (state.showEdit.value == false) {
                // The listener is replaced on every tap, so the sheet's callback always captures
                // the item tapped last.
                mAlertView.setOnOperationListener {
                    when (it) {
                        //重命名
                        0 -> {
                            //重命名
                            mInputDialog.titleMsg(R.string.base_rename)
                                .hintMsg(fileName)
                                .operationL(R.string.base_cancel)
                                .operationR(R.string.base_confirm) { rename ->
                                    state.editFile(userId, tid, rename, fileId.toString())
                                }.show()
                        }
                        //移动到
                        1 -> {
                            //获取所有文件夹
                            state.list.value?.forEach { it.select = 0 }
                            // Clears every item's mark and gives only this one 2, so when the
                            // folder list arrives the selection the move dialog reads holds no
                            // earlier marks.
                            data.select = 2
                            state.getCloudList(userId, "0", "name desc")
                        }
                        //预览
                        2 -> {
                            val suffix = fileName.lowercase()
                            // Any name containing ".xls", which also matches ".xlsx", opens the
                            // spreadsheet preview; every other file goes to the image viewer.
                            if (suffix.contains(".xls")) {
                                ARouter.getInstance()
                                    .build("/UserModule/ProductInfoPreviewActivity")
                                    .withString("excelUrl", data.url)
                                    .withString("name", data.name)
                                    .navigation()
                            } else {
                                // Opens a single URL in the image viewer, with a Glide loader that
                                // falls back to the given placeholder image.
                                XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .asImageViewer(
                                        null,
                                        data.url,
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
                        }
                        //删除操作
                        3 -> {
                            mOperationDialog
                                .titleMsg(R.string.base_warning)
                                .operationMsg(R.string.cloud_file_delete_tip)
                                .operationL(R.string.base_cancel)
                                .operationR(R.string.base_confirm) {
                                    // Single delete passes this file's id together with the folder
                                    // tid.
                                    state.deleteFile(userId, fileId.toString(), tid)
                                }.show()
                        }
                    }
                }.showDialog()
                return@setOnItemClickListener
            }
            // Toggles the mark: 1 becomes 2, and any other value, such as 0 or 2, becomes 1;
            // rename and delete availability are recomputed and only this row is redrawn.
            data.select = if (data.select == 1) {
                2
            } else {
                1
            }
            state.changeRenameState()
            state.changeDeleteState()
            adapter.notifyItemChanged(position)
        }
        findViewById<View>(R.id.ivOpe).clickWithTrigger {
            state.showSelectEdit.postValue(true)
        }
        // The fold menu's list is changed in place, and moreAdapter holds it, so each clear and
        // add followed by a notify changes what the menu shows.
        val moreMenu = mutableListOf(getString(R.string.base_edit), getString(R.string.base_content_sort))
        val moreAdapter = FoldAdapter(moreMenu)
        moreAdapter.animationEnable = true
        // One listener serves both menu modes; sort decides whether a position means edit and
        // sort, or one of the four orderings.
        moreAdapter.setOnItemClickListener { _, _, position ->
            if (sort) {
                when (position) {
                    //名字a-z
                    0 -> {
                        // Each sort works on the list currently shown in state.list, falling back
                        // to item.data, the list parsed from the intent, when none is set yet.
                        state.list.postValue((state.list.value ?: item.data).sortedWith { first, second ->
                            SortUtils.sortMixedList(first.name, second.name)
                        }.toMutableList())
                    }
                    //名字z-a
                    1 -> {
                        state.list.postValue((state.list.value ?: item.data).sortedWith { first, second ->
                            SortUtils.sortMixedList(second.name, first.name)
                        }.toMutableList())
                    }
                    //日期最早在最前
                    2 -> {
                        // Parses both addTime values and orders by the sign of their difference,
                        // so earlier dates come first; the next branch swaps the operands for
                        // newest first.
                        state.list.postValue((state.list.value ?: item.data).sortedWith { first, second ->
                            val a = DateUtils.getInstance().parse(first.addTime)
                            val b = DateUtils.getInstance().parse(second.addTime)
                            (a - b).compareTo(0)
                        }.toMutableList())
                    }
                    //日期最新设置在最前
                    3 -> {
                        state.list.postValue((state.list.value ?: item.data).sortedWith { first, second ->
                            val a = DateUtils.getInstance().parse(first.addTime)
                            val b = DateUtils.getInstance().parse(second.addTime)
                            (b - a).compareTo(0)
                        }.toMutableList())
                    }
                    else -> {
                    }
                }
                // After any sort choice, including an unknown position, the menu goes back to edit
                // and sort and the select-edit panel closes.
                sort = false
                state.showSelectEdit.postValue(false)
                adapter.notifyDataSetChanged()
                moreMenu.clear()
                moreMenu.add(getString(R.string.base_edit))
                moreMenu.add(getString(R.string.base_content_sort))
                moreAdapter.notifyDataSetChanged()
            } else {
                when (position) {
                    0 -> {
                        // Edit mode is entered only when it is not already on; the panel closes
                        // and the items are switched to show their edit state.
                        if (state.showEdit.value == false) {
                            //显示选择
                            state.showSelectEdit.postValue(false)
                            state.showEdit.postValue(true)
                            state.showEditState()
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Turns the menu into the four sort choices; the next tap is read as a sort
                    // because sort becomes true.
                    1 -> {
                        moreMenu.clear()
                        moreMenu.add(getString(R.string.base_sort_a_to_z))
                        moreMenu.add(getString(R.string.base_sort_z_to_a))
                        moreMenu.add(getString(R.string.base_sort_date_asc))
                        moreMenu.add(getString(R.string.base_sort_date_desc))
                        moreAdapter.notifyDataSetChanged()
                        sort = true
                    }
                    else -> {
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.user_rv_cloud_more).adapter = moreAdapter
        // Exiting the menu resets it to edit and sort without touching the list order or edit
        // mode.
        findViewById<TextView>(R.id.user_tv_cloud_exit_edit).clickWithTrigger {
            sort = false
            state.showSelectEdit.postValue(false)
            moreMenu.clear()
            moreMenu.add(getString(R.string.base_edit))
            moreMenu.add(getString(R.string.base_content_sort))
            moreAdapter.notifyDataSetChanged()
        }
    }

    override fun startObserve() {
        // One uiState can trigger several reactions at once: loading, an error tip, and a toast.
        state.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg)
                    .operation(R.string.base_i_know)
                    .show()
            }
            // A toast marks a finished operation: it shows the empty state if nothing is left,
            // then leaves edit mode and clears the selection marks.
            if (it.toastMsg != null) {
                val value = state.list.value
                if (value == null || value.isEmpty()) {
                    mMultiStateHelper.empty(getString(R.string.base_folder_empty))
                }
                ToastUtils.showShort(it.toastMsg)
                state.showSelectEdit.postValue(false)
                state.showEdit.postValue(false)
                state.selectAll.postValue(false)
                state.hideEditState()
            }
        }
        // Sticky observing delivers the latest list even if it was posted before observing began.
        state.list.observeSticky(this) {
            adapter.notifyDataSetChanged()
        }
        // In edit mode every selected file goes to the move dialog; otherwise only the first
        // selected one, and none if nothing is marked.
        state.folderList.observe(this) {
            val selectItems = arrayListOf<CloudFileItem>()
            //获取选择的文件
            val selectFiles = state.getSelectFiles()
            if (state.showEdit.value == true) {
                selectItems.addAll(selectFiles)
            } else {
                if (selectFiles.isNotEmpty()) {
                    selectItems.add(selectFiles[0])
                }
            }
            // The double-bang operator makes this throw if a null folder list is posted.
            FileOperationDialog(this, it!!, selectItems, false)
                .setOnItemSelectListener(FileItemClick(this))
                .show()
        }
    }
}
