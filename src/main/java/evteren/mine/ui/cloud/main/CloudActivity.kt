/*
 * Shows the signed-in user's cloud folders in a list. Users can create, rename, delete and
 * multi-select folders, and upload images or a document into a chosen folder. CloudViewModel holds
 * the folder list and the LiveData flags that the data-bound layout reads. This activity posts
 * those flags and calls the view model's load and edit methods. The list reloads on first open,
 * whenever refresh fires, and when the screen restarts. An upload picks files, checks their size
 * or extension, lets the user choose a target folder in FileOperationDialog, hands the files to
 * the view model, then saves the returned URLs under the folder id kept in uid.
 */
package evteren.mine.ui.cloud.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.allavio.base.data.bean.Configuration
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.FileUtils
import com.allavio.base.utils.GsonUtil
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.base.utils.permission.PermissionNameConvert
import com.allavio.event.BuriedPointUtils
import com.allavio.print.ui.activity.PDFMainActivity
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.UInputPopup
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.adapter.CloudAdapter
import evteren.mine.data.bean.CloudDataItem
import evteren.mine.data.bean.CloudFileItem
import evteren.mine.widget.FileOperationDialog
import hprt.com.evteren.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.function.Consumer

class CloudActivity: BaseActivity() {
    /**
     * View model supplied by Koin; its LiveData flags drive both the data-bound layout and the
     * branches in this class.
     */
    private val state: CloudViewModel by viewModel()
    /**
     * Assigned in initView from the user provider and passed to every folder request; being
     * lateinit, reading it before that assignment throws.
     */
    private lateinit var userId: String
    /**
     * Folder id picked in the upload dialog; the uploadUrls observer uses it to save uploaded URLs
     * and skips the save while it is null.
     */
    private var uid: String? = null
    private val mInputDialog by lazy { UInputPopup(this) }
    /**
     * Entry order rename, then delete, matches positions 0 and 1 handled in showSelectOperation.
     */
    private val mAlertDialog by lazy { KAlertView(this,
        mutableListOf(getString(R.string.base_rename),getString(R.string.base_delete)),
        listOf(R.drawable.base_svg_edit_circle, R.drawable.base_svg_delete_circle),false) }
    private val mTipDialog by lazy { ZTipDialog(this) }
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private lateinit var adapter : CloudAdapter
    /**
     * Holds the paths last handed to the folder-choice dialog.
     */
    private var uploadLocalFiles: List<String> = mutableListOf()
    /**
     * Cached from uiState; supplies the size passed to the file picker and the image size limit
     * checked in onSelectImages.
     */
    private var configuration: Configuration ?= null
    override fun initViewModel() {
        // Puts every edit flag back to false; it is re-run after each success message, so the
        // screen leaves edit mode once an operation completes.
        state.canDelete.postValue(false)
        state.canRename.postValue(false)
        state.showEdit.postValue(false)
        state.showSelectEdit.postValue(false)
    }

    /**
     * DataBinding配置
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Created here and bound as variable 1, with ClickProxy as 2 and the view model as 19;
        // initView and ClickProxy reuse this same lateinit instance, and folder-icon clicks open
        // the rename/delete menu.
        adapter = CloudAdapter(this).apply {
            setFolderClick(object : CloudAdapter.OnItemFolderClick {
                override fun onClick(item: CloudDataItem) {
                    showSelectOperation(item)
                }
            })
        }
        return DataBindingConfig(R.layout.user_cloud_activity, 19, state)
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
    }

    /**
     * 初始化view
     * @note 优先 请使用 DataBindingConfig 实现 对绑定变量的实例化。
     */
    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        BuriedPointUtils.mineCloudData()
        findViewById<Toolbar>(R.id.tbTitle).run {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            // Back arrow goes through the back dispatcher so any registered back callbacks still
            // apply.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        // Opens the sheet holding the edit and new-folder entries.
        findViewById<View>(R.id.ivOpe).clickWithTrigger {
            state.showSelectEdit.postValue(true)
        }
        // Both !! throw if the user provider or its user info is missing, so the screen expects a
        // signed-in user.
        userId = ARouter.getInstance().navigation(
            IUserProvider::class.java
        )!!.readUserInfo()!!.userId
        // List order fixes the click positions below: 0 is edit, 1 is new folder.
        val operationFolderNames = mutableListOf(
            getString(R.string.base_edit),
            getString(R.string.base_new_fold))
        findViewById<RecyclerView>(R.id.user_rv_cloud_more).run {
            adapter = FoldAdapter(operationFolderNames).apply {
                setOnItemClickListener { _, _, position ->
                    if (position == 0) {
                        // Enters multi-select mode only when not already in it; the full rebind
                        // lets every row show its selection state.
                        if (state.showEdit.value == false) {
                            state.showSelectEdit.postValue(false)
                            state.showEdit.postValue(true)
                            state.showEditState()
                            this@CloudActivity.adapter.notifyDataSetChanged()
                        }
                    } else if (position == 1) {
                        mInputDialog
                            .titleMsg(R.string.base_new_fold)
                            .inputMsg("")
                            .operationL(R.string.base_cancel)
                            .operationR(R.string.base_confirm) {
                                // Name comes from the input popup; the sheet is closed as soon as
                                // the request is sent.
                                state.addCatalogue(userId, it)
                                state.showSelectEdit.postValue(false)
                            }
                            .show()
                    }
                }
            }
        }

        // Outside edit mode a tap opens the folder's manager screen with the item serialized to
        // JSON; inside edit mode the tap toggles selection.
        adapter.setOnItemClickListener { _, item, position ->
            if (state.showEdit.value == false) {
                ARouter.getInstance()
                    .build("/UserModule/CloudManagerActivity")
                    .withString("cloud_item", GsonUtil.getInstance().toJson(item))
                    .navigation()
            } else {
                // select 2 means chosen and 1 not chosen: 1 becomes 2 and 2 becomes 1, then rename
                // and delete availability are recomputed and only this row is redrawn.
                item.select = if(item.select == 1) 2 else 1
                state.changeRenameState()
                state.changeDeleteState()
                adapter.notifyItemChanged(position)
            }
        }
        // Every reload in this class (refresh, onRestart) uses these same arguments.
        state.getCloudList(userId, "0", "name desc")
    }

    /**
     * LiveData数据监听
     */
    override fun startObserve() {
        // selectAll is posted true only by topSelectAll when selecting every folder, so this tip
        // appears only then.
        state.selectAll.observeSticky(this) {
            if (it) {
                ToastUtils.showLong(getString(R.string.user_delete_retain_one_tip))
            }
        }
        // One state object can carry several outcomes at once; each non-null field is handled
        // independently.
        state.uiState.observeSticky(this) {
            if (!it.showLoad) {
                mProgressDialog.hideLoading()
            }
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know)
                    .show()
            }
            if (it.configuration != null) {
                configuration = it.configuration
            }
            if (it.successMsg != null) {
                ToastUtils.showShort(it.successMsg)
                // Resets the edit flags after a successful operation.
                initViewModel()
            }
        }
        // Reloads after the view model signals a change.
        state.refresh.observeSticky(this) {
            if (it) {
                state.getCloudList(userId, "0", "name desc")
            }
        }
        state.uploadUrls.observeSticky(this) {
            if (it.isNotEmpty()) {
                // Uploaded URLs are saved under the folder picked in the upload dialog; an empty
                // list or a null uid skips the save.
                uid?.let { id -> state.saveFilePath(id,it) }
            }
        }
        // Requested after the observers are attached, so the result reaches the uiState handler.
        state.getConfiguration()
    }

    /**
     * 显示文件夹操作 菜单
     */
    fun showSelectOperation(item: CloudDataItem) {
        // Listener is set anew on each call so it captures the folder that was tapped this time.
        mAlertDialog.setOnOperationListener { position ->
            when(position) {
                0 -> {
                    mInputDialog
                        .titleMsg(R.string.base_rename)
                        .inputMsg(
                            if (item.name == "默认") {
                                binding.root.resources.getString(R.string.base_text_default)
                            } else {
                                item.name
                            }
                        )
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.base_confirm) {
                            state.editCatalogue(userId, it, item.id.toString())
                        }
                        .show()
                }
                1 -> {
                    // Deletion only happens after confirmation; the dialog dismisses itself once
                    // the request is sent.
                    GTipDialog(this)
                        .tipTitle(R.string.base_warning)
                        .tipMsg(R.string.user_tip_delete_folder)
                        .cancelText(R.string.base_cancel)
                        .confirmText(R.string.base_confirm)
                        .confirmClick {
                            state.deleteCatalogue(userId, item.id.toString())
                            it.dismiss()
                        }.show()
                }
            }
        }.showDialog()
    }

    /**
     * Click handlers exposed to the layout through binding variable 2.
     */
    inner class ClickProxy {

        /**
         * Opens a rename popup for each folder with select == 2, prefilled with its current name
         * and sending its id on confirm.
         */
        fun renameFolder() {
            state.list.value?.let {
                for (value in it) {
                    if (value.select == 2) {
                        mInputDialog
                            .titleMsg(R.string.base_rename)
                            .inputMsg(value.name)
                            .operationL(R.string.base_cancel)
                            .operationR(R.string.base_confirm) { name ->
                                state.editCatalogue(userId, name, value.id.toString())
                            }
                            .show()
                    }
                }
            }
        }

        /**
         * A confirmed deletion goes through deleteFiles, which removes all selected folders in one
         * request.
         */
        fun deleteFolder() {
            GTipDialog(this@CloudActivity)
                .tipTitle(R.string.base_warning)
                .tipMsg(R.string.user_tip_delete_folder)
                .cancelText(R.string.base_cancel)
                .confirmText(R.string.base_confirm)
                .confirmClick {
                    deleteFiles()
                    it.dismiss()
                }.show()
        }

        /**
         * Leaves edit mode entirely: the flags and select-all are cleared, row states are hidden,
         * and every row is rebound.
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
         * 全选
         */
        fun topSelectAll() {
            // selectAllText tracks the button's toggle. When it is true, everything is selected
            // and this press clears the selection. Otherwise it selects all and posts selectAll,
            // which shows the retain-one tip.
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
            // Falls back to "200" when no configuration has arrived yet.
            launcher.launch(configuration?.file_size ?: "200")
        }

        fun uploadImage()
        {
            // Both image-read and camera permissions must be held; if the request grants only
            // some, the picker stays closed and a toast names the denied ones.
            if (!XXPermissions.isGranted(this@CloudActivity, arrayOf(Permission.READ_MEDIA_IMAGES, Permission.CAMERA))) {
                XXPermissions.with(this@CloudActivity).permission(
                    Permission.READ_MEDIA_IMAGES, Permission.CAMERA
                ).interceptor(PermissionInterceptor(R.string.base_permission_description_camera_and_storage))
                    .request { permissions, all ->
                        if (all) {
                            selectPicture()
                        } else {
                            ToastUtils.showShort(getString(R.string.base_permission_fail_request_tip,
                                PermissionNameConvert.permissionsToNames(this@CloudActivity, permissions)))
                        }
                    }
            } else {
                selectPicture()
            }
        }

        fun clickNewBleGuide() {
            // Opens the guide page in the web module, appending the current language header to the
            // base address.
            ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", URL + LanguageHelper.getLanguageHeaderNew())
                .withString("url_name", getString(R.string.user_cloud_data_newble_guide))
                .navigation()
        }
    }

    /**
     * Joins the ids of every folder with select == 2 into a comma-separated string and sends them
     * in one delete request. With nothing selected, no request is made. The !! throws if the list
     * has not loaded.
     */
    fun deleteFiles() {
        val list = state.list.value
        val builder = StringBuilder()
        var count = 0
        val selectList = arrayListOf<CloudDataItem>()
        for (item in list!!) {
            if (item.select == 2) {
                builder.append(item.id)
                builder.append(",")
                count++
            } else {
                selectList.add(item)
            }
        }

        var deleteIds = builder.toString()
        if (count > 0) {
            // Drops the trailing comma, e.g. ids 5 and 9 build "5,9," which becomes "5,9".
            if (deleteIds[deleteIds.length-1] == ',') {
                deleteIds = deleteIds.substring(0, deleteIds.length-1)
            }
            state.deleteSelectCatalogue(userId,  deleteIds)
        }
    }

    /**
     * Reloads on returning from another screen, such as the folder manager, so changes made there
     * show up.
     */
    override fun onRestart() {
        super.onRestart()
        state.getCloudList(userId, "0", "name desc")
    }

    /**
     * Registered as a property so it exists before the activity starts; the returned data URI is
     * resolved to a path off the main thread, then checked and copied.
     */
    val launcher: ActivityResultLauncher<String> = registerForActivityResult(FileSelectContract()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            val uri: Uri? = data?.data
            if (uri != null) {
                getFilePathFromUri(uri) { path ->
                    val isExist = if (path.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.edit_excel_data_is_null)
                        return@getFilePathFromUri
                    } else {
                        PDFMainActivity.FILE_TYPES.firstOrNull { ext ->
                            path.endsWith(ext)
                        }
                    }
                    if (isExist == null) {
                        ToastUtils.showShort(getString(R.string.base_file_ext_not_fit))
                        return@getFilePathFromUri
                    }
                    Log.d("File Path", path)
                    val file = File(path)
                    if (file.exists()) {
                        // The file is copied into the app's share/upload directory under the same
                        // name, and that copy is what gets uploaded.
                        val newFile = File(AppUtils.getRootFilesDir("share/upload").absolutePath, file.name)
                        if (FileUtils.copyFile(path, newFile.absolutePath)) {
                            showFileOperationDialog(listOf(newFile.absolutePath))
                        } else {
                            ToastUtils.showShort("文件复制失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the gallery in multiple-selection mode with up to 9 items; an empty result shows an
     * error toast and a cancel does nothing.
     */
    private fun selectPicture() {
        PictureSelector.create(this@CloudActivity)
            .openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(GlideEngine.createEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9)
            .setImageSpanCount(3)
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    if (result.size > 0) {
                        onSelectImages(result)
                    } else {
                        ToastUtils.showShort(getString(R.string.edit_get_img_error))
                    }
                }
                override fun onCancel() {}
            })
    }

    private fun getFilePathFromUri(uri: Uri, callback: Consumer<String?>) {

        // A new single-thread executor is created for each call and is shut down once its task is submitted.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            var filePath: String? = null
            // Content URIs are copied into cacheDir under their display name, file URIs use their
            // path directly, and any other scheme leaves filePath null.
            if (uri.scheme == "content") {
                try {
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            // DISPLAY_NAME provides the name for the cached copy.
                            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val fileName = cursor.getString(index)
                            // Only the last path segment is used so the copy stays inside the cache directory
                            val tempFile = File(cacheDir, File(fileName).name)
                            try {
                                contentResolver.openInputStream(uri).use { inputStream ->
                                    FileOutputStream(tempFile).use { outputStream ->
                                        val buffer = ByteArray(4096)
                                        var bytesRead: Int
                                        // Copies in 4096-byte chunks until read returns -1;
                                        // filePath is set only after the whole stream is written,
                                        // so a failed copy leaves it null.
                                        while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                                            outputStream.write(buffer, 0, bytesRead)
                                        }
                                        filePath = tempFile.absolutePath
                                    }
                                }
                            } catch (e: IOException) {
                                // Copy errors are logged, and the callback then receives null.
                                Log.e("File Error", "文件复制失败", e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("URI Error", "处理URI失败", e)
                }
            } else if (uri.scheme == "file") {
                filePath = uri.path
            }
            runOnUiThread {
                // Consumer.accept comes from java.util.function, which needs API 24; below that
                // version the callback is not invoked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    callback.accept(filePath)
                }
            }
        }
        executorService.shutdown()
    }

    /**
     * Marks the first folder as selected (select 2) and all others as 1, so the dialog opens with
     * a default target; the !! throws if the list has not loaded.
     */
    private fun showFileOperationDialog(filePaths: List<String>) {
        val list = state.list.value
        list?.let {
            for (index in it.indices) {
                val item = it[index]
                if (index == 0) {
                    item.select = 2
                } else {
                    item.select = 1
                }
            }
        }
        uploadLocalFiles = filePaths.toMutableList()
        FileOperationDialog(this, state.list.value!!, null, true)
            .setOnItemSelectListener(object : FileOperationDialog.OnItemClick {
                override fun onFolderSelect(item: CloudDataItem, fileList: MutableList<CloudFileItem>?) {}

                override fun onCreateNewFolder(name: String) {}

                // Remembers the chosen folder id so the uploadUrls observer can save the returned
                // URLs under it.
                override fun onUpload(item: CloudDataItem, fileList: MutableList<CloudDataItem>) { // 上传
                    uid = item.id.toString()
                    state.uploadFile(filePaths, fileList)
                }
            }).show()
    }

    /**
     * Collects the real paths of the picked images, rejects the batch if any file exceeds the
     * configured image size, then opens the folder dialog.
     */
    fun onSelectImages(result: ArrayList<LocalMedia?>) {
        if (result.size <= 0) {
            return
        }
        val imagesPath = arrayListOf<String>()
        for (image in result) {
            val path = image!!.realPath
            imagesPath.add(path)
        }
        if (imagesPath.isEmpty()) {
            return
        }
        // The let returns true when a file is too big and false when all fit. If configuration is
        // still null, the expression is null, which is not false, so no dialog opens. Example:
        // 3,145,728 bytes is 3.0 MB, which is over an image_size of 2, so the tip shows.
        if (configuration?.let { config ->
                for (image in imagesPath) {
                    val file = File(image)
                    // image_size is in MB
                    if (file.exists() && file.length() / 1048576f > config.image_size.toFloat()) {
                        ToastUtils.showShort(getString(R.string.base_image_limit_tip, config.image_size))
                        return@let true
                    }
                }
                false
            } == false) {
            showFileOperationDialog(imagesPath)
        }
    }
    companion object {
        /**
         * Base address of the guide page; the language header is appended to it in
         * clickNewBleGuide.
         */
        const val URL = "https://guide.example/app/useBoot.html?platform="
    }
}
