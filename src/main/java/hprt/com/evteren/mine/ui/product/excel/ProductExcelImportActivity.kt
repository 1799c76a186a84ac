/*
 * Screen for importing a product spreadsheet, either by sending it through WeChat or QQ or by
 * picking a local file through a routed upload activity. A picked path is either parsed here or
 * returned to the caller, depending on the "tag-file" extra. When parsed, the first sheet's rows
 * go to productVM, and a successful save there triggers a message to the uni-app side. A tutorial
 * video is also shown, and its start button opens the URL in an external viewer.
 */
package hprt.com.evteren.mine.ui.product.excel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import cn.jzvd.JzvdStd
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.event.ExcelEvent
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.AppIntentUtil
import com.allavio.base.utils.ExcelHelper
import com.allavio.provider.common.App
import hprt.com.evteren.BR
import hprt.com.evteren.R
import hprt.com.evteren.mine.ui.product.ProductInfoViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductExcelImportActivity : BaseActivity() {

    private lateinit var jzvdStd: JzvdStd
    /**
     * The two checks on this value differ: share buttons treat an empty string as unset, while the
     * picker result treats any non-null value as set.
     */
    private var tagFile: String? = null

    private val viewModel by viewModel<ProductExcelImportViewModel>()
    private val productVM by viewModel<ProductInfoViewModel>()

    private val mKCircleProgressDialog by lazy { KCircleProgressDialog(this) }

    override fun initViewModel() {
        viewModel.tip.postValue(getString(R.string.base_open_wechat_or_qq_app, "Excel"))
        tagFile = intent.getStringExtra("tag-file")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_product_excel_import, BR.viewModel, viewModel)
            .addBindingParam(BR.click, ProductExcelImportClick())
    }

    override fun startObserve() {
        // The video URL request is skipped when App.userEntity holds no value.
        App.userEntity.value?.let {
            viewModel.requestExcelVideoUrl(it)
        }
        viewModel.uiState.observeSticky(this) {
            if (it.errorMsg != null) {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        productVM.save.observe(this) {
            if (it) {
                App.sendMsgToUniApp("tag-file")
            }
        }
        // Looked up from the decor view, then used to replace the player's start and poster click
        // handling.
        jzvdStd = ViewFindUtils.find(window.decorView, R.id.jz_video) as JzvdStd
        // The start button does not play inline; it hands the video URL to an external viewer. If
        // the URL has not loaded yet, the tap is ignored.
        ClickUtils.applyGlobalDebouncing(jzvdStd.startButton) {
            val videoUrl = viewModel.videoUrl.value ?: return@applyGlobalDebouncing
            val intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri = Uri.parse(videoUrl)
            intent.setDataAndType(uri, "video/mp4")
            startActivity(intent)
        }
        ClickUtils.applyGlobalDebouncing(jzvdStd.posterImageView) {
            // Poster clicks are consumed without action
        }
    }

    private fun analyseExcel(file: File) {
        mKCircleProgressDialog.showLoading()
        ExcelHelper.analyse(file.absolutePath, object : ExcelHelper.OnExcelAnalyseCallback {
            override fun onSuccess(sheetDataMap: MutableMap<String, Array<Array<String>>>) {
                ExcelEvent().setData(sheetDataMap)
                val data = arrayListOf<Array<String>>()
                // Only the first sheet is imported; its header row is skipped
                for (mutable in sheetDataMap.entries){
                    mutable.value.forEachIndexed {index, item ->
                        if (index != 0) {
                            data.add(item)
                        }
                    }
                    // For sheets A (5 rows) and B, only A's rows 1 to 4 reach addUniAppData. The
                    // break stops the loop after the first entry the map yields.
                    productVM.addUniAppData(data.toTypedArray<Array<String>>())
                    break
                }
                // Wrapped in runOnUiThread so the dialog is touched on the main thread, whichever
                // thread runs the callback.
                runOnUiThread {
                    mKCircleProgressDialog.hideLoading()
                }
            }

            override fun onFailed(failFlag: Int, failMessage: String) {
                runOnUiThread {
                    mKCircleProgressDialog.hideLoading()
                }
                ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
            }
        })
    }

    /**
     * Bound to the layout as BR.click; each share method chooses its import key from tagFile.
     */
    inner class ProductExcelImportClick {
        fun wechat() {
            AppIntentUtil.getWechatApi(
                this@ProductExcelImportActivity,
                if (tagFile.isNullOrEmpty()) "file_import_from_product_excel" else "file_import_uniapp_tag_file"
            )
        }

        fun qq() {
            AppIntentUtil.getQQApi(
                this@ProductExcelImportActivity,
                if (tagFile.isNullOrEmpty()) "file_import_from_product_excel" else "file_import_uniapp_tag_file"
            )
        }

        fun local() {
            // The Int input is ignored by createIntent.
            launcher.launch(0)
        }

    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    val launcher = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            // The ARouter path is resolved to its destination class so a plain Intent can be
            // launched for a result.
            val postcard = ARouter.getInstance().build("/UserModule/CloudFileUploadActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductExcelImportActivity, postcard.destination)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // A missing intent or extra yields an empty string, which the callback treats as a
            // cancel.
            return intent?.getStringExtra("filePath") ?: ""
        }

    }) {
        if (it.isNullOrEmpty()) {
            return@registerForActivityResult
        }

        if (tagFile != null) {
            analyseExcel(File(it))
            return@registerForActivityResult
        }
        // Returns the path to the caller with result code 200, added to this activity's own launch
        // intent.
        setResult(200, intent.putExtra("filePath", it))
        finish()
    }
}
