package hprt.com.evteren.mine.ui.product.preview

import androidx.core.content.ContextCompat
import com.bin.david.form.core.SmartTable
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
    private val ppVm by viewModel<ProductsPreviewViewModel>()
    /**
     * A null or empty value makes startObserve load products from the view model instead of
     * downloading a sheet.
     */
    private var filePath: String? = null
    protected override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_products_preview, 15, ppVm)
    }

    override fun initViewModel() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()
        filePath = intent.getStringExtra("excelUrl")
        val name = intent.getStringExtra("name")
        // The header title changes only when a non-empty name is passed; otherwise the layout's
        // own title stays.
        if(!name.isNullOrEmpty()){
            val kHeaderBar = ViewFindUtils.find<KHeaderBar>(window.decorView, R.id.KHeaderBar)
            kHeaderBar.setCenterText(name)
        }

    }

    override fun startObserve() {
        // A state with a loading message shows the dialog and stops there; otherwise an error
        // hides it and toasts the message, and a success message only hides it. A null state
        // passes none of the checks and changes nothing.
        ppVm.uiState.observeSticky(this) {
            if (!it?.loadingMsg.isNullOrEmpty()) {
                showLoadingDialog()
                return@observeSticky
            }
            if (!it?.errorMsg.isNullOrEmpty()) {
                hideLoadingDialog()
                ToastUtils.showShort(it?.errorMsg)
            }
            if (!it?.successMsg.isNullOrEmpty()) {
                hideLoadingDialog()
                return@observeSticky
            }
        }
        ppVm.products.observeSticky(this) {
            val table = ViewFindUtils.find<SmartTable<TemplateProduct>>(this.window.decorView, R.id.table)
            // An empty list clears rows already shown rather than building a table with no
            // products; the null check covers a table that never had data set.
            if (it.isNotEmpty()) {
                table.addTableData(it)
            } else {
                if (table.tableData != null) {
                    table.tableData.clear()
                }
            }
        }

        if(filePath.isNullOrEmpty()){
            ppVm.getUserGoods("",0,0)
        }else{
            toDownload(filePath!!)
        }
    }

    /**
     * Shared with the download listener: it is set before the task is enqueued so that taskEnd
     * looks for the same file.
     */
    private var fileName = ""
    private fun toDownload(imageUrl: String) {
        // The cached name is the MD5 of the URL followed by the URL's tail from just before its
        // last dot, so one URL always maps to one file in the excel directory and a later visit
        // skips the download.
        val s = imageUrl.substring(imageUrl.lastIndexOf(".") - 1, imageUrl.length)
        fileName = StringUtils.builder(EncryptionUtils.getMD5(imageUrl), s)
        val file = File(AppUtils.getRootFilesDir("excel").absolutePath, fileName)
        //缓存文件是否存在
        if (file.exists()) {
            analyseExcel(file)
        } else {
            DownloadTask.Builder(imageUrl, AppUtils.getRootFilesDir("excel").absolutePath, fileName)
                .build().enqueue(ExcelPreviewDownloadListener())
        }
    }

    /**
     * 解析模板
     */
    private fun analyseExcel(file: File) {
        // This can be reached from the download's taskEnd, which may run after the activity has
        // begun finishing, so the dialog is only shown when it has not.
        if (!isFinishing) {
            showLoadingDialog()
        }
        ExcelHelper.analyse(file.absolutePath, object : ExcelHelper.OnExcelAnalyseCallback {
            override fun onSuccess(sheetDataMap: Map<String, Array<Array<String>>>) {
                hideLoadingDialog()
                // The sheets are stored first because addTableData reads them from the field, not
                // from a parameter.
                this@ProductsPreviewActivity.sheetDataMap = sheetDataMap
                addTableData(0)
            }

            // The failure flag and message are not shown; the user sees one generic parse-failure
            // toast.
            override fun onFailed(failFlag: Int, failMessage: String) {
                hideLoadingDialog()
                ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
            }
        })
    }
    /**
     * Stays null until a parse succeeds, and addTableData returns without drawing while it is
     * null.
     */
    private var sheetDataMap: Map<String, Array<Array<String>>>? = null

    inner class ExcelPreviewDownloadListener : DownloadListener1(){
        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        }

        override fun connected(
            task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long
        ) {
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {}
        override fun taskEnd(
            task: DownloadTask, cause: EndCause, realCause: Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            // taskEnd runs for every end cause, including errors and cancellation, so the cause is
            // checked along with the file's existence, and a partly written file is removed.
            val file = File(AppUtils.getRootFilesDir("excel").absolutePath, fileName)
            if (cause == EndCause.COMPLETED && file.exists()) {
                analyseExcel(file)
            } else {
                if (cause == EndCause.ERROR || cause == EndCause.CANCELED) file.delete()
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
            }
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}

    }



    fun addTableData(pos : Int) {
        val map = sheetDataMap?: return
        val table: SmartTable<String> = ViewFindUtils.find(window.decorView, R.id.table)
        // Only the first entry from the map's iterator is drawn; an empty map yields an empty
        // array and so a table with no cells.
        val data = ArrayTableData.create<String>(
            table,
            "",
            ArrayTableData.transformColumnArray(if (map.entries.iterator().hasNext()) map.entries.iterator().next().value else arrayOf()),
            TextDrawFormat()
        )
        val config = table.getConfig()
        // Odd rows get BaseColorWhite and even rows, row 0 included, return 0, so for example rows
        // 1 and 3 are white and rows 0 and 2 are not.
        config.setContentCellBackgroundFormat(object :
            BaseCellBackgroundFormat<CellInfo<*>>() {
            override fun getBackGroundColor(t: CellInfo<*>): Int {
                return if (t.row % 2 == 0 || t.row == 0) {
                    0
                } else ContextCompat.getColor(
                    table.context,
                    R.color.BaseColorWhite
                )
            }
        })
        // Row and column sequences are shown and fixed so the spreadsheet's own headings, which
        // this view lacks, are replaced by numbered edges.
        config.setShowXSequence(true)
        config.setShowYSequence(true)
        config.setShowTableTitle(false)
        config.setFixedXSequence(true)
        config.setFixedYSequence(true)
        config.setColumnTitleVerticalPadding(40)
        config.setVerticalPadding(30)
        config.tableTitleStyle.setTextColor(R.color.BaseColorNewDefault)
        table.setTableData(data)
    }

}
