/*
 * Lists spreadsheet files (.xlsx/.xls in either case) found on device storage, newest first, and
 * returns the picked file's absolute path to the caller. initViewModel builds the list, adapter
 * and comparator; startObserve wires the scan callback and item clicks, then calls
 * reloadLocalHistories, which decides from the API level and granted permissions whether to scan
 * at once, show a dialog, or ask for storage access. Each path that starts a scan opens the
 * loading dialog first, and the scan's onFinished closes it. The preference
 * "isRequestDataPermission" is set once all-files or directory access is granted, and while it is
 * true the choice dialog is skipped.
 */
package hprt.com.evteren.mine.ui.cloud.local

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.ui.adapter.ExcelAndroidRAdapter
import com.allavio.base.ui.widget.AddPermissionDialog
import com.allavio.base.utils.FileHelper
import com.allavio.base.utils.FileUriUtils
import com.allavio.base.utils.SPreferencesUtils
import hprt.com.evteren.BR
import hprt.com.evteren.R
import java.io.File
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloudFileUploadActivity : BaseActivity() {

    lateinit var fileHelper: FileHelper
    private val mUploadVM by viewModel<FileUploadViewModel>()
    private lateinit var excelList: MutableList<File>
    private lateinit var adapter: ExcelAndroidRAdapter
    /**
     * Sorts by lastModified descending, so a file modified at 2000 ms comes before one modified at
     * 1000 ms.
     */
    private lateinit var comparator: Comparator<File>


    /**
     * The lateinit fields are set here, and getDataBindingConfig and startObserve read them, so
     * this must run before either.
     */
    override fun initViewModel() {
        fileHelper = FileHelper()
        excelList = mutableListOf()
        adapter = ExcelAndroidRAdapter(R.layout.base_item_excel, excelList)
        comparator = Comparator { file1, file2 ->
            return@Comparator file2.lastModified().compareTo(file1.lastModified())
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.user_activity_cloud_file_upload, 15, mUploadVM).addBindingParam(BR.adapter,adapter)
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this,false)
        immersionBar.statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
    }

    override fun startObserve() {
        fileHelper.setOnScanCallBack(object : FileHelper.OnScanCallBack {
            // Files that are already in the list are skipped. Each new file is appended and the
            // whole list is sorted again, so its index is read after sorting; a file newer than
            // every other lands at 0 and the adapter inserts it there.
            override fun onFound(file: File?) {
                if (!excelList.contains(file)) {
                    if (file != null) {
                        excelList.add(file)
                    }
                    Collections.sort(excelList, comparator)
                    val index = excelList.indexOf(file)
                    adapter.notifyItemInserted(index)
                }
            }

            // Shows the empty placeholder only when the scan found nothing, then closes the
            // loading dialog that was opened before the scan.
            override fun onFinished() {
                val view =
                    ViewFindUtils.find(window.decorView, R.id.base_layout_empty) as ConstraintLayout
                view.visibility = if (excelList.isNotEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                hideLoadingDialog()
            }
        })

        adapter.setOnItemClickListener{_,_, position ->
            val file = excelList[position]
            // The optional limit comes from the caller; when it is absent, any file size is
            // accepted.
            val maxFileSize = intent.getStringExtra("fileSize")
            if (maxFileSize != null) {
                // the limit is in MB
                if (maxFileSize.toFloat() < ConvertUtils.byte2MemorySize(file.length(), MemoryConstants.MB)) {
                    ToastUtils.showShort(getString(R.string.base_image_limit_tip,maxFileSize))
                    return@setOnItemClickListener
                }
            }
            val filePath = file.absolutePath
            // The caller gets result code 200 with the path under "filePath".
            setResult(200, Intent().putExtra("filePath",filePath))
            finish()
        }

        reloadLocalHistories()
    }

    private fun reloadLocalHistories() {

        // Below Android 11, reading images is the only permission checked. If the request is
        // refused, no scan runs and the loading dialog never opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            //低于 Android 11
            if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
                showLoadingDialog()
                fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
            } else {
                XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .request { _, all ->
                        if (all) {
                            showLoadingDialog()
                            fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
                        }
                    }
            }

        } else {
            // The handler for the directory-access result is registered before any branch below
            // can call FileUriUtils.startForRoot.
            initRoot()

            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE) || (Build.VERSION.SDK_INT > 30 && Environment.isExternalStorageManager())) {
                // With all-files access in effect, the flag is recorded so that the choice dialog
                // below is skipped now and on later visits.
                if (Build.VERSION.SDK_INT > 30 && Environment.isExternalStorageManager())
                    SPreferencesUtils.getInstance().putBoolean("isRequestDataPermission",true)
                if (!SPreferencesUtils.getInstance().getBoolean("isRequestDataPermission")) {
                    // Choice 0 scans at once. Any other choice launches the directory picker,
                    // whose result returns through initRoot's callback.
                    val dialog = AddPermissionDialog(this)
                    dialog.setOnClickListener { which ->
                        if (which == 0) {
                            showLoadingDialog()
                            fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
                        } else {
                            FileUriUtils.startForRoot()
                        }
                    }
                    dialog.show()
                } else {
                    showLoadingDialog()
                    fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
                }
            } else {
                requestPermission()
            }
        }
    }

    /**
     * Explains the need for storage access before asking for it. Choice 1 requests all-files
     * access; any other choice still scans with whatever access the app already has.
     */
    private fun requestPermission(){
        val dialog = AddPermissionDialog(this)
        dialog.setContentText(getString(R.string.base_request_storage))
        dialog.setYesText(getString(R.string.base_confirm))
        dialog.setNoText(getString(R.string.base_cancel))
        dialog.setTitleText(getString(R.string.base_tip))
        dialog.setOnClickListener { which ->
            if (which == 1) {
                XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(object :OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            // This mirrors the granted branch in reloadLocalHistories: the choice
                            // dialog appears only while the flag is still false.
                            if (!SPreferencesUtils.getInstance().getBoolean("isRequestDataPermission")) {
                                val dialog = AddPermissionDialog(this@CloudFileUploadActivity)
                                dialog.setOnClickListener { which ->
                                    if (which == 0) {
                                        showLoadingDialog()
                                        fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
                                    } else {
                                        FileUriUtils.startForRoot()
                                    }
                                }
                                dialog.show()
                            } else {
                                showLoadingDialog()
                                fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
                            }
                        }
                    }
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // When the permission is denied for good, the user is sent to the app's
                        // permission settings; otherwise only a toast is shown and no scan starts.
                        if (never){
                            ToastUtils.showShort(getString(R.string.base_request_permission_fair))
                            XXPermissions.startPermissionActivity(this@CloudFileUploadActivity, permissions)
                        } else {
                            ToastUtils.showShort(getString(R.string.base_request_permission_storage_fair))
                        }
                    }
                })
            } else {
                showLoadingDialog()
                fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
            }

        }
        dialog.show()
    }

    /**
     * A null result means the picker returned nothing and is ignored. A result with a URI keeps
     * its grant, sets the flag and starts a scan.
     */
    private fun initRoot() {
        FileUriUtils.init(this) { result ->
            if (result == null) {
                return@init
            } else {
                val uri = result.data
                if (uri != null) {
                    contentResolver.takePersistableUriPermission(
                        uri,
                        (result.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                    )
                    SPreferencesUtils.getInstance().putBoolean("isRequestDataPermission",true)
                    showLoadingDialog()
                    fileHelper.scanAllDir(".xlsx",".xls",".XLSX",".XLS")
                }
            }
        }
    }
}
