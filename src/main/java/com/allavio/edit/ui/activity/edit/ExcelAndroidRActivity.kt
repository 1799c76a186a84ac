package com.allavio.edit.ui.activity.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kennyc.view.MultiStateView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.lzy.okserver.task.XExecutor
import com.allavio.base.event.ExcelEvent
import com.allavio.base.ui.adapter.ExcelAndroidRAdapter
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.ExcelHelper
import com.allavio.base.utils.FileHelper
import com.allavio.base.utils.FileUriUtils
import com.allavio.base.utils.FileUtils
import com.allavio.base.utils.PingUtils
import com.allavio.base.utils.StringUtils
import com.allavio.edit.ui.adapter.ExcelCloudAdapter
import com.allavio.edit.ui.viewmodel.ExcelViewModel
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils
import evteren.mine.ui.cloud.main.CloudViewModel
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.concurrent.Executors
import java.util.function.Consumer
import com.allavio.provider.utils.ActivityUtils.showConfirm

/**
 * Acting as the refresh delegate means every beginRefreshing() call ends in
 * onBGARefreshLayoutBeginRefreshing; the all-task-end listener gives a second way to parse a
 * downloaded file.
 */
@SuppressLint("NotifyDataSetChanged")
class ExcelAndroidRActivity : BaseActivity(), BGARefreshLayout.BGARefreshLayoutDelegate,
    XExecutor.OnAllTaskEndListener {
    //用到的组件
    private val state: ExcelViewModel by viewModel()
    /**
     * Handles upload, cloud parsing and the download URL; analyseExcel also reads its parseUrls
     * value back.
     */
    private val cloudVM: CloudViewModel by viewModel()

    //加载全局对话框
    private val mKCircleProgressDialog by lazy { KCircleProgressDialog(this@ExcelAndroidRActivity) }
    private lateinit var multiStateHelper: MultiStateHelper
    private lateinit var rlExcelFresh: BGARefreshLayout
    private lateinit var rvExcel: RecyclerView
    private lateinit var excelAdapter: ExcelAndroidRAdapter
    private lateinit var excelCloudAdapter: ExcelCloudAdapter
    /**
     * The same list object is handed to excelAdapter, so the adapter only shows changes made here
     * once a notify call follows them.
     */
    private lateinit var excelList: MutableList<File>
    private var isFirst: Boolean = false
    private lateinit var fileHelper: FileHelper
    /**
     * Set in init to sort newest first; it is used by both the scan callback and searchLocalExcel.
     */
    private lateinit var comparator: Comparator<File>
    /**
     * The text before the first dot of the last tapped item's name, used as the event name for
     * cloud-parsed data; "report.v2.xlsx" gives "report".
     */
    private var currentSelectFileName: String? = null
    private lateinit var emptyMsg: TextView

    /**
     * Launchers must be registered before the activity starts, so this one is a field initializer.
     * The picked Uri is first copied into cacheDir on a background thread, then checked and copied
     * again into the folder that the local list reads.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            uri?.let { it ->
                getFilePathFromUri(it) { pathStr ->
                    if (pathStr.isNullOrEmpty()) {
                        // A null path means the copy out of the provider failed, or the Uri scheme
                        // was neither content nor file.
                        ToastUtils.showShort(R.string.edit_excel_data_is_null)
                        return@getFilePathFromUri
                    }
                    // Locale.ROOT keeps the case-folding independent of the device language, so
                    // "DATA.XLSX" passes just as "data.xlsx" does.
                    if (!pathStr.lowercase(Locale.ROOT)
                            .endsWith(".xls")
                        && !pathStr.lowercase(Locale.ROOT)
                            .endsWith(".xlsx")
                    ) {
                        ToastUtils.showShort(R.string.edit_empty_excel_data)
                        return@getFilePathFromUri
                    }
                    Log.d("File Path", pathStr.toString())
                    val file = File(pathStr)
                    if (file.exists()) {
                        //复制文件
                        val copyResult = FileUtils.copyFile(
                            pathStr,
                            File(
                                AppUtils.getRootFilesDir("share/document").absolutePath,
                                file.name
                            ).absolutePath
                        )
                        if (copyResult) {
                            // In local mode this refresh rescans the folder, so the new copy
                            // appears in the list.
                            rlExcelFresh.beginRefreshing()
                        } else {
                            ToastUtils.showShort("文件复制失败")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true)
            .init()
        // init() creates multiStateHelper and the views it uses, so it has to run before
        // initMultiStateHelper.
        init()
        initMultiStateHelper()
    }

    private fun initMultiStateHelper() {
        // emptyMsg is lateinit and assigned only here, and only if the empty view exists; the code
        // that later sets its text depends on this having happened.
        val msv = ViewFindUtils.find<MultiStateView>(window.decorView, R.id.edit_msv_state)
        val emptyView = msv.getView(MultiStateView.ViewState.EMPTY)
        emptyView?.let {
            emptyMsg = it.findViewById(R.id.base_tv_empty_add)
            emptyMsg.text = getString(R.string.edit_cloud_data_add)
            emptyMsg.clickWithTrigger {
                ARouter.getInstance().build("/UserModule/CloudActivity")
                    .navigation()
            }

        }
    }

    override fun initViewModel() {
        // Starts in cloud mode. postValue delivers the value later on the main thread, and that
        // reaches the local observer, which refreshes.
        state.local.postValue(false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 数据绑定变量 id：19 绑定 ViewModel，2 绑定点击代理
        return DataBindingConfig(
            R.layout.edit_activity_excel_android_r,
            19,
            state
        ).addBindingParam(
            2, ClickProxy()
        )
    }

    override fun startObserve() {
        // Cloud entries arrive here. Each emission stops the spinner, picks the empty or content
        // view, and re-attaches excelCloudAdapter, replacing the local adapter on the shared
        // RecyclerView.
        state.list.observeSticky(this) { res ->
            rlExcelFresh.endRefreshing()
            if (res.isEmpty()) {
                multiStateHelper.empty()
                // In local mode the "add from cloud" link is hidden; in cloud mode it stays
                // visible and opens the cloud screen.
                if (state.local.value!!) {
                    emptyMsg.text = getString(R.string.base_no_data)
                    emptyMsg.visibility = View.GONE
                } else {
                    emptyMsg.text = getString(R.string.edit_cloud_data_add)
                    emptyMsg.visibility = View.VISIBLE
                }
            } else {
                multiStateHelper.content()
            }
            excelCloudAdapter.submitList(res)
            rvExcel.adapter = excelCloudAdapter
        }
        // Any mode change redoes the view visibility and starts a fresh load.
        state.local.observeSticky(this) {
            changeLoginState()
        }
        // Request status from ExcelViewModel: once loading ends the content view shows, and an
        // errorMsg switches to the network-error state.
        state.state.observeSticky(this) {
            if (!it.showLoad) {
                multiStateHelper.content()
                rlExcelFresh.endRefreshing()

            }
            if (it.errorMsg != null) {
                multiStateHelper.error(R.string.base_connect_net_exception)
            }
            it.toastMsg?.let { msg ->
                if (msg.contains("no address"))
                    ToastUtils.showShort(R.string.base_connect_net_exception)
            }
        }
        // Filled by cloud item clicks; only the first URL in the list is parsed.
        cloudVM.parseUrls.observeSticky(this) { urls ->
            if (urls.isNotEmpty()) {
                cloudVM.parseExcelFile(urls.first())
            }
        }
        cloudVM.uiState.observeSticky(this) { uiState ->
            if (uiState.showLoad) {
                mKCircleProgressDialog.showLoading()
            } else {
                mKCircleProgressDialog.hideLoading()
            }
            uiState.errorMsg?.let {
                ToastUtils.showShort(it)
            }
            // Parsed data is sent as a sticky event together with the parsed URL, then the
            // screen closes.
            uiState.data?.let {
                val excelEvent = ExcelEvent()
                excelEvent.name = currentSelectFileName
                excelEvent.data = it
                excelEvent.url = uiState.path
                EventBus.getDefault().postSticky(excelEvent)
                finish()
            }
            // downloadUrl is stored before the download starts, so analyseExcel in cloud mode can
            // use it as the event URL.
            uiState.downloadUrl?.let {
                downloadUrl = it
                toDownload(it)
            }

        }


    }

    override fun onResume() {
        super.onResume()
        changeLoginState()
    }

    /**
     * The multi-state view is hidden only when nobody is logged in and cloud mode is active. Every
     * call still starts a refresh, so coming back from the login or cloud screen reloads the list.
     */
    private fun changeLoginState() {
        val rlLogin =
            binding.root.findViewById<MultiStateView>(R.id.edit_msv_state)
        if (App.userEntity.value == null) {
            if (state.local.value == false) {
                rlLogin.visibility = View.GONE

            } else {
                rlLogin.visibility = View.VISIBLE

            }
        } else {
            rlLogin.visibility = View.VISIBLE
        }
        rlExcelFresh.beginRefreshing()
    }

    private fun init() {
        rlExcelFresh = findViewById(R.id.edit_rl_excel_fresh)
        rvExcel = findViewById(R.id.edit_rv_excel)
        fileHelper = FileHelper()
        // o2 is compared against o1, which gives descending order: a file modified at 200 sorts
        // before one modified at 100.
        comparator = Comparator { o1, o2 ->
            o2.lastModified().compareTo(o1.lastModified())
        }
        // onFound adds each file it has not seen, sorts again, and notifies the single insert
        // position; onFinished acts only when nothing was found.
        fileHelper.setOnScanCallBack(object : FileHelper.OnScanCallBack {
            override fun onFound(file: File) {
                if (isFirst) {
                    rlExcelFresh.endRefreshing()
                    multiStateHelper.content()
                    isFirst = false
                }
                // File.equals compares paths, so the same path reported twice is added only once.
                if (!excelList.contains(file)) {
                    excelList.add(file)
                    Collections.sort(excelList, comparator)
                    // After sorting, indexOf finds where the file landed; with times [300, 100], a
                    // new file at 200 goes to index 1.
                    val indexOf = excelList.indexOf(file)
                    excelAdapter.notifyItemInserted(indexOf)
                }
            }

            override fun onFinished() {
                if (excelList.isEmpty()) {
                    rlExcelFresh.endRefreshing()
                    multiStateHelper.empty()
                    if (state.local.value!!) {
                        emptyMsg.text = getString(R.string.base_no_data)
                        emptyMsg.visibility = View.GONE
                    } else {
                        emptyMsg.text = getString(R.string.edit_cloud_data_add)
                        emptyMsg.visibility = View.VISIBLE
                    }
                }
            }

        })
        val msv = findViewById<MultiStateView>(R.id.edit_msv_state)
        // The lambda handed to MultiStateHelper starts a refresh whenever the helper invokes it.
        multiStateHelper = MultiStateHelper(msv) {
            rlExcelFresh.beginRefreshing()
        }
        initRV()
        initFreshLayout()
    }

    /**
     * Two adapters share one RecyclerView. excelAdapter is attached first; cloud results swap in
     * excelCloudAdapter, and clickLocalData swaps back.
     */
    private fun initRV() {
        excelCloudAdapter = ExcelCloudAdapter(this)
        excelCloudAdapter.setOnItemClickListener { _, item, _ ->
            val split = item.name.split(".")
            if (split.isNotEmpty()) {
                currentSelectFileName = split[0]
            }
            // Posting here reaches the parseUrls observer in startObserve, which calls
            // parseExcelFile with this URL.
            cloudVM.parseUrls.postValue(mutableListOf(item.url))

        }
        excelList = mutableListOf()
        excelAdapter = ExcelAndroidRAdapter(R.layout.base_item_excel, excelList)
        excelAdapter.adapterAnimation = SlideInBottomAnimation()
        val linearLayoutManager = LinearLayoutManager(this)
        rvExcel.layoutManager = linearLayoutManager
        rvExcel.adapter = excelAdapter
        // With the network reachable the file is uploaded, and the result returns through
        // cloudVM.uiState; without it the file is parsed on the device.
        excelAdapter.setOnItemClickListener { adapter, _, position ->
            val file = adapter.data[position] as File
            val name = file.name
            val split = name.split(".")
            if (split.isNotEmpty()) {
                currentSelectFileName = split[0]
            }
            PingUtils.checkNetWork(object : PingUtils.OnPingListener {
                override fun onPingSuccess() {
                    cloudVM.uploadExcelFile(mutableListOf(file.absolutePath))
                }

                override fun onPingFailed() {
                    analyseExcel(file)
                }

            })
        }
        // The row is removed only after a confirmed and successful delete of the file. Returning
        // true consumes the long press, so no normal click follows it.
        excelAdapter.setOnItemLongClickListener { adapter, _, position ->
            val file = adapter.data[position] as File
            showConfirm(getString(R.string.base_tip),
                getString(R.string.base_sure_to_delete_this_data)
            ) {
                if (file.exists()) {
                    val delete = file.delete()
                    if (delete) {
                        adapter.removeAt(position)
                    }
                }
            }
            true
        }
    }

    private fun initFreshLayout() {
        // Once this delegate is set, each beginRefreshing() in this class runs
        // onBGARefreshLayoutBeginRefreshing.
        rlExcelFresh.setDelegate(this)
        val refreshViewHolder = BGADefaultRefreshViewHolder(this, false)
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        rlExcelFresh.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * Callers may be download-listener threads, so every dialog change is posted to the UI thread.
     */
    fun analyseExcel(file: File) {
        runOnUiThread {
            if (!mKCircleProgressDialog.isShow()) {
                mKCircleProgressDialog.showLoading()
            }
        }
        ExcelHelper.analyse(
            file.absolutePath,
            object : ExcelHelper.OnExcelAnalyseCallback {
                override fun onSuccess(sheetDataMap: MutableMap<String, Array<Array<String>>>) {
                    val excelEvent = ExcelEvent()
                    excelEvent.name = file.name.split(".")[0]
                    excelEvent.data = sheetDataMap
                    // Local mode prefers the URL last sent for parsing for a downloaded file and
                    // otherwise uses the local path; cloud mode prefers the last download URL, set
                    // in the uiState observer before the download starts.
                    if (state.local.value == true) {
                        val listUrls = cloudVM.parseUrls.value as List<String>?
                        if (listUrls.isNullOrEmpty() || file.name != fileName) {
                            excelEvent.url = file.absolutePath

                        } else {
                            excelEvent.url = listUrls.first()
                        }
                    } else {
                        if (!downloadUrl.isNullOrEmpty()) {
                            excelEvent.url = downloadUrl
                        } else {
                            excelEvent.url = file.absolutePath
                        }
                    }
                    EventBus.getDefault().postSticky(excelEvent)
                    runOnUiThread {
                        if (mKCircleProgressDialog.isShow()) {
                            mKCircleProgressDialog.hideLoading()
                        }
                    }
                    // Because the event is sticky, a receiver that registers after this screen
                    // closes still gets it.
                    finish()
                }

                // On failure the dialog closes and a toast shows, but the screen stays open so the
                // user can try another file.
                override fun onFailed(failFlag: Int, failMessage: String) {
                    runOnUiThread {
                        if (mKCircleProgressDialog.isShow()) {
                            mKCircleProgressDialog.hideLoading()
                        }
                    }
                    ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
                }

            }
        )
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        val rlLogin =
            ViewFindUtils.find<RelativeLayout>(window.decorView, R.id.rlLogin)
        // Local mode stops the spinner at once, because the folder listing does not wait on it;
        // cloud mode shows the login prompt when there is no user id, and otherwise asks for the
        // list, which returns through state.list.
        if (state.local.value == true) {
            rlLogin.visibility = View.GONE
            refreshLayout.endRefreshing()
            searchLocalExcel()
        } else {
            val userId = App.getUserId()
            if (userId.isEmpty()) {
                refreshLayout.endRefreshing()
                multiStateHelper.content()
                rlLogin.visibility = View.VISIBLE//前提是用户没有登录
            } else {
                rlLogin.visibility = View.GONE
                state.getExcelList(userId)
            }
        }
    }

    private fun searchLocalExcel() {
        // Runs in a lifecycle-bound scope. The list is cleared first, so repeated refreshes do not
        // stack duplicates.
        scopeLife {
            excelList.clear()
            excelAdapter.notifyDataSetChanged()
            val rootFilesDir = AppUtils.getRootFilesDir("share/document")
            if (rootFilesDir.exists()) {
                val listFiles = rootFilesDir.listFiles()
                if (!listFiles.isNullOrEmpty()) {
                    listFiles.forEach {
                        // Only top-level regular files are taken, with no extension check, and
                        // they are shown newest first.
                        if (it.isFile && it.exists()) {
                            excelList.add(it)
                        }
                    }
                    Collections.sort(excelList, comparator)
                    excelAdapter.notifyDataSetChanged()
                    multiStateHelper.content()
                } else {
                    multiStateHelper.empty()
                    emptyMsg.text = getString(R.string.base_no_data)
                    emptyMsg.visibility = View.GONE
                }
            } else {
                multiStateHelper.empty()
                emptyMsg.text = getString(R.string.base_no_data)
                emptyMsg.visibility = View.GONE
            }
        }
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        // Returning false turns off load-more; the whole list comes from one refresh.
        return false
    }

    private fun startDocTree() {
        openFilePicker()
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"  // 选择任意文件类型
        }
        filePickerLauncher.launch(intent)
    }

    private fun getFilePathFromUri(uri: Uri, callback: Consumer<String?>) {
        // Each call uses a new single-thread executor. shutdown() still lets the queued task
        // finish, and then the thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var filePath: String? = null

            // 通过ContentResolver直接读取
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                try {
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val displayNameIndex =
                                it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            // The name comes from the provider's DISPLAY_NAME column; wrapping it
                            // in File(...).name keeps only its last path segment.
                            val fileName = it.getString(displayNameIndex)

                            // 创建目标文件，只取显示名的文件名部分
                            val destFile = File(
                                cacheDir,
                                File(fileName).name
                            )

                            // 复制内容到新文件
                            try {
                                contentResolver.openInputStream(uri).use { input ->
                                    FileOutputStream(destFile).use { output ->
                                        val buffer = ByteArray(4 * 1024)
                                        var read: Int
                                        while ((input!!.read(buffer).also { read = it }) != -1) {
                                            output.write(buffer, 0, read)
                                        }
                                        // The path is set only after the full copy succeeds, so an
                                        // IOException leaves filePath null.
                                        filePath = destFile.absolutePath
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
            } else if (uri.scheme == ContentResolver.SCHEME_FILE) {
                // 直接处理file://协议
                filePath = uri.path
            }

            // 在主线程返回结果
            runOnUiThread {
                // The callback runs only on API 24 (N) or newer; on older devices nothing is
                // returned to the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    callback.accept(filePath)
                }
            }
        }
        executor.shutdown()
    }

    /**
     * Passed to the layout as a binding parameter; its methods are the layout's click handlers.
     */
    inner class ClickProxy {
        fun exit() {
            // An empty event tells receivers that nothing was chosen.
            EventBus.getDefault().postSticky(ExcelEvent())
            finish()
        }

        fun clickCloudData() {
            // Only the mode changes here: the local observer refreshes, and the list observer
            // re-attaches the cloud adapter.
            state.local.postValue(false)

        }

        fun clickLocalData() {
            state.local.postValue(true)
            // The adapter is swapped here because the folder scan sends no list emission that
            // would do it.
            rvExcel.adapter = excelAdapter
        }

        fun clickLogin() {//登录提示对话框，跳转到登录
            showConfirm(getString(R.string.base_tip),
                getString(R.string.base_login_get_more_tip)
            ) {
                ARouter.getInstance().build("/UserModel/accountFastLogin")
                    .navigation()
            }
        }

        fun clickUpload() {
            // A logged-in user goes straight to the cloud screen; anyone else is first asked to
            // log in.
            if (App.userEntity.value == null) {
                showConfirm(getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_tip)
                ) {
                    ARouter.getInstance().build("/UserModel/accountFastLogin")
                        .navigation()
                }
            } else {
                ARouter.getInstance().build("/UserModule/CloudActivity")
                    .navigation()
            }
        }

        fun clickAdd() {
            startDocTree()
        }


    }

    override fun onDestroy() {
        // Releases the scanner, closes the dialog so it does not outlive the window, and clears
        // FileUriUtils before the superclass tears down.
        fileHelper.destroy()
        if (mKCircleProgressDialog.isShow()) {
            mKCircleProgressDialog.hideLoading()
        }
        FileUriUtils.onDestroy()
        super.onDestroy()
    }

    //用于下载表格的文件名
    private var fileName: String = ""

    //用于加载的文件地址
    private var downloadUrl: String? = null
    /**
     * Names the file as the URL's MD5 plus everything from the last dot, so ".../b.xlsx" becomes
     * md5hex + ".xlsx". The same URL always maps to the same path in the "excel" folder. fileName
     * is kept so that analyseExcel and both end callbacks can find the file.
     */
    private fun toDownload(imageUrl: String) {
        val md5 = EncryptionUtils.getMD5(imageUrl);
        val dotIndex = imageUrl.lastIndexOf(".")
        val format = if (dotIndex >= 0) imageUrl.substring(dotIndex, imageUrl.length) else ""
        fileName = StringUtils.builder(md5, format)
        val task = DownloadTask.Builder(
            imageUrl,
            AppUtils.getRootFilesDir("excel").absolutePath, fileName
        )
            .build()
        // Runs asynchronously; the result arrives in ExcelDownloadListener.taskEnd.
        task.enqueue(ExcelDownloadListener())
    }

    /**
     * Looks for the file at the most recent fileName and parses it, or shows a not-found toast.
     */
    override fun onAllTaskEnd() {
        //下载完成后进行数据加载，然后发送sticky
        val file = File(
            AppUtils.getRootFilesDir("excel").absolutePath,
            fileName
        )
        if (file.exists()) {
            analyseExcel(file)
        } else {
            ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
        }
    }

    /**
     * Only taskEnd does anything; the start, connect, progress and retry callbacks are left empty.
     */
    inner class ExcelDownloadListener : DownloadListener1() {
        override fun taskStart(
            task: DownloadTask,
            model: Listener1Assist.Listener1Model
        ) {
        }

        override fun connected(
            task: DownloadTask,
            blockCount: Int,
            currentOffset: Long,
            totalLength: Long
        ) {

        }

        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            totalLength: Long
        ) {

        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

        }

        /**
         * Runs for every end cause; only a completed download that left the file on disk is
         * parsed, and a failed or cancelled run's partial file is removed.
         */
        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: java.lang.Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            val file = File(
                AppUtils.getRootFilesDir("excel").absolutePath,
                fileName
            )
            if (cause == EndCause.COMPLETED && file.exists()) {
                analyseExcel(file)
            } else {
                if (cause == EndCause.ERROR || cause == EndCause.CANCELED) file.delete()
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
            }
        }


    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key release posts an empty event before default handling, so closing with the back
        // key also tells receivers that nothing was chosen.
        EventBus.getDefault().postSticky(ExcelEvent())
        return super.onKeyUp(keyCode, event)

    }

}
