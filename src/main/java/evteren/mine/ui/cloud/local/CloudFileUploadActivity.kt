/*
 * Lists the Excel files found on local storage, newest first, and returns the path of the file the
 * user taps to the caller. initViewModel creates the list, adapter and comparator that
 * getDataBindingConfig and the scan callback depend on. startObserve registers the scan callback
 * and the click handler. Then, 500 ms later, reloadLocalHistories asks for all-files access if
 * needed and starts the scan. Each file is inserted in sorted position as it is found, and
 * onFinished switches the empty view and hides the loading dialog.
 */
package evteren.mine.ui.cloud.local

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.ui.adapter.ExcelAndroidRAdapter
import com.allavio.base.utils.FileHelper
import com.allavio.base.utils.permission.PermissionInterceptor

import hprt.com.evteren.R

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

class CloudFileUploadActivity : BaseActivity() {

    private val mUploadVM by viewModel<FileUploadViewModel>()
    private lateinit var fileHelper: FileHelper
    /**
     * The adapter holds this same list, so it is edited in place and the adapter is notified; it
     * is never replaced.
     */
    private lateinit var excelList: MutableList<File>
    private lateinit var adapter: ExcelAndroidRAdapter
    /**
     * Sorts by lastModified in descending order, so newer files come first.
     */
    private lateinit var comparator: Comparator<File>

    override fun initViewModel() {
        fileHelper = FileHelper()
        excelList = mutableListOf()
        adapter = ExcelAndroidRAdapter(R.layout.base_item_excel, excelList)
        comparator =
            Comparator { o1, o2 -> java.lang.Long.compare(o2!!.lastModified(), o1!!.lastModified()) }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter must already exist here, which requires initViewModel to have run before
        // this.
        return DataBindingConfig(
            R.layout.user_activity_cloud_file_upload,
            19,
            mUploadVM
        ).addBindingParam(
            1,
            adapter
        )
    }

    override fun initView() {
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
        }.init()
    }

    override fun startObserve() {

        fileHelper.setOnScanCallBack(object : FileHelper.OnScanCallBack {
            override fun onFound(file: File?) {
                synchronized(this) {
                    // A file the scan reports twice is skipped, because File equality compares
                    // paths.
                    if (!excelList.contains(file)) {
                        // Inserts the file before the first entry that is older than it. Example:
                        // times 30, 20, 10 and a new file at 25. Comparing with 30 gives below
                        // zero, comparing with 20 gives above zero, so the file goes to index 1.
                        var insertPosition = -1
                        for (i in excelList.indices) {
                            val listFile = excelList[i]
                            if (comparator.compare(listFile, file) > 0) {
                                excelList.add(i, file!!)
                                insertPosition = i
                                break
                            }
                        }
                        // No older entry was found, so the file is the oldest so far and is
                        // appended; this also covers an empty list.
                        if (insertPosition == -1) {
                            excelList.add(file!!)
                            adapter.notifyItemInserted(excelList.size - 1)
                        } else {
                            adapter.notifyItemInserted(insertPosition)
                        }
                    }
                }
            }

            override fun onFinished() {
                val emptyLayout = ViewFindUtils.find<ConstraintLayout>(
                    window.decorView, R.id.base_layout_empty
                )
                if (excelList.isNotEmpty()) {
                    emptyLayout.visibility = View.GONE
                } else {
                    emptyLayout.visibility = View.VISIBLE
                }
                hideLoadingDialog()
                // Scrolls to the top, where the newest file is.
                findViewById<RecyclerView>(R.id.user_activity_cloud_file_upload_rv).smoothScrollToPosition(0)
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val file = excelList[position]
            // The size limit is optional, and without the fileSize extra any file can be chosen.
            val limitSize = this@CloudFileUploadActivity.intent.getStringExtra("fileSize")
            limitSize?.let {
                // the limit is in MB
                if (limitSize.toFloat() < file.length() / 1048576f) {
                    ToastUtils.showShort(getString(R.string.base_image_limit_tip, limitSize))
                    return@setOnItemClickListener
                }
            }
            val path = file.absolutePath
            // Returns the absolute path under filePath with result code 200 and closes the screen.
            setResult(200, Intent().putExtra("filePath", path))
            finish()
        }
        findViewById<View>(R.id.user_activity_cloud_file_upload).postDelayed(
            { reloadLocalHistories() }, 500
        )
    }

    private fun reloadLocalHistories() {
        // The scan runs only once all-files access is held. If the access has to be requested, the
        // scan runs inside the callback and only when it is granted; otherwise nothing loads and
        // no loading dialog appears.
        if (!XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor(R.string.base_permission_description_storage))
                .request { _, allGranted ->
                    if (allGranted) {
                        showLoadingDialog()
                        // Lists both lower-case and upper-case forms of each extension.
                        fileHelper.scanAllDir(".xlsx", ".xls", ".XLSX", ".XLS")
                    }
                }
            return
        }
        showLoadingDialog()
        fileHelper.scanAllDir(".xlsx", ".xls", ".XLSX", ".XLS")
    }
}
