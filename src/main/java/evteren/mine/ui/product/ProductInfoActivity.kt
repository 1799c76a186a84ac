/*
 * Runs a product data screen: it loads goods through ProductInfoViewModel, shows them in
 * ProductInfoAdapter, and switches between a browse mode and a selection mode as the app bar
 * expands or collapses. Data comes in through activity result launchers for Excel import,
 * scanning, manual adding and editing, and their callbacks either post a file path or reload the
 * goods list. Scanned text reaches the manual-add page either directly or after a code lookup in
 * ScanCodeViewModel. A single ProductInfoState object is changed by the scroll listener and posted
 * again to update the header. initViewModel must run before getDataBindingConfig, because the
 * lateinit adapter and text watcher it creates are bound there.
 */
package evteren.mine.ui.product

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lxj.xpopup.XPopup
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.ui.widget.ClearEditText
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.base.utils.VerificationUtils
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import com.qmuiteam.qmui.span.QMUITouchableSpan

import evteren.mine.utils.LinkClickSpan
import evteren.ui.activity.scan.code.ScanCodeViewModel

import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityProductInfoBinding

import java.io.File

import kotlin.math.abs

import org.json.JSONObject

/**
 * StatusAction is satisfied through getStatusLayout, which returns the binding's statusLayout used
 * by the empty-state and complete calls below.
 */
class ProductInfoActivity : BaseActivity(), StatusAction {

    /**
     * 数据导入页面返回值
     */
    private val excelLauncher =
        registerForActivityResult(object : ActivityResultContract<Int, String>() {
            // Completing the postcard resolves its destination class, which is then started with
            // an explicit intent. The Int input is not used.
            override fun createIntent(context: Context, input: Int): Intent {
                val postcard = ARouter.getInstance().build("/UserModule/ProductExcelImportActivity")
                LogisticsCenter.completion(postcard)
                return Intent(this@ProductInfoActivity, postcard.destination)
            }

            // A missing intent and a missing filePath extra both give an empty string, which the
            // callback ignores. The result code is not checked.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return if (intent != null) intent.getStringExtra("filePath")
                    .orEmpty() else ""
            }
        }) {
            // Posting to filePath wakes the observer in startObserve, which passes the path to
            // addData.
            if (it.isNotEmpty()) {
                productVM.filePath.postValue(it)
            }
        }

    /**
     * 手动添加
     */
    private val launcher: ActivityResultLauncher<String> = registerForActivityResult(object :
        ActivityResultContract<String, String>() {
        // Input is a JSON string with initial item data, or empty for a blank form. The scan flag
        // is sent only after the user has picked an add type: addPos 1 sends true, 0 or 2 sends
        // false, and -1 leaves the extra out.
        override fun createIntent(context: Context, input: String): Intent {
            val postcard = ARouter.getInstance().build("/UserModule/ProductAddActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductInfoActivity, postcard.destination).apply {
                putExtra("template_data_item_id", productVM.template.value?.templateId)
                if (addPos != -1) putExtra("template_data_by_scan", addPos == 1)
                putExtra("template_data_item_json", input)
            }
        }

        // When the add page returns continue=true, the scanner is launched again from here, so the
        // user can scan and add items one after another. The result code is returned as text for
        // the comparison below.
        override fun parseResult(resultCode: Int, intent: Intent?): String {
            intent?.let {
                if (it.getBooleanExtra("continue", false)) {
                    launcherScan.launch(1)
                }
            }
            return resultCode.toString()
        }
    }) {
        // Only result code 100 reloads the list. A cancelled page or any other code leaves the
        // list as it is.
        if (it == ADD_DATA_RESULT_CODE.toString()) {
            productVM.getUserGoods("", 0, 0)
        }
    }

    /**
     * 扫码添加
     */
    private val launcherScan =
        registerForActivityResult(object : ActivityResultContract<Int, String>() {
            override fun createIntent(context: Context, input: Int): Intent {
                val postcard = ARouter.getInstance().build("/ScanModule/scanContentView")
                LogisticsCenter.completion(postcard)
                return Intent(this@ProductInfoActivity, postcard.destination).apply {
                    // The scanner receives this flag so it knows the request came from this
                    // screen.
                    putExtra("flag_scan_key", "flag_scan_from_product_info")
                }
            }

            // A missing intent or missing result gives an empty string, and the callback below
            // then does nothing.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return intent?.getStringExtra("result").orEmpty()
            }
        }) {
            // All-digit scan results are looked up by code; other text opens the add page directly.
            if (isNumber(it)) {
                // An all-digit code is resolved by ScanCodeViewModel, and its answer comes back
                // through the uiState observer in startObserve, which opens the add page.
                mScanCodeVM.printByCode(it, false)
            } else if (it.isNotEmpty()) {
                // Text that parses as JSON is passed on unchanged. Any other text is wrapped, for
                // example abc becomes {name:abc}.
                val scanResult = try {
                    JSONObject(it)
                    it
                } catch (e: Exception) {
                    "{name:$it}"
                }
                launcher.launch(scanResult)
            }
        }

    /**
     * 更新数据
     */
    private val launcherUpdate =
        registerForActivityResult(object : ActivityResultContract<TemplateProduct, Int>() {
            override fun createIntent(context: Context, input: TemplateProduct): Intent {
                val postcard = ARouter.getInstance().build("/UserModule/ProductChangeDataActivity")
                LogisticsCenter.completion(postcard)
                // The product is serialized with Gson so the edit page gets the full item together
                // with the template id.
                return Intent(this@ProductInfoActivity, postcard.destination).apply {
                    putExtra("template_data_item_id", productVM.template.value?.templateId)
                    putExtra(
                        "template_data_item_json", GsonUtils.toJson(
                            input
                        )
                    )
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }
        }) {
            // Only these two result codes reload the list. Every other code leaves it unchanged.
            if (it == 2023 || it == 2024) {
                productVM.getUserGoods("", 0, 0)
            }
        }

    /**
     * 修改当前使用模板
     */
    private val launcherChangeTemplate =
        registerForActivityResult(object : ActivityResultContract<Int, String>() {
            override fun createIntent(context: Context, input: Int): Intent {
                val postcard = ARouter.getInstance().build("/UserModule/ProductTemplateActivity")
                LogisticsCenter.completion(postcard)
                return Intent(this@ProductInfoActivity, postcard.destination).apply {
                    // UPDATE_TEMPLATE is sent under changeTemplateKey. The launch input carries
                    // the same value.
                    putExtra("changeTemplateKey", UPDATE_TEMPLATE)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return resultCode.toString()
            }
        }) {
            // The returned result code is not examined. Each return only reads
            // productVM.defaultTemplate.
            productVM.defaultTemplate
        }

    private val productVM by viewModel<ProductInfoViewModel>()

    private val mScanCodeVM by viewModel<ScanCodeViewModel>()

    /**
     * Stays 0 until the posted measurement in initView runs. Scroll callbacks before that size the
     * views from 0.
     */
    private var nestedScrollViewHeight = 0

    private lateinit var leftListener: () -> Unit

    private lateinit var rightListener: () -> Unit

    private lateinit var scrollListener: AppBarLayout.OnOffsetChangedListener

    private lateinit var editOnTouchListener: View.OnTouchListener

    private lateinit var adapter: ProductInfoAdapter

    private lateinit var textWatcher: TextWatcher

    private lateinit var templateDownloadHelper: TemplateDownloadHelper

    /**
     * Set to -1 until the user picks an add type, then 0 for Excel, 1 for scan and 2 for custom.
     * It is read by the add launcher's createIntent and by the popup to mark the current choice.
     */
    private var addPos = -1

    /**
     * Lazy, so the binding and the empty-state span share one instance.
     */
    val clickProxy by lazy { ProductClickProxy() }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, but it only acts while the launch intent still holds an import
        // path.
        importExcelFileData()
    }

    /**
     * 导入数据
     */
    private fun importExcelFileData() {
        // The file path passed in the launch intent is imported once; the extra is removed after
        // it is posted.
        intent.getStringExtra("key_import_excel_file_path")?.let {
            productVM.filePath.postValue(it)
            // Removing the extra stops later resumes from importing the same file again.
            intent.removeExtra("key_import_excel_file_path")
        }
    }

    override fun initViewModel() {
        // This state object is also handed to initListener. The scroll listener changes its fields
        // and posts it again, so the header always reflects one shared instance.
        val state = ProductInfoState().apply {
            titleText = getString(R.string.mine_user_product_info)
            rightText = getString(R.string.base_preview)
            backImage = AppCompatResources.getDrawable(baseContext, R.drawable.base_selector_back_pressed)
            defaultText = getDefaultTip()
        }
        productVM.state.postValue(state)
        templateDownloadHelper = TemplateDownloadHelper()
        initListener(state)
        // Both listeners and the adapter must exist before getDataBindingConfig binds them.
        initAdapter()
    }

    // binding variable ids: 19 = view model, 2 = click proxy, 1 = adapter, 18 = text watcher
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_product_info, 19, productVM)
            .addBindingParam(2, clickProxy)
            .addBindingParam(1, adapter)
            .addBindingParam(18, textWatcher)

    }

    override fun startObserve() {
        // Shows loading and requests the full list with an empty keyword. The same getUserGoods
        // call is repeated after delete, save and add results.
        productVM.apply {
            defaultTemplate
            showLoading()
            getUserGoods("", 0, 0)
            deleteSuccess.observeSticky(this@ProductInfoActivity) {
                // Only a true delete result reloads the list. A false result is ignored.
                if (it) {
                    getUserGoods("", 0, 0)
                }
            }
            save.observeSticky(this@ProductInfoActivity) {
                // Only a true save result reloads the list. A false result is ignored.
                if (it) {
                    getUserGoods("", 0, 0)
                }
            }
            filePath.observeSticky(this@ProductInfoActivity) {
                it?.let {
                    productVM.addData(it)
                }
            }
            template.observeSticky(this@ProductInfoActivity) {
                it?.let { template ->
                    if (TemplateInfoPrefs.readVariableTemplateName()!!.isEmpty()) {
                        downloadToEditTemplate(template)
                    }
                }
            }

            uiState.observeSticky(this@ProductInfoActivity) {
                it?.let {
                    // A null state or a null errMsg shows nothing.
                    it.errMsg?.let { err ->
                        ActivityUtils.showTip(this@ProductInfoActivity, err)
                    }

                }
            }


            products.observeSticky(this@ProductInfoActivity) {
                val binding = binding as ActivityProductInfoBinding
                // For an empty list, a touchable span covers the add-now words of the tip, so
                // tapping them opens the add-type list. The span starts at indexOf(string2); with
                // a 7-character no-data text the tip is text, comma, string2, so the span starts
                // at index 8.
                if (it.isEmpty()) {
                    val string = getString(R.string.base_add_data_right_now)
                    val templateString = SpannableString(getDefaultTip())

                    templateString.setSpan(object : QMUITouchableSpan(
                        ContextCompat.getColor(
                            this@ProductInfoActivity, R.color.BaseColorNew
                        ), ContextCompat.getColor(
                            this@ProductInfoActivity, R.color.BaseBackgroundColor
                        ), 0, 0
                    ) {
                        override fun onSpanClick(widget: View) {
                            clickProxy.addData()
                        }
                    }, getDefaultTip().indexOf(string), getDefaultTip().indexOf(string) + string.length, SPAN_EXCLUSIVE_EXCLUSIVE)

                    showLayout(
                        AppCompatResources.getDrawable(
                            this@ProductInfoActivity, R.drawable.base_bg_empty
                        ),
                        templateString,
                        resources.getDimensionPixelSize(R.dimen.normal_420dp),
                        resources.getDimensionPixelSize(R.dimen.normal_240dp),
                        null
                    )
                    // The list is hidden while the empty layout shows, and made visible again in
                    // the else branch.
                    binding.recyclerView.visibility = View.GONE
                } else {
                    showComplete()
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        }
        // Turns the lookup result into a JSON string for the add page. Valid JSON is kept, digits
        // become {code:12345}, and other text becomes {name:abc}. A templateProduct, when present,
        // overrides all of these. An empty result does not navigate.
        mScanCodeVM.uiState.observeSticky(this) {
            var scanResult = ""
            it.scanResult?.let {
                try {
                    JSONObject(it)
                    scanResult = it
                } catch (e: Exception) {
                    //扫码结果不是标准的json,需要做一次判断，判断code字段还是name字段
                    scanResult = if (isNumber(it)) {
                        "{code:$it}"
                    } else {
                        "{name:$it}"
                    }
                }

            }
            it.templateProduct?.let {
                scanResult = GsonUtils.toJson(it)
            }
            //扫码结果
            //代表页面需要跳转了
            if (scanResult.isNotEmpty()) {
                launcher.launch(scanResult)
            }
        }
        val layout = ViewFindUtils.find(
            window.decorView, R.id.appBarLayout
        ) as AppBarLayout
        // This listener was created in initListener during initViewModel, so it already exists
        // here.
        layout.addOnOffsetChangedListener(scrollListener)
    }

    override fun initView() {

        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
        val kHeaderBar = ViewFindUtils.find(window.decorView, R.id.KHeaderBar) as KHeaderBar
        // The back and right-text taps call lambdas built in initListener. Their behaviour depends
        // on whether the header is expanded.
        kHeaderBar.setOnBackListener {
            leftListener.invoke()

        }
        kHeaderBar.setOnRightTextListener {
            rightListener.invoke()
        }
        val editText = ViewFindUtils.find(window.decorView, R.id.clearEditText) as ClearEditText
        editText.setOnTouchListener(editOnTouchListener)
        val binding = binding as ActivityProductInfoBinding
        // Posting waits until layout, so the heights are measured. Example: coordinator 1800px,
        // app bar 600px and 24dp at 72px give 1800 − 600 − 72 = 1128.
        binding.coordinatorLayout.post {
            val coordinatorLayoutHeight = binding.coordinatorLayout.height
            val appBarLayoutHeight = binding.appBarLayout.height
            nestedScrollViewHeight =
                coordinatorLayoutHeight - appBarLayoutHeight - resources.getDimensionPixelSize(R.dimen.normal_24dp)
            LogUtils.d("coordinatorLayoutHeight->$coordinatorLayoutHeight appBarLayoutHeight->$appBarLayoutHeight nestedScrollViewHeight->$nestedScrollViewHeight")
            binding.background.layoutParams.height = nestedScrollViewHeight
            binding.background.requestLayout()
        }
    }

    private fun initListener(topState: ProductInfoState) {
        val backDrawable =
            AppCompatResources.getDrawable(this, R.drawable.base_selector_back_pressed)
        val closeDrawable =
            AppCompatResources.getDrawable(this, R.drawable.base_translant_close)

        // When collapsed (selection mode), back posts changeState true instead of leaving. When
        // expanded, it performs the normal back.
        leftListener = {
            if (!topState.expanded) {
                productVM.changeState.postValue(true)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        rightListener = {
            ARouter.getInstance().build("/UserModule/ProductInfoPreviewActivity").navigation()
        }

        val productInfoTitle = getString(R.string.mine_user_product_info)
        val previewText = getString(R.string.base_preview)
        val managerTitle = getString(R.string.base_database_info_manager)
        // Captured by the listener so that repeated callbacks with the same offset return early.
        var previousOffset = 0
        scrollListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (previousOffset == verticalOffset) return@OnOffsetChangedListener
            Log.d(
                "scroll", "verticalOffset->" + verticalOffset + " totalScrollRange->" + appBarLayout.totalScrollRange
            )
            previousOffset = verticalOffset
            // Offset 0 means fully expanded. The header goes back to title, preview and back icon,
            // checkboxes are hidden, and the state is posted on every such callback.
            if (verticalOffset == 0) {
                topState.titleText = productInfoTitle
                topState.rightText = previewText
                topState.backImage = backDrawable
                topState.expanded = true
                adapter.setShow(false)
                productVM.refresh.postValue(true)
                productVM.state.postValue(topState)
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                topState.titleText = managerTitle
                topState.rightText = ""
                topState.backImage = closeDrawable
                topState.expanded = false
                if (!adapter.isShowBox()) {
                    adapter.setShow(true)
                    productVM.refresh.postValue(true)
                    productVM.state.postValue(topState)
                }
            }

            ViewFindUtils.find<View>(window.decorView, R.id.background)?.let {
                // verticalOffset is zero or negative, so the height grows as the bar collapses:
                // 1128 − (−300) = 1428.
                it.layoutParams.height = nestedScrollViewHeight - verticalOffset
                it.requestLayout()
            }
            ViewFindUtils.find<StatusLayout>(window.decorView, R.id.statusLayout)?.let {
                // The status layout uses the same height minus a further 222dp.
                it.layoutParams.height =
                    nestedScrollViewHeight - verticalOffset -
                            resources.getDimensionPixelSize(R.dimen.normal_222dp)
                it.requestLayout()
            }

        }

        editOnTouchListener = View.OnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                if (productVM.state.value != null && productVM.state.value!!.expanded) {
                    productVM.changeState.postValue(false)
                }
            }
            false
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit reloads the list filtered by the typed text, with 0 and 100000 as the
                // last two arguments.
                productVM.getUserGoods(s.toString(), 0, 100000)
            }
        }
    }

    private fun initAdapter() {
        adapter = ProductInfoAdapter(this)
        // Tapping an item opens the edit page for that product. Its result may reload the list.
        adapter.setOnItemClickListener { _, product, _ ->
            launcherUpdate.launch(product)
        }

        adapter.setOnCheckListener(object : ProductInfoAdapter.CheckListener {
            // Posts true at the first selected product and stops. Posts false when none are
            // selected. Posts nothing while the list is null.
            override fun change() {
                val productList = productVM.products.value
                if (productList != null) {
                    for (product in productList) {
                        if (product.select) {
                            productVM.select.postValue(true)
                            return
                        }
                    }
                    productVM.select.postValue(false)
                }
            }
        })
    }


    private fun downloadToEditTemplate(template: TemplateVariable) {
        val templateName = template.templateName
        val workFileUrl = template.fileUrl
        val workImageUrl = template.imageUrl
        // Both URLs must be valid, or a toast is shown and nothing is downloaded.
        if (VerificationUtils.isUrl(workFileUrl) && VerificationUtils.isUrl(workImageUrl)) {
            templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                }

                override fun onDownloadSuccess(templateFile: File) {

                    // Only a successful download stores the name that the template observer
                    // checks.
                    TemplateInfoPrefs.saveVariableTemplateName(templateName)
                }

                override fun onError() {
                    ToastUtils.showShort(getString(R.string.base_download_fail))
                }

            }).setFileFolderPath("template/variable/default")
                .setImgFolderPath("template/variable/default")
                .download(
                    "default_variable_template",
                    "default_variable_template_img",
                    workFileUrl,
                    workImageUrl
                )
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }


    inner class ProductClickProxy() {
        fun changeProductsTemplates() {
            launcherChangeTemplate.launch(UPDATE_TEMPLATE)
        }


        /**
         * Builds the three add options in the same order as selectAddType's positions, marking the
         * one that matches addPos.
         */
        fun addProductsData(view: View) {

            val list: MutableList<EditOperationItem> = ArrayList()
            var item = EditOperationItem(resources.getString(R.string.base_import_excel)) {
                selectAddType(0)
            }.apply { select = addPos == 0 }
            list.add(item)
            item = EditOperationItem(resources.getString(R.string.base_import_scan_code)) {
                selectAddType(1)
            }.apply { select = addPos == 1 }
            list.add(item)
            item = EditOperationItem(resources.getString(R.string.base_import_add_custom)) {
                selectAddType(2)

            }.apply { select = addPos == 2 }
            list.add(item)
            EditOperationPopup(
                this@ProductInfoActivity, list
            ).showPopupWindow(view)

        }

        fun showProducts() {
            productVM.changeState.postValue(false)
        }


        fun print() {

            // With a null state or a collapsed header (selection mode), this action deletes the
            // selected data instead of opening the print page.
            if (productVM.state.value == null || !productVM.state.value!!.expanded) {
                productVM.deleteData()
                return
            }
            ARouter.getInstance().build("/UserModule/ProductPrintActivity").navigation()

        }

        fun addData() {
            // The bottom list positions 0 to 2 go straight to selectAddType.
            XPopup.Builder(this@ProductInfoActivity)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asBottomList(
                    getString(R.string.base_add_data), arrayOf(
                        getString(R.string.base_import_excel),
                        getString(R.string.base_import_scan_code),
                        getString(R.string.base_import_add_custom)
                    ), null, -1
                ) { position, _ ->
                    selectAddType(position)
                }
                .show()
        }

        fun selectAll(view: View) {
            // Toggles the view's selected flag and copies it to every product, then posts the
            // list, a refresh and the overall select flag.
            view.isSelected = !view.isSelected
            val products = productVM.products.value
            if (products != null) {
                for (product in products) {
                    product.select = view.isSelected
                }
            }
            productVM.products.postValue(products)
            productVM.refresh.postValue(true)
            productVM.select.postValue(view.isSelected)
        }
    }

    fun selectAddType(position: Int) {
        // addPos is set before launching because the add launcher's createIntent reads it. The
        // scan and custom choices also drop any pending import path; the Excel choice keeps it.
        addPos = position
        when (position) {
            0 -> {
                excelLauncher.launch(0)
            }
            1 -> {
                launcherScan.launch(1)
                intent.removeExtra("key_import_excel_file_path")
            }
            2 -> {
                launcher.launch("")
                intent.removeExtra("key_import_excel_file_path")
            }
        }
    }

    /**
     * Accepts only the ASCII digits 0 to 9. "0012" is true, while "", "-5" and "1.5" are false.
     */
    private fun isNumber(value: String): Boolean {
        if (value.isEmpty()) return false
        for (c in value) {
            if (c > '9' || c < '0') return false
        }
        return true
    }

    private fun getDefaultTip(): SpannableStringBuilder {

        val string1 = getString(R.string.base_no_data)
        val string2 = getString(R.string.base_add_data_right_now)
        // Joins the two texts with a comma. The link-coloured span runs from the start of the
        // second text to the end, and its click action is empty.
        val sumText = "$string1,$string2"
        val linkString = sumText
        val tipString = SpannableStringBuilder()
        tipString.append(sumText)
        tipString.setSpan(
            LinkClickSpan("#3F80F5") {
            },
            linkString.indexOf(string2),
            sumText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return tipString
    }

    override fun getStatusLayout(): StatusLayout {
        val binding = binding as ActivityProductInfoBinding
        return binding.statusLayout
    }



    companion object {

        private const val ADD_DATA = 1
        /**
         * The manual-add launcher's callback compares its result with this code before reloading.
         */
        private const val ADD_DATA_RESULT_CODE = 100

        /**
         * Sent both as the change-template launch input and as the changeTemplateKey extra.
         */
        const val UPDATE_TEMPLATE = 2

    }

}
