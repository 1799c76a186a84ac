package evteren.mine.ui.product.preview

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.bin.david.form.data.table.ArrayTableData
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.ExcelHelper
import com.allavio.base.utils.StringUtils
import hprt.com.evteren.R
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsPreviewActivity : BaseActivity() {
    /**
     * Holds the "excelUrl" extra. When it is null or empty, startObserve asks the view model for
     * products instead of downloading.
     */
    private var filePath: String? = null
    /**
     * Set only by the parse callback. addTableData shows the rows of the first entry only.
     */
    private var sheetDataMap: Map<String, Array<Array<String>>>? = null
    private val ppVm by viewModel<ProductsPreviewViewModel>()
    override fun getDataBindingConfig(): DataBindingConfig {
        // 19 is the data binding variable id of the view model
        return DataBindingConfig(R.layout.activity_products_preview, 19, ppVm)
    }

    override fun initViewModel() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        filePath = intent.getStringExtra("excelUrl")
        val name = intent.getStringExtra("name")
        // The header keeps its own text when the "name" extra is missing or empty.
        if (!name.isNullOrEmpty()) {
            var KHeaderBar = ViewFindUtils.find<KHeaderBar>(window.decorView, R.id.KHeaderBar)
            KHeaderBar.setCenterText(name)
        }
    }

    override fun startObserve() {
        // A non-empty loadingMsg takes priority: the dialog is shown and errorMsg and successMsg
        // are ignored for that state. An error hides the dialog and shows a toast, a success only
        // hides it, and a state with all three empty leaves the dialog as it is.
        ppVm.uiState.observeSticky(this, Observer {
            it?.let {
                if (!it.loadingMsg.isNullOrEmpty()) {
                    showLoadingDialog()
                } else {
                    if (!it.errorMsg.isNullOrEmpty()) {
                        hideLoadingDialog()
                        ToastUtils.showShort(it.errorMsg)
                    }
                    if (!it.successMsg.isNullOrEmpty()) {
                        hideLoadingDialog()
                    }
                }
            }
        })
        // A non-empty list rebuilds the columns through the addTableData extension. An empty list
        // clears any existing data, and the clear is skipped if no data has been set yet.
        ppVm.products.observeSticky(this, Observer {
            var table = ViewFindUtils.find<com.bin.david.form.core.SmartTable<TemplateProduct>>(
                window.decorView,
                R.id.table
            )
            if (it.isNotEmpty()) {
                table.addTableData(it)
            } else {
                table.tableData?.clear()
            }
        })

        if (!filePath.isNullOrEmpty()) {
            toDownload(filePath!!)
        } else {
            ppVm.getUserGoods("", 0, 0)
        }
    }

    private var fileName = ""
    private fun toDownload(imageUrl: String) {
        // The cache name is the MD5 of the URL plus everything from its last dot. For example,
        // ".../list.xlsx" becomes "<md5>.xlsx", and a URL with no dot gives the bare MD5. The same
        // URL therefore always maps to the same file.
        val fileRealName = EncryptionUtils.getMD5(imageUrl)
        val dotIndex = imageUrl.lastIndexOf(".")
        val fileType = if (dotIndex >= 0) imageUrl.substring(dotIndex, imageUrl.length) else ""
        fileName = StringUtils.builder(fileRealName, fileType)
        val downloadFile = File(AppUtils.getRootFilesDir("excel").absolutePath, fileName)
        // An existing file is parsed straight away with no new download.
        if (downloadFile.exists()) {
            analyseExcel(downloadFile)
        } else {
            DownloadTask.Builder(
                imageUrl,
                AppUtils.getRootFilesDir("excel").absolutePath,
                fileName
            )
                .build().enqueue(ExcelPreviewDownloadListener())
        }
    }

    private fun analyseExcel(excel: File) {
        // The dialog is not shown on an activity that is already finishing.
        if (!isFinishing) {
            showLoadingDialog()
        }

        ExcelHelper.analyse(
            excel.absolutePath,
            object : ExcelHelper.OnExcelAnalyseCallback {
                // The dialog is hidden before the table is built, and the map must be stored
                // before addTableData runs because that method reads only the field.
                override fun onSuccess(sheetDataMap: Map<String, Array<Array<String>>>) {
                    hideLoadingDialog()
                    this@ProductsPreviewActivity.sheetDataMap = sheetDataMap
                    addTableData()
                }

                // failFlag and failMessage are not shown; the user sees a generic string instead.
                override fun onFailed(failFlag: Int, failMessage: String) {
                    hideLoadingDialog()
                    ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
                }
            })
    }

    fun addTableData() {
        // Does nothing until a parse has succeeded.
        var t = sheetDataMap ?: return
        var table =
            ViewFindUtils.find<com.bin.david.form.core.SmartTable<String>>(
                window.decorView,
                R.id.table
            )
        var data = ArrayTableData.create(
            table, "",
            ArrayTableData.transformColumnArray(
                run {
                    // Takes the first entry in the map's iteration order. An empty map gives a
                    // 0-row array, so the table is still replaced, but with no rows.
                    t.entries.iterator().run {
                        if (hasNext()) {
                            next().value
                        } else Array<Array<String>>(0, {
                            arrayOf()
                        })
                    }
                }
            ),
            TextDrawFormat()
        )
        val en = table.config
        en.setContentCellBackgroundFormat(object : BaseCellBackgroundFormat<CellInfo<Any>>() {
            override fun getBackGroundColor(t: CellInfo<Any>): Int {
                // Row 0 and even rows get 0, and odd rows get white. For example, row 3 is white
                // and row 4 gets 0.
                return if (t.row % 2 == 0 || t.row == 0) 0 else ContextCompat.getColor(
                    table.context,
                    R.color.BaseColorWhite
                )
            }
        }
        )
        // Sequence headers are shown and fixed here, while the product table built by the
        // extension turns them off.
        en.isShowXSequence = true
        en.isShowYSequence = true
        en.isShowTableTitle = false
        en.isFixedXSequence = true
        en.isFixedYSequence = true
        en.columnTitleVerticalPadding = 40
        en.verticalPadding = 30
        en.tableTitleStyle.setTextColor(ContextCompat.getColor(table.context, R.color.BaseColorNewDefault))
        // Assigned after all config changes so the new settings apply to this data.
        table.tableData = data
    }

    /**
     * An inner class so that it can read fileName and call analyseExcel on this activity.
     */
    inner class ExcelPreviewDownloadListener : DownloadListener1() {
        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        }

        override fun connected(
            task: DownloadTask,
            blockCount: Int,
            currentOffset: Long,
            totalLength: Long
        ) {
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            // Only a completed run counts as success; a failed or cancelled run's partial file is
            // removed so it is not taken from the cache later.
            var downloadFile = File(AppUtils.getRootFilesDir("excel").absolutePath, fileName)
            // Both conditions are needed: a completed cause with no file on disk is still treated
            // as a failure. Causes other than ERROR and CANCELED keep the file on disk but still
            // show the "not found" toast.
            if (cause == EndCause.COMPLETED && downloadFile.exists()) {
                analyseExcel(downloadFile)
            } else {
                if (cause == EndCause.ERROR || cause == EndCause.CANCELED) downloadFile.delete()
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
            }
        }
    }
}
