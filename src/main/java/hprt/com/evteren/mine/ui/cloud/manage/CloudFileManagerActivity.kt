/*
 * Shows the files of one cloud folder and lets the user rename, move, preview or delete them. The
 * folder arrives as JSON in the "cloud_item" intent extra. initView reads the user and folder ids,
 * posts the folder's files into CloudManagerViewModel and wires two menus: a per-file operation
 * sheet and a two-stage Edit/Sort menu. Edit mode turns taps into multi-select toggles, and
 * ClickProxy acts on that selection from the layout. startObserve reacts to the view model:
 * loading and error dialogs, leaving edit mode after a toast message, list refreshes, and a folder
 * picker whenever folderList emits.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kennyc.view.MultiStateView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.GsonUtil
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.widget.UInputPopup
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog

import hprt.com.evteren.BR
import hprt.com.evteren.R
import hprt.com.evteren.mine.adapter.CloudFileAdapter
import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.bean.CloudFileItem
import hprt.com.evteren.mine.data.bean.CloudFolderItem
import hprt.com.evteren.mine.widget.FileOperationDialog
import hprt.com.evteren.mine.widget.UploadDialog

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  云管理
 *
 */
class CloudFileManagerActivity : BaseActivity() {

    /**
     * Koin view-model delegate; state resolves it on first access, so every use below goes through
     * the same CloudManagerViewModel instance.
     */
    private val stateDelegate = viewModel<CloudManagerViewModel>()
    val state: CloudManagerViewModel
        get() = stateDelegate.value

    /**
     * Assigned only inside getDataBindingConfig; initView and the observers dereference it, so
     * they depend on that config having been built first.
     */
    private lateinit var adapter: CloudFileAdapter
    private val mUploadTipDialog by lazy { UploadDialog(this@CloudFileManagerActivity) }
    private val mTipDialog by lazy { ZTipDialog(this@CloudFileManagerActivity) }
    private val mProgressDialog by lazy {
        KCircleProgressDialog(this@CloudFileManagerActivity)
    }
    private val mInputDialog by lazy { UInputPopup(this@CloudFileManagerActivity) }
    private val mOperationDialog by lazy { ZOperationDialog(this@CloudFileManagerActivity) }
    /**
     * False means the more menu lists Edit and Sort; true means it lists the four sort orders and
     * the next tap applies one.
     */
    private var sort: Boolean = false
    /**
     * Id of the displayed folder, taken from the intent item; passed as the source folder to
     * delete and move calls.
     */
    private lateinit var tid: String
    private lateinit var userId: String
    /**
     * Last file tapped; the folderList observer uses it as the file to move when edit mode is off.
     */
    private lateinit var clickItem: CloudFileItem
    private lateinit var mAlertView: KAlertView
    private lateinit var mMultiStateHelper: MultiStateHelper

    /**
     * Starts with no edit mode and nothing deletable or renamable; postValue delivers on the main
     * thread later, not immediately.
     */
    override fun initViewModel() {
        state.apply {
            canDelete.postValue(false)
            canRename.postValue(false)
            showEdit.postValue(false)
            showSelectEdit.postValue(false)
        }
    }

    /**
     * The adapter instance created here is both bound into the layout as BR.adapter and kept in
     * the adapter field, so both refer to one object.
     */
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.user_cloud_manager_activity, 15, state
    )
        .addBindingParam(
            BR.adapter, CloudFileAdapter(this@CloudFileManagerActivity)
                .also {
                    adapter = it
                })
        .addBindingParam(BR.click, ClickProxy())

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }
        // The order of these four labels and icons must match the indices 0 to 3 handled in the
        // item click listener (rename, move, preview, delete).
        mAlertView = KAlertView(
            this, getString(R.string.base_select_operation),
            mutableListOf(
                getString(R.string.base_rename), getString(R.string.base_move_to),
                getString(R.string.base_preview), getString(R.string.base_delete)
            ),
            intArrayOf(
                R.mipmap.base_icon_cloud_edit, R.mipmap.base_icon_cloud_move_to,
                R.mipmap.base_icon_preview, R.mipmap.base_icon_cloud_delete
            )
        )
        val toolbar = findViewById<Toolbar>(R.id.tbTitle)
        val title = findViewById<TextView>(R.id.tvCenterTitle)
        // 设置顶部标题栏以及导航
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)//显示导航返回按钮
            setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The !! throws if the user provider or the stored user info is missing, so this screen
        // assumes a logged-in user.
        val provider = ARouter.getInstance().navigation(IUserProvider::class.java)!!
        val readUserInfo = provider.readUserInfo()!!
        userId = readUserInfo.userId
        val extra = intent.getStringExtra("cloud_item")
        val cloudItem = GsonUtil.getInstance().fromJson(extra, CloudDataItem::class.java)
        tid = cloudItem.id.toString()
        // The literal "默认" (default) marks the default folder, whose title is replaced by the
        // localized default-folder string.
        if (cloudItem.name == "默认") {
            title.text = binding.root.resources.getString(R.string.base_text_default)
        } else {
            title.text = cloudItem.name
        }
        val list = cloudItem.data
        state.list.postValue(list)
        // Empty or content state is decided once here from the intent list; afterwards emptiness
        // is only rechecked when a toast message arrives.
        mMultiStateHelper = MultiStateHelper(findViewById<MultiStateView>(R.id.cloud_msv_state), null)
        if (list.isEmpty()) {
            mMultiStateHelper.empty()
        } else {
            mMultiStateHelper.content()
        }
        adapter.setOnItemClickListener { viewId, file, position ->
            val name = file.name
            val id = file.id
            // A null showEdit value also lands in the else branch, because null == false is false,
            // so such a tap toggles selection instead of opening the sheet.
            if (state.showEdit.value == false) {
                mAlertView.setOnOperationListener {
                    when (it) {
                        // 重命名
                        0 -> mInputDialog.titleMsg(R.string.base_rename).hintMsg(name)
                            .operationL(R.string.base_cancel)
                            .operationR(R.string.base_confirm) { newName ->
                                state.renameCloudFile(userId, id, newName)
                            }
                            .show()
                        // 移动
                        1 -> state.getCloudList(userId, "0", "name desc")
                        // 预览
                        2 -> {
                            // The lowercase contains check sends names like "Report.XLSX" or
                            // "a.xls" to the spreadsheet preview route; every other file opens in
                            // the image viewer anchored on the tapped view.
                            if (name.lowercase(Locale.ROOT).contains(".xls")) {
                                ARouter.getInstance().build("/UserModule/ProductInfoPreviewActivity")
                                    .withString("excelUrl", file.url)
                                    .withString("name", file.name)
                                    .navigation()
                            } else {
                                XPopup.Builder(this@CloudFileManagerActivity)
                                    .isDestroyOnDismiss(true)
                                    .hasBlurBg(true)
                                    .asImageViewer(
                                        findViewById<ImageView>(viewId), file.url, false,
                                        0, 0, 0, false, 0,
                                        SmartGlideImageLoader(R.mipmap.base_icon_image), null
                                    ).show()
                            }
                        }
                        // 删除
                        3 -> mOperationDialog.titleMsg(R.string.base_warning)
                            .operationMsg(R.string.cloud_file_delete_tip)
                            .operationL(R.string.base_cancel)
                            .operationR(R.string.base_confirm) {
                                // Single-file delete reuses the batch call with a one-element id
                                // list and the current folder id.
                                state.deleteCloudFile(userId, tid, mutableListOf(id))
                            }
                            .show()
                    }
                }.show()
            } else {
                // Toggles selection: 1 becomes 2, 2 becomes 1, and any other value such as 0
                // becomes 1; the view model then recomputes whether rename and delete are allowed.
                file.select = if (file.select == 1) 2 else 1
                state.changeRenameState()
                state.changeDeleteState()
                adapter.notifyItemChanged(position)
            }
            // Set right after the sheet is shown; the sheet's listener only runs on a later tap,
            // so clickItem is already this file when a move's folder list arrives.
            clickItem = file
        }

        // Opens the more menu by switching showSelectEdit on.
        findViewById<View>(R.id.ivOpe).clickWithTrigger {
            state.showSelectEdit.postValue(true)
        }

        // Backing list of foldAdapter; it is cleared and refilled in place to swap between the
        // Edit/Sort menu and the sort-order menu.
        val data = mutableListOf(
            getString(R.string.base_edit), getString(R.string.base_content_sort)
        )
        val foldAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_cloud_more, data) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvMore, item)
            }
        }
        foldAdapter.animationEnable = true
        foldAdapter.setOnItemClickListener { _, _, position ->
            if (!sort) {
                when (position) {
                    0 -> {
                        // Edit mode is entered only from view mode; all items are redrawn so they
                        // can show their selection state.
                        if (state.showEdit.value == false) {
                            state.apply {
                                showSelectEdit.postValue(false)
                                showEdit.postValue(true)
                                showEditState()
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // 排序
                    1 -> {
                        // Replaces the menu with four sort orders and sets sort so the next tap
                        // picks one of them.
                        data.clear()
                        data.add(getString(R.string.base_sort_a_to_z))
                        data.add(getString(R.string.base_sort_z_to_a))
                        data.add(getString(R.string.base_sort_date_asc))
                        data.add(getString(R.string.base_sort_date_desc))
                        foldAdapter.notifyDataSetChanged()
                        sort = true
                    }
                }
            } else {
                // Every order sorts the current contents of state.list. The list passed in the
                // intent is used only while state.list has no value yet.
                val current = state.list.value ?: list
                // Name orders compare only the first character's code: "Banana" ('B', 66) sorts
                // before "apple" ('a', 97) in A to Z, so uppercase names come before lowercase
                // ones.
                when (position) {
                    // A  Z
                    0 -> state.list.postValue(current.sortedWith { o1, o2 ->
                        o1.name[0].code.compareTo(o2.name[0].code)
                    })

                    // Z A
                    1 -> state.list.postValue(current.sortedWith { o1, o2 ->
                        o2.name[0].code.compareTo(o1.name[0].code)
                    })

                    // 日期升序
                    2 -> state.list.postValue(current.sortedWith { o1, o2 ->
                        o1.ctime.compareTo(o2.ctime)
                    })

                    // 日期倒序
                    3 -> state.list.postValue(current.sortedWith { o1, o2 ->
                        o2.ctime.compareTo(o1.ctime)
                    })
                }
                // After any sort choice the menu closes and reverts to Edit/Sort, ready for the
                // next open.
                sort = false
                state.showSelectEdit.postValue(false)
                adapter.notifyDataSetChanged()
                data.clear()
                data.add(getString(R.string.base_edit))
                data.add(getString(R.string.base_content_sort))
                foldAdapter.notifyDataSetChanged()
            }
        }
        findViewById<RecyclerView>(R.id.user_rv_cloud_more).adapter = foldAdapter
    }

    override fun startObserve() {
        // One uiState emission can drive the loading spinner, an error dialog and the toast
        // handling all at once.
        state.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            // Errors are shown in a dialog the user must acknowledge; edit mode is left unchanged.
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg)
                    .operation(R.string.base_i_know)
                    .show()
            }
            // A toast message is treated as the end of an operation: it shows the empty view if
            // the list emptied and leaves edit mode entirely, including select-all.
            if (it.toastMsg != null) {
                val data = state.list.value
                if (data.isNullOrEmpty()) mMultiStateHelper.empty()
                ToastUtils.showShort(it.toastMsg)
                state.showSelectEdit.postValue(false)
                state.showEdit.postValue(false)
                state.selectAll.postValue(false)
                state.hideEditState()
            }
        }
        // Sticky observation also delivers the value already held, so the list posted in initView
        // redraws the adapter once observing starts.
        state.list.observeSticky(this) {
            adapter.notifyDataSetChanged()
        }
        // Each emission builds and shows a new FileOperationDialog, so choosing a subfolder, which
        // requests another folder list, opens a fresh picker for it.
        state.folderList.observe(this) {
            // 选择文件夹的弹窗
            val selectFiles = mutableListOf<CloudFileItem>()
            // The files to move are the edit-mode selection, or else the single tapped file;
            // clickItem is lateinit and throws if no file has been tapped yet.
            if (state.showEdit.value == true) {
                selectFiles.addAll(state.selectFiles)
            } else {
                selectFiles.add(clickItem)
            }
            FileOperationDialog(this, it, selectFiles, false).apply {
                setOnItemSelectListener(
                    object : FileOperationDialog.OnItemClick {
                        override fun onConfirmClick(items: MutableList<CloudFolderItem>, itemIds: MutableList<Long>) {
                            val msg = R.string.base_reduction
                            // The target folders, their ids and the base_reduction message
                            // resource are handed to the view model together with the source
                            // folder tid.
                            state.reduceCloudFile(userId, tid, itemIds, items, msg)
                        }

                        override fun onClick(item: CloudFolderItem) {
                            // Subfolder contents are requested with the same "0" and "name desc"
                            // arguments as the root list used by the move actions.
                            state.getCloudFolderList(userId, item.tid, "0", "name desc")
                        }
                    }
                )
                show()
            }
        }
    }

    /**
     * Bound as BR.click, so these methods are invoked from the layout's edit toolbar.
     */
    inner class ClickProxy {

        // 文件删除
        fun deleteFiles() {
            mOperationDialog.titleMsg(R.string.base_warning)
                .operationMsg(R.string.cloud_delete_files_tip)
                .operationL(R.string.base_cancel)
                .operationR(R.string.base_confirm) {
                    // Deletes whatever the view model currently holds as selected in folder tid,
                    // after confirmation.
                    state.deleteSelectFiles(userId, tid)
                }
                .show()
        }

        // 文件重命名
        fun renameFile() {
            // first() throws on an empty selection, so this only works while at least one file is
            // selected.
            val item = state.selectFiles.first()
            mInputDialog.titleMsg(R.string.base_rename)
                .inputMsg(item.name)
                .operationL(R.string.base_cancel)
                .operationR(R.string.base_confirm) { newName ->
                    state.renameCloudFile(userId, item.id, newName)
                }
                .show()
        }

        // 文件批量移动
        fun moveTo() {
            state.getCloudList(userId, "0", "name desc")
        }


        // 顶部取消编辑
        fun topCancelEdit() {
            // Resets all edit flags and item selections, then redraws every row so the selection
            // marks disappear.
            state.apply {
                showSelectEdit.postValue(false)
                showEdit.postValue(false)
                selectAll.postValue(false)
                hideEditState()
            }
            adapter.notifyDataSetChanged()
        }

        // 取消选择编辑
        fun cancelSelectEdit() {
            state.showSelectEdit.postValue(false)
        }

        // 顶部全选
        fun topSelectAll() {
            // Toggles between clearing and selecting every file based on the current selectAll
            // flag; only the delete permission is recomputed afterwards, not rename.
            if (state.selectAll.value == true) {
                state.reverseSelectAllState()
                state.selectAll.postValue(false)
            } else {
                state.selectAllState()
                state.selectAll.postValue(true)
            }
            state.changeDeleteState()
        }
    }
}
