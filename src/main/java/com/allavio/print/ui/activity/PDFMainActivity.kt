/*
 * Lists documents on two tabs: office and PDF files found by scanning storage, and browsing
 * history read from the database. Tapping a row opens the PDF editor route. Non-PDF files are
 * first uploaded to a conversion endpoint, and the returned PDF is downloaded into the convert
 * directory, where a later tap reuses it. The shared state is docType (the selected tab),
 * histories (the list behind the RecyclerView) and isRefresh (whether a reload came from
 * pull-to-refresh). changeState is the single reload entry, called from tab clicks,
 * pull-to-refresh, initData and PDFHistoryRefreshEvent. A file chosen in the system picker is
 * copied into the cache, then into share/doc, and a refresh event is posted that leads back into
 * changeState. initView must run before initData, because changeState dereferences views and
 * fileHelper with !!.
 */
package com.allavio.print.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.widget.StatusAction
import com.evbelor.lib.mvvm.widget.StatusLayout
import com.allavio.base.ui.widget.ScaleTransitionPagerTitleView
import com.allavio.base.utils.AppIntentUtil
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.FileHelper
import com.allavio.base.utils.FileUriUtils
import com.allavio.base.utils.FileUtils
import com.allavio.base.utils.FormatUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.event.PDFHistoryRefreshEvent
import com.allavio.provider.event.PDFOpenEvent
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.utils.ThreadHelper
import evteren.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateActivityPdfHistoryBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * StatusAction draws the empty, loading and complete states (showLayout, showLoading,
 * showComplete) into the layout returned by getStatusLayout.
 */
class PDFMainActivity : BaseVBActivity<TemplateActivityPdfHistoryBinding>(R.layout.template_activity_pdf_history),
    StatusAction {

    /**
     * Created in initFileHelper and released in onDestroy; reloadLocalHistories uses it with !!,
     * so it must exist before the first changeState.
     */
    private var fileHelper: FileHelper? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Container for the import options, shown only on the local-document tab (docType 0).
     */
    private var llImport: LinearLayout? = null
    /**
     * Tip row; changeState shows it only on tab 0 and only when App.isCN() holds true.
     */
    private var llImportTip: LinearLayout? = null

    //微信导入
    private var llImportFromWechat: LinearLayout? = null

    //QQ导入
    private var llImportFromQq: LinearLayout? = null

    companion object {
        /**
         * Both letter cases are listed because matching uses case-sensitive endsWith: "a.PDF"
         * matches, while a mixed case such as "a.Pdf" matches nothing and the picker shows the
         * unsupported-extension toast.
         */
        val FILE_TYPES: List<String> = mutableListOf(
            ".pdf",
            ".PDF",
            ".xls",
            ".XLS",
            ".xlsx",
            ".XLSX",
            ".doc",
            ".DOC",
            ".docx",
            ".DOCX",
            ".ppt",
            ".PPT",
            ".pptx",
            ".PPTX"
        )
    }

    //页签指示器
    private var mcDocType: MagicIndicator? = null

    //选择文档类型 0 本地文档 1 浏览历史
    private var docType: Int = 0

    //历史记录
    private val histories = ArrayList<PDFHistory>()

    /**
     * Tab titles filled by initCommonNavigator; index 0 is local documents and index 1 is history,
     * matching the docType values.
     */
    private val docTypeNames = ArrayList<String>()

    /**
     * Resolved lazily through Koin; its uiState carries the loading flag and the help-banner data
     * requested by the help button.
     */
    private val scanCodeVM by viewModel<ScanCodeViewModel>()

    //是否是下拉刷新
    private var isRefresh: Boolean = false

    /**
     * Target view for showEmptyView, showLoading and showComplete.
     */
    override fun getStatusLayout(): StatusLayout = mBinding.statusLayout

    /**
     * Binds views, builds the list adapter and tab navigator, creates the file scanner and wires
     * all click and refresh listeners; no data is loaded here.
     */
    override fun initView() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        llImport = findViewById(R.id.template_ll_pdf_import_from)
        llImportTip = findViewById(R.id.template_ll_pdf_import_from_tip)
        llImportFromWechat = findViewById(R.id.template_ll_pdf_import_from_wechat)
        llImportFromQq = findViewById(R.id.template_ll_pdf_import_from_qq)

        refreshLayout = findViewById(R.id.template_pdf_history_refresh)
        //显示对不同app的提示
        findViewById<TextView>(R.id.template_tv_open_qq_or_wechat_tip).text =
            getString(R.string.base_open_wechat_or_qq_app, "")

        // Debounced so that rapid taps don't trigger back navigation more than once.
        ClickUtils.applySingleDebouncing(findViewById<View>(R.id.template_pdf_history_back)) {
            onBackPressedDispatcher.onBackPressed()
        }
        //显示空白页
        showEmptyView()
        mcDocType = findViewById<MagicIndicator>(R.id.template_mi_pdf_history)

        //加载历史记录
        mBinding.templateRvPdfHistory.grid(
            spanCount = 1
        ).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            // PDFHistory is the only row type, used for both scanned files and database records.
            addType<PDFHistory>(R.layout.template_item_pdf_history)
            onClick(R.id.item) {
                val model = getModel<PDFHistory>()
                // Only the ".pdf" and ".PDF" suffixes open directly. A null path also takes the
                // conversion branch, where File(model.path!!) throws and the catch shows the
                // failure toast.
                if (model.path?.endsWith(".pdf") != true && model.path?.endsWith(".PDF") != true) {
                    // Runs on the IO dispatcher inside a lifecycle-bound scope; each UI call is
                    // wrapped in runMain.
                    scopeNetLife(Dispatchers.IO) {
                        runMain {
                            ActivityUtils.showHmLoading(this@PDFMainActivity)
                        }
                        try {
                            // The full file name is kept and ".pdf" is appended:
                            // "/sdcard/Download/plan.docx" becomes "plan.docx.pdf", so "plan.docx"
                            // and "plan.xlsx" get separate converted files.
                            val pdfName =
                                "${model.path?.split("/")?.last()}.pdf"
                            // The same directory and name are later used as the download target,
                            // so a completed conversion is found by the exists check on the next
                            // tap.
                            val convertPath = AppUtils.getPDFConvertPath() + "/" + pdfName
                            //检测是否已存在转化后的文件
                            if (File(convertPath).exists()) {
                                //存在
                                ARouter.getInstance()
                                    .build("/PrintModule/PDFEditActivity")
                                    .withString(
                                        "pdfPath",
                                        GsonUtils.toJson(PDFOpenEvent(model.apply {
                                            // apply changes the model held by the list, so this
                                            // row now points at a ".pdf" path and later taps take
                                            // the direct-open branch.
                                            this.path = convertPath
                                            this.convertPath = convertPath
                                        }))
                                    ).navigation()

                                runMain {
                                    ActivityUtils.hideHmLoading(this@PDFMainActivity)
                                }

                                // The loading dialog is hidden before returning, so the cached
                                // path never leaves it on screen.
                                return@scopeNetLife
                            }

                            // Only time_stamp, signature and is_overseas are read from this map
                            // and sent with the upload below.
                            val uploadMap = BusinessRequestMap.create(Pair("file", File(model.path!!)))
                            //先上传
                            val result = JSONObject(
                                Post<String>("/api/tem.app_public/fileToPdf") {
                                    param("file", File(model.path!!))
                                    param("appid", "YOUR_APP_ID")
                                    param("time_stamp", uploadMap["time_stamp"])
                                    param("signature", uploadMap["signature"])
                                    param("is_overseas", uploadMap["is_overseas"])
                                }.await()
                            )

                            // optString yields "" when "url" is absent, so the empty check below
                            // also covers a missing field.
                            val url = result.optJSONObject("data")?.optString("url")
                            //判断返回码
                            if ("200" != result.optString("code")) {
                                // Any code other than "200" shows the server's message, or the
                                // generic failure text when the message is missing.
                                runMain {
                                    ActivityUtils.hideHmLoading(this@PDFMainActivity)
                                    ToastUtils.showShort(
                                        result.optString(
                                            "message",
                                            getString(R.string.base_translate_fail)
                                        )
                                    )
                                }
                                return@scopeNetLife
                            }

                            // A success code without a usable URL is treated as a failure.
                            if (url.isNullOrEmpty()) {
                                runMain {
                                    ActivityUtils.hideHmLoading(this@PDFMainActivity)
                                    ToastUtils.showShort(getString(R.string.base_translate_fail))
                                }
                                return@scopeNetLife
                            }

                            // Downloads into the convert directory under pdfName with MD5
                            // verification enabled; await returns the saved File.
                            val downloadResult = Get<File>(url) {
                                setDownloadFileName(pdfName)
                                setDownloadDir(AppUtils.getPDFConvertPath())
                                setDownloadMd5Verify()
                            }.await()

                            runMain {
                                ActivityUtils.hideHmLoading(this@PDFMainActivity)
                            }

                            ARouter.getInstance()
                                .build("/PrintModule/PDFEditActivity")
                                .withString(
                                    "pdfPath",
                                    GsonUtils.toJson(PDFOpenEvent(model.apply {
                                        // Both path and convertPath point at the downloaded PDF,
                                        // and that pair is what the editor receives through
                                        // PDFOpenEvent.
                                        this.path = downloadResult.absolutePath
                                        this.convertPath = downloadResult.absolutePath
                                    }))
                                ).navigation()
                        } catch (e: Exception) {
                            // Network, JSON, download and null-path failures all end here: logged,
                            // loading hidden and the generic failure toast shown.
                            Log.e("PDFMainActivity", "convert failed", e)
                            runMain {
                                ActivityUtils.hideHmLoading(this@PDFMainActivity)
                                ToastUtils.showShort(getString(R.string.base_translate_fail))
                            }
                        }
                    }
                } else {
                    // The PDFOpenEvent is passed as a JSON string in the "pdfPath" extra; the
                    // editor reads it from there.
                    ARouter.getInstance()
                        .build("/PrintModule/PDFEditActivity")
                        .withString(
                            "pdfPath",
                            GsonUtils.toJson(PDFOpenEvent(model))
                        ).navigation()
                }
            }
            // Deletion is offered only on the history tab; long-press does nothing on scanned
            // local files.
            onLongClick(R.id.item) {
                if (docType != 0) {
                    ActivityUtils.showConfirm(
                        this@PDFMainActivity,
                        getString(R.string.base_tip),
                        getString(R.string.base_pdf_sure_to_delete_history)
                    ) {
                        // The record is deleted first, then the row is removed from the adapter
                        // list and animated out at the same modelPosition.
                        getModel<PDFHistory>().delete()
                        mBinding.templateRvPdfHistory.mutable.removeAt(this.modelPosition)
                        mBinding.templateRvPdfHistory.bindingAdapter.notifyItemRemoved(
                            this.modelPosition
                        )
                    }
                }
            }
        }.models = histories

        //初始化导航栏
        initCommonNavigator()

        //初始化文件扫描器
        initFileHelper()

        //微信导入
        ClickUtils.applySingleDebouncing(llImportFromWechat) {
            AppIntentUtil.getWechatApi(
                this@PDFMainActivity,
                "file_import_from_pdf_history"
            )
        }
        //qq导入
        ClickUtils.applySingleDebouncing(llImportFromQq) {
            AppIntentUtil.getQQApi(this@PDFMainActivity, "file_import_from_pdf_history")
        }

        // Opens the system picker; the result is handled by filePickerLauncher.
        mBinding.llImportFromLocal.clickWithTrigger {
            openFilePicker()
        }

        //初始化下拉刷新
        refreshLayout?.setColorSchemeResources(
            R.color.BaseColorNew,
            R.color.BaseColorWhite,
            R.color.BaseColorBlue
        )
        //下拉刷新监听
        refreshLayout?.setOnRefreshListener {
            // isRefresh = true lets reloadHistories show the no-more-data toast when the database
            // is empty. The spinner is cleared at once rather than when the asynchronous reload
            // finishes.
            isRefresh = true
            changeState()
            refreshLayout?.isRefreshing = false
        }

        mBinding.tvPdfPrintHelp.clickWithTrigger {
            // Asks the view model for help data; the response arrives through startObserve and
            // goes to setHelpInfo.
            scanCodeVM.getPdfPrintHelp()
        }

    }

    /**
     * Empty state with a fixed illustration, text and pixel sizes taken from dimension resources.
     */
    fun showEmptyView() {
        showLayout(
            R.drawable.base_bg_empty,
            R.string.base_empty_tip_1,
            resources.getDimensionPixelSize(R.dimen.normal_420dp),
            resources.getDimensionPixelSize(R.dimen.normal_240dp),
            null
        )
    }

    override fun initData() {
        // The first load runs with isRefresh false, so an empty result never shows the
        // no-more-data toast. docType starts at 0, so the storage scan runs first.
        isRefresh = false
        changeState()
        // The isRegistered guard prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun startObserve() {
        // A sticky observer replays the latest state to the new observer. Only the first banner
        // item is used, and only when the list is non-empty.
        scanCodeVM.uiState.observeSticky(this) {
            if (it.showLoad)
                ActivityUtils.showHmLoading(this)
            else
                ActivityUtils.hideHmLoading(this)
            it.bannerData?.let { it2 ->
                if (it2.dataList.isNotEmpty())
                    setHelpInfo(it2)
            }
        }
    }

    private fun initFileHelper() {
        // Scan results come back only through these two callbacks, onFound for each match and
        // onFinished at the end.
        fileHelper = FileHelper()
        //设置回调
        fileHelper!!.setOnScanCallBack(object : FileHelper.OnScanCallBack {
            override fun onFound(file: File) {
                // Results from a scan still running after the user moved to the history tab are
                // dropped, so they don't mix into the history list.
                if (docType != 0) {
                    return
                }
                val absolutePath = file.absolutePath
                val pdfConvertPath = AppUtils.getPDFConvertPath()
                // Substring match on the convert directory hides converted outputs such as
                // "plan.docx.pdf" from the local list.
                if (absolutePath.contains(pdfConvertPath)) {
                    //转换过的，不展示
                    return
                }
                //发现文件
                showComplete()
                val history = PDFHistory()
                history.name = file.name
                history.path = absolutePath
                LogUtils.d("PDFMainActivity", "onFound: " + file.absolutePath)
                //获得文件的最后修改时间
                history.openTime = file.lastModified()
                // After each file is added the whole list is re-sorted newest first: openTime
                // values 100 and 200 end up ordered 200, 100. Pairs with a null openTime compare
                // as equal.
                histories.add(history)
                histories.sortWith { history1: PDFHistory?, history2: PDFHistory? ->
                    if (null != history1 && null != history2
                        && null != history1.openTime && null != history2.openTime
                    ) history2.openTime!!.compareTo(
                        history1.openTime
                            ?: 0L
                    ) else 0
                }
                // The adapter is reassigned after every hit, so rows appear while the scan is
                // still running.
                mBinding.templateRvPdfHistory.models = histories
            }

            // Chooses between the empty and complete views once the scan ends, again only when tab
            // 0 is active.
            override fun onFinished() {
                //扫描结束
                if (docType != 0) {
                    return
                }
                if (histories.size == 0) {
                    showEmptyView()
                } else {
                    showComplete()
                }
            }
        })
    }

    /**
     * Appends both titles to docTypeNames, so it must run only once or the tabs would be
     * duplicated.
     */
    private fun initCommonNavigator() {
        docTypeNames.add(getString(R.string.base_local_doc))
        docTypeNames.add(getString(R.string.template_history))
        val navigator = CommonNavigator(this)
        navigator.scrollPivotX = 0.35f
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return docTypeNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(
                    context
                )
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.BaseColorNewDefault)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.BaseColorBlack)
                simplePagerTitleView.text = docTypeNames[index]
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.textSize = FormatUtils.px2sp(
                    context,
                    context.resources.getDimension(R.dimen.normal_34sp)
                ).toFloat()
                // There is no ViewPager, so these three calls drive the indicator by hand as a
                // settled selection of index. The tab is switched and reloaded after that.
                simplePagerTitleView.setOnClickListener {
                    mcDocType!!.onPageScrollStateChanged(index)
                    mcDocType!!.onPageSelected(index)
                    mcDocType!!.onPageScrolled(index, 0f, 0)
                    docType = index
                    isRefresh = false
                    changeState()
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                // The indicator line is transparent; the selected tab is shown only by the title's
                // color and scale.
                indicator.setColors(ContextCompat.getColor(context, R.color.BaseColorTransparent))
                indicator.lineHeight =
                    context.resources.getDimension(R.dimen.normal_5dp)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }
        mcDocType!!.navigator = navigator
    }

    /**
     * Tab 0 shows the import area and rescans storage; tab 1 hides it and reloads the database
     * history.
     */
    private fun changeState() {
        if (docType == 0) {
            llImport!!.visibility = View.VISIBLE
            //国内版才展示微信和QQ导入
            if (App.isCn()) {
                llImportFromWechat!!.visibility = View.VISIBLE
                llImportFromQq!!.visibility = View.VISIBLE
            } else {
                llImportFromWechat!!.visibility = View.GONE
                llImportFromQq!!.visibility = View.GONE
            }
            llImportTip!!.visibility = if (App.isCN().value == true) View.VISIBLE else View.GONE
            reloadLocalHistories()
        } else {
            llImport!!.visibility = View.GONE
            llImportTip!!.visibility = View.GONE
            reloadHistories()
        }
    }

    /**
     * 重新加载本地存储的历史记录
     */
    private fun reloadLocalHistories() {
        // The list is cleared and the adapter reset before scanning, so rows from the previous
        // scan or from the history tab disappear. New rows arrive through onFound.
        histories.clear()
        mBinding.templateRvPdfHistory.models = histories
        // The same suffixes as FILE_TYPES, so files that can be picked and files that are found
        // match by the same rules.
        fileHelper!!.scanAllDir(
            ".pdf",
            ".PDF",
            ".xls",
            ".XLS",
            ".xlsx",
            ".XLSX",
            ".doc",
            ".DOC",
            ".docx",
            ".DOCX",
            ".ppt",
            ".PPT",
            ".pptx",
            ".PPTX"
        )
    }

    /**
     * 传递对象
     *
     * @param event PDFHistoryRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDFHistoryRefreshEventReceive(event: PDFHistoryRefreshEvent) {
        //刷新
        isRefresh = false
        // Reloads whichever tab is active; on the history tab a freshly imported file doesn't
        // appear until the user switches back to tab 0.
        changeState()
    }

    /**
     * 重新加载数据库存储的浏览记录
     */
    private fun reloadHistories() {
        // The loading state stays until the UI-thread block below swaps it for the empty or
        // complete view.
        showLoading()
        ThreadHelper.getThreadPool().execute {
            // The database is read on a pool thread so the main thread is not blocked.
            val loaded = DatabaseHelper.getPDFHistories()
            // The toast is shown only for pull-to-refresh; a tab switch to an empty history just
            // shows the empty view.
            if (loaded.isEmpty() && isRefresh)
                runOnUiThread { ToastUtils.showShort(R.string.base_no_more_data) }
            runOnUiThread {
                // histories is changed only on the UI thread, together with the adapter
                // assignment, so the list and the adapter stay in step.
                histories.clear()
                histories.addAll(loaded)
                if (histories.isEmpty())
                    showEmptyView()
                else
                    showComplete()
                mBinding.templateRvPdfHistory.models = histories
            }
        }
    }

    override fun onDestroy() {
        // The subscriber is unregistered and both file helpers are released before
        // super.onDestroy().
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        fileHelper?.destroy()
        FileUriUtils.onDestroy()
        super.onDestroy()
    }

    /**
     * 设置帮助信息
     *
     * @param bannerData
     */
    private fun setHelpInfo(bannerData: BannerData) {
        // The current user's id is passed, or "" when nobody is logged in; the first banner entry
        // is cast to BannerItem.
        if (App.userEntity.value != null)
            BannerDispatchHelper.dispatch(
                App.userEntity.value!!.userId,
                bannerData.dataList[0] as BannerData.BannerItem,
                bannerData.name
            )
        else
            BannerDispatchHelper.dispatch(
                "",
                bannerData.dataList[0] as BannerData.BannerItem,
                bannerData.name
            )
    }

    /**
     * Registered in a property initializer, so the registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    getFilePathFromUri(uri) { filePath ->
                        if (!filePath.isNullOrEmpty()) {
                            // Takes the first matching suffix from FILE_TYPES; no match (null)
                            // falls through to the unsupported-extension toast.
                            val endWith = FILE_TYPES.firstOrNull { filePath.endsWith(it) }
                            endWith?.let {
                                Log.d("File Path", filePath)
                                // 取得的文件路径
                                val originalFile = File(filePath)
                                // A path whose file is missing is ignored without any message.
                                if (originalFile.exists()) {
                                    // The file is copied into the "share/doc" files directory
                                    // under its original name; the copy is what the local scan
                                    // later finds.
                                    val copyState =
                                        FileUtils.copyFile(
                                            filePath,
                                            File(
                                                AppUtils.getRootFilesDir("share/doc").absolutePath,
                                                originalFile.name
                                            ).absolutePath
                                        )
                                    if (copyState) {
                                        // The event returns on the main thread through
                                        // onPDFHistoryRefreshEventReceive and reloads the current
                                        // tab.
                                        EventBus.getDefault().post(PDFHistoryRefreshEvent())
                                    } else {
                                        ToastUtils.showShort("文件复制失败")
                                    }
                                }
                            } ?: let {
                                ToastUtils.showShort(getString(R.string.base_file_ext_not_fit))
                            }
                        } else {
                            // A null or empty path means the URI could not be turned into a
                            // readable file.
                            ToastUtils.showShort(R.string.edit_excel_data_is_null)
                        }
                    }
                }
            }
        }

    // 打开文件选择器的方法
    private fun openFilePicker() {
        // 设置文件选择器的意图
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // 只选择可打开的文件
            addCategory(Intent.CATEGORY_OPENABLE)
            // All types are allowed here; the extension filter is applied afterward through
            // FILE_TYPES.
            type = "*/*" // 允许所有文件类型
        }
        // 使用 filePickerLauncher 启动文件选择器
        filePickerLauncher.launch(intent)
    }

    /**
     * Resolves a picked URI to a local path on a pool thread. A content URI is copied into
     * cacheDir under its display name, a file URI gives its path directly, and any other scheme
     * gives null. The callback always runs on the UI thread.
     */
    private fun getFilePathFromUri(uri: Uri, callback: Consumer<String?>) {
        ThreadHelper.getThreadPool().execute {
            var filePath: String? = null
            if ("content" == uri.scheme) {
                // 处理 content:// URI
                try {
                    // 使用 ContentResolver 处理 content:// URI
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            // getColumnIndex returns -1 when the column is missing; getString then
                            // throws, the outer catch logs it and filePath stays null.
                            val displayName =
                                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            // .name drops any directory parts of the display name: "../../x.pdf"
                            // becomes "x.pdf".
                            val tempFile = File(cacheDir, File(displayName).name)
                            try {
                                // Requires the resolved file to lie directly inside cacheDir. A
                                // display name of ".." keeps the name "..", which resolves to
                                // cacheDir's parent and is rejected.
                                if (!tempFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                                    throw IOException("Invalid file name: $displayName")
                                }
                                // The file is copied in 4 KB chunks, and filePath is set only
                                // after the whole stream has been copied. An IOException leaves it
                                // null, and the picker then shows the empty-path toast.
                                contentResolver.openInputStream(uri).use { inputStream ->
                                    FileOutputStream(tempFile).use { outputStream ->
                                        val buffer = ByteArray(4 * 1024)
                                        var read: Int
                                        while ((inputStream!!.read(buffer)
                                                .also { read = it }) != -1
                                        ) {
                                            outputStream.write(buffer, 0, read)
                                        }
                                        filePath = tempFile.absolutePath
                                    }
                                }
                            } catch (e: IOException) {
                                Log.e("File Error", "文件复制失败", e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("URI Error", "处理URI失败", e)
                }
            } else if ("file" == uri.scheme) {
                // 处理 file:// URI
                filePath = uri.path
            }

            // 在主线程更新 UI 或进行其他操作
            runOnUiThread {
                // java.util.function.Consumer exists only from API 24 (N), so the callback is
                // invoked only on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    callback.accept(filePath)
                }

            }
        }
    }

}
