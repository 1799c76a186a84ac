/*
 * Shows the user's product records for the current label template and lets them add records by
 * Excel import, by scan or by hand, edit a record, or switch template. Each launcher builds its
 * Intent from an ARouter postcard, and each result leads back into productVM, mostly as a
 * getUserGoods reload. Scan text either goes to mScanCodeVM.printByCode, whose uiState observer
 * opens the add screen, or opens the add screen directly. One ProductInfoState instance is created
 * in initViewModel, changed in place by the scroll listener and reposted. getDataBindingConfig
 * reads lateinit listeners and the adapter that only initViewModel assigns, so initViewModel must
 * run first.
 */
package hprt.com.evteren.mine.ui.product

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.base.utils.CustomPopup
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import com.allavio.provider.utils.XpopupUtils
import com.allavio.provider.widget.VipTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.mine.utils.LinkClickSpan
import hprt.com.evteren.ui.activity.scan.code.ScanCodeViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.math.abs

class ProductInfoActivity : BaseActivity() {

    companion object {
        /**
         * Sent as the input of launcherChangeTemplate and as its "changeTemplateKey" extra.
         */
        const val UPDATE_TEMPLATE: Int = 2
        private const val ADD_DATA: Int = 1
        /**
         * Caps how many offset-0 callbacks in a row may trigger a list refresh and a state repost;
         * any other offset sets freshCount back to 0.
         */
        const val MAX_FRESH_COUNT: Int = 50
        /**
         * Compared with the add screen's result code after both are turned into strings.
         */
        private const val ADD_DATA_RESULT_CODE: Int = 100
    }

    private val mScanCodeVM: ScanCodeViewModel by viewModel()

    private val productVM: ProductInfoViewModel by viewModel()

    /**
     * Counts offset-0 scroll callbacks since the last non-zero offset or the last successful add;
     * it is checked against MAX_FRESH_COUNT.
     */
    private var freshCount: Int = 0
    private lateinit var scrollListener: AppBarLayout.OnOffsetChangedListener

    private lateinit var editOnTouchListener: View.OnTouchListener
    private lateinit var textWatcher: TextWatcher

    private lateinit var rightListener: KHeaderBar.OnRightTextListener
    private lateinit var leftListener: KHeaderBar.OnBackListener
    private lateinit var adapter: ProductInfoAdapter
    private var attachListView: BasePopupView? = null
    private lateinit var templateDownloadHelper: TemplateDownloadHelper

    /**
     * The Int input is ignored; the same scan screen opens each time, marked by the flag_scan_key
     * extra.
     */
    private val launcherScan = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(
            context: Context,
            input: Int
        ): Intent {
            val postcard = ARouter.getInstance().build("/ScanModule/scanContentView")
            // completion resolves postcard.destination, so the class can be used in a plain Intent
            // that the result contract controls.
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductInfoActivity, postcard.destination).apply {
                putExtra("flag_scan_key", "flag_scan_from_product_info")
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // A missing intent or extra gives "", which the callback below ignores.
            return intent?.getStringExtra("result") ?: ""
        }
    }) {
        // All-digit scan results are looked up by code; other non-empty results open the add
        // screen as JSON or as a name object.
        if (isNumber(it)) {
            mScanCodeVM.printByCode(it, false)
        } else if (it.isNotEmpty()) {
            // JSONObject is built only to test the text; for example "abc" fails and is sent as
            // "{name:abc}", while "12345" never gets here because it is all digits.
            val code = try {
                JSONObject(it)
                it
            } catch (e: Exception) {
                "{name:$it}"
            }
            launcher.launch(code)
        }
    }

    /**
     * Stays -1 until selectAddType runs; it then holds the chosen add mode, so
     * template_data_by_scan is true for 1, false for 0 or 2, and left out for -1.
     */
    private var addPos = -1
    /**
     * The input is a JSON string for scanned or prefilled data, or "" for manual entry; it is sent
     * unchanged as template_data_item_json.
     */
    private val launcher: ActivityResultLauncher<String> = registerForActivityResult(object : ActivityResultContract<String, String>() {
        override fun createIntent(
            context: Context,
            input: String
        ): Intent {
            val postcard = ARouter.getInstance().build("/UserModule/ProductAddActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductInfoActivity, postcard.destination).apply {
                putExtra("template_data_item_id", productVM.template.value?.templateId)
                if (addPos != -1) {
                    putExtra("template_data_by_scan", addPos == 1)
                }
                putExtra("template_data_item_json", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // A "continue" result starts the scanner again from inside parseResult, so scan, add,
            // scan can repeat without returning to the list.
            if (intent?.getBooleanExtra("continue", false) == true) {
                //继续添加
                launcherScan.launch(1)
            }
            // The code is turned into a string so the callback can compare it with
            // ADD_DATA_RESULT_CODE.toString().
            return resultCode.toString()
        }

    }) {
        // Resetting freshCount lets offset-0 refreshes run again after new data is added.
        if (it == ADD_DATA_RESULT_CODE.toString()) {
            freshCount = 0
            productVM.getUserGoods("",0, 0)
        }
    }

    /**
     * The chosen record is serialized with GsonUtils and sent with the current template id.
     */
    private val launcherUpdate = registerForActivityResult(object : ActivityResultContract<TemplateProduct, Int>() {
        override fun createIntent(
            context: Context,
            item: TemplateProduct
        ): Intent {
            val postcard = ARouter.getInstance().build("/UserModule/ProductChangeDataActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductInfoActivity,postcard.destination).apply {
                putExtra("template_data_item_id", productVM.template.value?.templateId)
                putExtra("template_data_item_json", GsonUtils.toJson(item))
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return resultCode
        }
    }) {
        // Only the result codes 2023 and 2024 reload the list; any other code leaves it unchanged.
        if (it == 2023 || it == 2024) {
            productVM.getUserGoods("", 0, 0)
        }
    }

    private val launcherChangeTemplate = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(
            context: Context,
            item: Int
        ): Intent {
            val postcard = ARouter.getInstance().build("/UserModule/ProductTemplateActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductInfoActivity,postcard.destination).putExtra("changeTemplateKey", UPDATE_TEMPLATE)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            return resultCode.toString()
        }
    }) {
        // The default template is reloaded whatever the result code.
        productVM.getDefaultTemplate()
    }
    private val excelLauncher = registerForActivityResult(object : ActivityResultContract<Int, String>() {
        override fun createIntent(
            context: Context,
            input: Int
        ): Intent {
            val postcard = ARouter.getInstance().build("/UserModule/ProductExcelImportActivity")
            LogisticsCenter.completion(postcard)
            return Intent(this@ProductInfoActivity,postcard.destination)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // An empty path means nothing was chosen; a non-empty path is posted to filePath,
            // whose observer calls addData.
            return intent?.getStringExtra("filePath") ?: ""
        }

    }) {
        if (it.isNotEmpty()) {
            productVM.filePath.postValue(it)
        }
    }


    override fun initViewModel() {
        // This single instance is also passed to initListener, which changes its fields as the app
        // bar scrolls and reposts it.
        val state = ProductInfoState()
        state.titleText = getString(R.string.mine_user_product_info)
        state.rightText = getString(R.string.base_preview)
        state.backImage = AppCompatResources.getDrawable(baseContext, R.drawable.base_selector_back_pressed)
        state.defaultText = getDefaultTip()
        productVM.state.postValue(state)

        // The helper has to exist before the template observer can call downloadToEditTemplate.
        templateDownloadHelper = TemplateDownloadHelper()
        initListener(state)
        initAdapter()
    }

    // Binding variable ids of activity_product_info
    override fun getDataBindingConfig(): DataBindingConfig {
        // 15 binds productVM; the other parameters are lateinit fields assigned in initViewModel.
        return DataBindingConfig(R.layout.activity_product_info, 15, productVM)
            .addBindingParam(11, rightListener)
            .addBindingParam(2, ProductClickProxy())
            .addBindingParam(12, scrollListener)
            .addBindingParam(1, adapter)
            .addBindingParam(5, leftListener)
            .addBindingParam(7, editOnTouchListener)
            .addBindingParam(14, textWatcher)
    }


    override fun startObserve() {
        // The first load passes an empty filter with 0 and 0; the same call is reused below after
        // a delete, a save and an add.
        productVM.getDefaultTemplate()
        productVM.getUserGoods("", 0, 0)
        productVM.deleteSuccess.observeSticky(this){
            if (it) {
                productVM.getUserGoods("", 0, 0)
            }
        }
        productVM.save.observeSticky(this){
            if (it) {
                productVM.getUserGoods("", 0, 0)
            }
        }
        productVM.filePath.observeSticky(this){
            // Paths reach filePath either from excelLauncher or from the intent extra read in
            // onResume.
            it?.let { it1 -> productVM.addData(it1) }
        }

        productVM.template.observeSticky(this){ template->
            template?.let {
                // A download starts only when no variable template name is stored; a successful
                // download saves that name, so later template values skip it.
                val fileName = TemplateInfoPrefs.readVariableTemplateName()
                if (fileName.isEmpty()) {
                    downloadToEditTemplate(template)
                }
            }
        }

        productVM.uiState.observeSticky(this){
            // Any non-null errMsg shows the no-network tip, whose callback does nothing.
            if(it?.errMsg != null){
                XpopupUtils.showTip(this@ProductInfoActivity,getString(R.string.base_un_connect_net)){

                }
            }
        }
        mScanCodeVM.uiState.observeSticky(this) {
            // The text is wrapped unless it already parses as JSON, for example "6901234" becomes
            // "{code:6901234}" and "abc" becomes "{name:abc}". A non-null templateProduct is
            // assigned last, so it replaces any scan text.
            var code = ""
            if (it.scanResult != null) {
                try {
                    JSONObject(it.scanResult)
                    code = it.scanResult
                } catch (e: Exception) {
                    code = if (isNumber(it.scanResult)) {
                        "{code:${it.scanResult}}"
                    } else {
                        "{name:${it.scanResult}}"
                    }
                }
            }
            it.templateProduct?.let {
                code = GsonUtils.toJson(it)
            }
            if (code.isNotEmpty()) {
                launcher.launch(code)
            }
        }
        val appBar = ViewFindUtils.find<AppBarLayout>(this.window.decorView, R.id.appBarLayout)
        // The listener is added here because scrollListener only exists after initViewModel has
        // run.
        appBar.addOnOffsetChangedListener(scrollListener)
    }

    /**
     * Excel import is checked on every resume; a file path passed in the intent is posted once and
     * the extra is then removed.
     */
    override fun onResume() {
        super.onResume()
        importExcelFileData()
    }

    private fun importExcelFileData() {
        val filePath = intent.getStringExtra("key_import_excel_file_path")
        filePath?.let {
            productVM.filePath.postValue(it)
            // The extra is removed after posting, so a later resume does not import the same file
            // again.
            intent.removeExtra("key_import_excel_file_path")
        }
    }

    private fun initAdapter() {
        adapter = ProductInfoAdapter(this)
        adapter.setOnItemClickListener(object : ProductInfoAdapter.OnItemClickListener {
            override fun itemClick(
                v: View,
                data: TemplateProduct,
                pos: Int
            ) {
                launcherUpdate.launch(data)
            }
        })
        adapter.setOnCheckListener(object : ProductInfoAdapter.CheckListener {
            override fun change() {
                // selected as soon as any item is checked
                productVM.products.value?.apply {
                    // The select flag is true as soon as any product is checked and false when
                    // none is or the list is empty.
                    var select = false
                    for (d in this) {
                        if (d.select) {
                            select = true
                            break
                        }
                    }
                    productVM.select.postValue(select)
                }
            }

        })
    }

    /**
     * Holds the last verticalOffset received, so a repeated offset can be skipped while collapsed.
     */
    private var lastChangeHeight = 0
    private fun initListener(topState: ProductInfoState) {
        val drawableBack: Drawable? = AppCompatResources.getDrawable(this, R.drawable.base_selector_back_pressed)
        val drawableClose: Drawable? = AppCompatResources.getDrawable(this, R.drawable.base_translant_close)

        leftListener = KHeaderBar.OnBackListener {
            // While collapsed, the back button posts changeState true instead of leaving the
            // screen.
            if (!topState.expanded) {
                productVM.changeState.postValue(true)
            } else {
                this.onBackPressedDispatcher.onBackPressed()
            }
        }
        rightListener = KHeaderBar.OnRightTextListener { ARouter
            .getInstance()
            .build("/UserModule/ProductInfoPreviewActivity")
            .navigation() }

        val expandTitle = getString(R.string.mine_user_product_info)
        val expandRightText = getString(R.string.base_preview)
        val slideTitle = getString(R.string.base_database_info_manager)
        // verticalOffset runs from 0 down to -totalScrollRange; with a range of 300, 0 is fully
        // expanded, -300 is collapsed, and -150 only resets freshCount while addHeight becomes
        // 150.
        scrollListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            topState.addHeight = -verticalOffset
            // A repeated offset while collapsed returns early, so no new state is posted; offset-0
            // repeats while expanded still fall through.
            if (lastChangeHeight == verticalOffset && !topState.expanded) {
                Log.e("scroll666","verticalOffset2->" + verticalOffset)
                lastChangeHeight = verticalOffset
                return@OnOffsetChangedListener
            }
            Log.e("scroll","verticalOffset->" + verticalOffset + " addHeight->" + topState.addHeight)
            lastChangeHeight = verticalOffset
            when {
                verticalOffset == 0 -> {
                    topState.titleText = expandTitle
                    topState.rightText = expandRightText
                    topState.backImage = drawableBack
                    topState.expanded = true
                    // Each offset-0 callback counts up; for example at 49 it refreshes and becomes
                    // 50, and the check below then skips the state post until a non-zero offset
                    // resets the count.
                    if (freshCount < MAX_FRESH_COUNT){
                        adapter.setShow(false)
                        productVM.refresh.postValue(true)
                        freshCount++
                    }
                }
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                    topState.titleText = slideTitle
                    topState.rightText = ""
                    topState.backImage = drawableClose
                    topState.expanded = false
                    // Checkbox mode is turned on and refreshed only once per collapse, not on
                    // every callback at full range.
                    if (!adapter.isShowBox()){
                        adapter.setShow(true)
                        productVM.refresh.postValue(true)
                    }
                    freshCount = 0
                }
                else -> freshCount = 0
            }
            // This also stops state reposts once repeated offset-0 callbacks have reached the cap.
            if (freshCount < MAX_FRESH_COUNT) {
                productVM.state.postValue(topState)
            }
        }

        editOnTouchListener = View.OnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // Releasing a touch on the search field while expanded posts changeState
                    // false.
                    if (productVM.state.value?.expanded == true) {
                        productVM.changeState.postValue(false)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the field still handles it normally.
            return@OnTouchListener false
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit reloads with the typed text as the filter and 100000 where the
                // initial load passes 0.
                productVM.getUserGoods(s.toString(), 0, 100000)
            }

        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Both URLs must pass isUrl, or a toast is shown and nothing is downloaded; the template name
     * is saved only after a successful download.
     */
    private fun downloadToEditTemplate(templateVariable: TemplateVariable) {
        val templateName = templateVariable.templateName
        val fileUrl = templateVariable.fileUrl
        val imageUrl = templateVariable.imageUrl
        if (VerificationUtils.isUrl(fileUrl) && VerificationUtils.isUrl(imageUrl)) {
            templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {

                }

                override fun onDownloadSuccess(templateFile: File) {
                    TemplateInfoPrefs.saveVariableTemplateName(templateName)
                }

                override fun onError() {
                    ToastUtils.showShort(getString(R.string.base_download_fail))
                }

            })
                .setFileFolderPath("template/variable/default")
                .setImgFolderPath("template/variable/default")
                .download(
                    "default_variable_template",
                    "default_variable_template_img",
                    fileUrl,
                    imageUrl
                )
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }

    /**
     * Bound as binding parameter 2; its methods are the click handlers used by the layout.
     */
    inner class ProductClickProxy {
        fun changeProductsTemplates() {
            launcherChangeTemplate.launch(UPDATE_TEMPLATE)
        }
        fun addProductsData(v: View) {
            // The side popup is built on the first click and reused after that, so it stays
            // anchored to the first view passed in.
            if (attachListView == null) {
                val items = mutableListOf<String>()
                items.add(resources.getString(R.string.base_import_excel))
                items.add(resources.getString(R.string.base_import_scan_code))
                items.add(resources.getString(R.string.base_import_add_custom))
                attachListView = XPopup.Builder(this@ProductInfoActivity)
                    .isDarkTheme(false)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .popupPosition(PopupPosition.Right)
                    .atView(v)
                    .asCustom(CustomPopup(this@ProductInfoActivity, items).apply {
                        addItemClick(object : CustomPopup.OnItemClick {
                            override fun click(position: Int) {
                                selectAddType(position)
                            }

                            override fun dismiss() {

                            }
                        })
                    })
            }
            attachListView?.show()
        }
        fun showProducts() {
            productVM.changeState.postValue(false)
        }
        fun print() {
            // The same button prints while expanded and calls deleteData while collapsed, in
            // checkbox mode.
            if (productVM.state.value?.expanded == true){
                ARouter.getInstance().build("/UserModule/ProductPrintActivity")
                    .navigation()
            } else {
                productVM.deleteData()
            }

        }
        fun addData() {
            // A new bottom list is built on each call and destroyed on dismiss, unlike the cached
            // side popup; its items use the same order as selectAddType.
            XPopup.Builder(this@ProductInfoActivity)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asBottomList(getString(R.string.base_add_data), arrayOf(
                    getString(R.string.base_import_excel),
                    getString(R.string.base_import_scan_code),
                    getString(R.string.base_import_add_custom)
                )) { position, text ->
                    selectAddType(position)
                }
                .show()
        }
        fun selectAll(view: View) {
            // The view's own selected flag toggles, and the new value is copied to every product,
            // then the list, a refresh and the select flag are all posted.
            view.isSelected = !view.isSelected
            val products = productVM.products.value
            products?.apply {
                for(d in this){
                    d.select = view.isSelected
                }
            }
            productVM.products.postValue(products)
            productVM.refresh.postValue(true)
            productVM.select.postValue(view.isSelected)
        }
    }

    /**
     * Only the ASCII characters '0' to '9' count, so "" gives false, "-1" and "12a" give false,
     * and "0042" gives true.
     */
    private fun isNumber(key: String): Boolean {
        if (key.isEmpty())  return false
        for (i in key.indices) {
            if (key[i] > '9' || key[i] < '0') {
                return false
            }
        }
        return true
    }

    private fun getDefaultTip(): SpannableStringBuilder {
        val text1 = getString(R.string.base_no_data)
        val text2 = getString(R.string.base_add_data_right_now)
        // The two strings are joined with a comma, and the link span runs from the start of text2
        // to the end; its click handler does nothing.
        val text = "$text1,$text2"
        return SpannableStringBuilder(text).apply {
            setSpan(
                LinkClickSpan(
                    "#003591"
                ) {
                }, text.indexOf(text2), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun showVipTip() {
        VipTipDialog(this@ProductInfoActivity)
            .tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
            .operation{
                ARouter
                    .getInstance()
                    .build("/UserModule/accountVip")
                    .navigation()
            }
            .show()
    }

    fun selectAddType(position : Int) {
        // The position is stored before any launch because launcher.createIntent reads addPos when
        // it builds the Intent.
        addPos = position
        when(position) {
            0 -> {  //excel 导入
                excelLauncher.launch(0)
            }
            1 -> {  //扫码导入
                launcherScan.launch(1)
                // The scan and manual modes drop any pending Excel path so that onResume does not
                // import it afterwards; the Excel mode leaves the extra in place.
                intent.removeExtra("key_import_excel_file_path")
            }
            2 -> {  //自定义
                launcher.launch("")
                intent.removeExtra("key_import_excel_file_path")
            }
        }
    }
}
