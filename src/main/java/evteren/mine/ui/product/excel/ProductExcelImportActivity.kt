/*
 * Lets the user bring in a product Excel file from WeChat, QQ or an in-app cloud file picker, then
 * either hands the chosen path back to the caller or parses it into product rows. Layout buttons
 * call the handlers in ProductExcelImportClick, and local() starts the picker through launcher.
 * The launcher callback branches on tagFile, which initViewModel reads from the starting intent.
 * analyseExcel shows a progress dialog and passes the first sheet's rows to productVM. When
 * productVM reports a save, the observer sends a message to the running uni-app.
 */
package evteren.mine.ui.product.excel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import cn.jzvd.JzvdStd
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.event.ExcelEvent
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.AppIntentUtil
import com.allavio.base.utils.ExcelHelper
import com.allavio.base.utils.OpenFileUtils
import com.allavio.base.utils.UniAppManager
import com.allavio.provider.common.App
import evteren.mine.ui.product.ProductInfoViewModel
import hprt.com.evteren.R
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductExcelImportActivity : BaseActivity() {
    /**
     * Holds the tip text, uiState, videoUrl and excelTemplateUrl that this screen reads and binds.
     */
    private val viewModel: ProductExcelImportViewModel by viewModel()
    /**
     * Receives the parsed rows in analyseExcel, and its save flag drives the uni-app notification
     * in startObserve.
     */
    internal val productVM: ProductInfoViewModel by viewModel()
    private val mKCircleProgressDialog by lazy { KCircleProgressDialog(this) }

    private lateinit var jzvdStd: JzvdStd

    override fun initViewModel() {
        viewModel.tip.postValue(getString(R.string.base_open_wechat_or_qq_app, "Excel"))
        // A non-null value makes a picked file get parsed here instead of being returned to the
        // caller.
        tagFile = intent.getStringExtra("tag-file")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_product_excel_import, 19, viewModel)
            .addBindingParam(2, ProductExcelImportClick())
    }

    override fun startObserve() {
        // If no user is loaded, no video URL request is made.
        App.userEntity.value?.let {
            viewModel.requestExcelVideoUrl(it)
        }

        viewModel.uiState.observeSticky(this) { uiState ->
            uiState.errorMsg?.let {
                ToastUtils.showShort(it)
            }
        }

        //监听产品是否添加完成
        productVM.save.observe(this) {
            // Only a true save triggers a message, and the running app id picks which of the two
            // messages is sent.
            if (it) {
                if (UniAppManager.getRunningAppId() == "__UNI__PLACEHOLDER") {
                    App.sendMsgToUniApp("tag-file")
                } else {
                    App.sendMsgToUniApp("uni-file")
                }
            }
        }
        jzvdStd = ViewFindUtils.find(window.decorView, R.id.jz_video)
        jzvdStd.startButton.clickWithTrigger {
            // Any exception is printed and swallowed, so tapping the button does not crash the
            // screen. This covers a null videoUrl reaching Uri.parse and a device with no app that
            // can play the video.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    Uri.parse(viewModel.videoUrl.value),
                    "video/*"
                )
                startActivity(intent)
            } catch (ex: Exception){
                ex.printStackTrace()
            }
        }

    }

    inner class ProductExcelImportClick {
        fun wechat() {
            AppIntentUtil.getWechatApi(
                this@ProductExcelImportActivity,
                if (tagFile.isNullOrEmpty()) "file_import_from_product_excel" else "file_import_uniapp_tag_file"
            )
        }

        fun qq() {
            AppIntentUtil.getQQApi(this@ProductExcelImportActivity, if (tagFile.isNullOrEmpty()) "file_import_from_product_excel" else "file_import_uniapp_tag_file")
        }
        fun local() {
            // The input value is ignored by createIntent.
            launcher.launch(0)
        }
        fun importFile(){
            // Falls back to the fixed templateUrl when the view model's template URL is null or
            // empty.
            if (viewModel.excelTemplateUrl.value.isNullOrEmpty()){
                UniAppManager.toDownload(templateUrl){ path->
                    startActivity(OpenFileUtils.openFileThirdApp(path))
                }
            } else {
                UniAppManager.toDownload(viewModel.excelTemplateUrl.value!!){ path->
                    startActivity(OpenFileUtils.openFileThirdApp(path))
                }
            }

        }
    }

    val templateUrl:String =  "https://cdn.example/167929873749C9D809-6A62-450E-A42A-2DCB0E438680.xlsx"

    private var tagFile: String? = null
    /**
     * Registered during field initialisation, because registerForActivityResult must be called
     * before the activity reaches the started state.
     */
    val launcher: ActivityResultLauncher<Int> = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val postcard = ARouter.getInstance().build("/UserModule/CloudFileUploadActivity")
            // completion resolves the route's destination class, so a plain Intent can be built
            // from it instead of navigating through ARouter.
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductExcelImportActivity, postcard.destination)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // A cancelled pick or a missing extra yields "", and the callback ignores that value.
            return intent?.getStringExtra("filePath") ?: ""
        }
    }) {
        if (!it.isNullOrEmpty()) {
            when {
                tagFile != null -> {
                    analyseExcel(File(it))
                }
                else -> {
                    // Sends the picked path back to the caller with result code 200 on the same
                    // intent.
                    setResult(200, intent.putExtra("filePath", it))
                    finish()
                }
            }
        }
    }

    private fun analyseExcel(file: File) {
        mKCircleProgressDialog.showLoading()
        ExcelHelper.analyse(file.absolutePath, object : ExcelHelper.OnExcelAnalyseCallback {
            override fun onSuccess(sheetDataMap: MutableMap<String, Array<Array<String>>>) {
                val event = ExcelEvent()
                // Keeps the text before the first dot, so "stock.v2.xlsx" becomes "stock".
                event.name = file.name.split(".")[0]
                event.data = sheetDataMap

                val dataList = mutableListOf<Array<String>>()
                //只取第一个工作表，跳过表头行
                for ((_, value) in sheetDataMap) {
                    // Row 0 is treated as the header, so a sheet with three rows adds two.
                    value.forEachIndexed { index, strings ->
                        if (index != 0) {
                            dataList.add(strings)
                        }
                    }
                    productVM.addUniAppData(dataList.toTypedArray())
                    break
                }
                // The dialog is hidden on the UI thread because the parse callback may run on
                // another thread.
                runOnUiThread {
                    if (mKCircleProgressDialog.isShow) {
                        mKCircleProgressDialog.hideLoading()
                    }
                }
            }

            override fun onFailed(failFlag: Int, failMessage: String) {
                runOnUiThread {
                    if (mKCircleProgressDialog.isShow) {
                        mKCircleProgressDialog.hideLoading()
                    }
                }
                ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
            }

        })
    }
}
