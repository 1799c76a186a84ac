/*
 * Shows the signed-in user's cloud folders and lets them browse, select, rename, delete and create
 * folders, and upload a file or up to nine images into a folder they pick. CloudViewModel owns the
 * folder list, the edit-mode flags and the upload and delete calls, while this activity turns
 * clicks into view-model calls and reacts to uiState, refresh and selectAll. Each folder's select
 * field holds the selection: 2 means selected and 1 means not. initView must run before onRestart
 * or the refresh observer, because both read userId, which initView sets.
 */
package hprt.com.evteren.mine.ui.cloud.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.kennyc.view.MultiStateView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.allavio.base.data.bean.Configuration
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.GsonUtil
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.base.utils.permission.PermissionNameConvert
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.widget.UInputPopup
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.BR
import hprt.com.evteren.R
import hprt.com.evteren.mine.adapter.CloudAdapter
import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.bean.CloudFileItem
import hprt.com.evteren.mine.widget.FileOperationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Cached configuration supplies the upload size limits, and edit mode is driven by posting
 * showEdit and showSelectEdit and then redrawing the adapter.
 */
class CloudActivity : BaseActivity() {
    companion object{
        /**
         * Base address of the guide page; clickNewBleGuide appends the current language header so
         * it becomes the value of the platform query parameter.
         */
        const val URL = "https://guide.example/mobile/useBoot.html?platform="
    }
    /**
     * Stays null until a uiState update carries a configuration; while null, uploadFile falls back
     * to "200" and onSelectImages stops without opening the folder dialog.
     */
    private var configuration: Configuration?=null
    private lateinit var mMultiStateHelper: MultiStateHelper
    private val state by viewModel<CloudViewModel>()
    private lateinit var adapter: CloudAdapter
    private val mInputDialog by lazy { UInputPopup(this) }
    /**
     * The option order matters: showSelectOperation treats index 0 as rename and index 1 as
     * delete.
     */
    private val mAlertDialog by lazy {
        KAlertView(
            this, getString(R.string.base_select_operation), mutableListOf(
                getString(R.string.base_rename),
                getString(R.string.base_delete),
            ),
            intArrayOf(R.mipmap.base_icon_cloud_edit, R.mipmap.base_icon_cloud_delete)
        )
    }
    private val mOperationDialog by lazy { ZOperationDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    /**
     * Set in initView from the user provider; onRestart and the refresh observer read it, so they
     * depend on initView having run first.
     */
    lateinit var userId:String
    /**
     * Resets every edit-related flag to false so the screen opens in browse mode; postValue
     * applies the values later on the main thread, not at once.
     */
    override fun initViewModel() {
        state.canDelete.postValue(false)
        state.canRename.postValue(false)
        state.showEdit.postValue(false)
        state.showSelectEdit.postValue(false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter is created here rather than in initView because the binding config below
        // needs it passed in as a binding parameter.
        adapter = CloudAdapter(this)
        adapter.setFolderClick(object : CloudAdapter.OnItemFolderClick {
            override fun onClick(item: CloudDataItem) {
                showSelectOperation(item)
            }
        })

        // Binds the view model, the folder adapter and a ClickProxy into the layout, so the
        // layout's click attributes call ClickProxy methods.
        return DataBindingConfig(R.layout.user_cloud_activity, 15, state)
            .addBindingParam(1, adapter)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
        }.init()
        BuriedPointUtils.mineCloudData()
        val mToolbar = this.findViewById<Toolbar>(R.id.tbTitle)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The operation icon only opens the "more" menu; edit mode itself starts from that menu's
        // first entry.
        findViewById<View>(R.id.ivOpe).clickWithTrigger {
            state.showSelectEdit.postValue(true)
        }
        mMultiStateHelper =
            MultiStateHelper(findViewById<MultiStateView>(R.id.cloud_msv_state), null)
        // Requires a signed-in user: both !! operators throw if the provider or its user info is
        // missing.
        userId = ARouter.getInstance().navigation(IUserProvider::class.java)!!.readUserInfo()!!.userId
        val cloudMoreMenuList= mutableListOf(getString(R.string.base_edit), getString(R.string.base_new_fold))
        // 顶部“更多”菜单：编辑 / 新建文件夹
        val cloudMoreMenuAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_cloud_more, cloudMoreMenuList) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvName, item)
            }
        }
        cloudMoreMenuAdapter.setOnItemClickListener { _, _, position ->
            when(position){
                0->{
                    // Enters edit mode only when it is not already on; notifyDataSetChanged
                    // redraws every row so the selection controls appear.
                    if (state.showEdit.value==false){
                        state.showSelectEdit.postValue(false)
                        state.showEdit.postValue(true)
                        state.showEditState()
                        this.adapter.notifyDataSetChanged()
                    }
                }
                1->{
                    // Starts with an empty name; NewFolderConfirm handles the confirmed input.
                    mInputDialog.titleMsg(R.string.base_new_fold).inputMsg("")
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.base_confirm,
                            NewFolderConfirm(this)
                        )
                        .show()
                }
            }
        }
        findViewById<RecyclerView>(R.id.user_rv_cloud_more).adapter=cloudMoreMenuAdapter
        // Behaviour depends on the mode: in browse mode the tapped folder is sent as JSON to the
        // folder manager screen, and in edit mode the tap toggles its selection.
        adapter.setOnItemClickListener { _, item, position ->
            if (state.showEdit.value==false){
                var itemStr= GsonUtil.getInstance().toJson(item)
                ARouter.getInstance().build("/UserModule/CloudManagerActivity").withString("cloud_item",itemStr).navigation()
            }else{
                // Toggles between 1 and 2, for example 1 becomes 2 (selected) and 2 becomes 1; any
                // other value also becomes 1. The rename and delete states are then recomputed
                // from the new selection.
                item.select= if (item.select==1) 2 else 1
                state.changeRenameState()
                state.changeDeleteState()
                this.adapter.notifyItemChanged(position)
            }
        }
        // First load of the root list sorted by name descending; onRestart and the refresh
        // observer repeat the same request.
        state.getCloudList(userId,"0","name desc")
    }

    override fun startObserve() {
        // Each time selectAll becomes true (topSelectAll posts it), a toast warns that one folder
        // must be kept.
        state.selectAll.observeSticky(this) {
            if (it){
                ToastUtils.showLong(getString(R.string.user_delete_retain_one_tip))
            }
        }
        state.uiState.observeSticky(
            this@CloudActivity
        ) { cloudUIChange ->
            if (!cloudUIChange.showLoad) {
                mMultiStateHelper.content()
                mProgressDialog.hideLoading()
            }
            if (cloudUIChange.errorMsg != null) {
                mTipDialog.tipMsg(cloudUIChange.errorMsg).operation(R.string.base_i_know)
                    .show()
            }
            cloudUIChange.configuration?.let {
                configuration=cloudUIChange.configuration
            }
            cloudUIChange.successMsg?.let {
                ToastUtils.showShort(cloudUIChange.successMsg)
            }
        }
        // The view model sets refresh after changes; a true value reloads the list with the same
        // arguments as the first load.
        state.refresh.observeSticky(this, Observer { refresh ->
            if (refresh)state.getCloudList(userId,"0","name desc")
        })
        // Requested only after the observers above are attached, so the configuration arrives
        // through uiState and is cached in the configuration field.
        state.getConfiguration()
    }
    fun showSelectOperation(item: CloudDataItem) {
        mAlertDialog
            .setOnOperationListener { index ->
                when (index) {
                    0 -> {
                        var name=item.name
                        // The folder whose name equals this literal is shown in the rename box as
                        // the localized base_text_default string instead.
                        if (item.name=="默认"){
                            name= binding.root.resources.getString(R.string.base_text_default)
                        }
                        mInputDialog.titleMsg(R.string.base_rename).inputMsg(name)
                            .operationL(R.string.base_cancel)
                            .operationR(R.string.base_confirm,
                                SelectRenameConfirm(this,item)
                            )
                            .show()
                    }

                    1 -> mOperationDialog.titleMsg(R.string.base_warning)
                        .operationMsg(R.string.user_tip_delete_folder)
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.base_confirm,
                           SelectDeleteConfirm(this,item)
                        )
                        .show()
                }
            }
            .show()
    }

    /**
     * Gathers the ids of folders marked 2 into a comma-separated string and asks the view model to
     * delete them; nothing is sent when no folder is selected. Example: folders with ids 3 and 7
     * selected give "3,7,", which is trimmed to "3,7".
     */
    fun deleteFiles() {
        var ids = StringBuilder()
        var delete = mutableListOf<CloudDataItem>()
        var count = 0
        state.list.value!!.forEach {
            if (it.select == 2) {
                ids.append(it.id).append(",")
                count += 1
            } else {
                delete.add(it)
            }
        }
        var idsStr=ids.toString()
        if (count>0){
            if (idsStr[idsStr.lastIndex]==','){
                idsStr=idsStr.substring(0,idsStr.length-1)
            }
            state.deleteSelectCatalogue(userId, idsStr)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    val launcher =
        registerForActivityResult(object : ActivityResultContract<String, String>() {
            override fun createIntent(context: Context, input: String): Intent {
                val postcard: Postcard =
                    ARouter.getInstance().build("/UserModule/CloudFileUploadActivity")
                // Fills in the route's destination class so that a plain Intent can target the
                // ARouter page through this contract.
                LogisticsCenter.completion(postcard)
                val destination: Class<*>? = postcard.destination
                return Intent(
                    this@CloudActivity,
                    destination
                ).putExtra("fileSize", input)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                // A missing intent or extra becomes "", which the callback below treats as nothing
                // picked.
                return intent?.getStringExtra("filePath") ?: ""
            }
        }) { filePath ->
            if (filePath.isNullOrEmpty()) {
                return@registerForActivityResult
            } else {
                LogUtils.e(filePath)
                showFileOperationDialog(listOf(filePath))
            }
        }

    /**
     * Click targets bound into the layout through BR.click; each method maps one button to dialogs
     * or view-model calls.
     */
    inner class ClickProxy {
        fun clickNewBleGuide() {
            ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", URL + LanguageHelper.getLanguageHeaderNew())
                .withString("url_name", getString(R.string.user_cloud_data_newble_guide))
                .navigation()
        }

        fun deleteFolder() {
            mOperationDialog.titleMsg(R.string.base_warning)
                .operationMsg(R.string.user_tip_delete_folder)
                .operationL(R.string.base_cancel)
                .operationR(R.string.base_confirm,
                    DeleteFolderConfirm(this@CloudActivity)
                )
                .show()
        }

        fun renameFolder() {
            // Opens a rename dialog for each folder marked 2; the view model's canRename flag is
            // what limits the button to a suitable selection.
            state.list.value?.forEach {
                if (it.select==2){
                    mInputDialog.titleMsg(R.string.base_rename).inputMsg(it.name)
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.base_confirm,
                           RenameFolderConfirm(this@CloudActivity, it)
                        )
                        .show()
                }
            }
        }

        /**
         * Leaves edit mode: it clears all three flags, has the view model clear row selection
         * state, and redraws the list.
         */
        fun topCancelEdit() {
            state.showSelectEdit.postValue(false)
            state.showEdit.postValue(false)
            state.selectAll.postValue(false)
            state.hideEditState()
            adapter.notifyDataSetChanged()
        }

        fun cancelSelectEdit() {
            state.showSelectEdit.postValue(false)
        }

        /**
         * selectAllText tracks which action the button performs next: when it is true the
         * selection is reversed, otherwise everything is selected and the keep-one warning fires.
         */
        fun topSelectAll() {
            if (state.selectAllText.value == true) {
                state.reverseSelectAllState()
                state.selectAllText.postValue(false)
            } else {
                state.selectAllState()
                state.selectAllText.postValue(true)
                state.selectAll.postValue(true)
            }
            adapter.notifyDataSetChanged()
        }

        fun uploadFile() {
            // Passes the configured file-size limit to the upload page, falling back to "200" when
            // configuration has not arrived.
            launcher.launch(configuration?.file_size?:"200")
        }
        /**
         * 是否授权相册权限
         */
        fun uploadImage() {
            // Both image-read and camera permissions must be granted; otherwise both are
            // requested, and the gallery opens only if every permission is granted.
            if (!XXPermissions.isGranted(
                    this@CloudActivity,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                )
            ) {
                //未授权则申请权限
                XXPermissions.with(this@CloudActivity)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                    .interceptor(PermissionInterceptor())
                    .request { permissions, allGranted ->
                        if (allGranted) {
                            selectPicture()
                        } else {
                            //权限申请失败回调
                            ToastUtils.showShort(
                                getString(
                                    R.string.base_permission_fail_request_tip,
                                    PermissionNameConvert.permissionsToNames(
                                        this@CloudActivity,
                                        permissions
                                    )
                                )
                            )
                        }
                    }
            } else {
                selectPicture()
            }
        }
    }

    /**
     * 页面重新可见时刷新列表
     */
    override fun onRestart() {
        super.onRestart()
        // Reloads the list whenever the activity returns from the background, for example after
        // the folder manager or upload page closes.
        state.getCloudList(userId,"0","name desc")
    }

    /**
     * Opens a multi-select gallery of up to nine items shown three per row; results go to
     * onSelectImages, and cancelling does nothing.
     */
    private fun selectPicture() {
        // 进入相册
        PictureSelector.create(this@CloudActivity)
            .openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(GlideEngine.createEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9)
            .setImageSpanCount(3)
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result is reported as an image-loading error rather than treated as
                    // a cancel.
                    if (result.size > 0) {
                        onSelectImages(result)
                    } else {
                        ToastUtils.showShort(getString(R.string.edit_get_img_error))
                    }
                }

                override fun onCancel() {

                }

            })

    }

    /**
     * Opens the folder picker over the current list, and onUpload sends the given paths to the
     * chosen folder's id; the other two callbacks do nothing here.
     */
    private fun showFileOperationDialog(filePaths: List<String>) {
        // 默认选中第一个文件夹
        state.list.value?.forEach {
            // When the list is not empty, the first folder ends up marked 2, so it is preselected
            // in the picker.
            state.list.value?.get(0)?.select=2
            return@forEach
        }
        val dialog = FileOperationDialog(
            this@CloudActivity,
            state.list.value!!,
            null,
            true
        )
        dialog.setOnItemSelectListener(object : FileOperationDialog.OnItemClick {
            override fun onFolderSelect(item: CloudDataItem, fileList: MutableList<CloudFileItem>) {
            }

            override fun onCreateNewFolder(name: String) {
            }

            override fun onUpload(item: CloudDataItem) {
                state.uploadFile(item.id.toString(), filePaths)
            }

        }).show()

    }

    /**
     * Collects the real paths of the picked images, checks each existing file against the
     * configured image size limit in megabytes, and only if all of them pass opens the folder
     * picker with the whole batch.
     */
    fun onSelectImages(result: ArrayList<LocalMedia>) {
        if (result.size <= 0) {
            return
        }
        val photoArray = arrayListOf<String>()
        for (i in result.indices) {
            photoArray.add(result[i].realPath)
        }
        if (photoArray.isNullOrEmpty()) {
            return
        }
        configuration?.let {cloudConfig->
            for (i in photoArray.indices) {
                val file= File(photoArray[i])
                if (file.exists()){
                    // The file length is compared with the limit in megabytes.
                    if (ConvertUtils.byte2MemorySize(file.length(), MemoryConstants.MB) > cloudConfig.image_size.toDouble()) {
                        ToastUtils.showShort(
                            getString(
                                R.string.base_image_limit_tip,
                                cloudConfig.image_size));
                        return
                    }
                }
            }
          // Reached only when configuration is non-null and no file went over the limit; a path
          // that does not exist skips the size check and is still passed on.
          showFileOperationDialog(photoArray)
        }
    }
}
