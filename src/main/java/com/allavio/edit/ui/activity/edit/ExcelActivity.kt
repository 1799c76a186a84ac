/*
 * Lets the user pick a spreadsheet, either from files scanned on device storage or from a cloud
 * list, and turns the pick into parsed sheet data that is posted as a sticky ExcelEvent before the
 * screen closes. The state.local flag chooses the mode: each change of it, and each resume, runs
 * changeLoginState, which starts the refresh layout, and the refresh delegate then either scans
 * storage through FileHelper or asks ExcelViewModel for the user's list. A local pick pings the
 * network, then either uploads the file through CloudViewModel or parses it on the device with
 * ExcelHelper. A cloud pick posts its URL to parseUrls, whose observer asks CloudViewModel to
 * parse it. The uiState result either carries parsed data or a download URL; in the second case
 * the file is fetched with OkDownload and parsed once the download ends.
 */
package com.allavio.edit.ui.activity.edit

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kennyc.view.MultiStateView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.allavio.base.event.ExcelEvent
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.ExcelHelper
import com.allavio.base.utils.FileHelper
import com.allavio.base.utils.PingUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.ui.adapter.ExcelAdapter
import com.allavio.edit.ui.adapter.ExcelCloudAdapter
import com.allavio.edit.ui.viewmodel.ExcelViewModel
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils
import evteren.mine.ui.cloud.main.CloudViewModel
import hprt.com.evteren.R
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.allavio.provider.utils.ActivityUtils.showConfirm

class ExcelActivity : BaseActivity(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private lateinit var rvExcel: RecyclerView
    private lateinit var rlExcelFresh: BGARefreshLayout
    private val state: ExcelViewModel by viewModel()
    private val cloudVM: CloudViewModel by viewModel()

    private lateinit var excelAdapter: ExcelAdapter
    private lateinit var excelCloudAdapter: ExcelCloudAdapter
    /**
     * Read from App.userEntity in init and again in changeLoginState; the cloud refresh only sends
     * a request when it is non-empty.
     */
    private var userId: String? = null
    private lateinit var fileHelper: FileHelper
    /**
     * Backing data for excelAdapter in local mode; it is changed in place and the adapter is
     * notified of each insert.
     */
    private lateinit var excelList: MutableList<File>
    /**
     * Set by scanExcel so that only the first file found ends the spinner and shows content.
     */
    private var isFirst: Boolean = false
    private lateinit var comparator: Comparator<File>
    private lateinit var multiStateHelper: MultiStateHelper

    /**
     * Set from uiState; in cloud mode analyseExcel prefers it over the local path as the event
     * URL.
     */
    private var downloadUrl: String? = null
    private var fileName: String = ""

    private val mKCircleProgressDialog : KCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }

    /**
     * Base name of the last clicked item, the text before its first dot, later put into
     * ExcelEvent.name.
     */
    private var selectFileName = ""

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()
        init()
    }

    override fun initViewModel() {
        // Cloud mode is the starting mode; the observers below read this value with !!.
        state.local.postValue(false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The ClickProxy instance is passed as an extra binding parameter so the layout can call
        // its click methods.
        return DataBindingConfig(R.layout.edit_activity_excel, 19, state)
            .addBindingParam(2, ClickProxy())
    }

    override fun startObserve() {
        // Sticky observation replays the last list on re-subscribe. Every emission ends the
        // spinner and puts the cloud adapter on the RecyclerView.
        state.list.observeSticky(this) {
            rlExcelFresh.endRefreshing()
            if (it.isNotEmpty()) {
                multiStateHelper.content()
            } else {
                multiStateHelper.empty()
                // Empty-state text depends on mode: local mode hides the "add from cloud" message,
                // cloud mode shows it.
                if (state.local.value!!) {
                    emptyMsg.text = getString(R.string.base_no_data)
                    emptyMsg.visibility = View.GONE
                } else {
                    emptyMsg.text = getString(R.string.edit_cloud_data_add)
                    emptyMsg.visibility = View.VISIBLE
                }
            }
            excelCloudAdapter.submitList(it)
            rvExcel.adapter = excelCloudAdapter
        }

        // A mode switch reruns changeLoginState, which restarts the refresh and so loads the data
        // for the new mode.
        state.local.observeSticky(this) {
            changeLoginState()
        }

        state.state.observeSticky(this) {
            if (!it.showLoad) {
                multiStateHelper.content()
                rlExcelFresh.endRefreshing()
            }
            if (it.errorMsg != null) {
                multiStateHelper.error(R.string.base_connect_net_exception)
            }
            it.toastMsg?.let { msg ->
                if (msg.contains("no address")) {
                    ToastUtils.showShort(R.string.base_connect_net_exception)
                }
            }
        }

        cloudVM.parseUrls.observeSticky(this) {
            if (it.isNotEmpty()) {
                // Only the first URL is parsed, together with the current mode flag.
                cloudVM.parseExcelFile(it.first(), state.local.value!!)
            }
        }

        // The fields are checked in a fixed order. Data posts the event and closes the screen. A
        // download URL starts a fetch whose end parses the file locally.
        cloudVM.uiState.observeSticky(this) { result ->
            result.errorMsg?.let {
                ToastUtils.showShort(it)
            }

            result.successMsg?.let {
                this.fileName = it
            }

            result.data?.let {
                val excelEvent = ExcelEvent().apply {
                    name = selectFileName
                    data = it
                    // The event URL comes from parseUrls, so this path reports the cloud address
                    // that was parsed.
                    url = cloudVM.parseUrls.value?.first()
                }
                EventBus.getDefault().postSticky(excelEvent)
                finish()
            }

            result.downloadUrl?.let {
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
     * Logged out in cloud mode hides the state view. Every other case shows it, and the refresh
     * always starts, so the delegate reloads the list.
     */
    private fun changeLoginState() {
        val msv = binding.root.findViewById<MultiStateView>(R.id.edit_msv_state)
        if (App.userEntity.value == null) {
            if (state.local.value == false) {
                msv.visibility = View.GONE
            } else {
                msv.visibility = View.VISIBLE
            }
        } else {
            userId = App.userEntity.value?.userId
            msv.visibility = View.VISIBLE
        }
        rlExcelFresh.beginRefreshing()
    }

    private lateinit var emptyMsg: TextView

    private fun init() {
        userId = App.userEntity.value?.userId
        rlExcelFresh = findViewById(R.id.edit_rl_excel_fresh)
        rvExcel = findViewById(R.id.edit_rv_excel)
        fileHelper = FileHelper()
        // newest files first
        comparator = Comparator { o1, o2 ->
            o2.lastModified().compareTo(o1.lastModified())
        }

        fileHelper.setOnScanCallBack(object : FileHelper.OnScanCallBack {
            override fun onFound(file: File) {
                // The first file found ends the refresh and shows content. isFirst then blocks
                // this for the rest of the scan.
                if (isFirst) {
                    rlExcelFresh.endRefreshing()
                    multiStateHelper.content()
                    isFirst = false
                }
                // Duplicates from repeated scans are skipped. After the re-sort, the file's index
                // gives the insert position. For example, with times b=10 and a=5, a new c=7 sorts
                // to [b, c, a] and is inserted at 1.
                if (!excelList.contains(file)) {
                    excelList.add(file)
                    excelList.sortWith(comparator)
                    val index = excelList.indexOf(file)
                    excelAdapter.notifyItemInserted(index)
                }
            }

            override fun onFinished() {
                // Only the empty case is handled here; a non-empty scan was already switched to
                // content by onFound.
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
        // The lambda handed to MultiStateHelper restarts the refresh.
        multiStateHelper = MultiStateHelper(msv) { rlExcelFresh.beginRefreshing() }
        // emptyMsg is only assigned if the state view has an EMPTY view. Its click opens the cloud
        // screen.
        msv.getView(MultiStateView.ViewState.EMPTY)?.let {
            emptyMsg = it.findViewById(R.id.base_tv_empty_add)
            emptyMsg.text = getString(R.string.edit_cloud_data_add)
            emptyMsg.clickWithTrigger {
                ARouter.getInstance().build("/UserModule/CloudActivity").navigation()
            }
        }

        // The delegate must be set in initFreshLayout before this beginRefreshing, or the first
        // load would not reach onBGARefreshLayoutBeginRefreshing.
        initRV()
        initFreshLayout()
        rlExcelFresh.beginRefreshing()
    }

    private fun initRV() {
        excelList = mutableListOf()
        excelCloudAdapter = ExcelCloudAdapter(this)
        excelCloudAdapter.setOnItemClickListener { _, item, _ ->
            val names = item.name.split(".")
            if (names.isNotEmpty()) {
                selectFileName = names[0]
            }
            // Posting the URL triggers the parseUrls observer, which starts the cloud parse.
            cloudVM.parseUrls.postValue(mutableListOf(item.url))
        }

        excelAdapter = ExcelAdapter(R.layout.base_item_excel, excelList)
        excelAdapter.adapterAnimation = SlideInBottomAnimation()
        rvExcel.layoutManager = LinearLayoutManager(this)
        rvExcel.adapter = excelAdapter

        excelAdapter.setOnItemClickListener { adapter, _, position ->
            val file = adapter.data[position] as File
            val excel = file.name
            val excels = excel.split(".")
            if (excels.isNotEmpty()) {
                selectFileName = excels[0]
            }
            // Clears any URL left from an earlier cloud pick, so analyseExcel in local mode falls
            // back to this file's path unless the later flow sets a new URL.
            cloudVM.parseUrls.value = mutableListOf()
            // A reachable network sends the file to the cloud for upload; without one the file is
            // parsed on the device.
            PingUtils.checkNetWork(object : PingUtils.OnPingListener {
                override fun onPingSuccess() {
                    cloudVM.uploadExcelFile(mutableListOf(file.absolutePath))
                }

                override fun onPingFailed() {
                    analyseExcel(file)
                }
            })
        }
    }

    private fun initFreshLayout() {
        rlExcelFresh.setDelegate(this)
        val refreshViewHolder = BGADefaultRefreshViewHolder(this, false)
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        rlExcelFresh.setRefreshViewHolder(refreshViewHolder)
    }

    /**
     * Callers include the ping and download callbacks, so the progress dialog is only touched
     * through runOnUiThread.
     */
    internal fun analyseExcel(file : File) {
        runOnUiThread {
            if (!mKCircleProgressDialog.isShow()) {
                mKCircleProgressDialog.showLoading()
            }
        }
        ExcelHelper.analyse(file.absolutePath, object : ExcelHelper.OnExcelAnalyseCallback {
            override fun onSuccess(sheetDataMap: MutableMap<String, Array<Array<String>>>) {
                val excelEvent = ExcelEvent().apply {
                    name = selectFileName
                    data = sheetDataMap
                }
                // The event URL is chosen by mode. Local mode uses the first parseUrls entry, else
                // the file path. Cloud mode uses downloadUrl, else the file path.
                if (state.local.value == true) {
                    val urls = cloudVM.parseUrls.value
                    if (!urls.isNullOrEmpty()) {
                        excelEvent.url = urls.first()
                    } else {
                        excelEvent.url = file.absolutePath
                    }
                } else {
                    if (!downloadUrl.isNullOrEmpty()) {
                        excelEvent.url = downloadUrl
                    } else {
                        excelEvent.url = file.absolutePath
                    }
                }

                // A sticky post keeps the event for subscribers that register after this activity
                // finishes.
                EventBus.getDefault().postSticky(excelEvent)

                runOnUiThread {
                    if (mKCircleProgressDialog.isShow()) {
                        mKCircleProgressDialog.hideLoading()
                    }
                }
                finish()
            }

            // A failure leaves the screen open with a toast, so the user can pick another file.
            override fun onFailed(failFlag: Int, failMessage: String) {
                runOnUiThread {
                    if (mKCircleProgressDialog.isShow()) {
                        mKCircleProgressDialog.hideLoading()
                    }
                }
                ToastUtils.showShort(getString(R.string.base_excel_ani_fail))
            }
        })
    }

    private fun scanExcel() {
        isFirst = true
        // Both case forms of both extensions are passed.
        fileHelper.scanAllDir(".xlsx", ".xls", ".XLSX", ".XLS")
    }

    /**
     * Local mode ends the spinner at once and scans storage, asking for the storage permission first
     * if needed. A grant restarts the refresh so the scan runs then.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        if (state.local.value == true) {
            refreshLayout.endRefreshing()
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                scanExcel()
            } else {
                XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(
                        PermissionInterceptor(
                            R.string.edit_text_need_external_storage_to_scan_excel
                        )
                    )
                    .request { _, allGranted ->
                        if (allGranted) {
                            rlExcelFresh.beginRefreshing()
                        }
                    }
            }
        } else {
            // Without a user id no request is sent; the spinner stops and content is shown as is.
            if (!userId.isNullOrEmpty()) {
                state.getExcelList(userId!!)
            } else {
                refreshLayout.endRefreshing()
                multiStateHelper.content()
            }
        }
    }

    /**
     * Returning false means the layout never loads more pages.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return false
    }

    /**
     * Only taskEnd does any work; the other callbacks are empty.
     */
    inner class ExcelDownloadListener : DownloadListener1() {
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

        /**
         * Runs once the download ends for any cause. It looks for the file under the name set by
         * the most recent uiState successMsg, so the parse only proceeds when the download
         * completed and that name matches what landed in the "excel" root folder; a failed or
         * cancelled run's partial file is removed.
         */
        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
            val file = File(AppUtils.getRootFilesDir("excel").absolutePath, fileName)
            if (cause == EndCause.COMPLETED && file.exists()) {
                analyseExcel(file)
            } else {
                // A COMPLETED end whose file is missing under fileName only shows the toast, with
                // no delete.
                if (cause == EndCause.ERROR || cause == EndCause.CANCELED) file.delete()
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With the image-media permission held, the state view is set to loading; otherwise a
        // toast is shown and back navigation closes the screen.
        if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
            multiStateHelper.startLoading()
        } else {
            ToastUtils.showShort(getString(R.string.provider_text_permission_denied))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    inner class ClickProxy {
        fun exit() {
            // Leaving through exit posts an empty ExcelEvent rather than none.
            EventBus.getDefault().postSticky(ExcelEvent())
            finish()
        }

        fun clickCloudData() {
            // The local observer reacts by restarting the refresh, which fetches the cloud list,
            // and that list's observer swaps in the cloud adapter.
            state.local.postValue(false)
        }

        fun clickLocalData() {
            state.local.postValue(true)
            // The adapter is set here because a local scan never swaps adapters itself.
            rvExcel.adapter = excelAdapter
        }

        fun clickLogin() {
            showConfirm(getString(R.string.base_tip),
                getString(R.string.base_login_get_more_tip), getString(R.string.base_cancel), getString(R.string.base_confirm)) {
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
            }
        }

        fun clickUpload() {
            // Logged-out users get a login prompt; logged-in users go to the cloud screen.
            if (App.userEntity.value == null) {
                showConfirm(getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_tip)) {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }
            } else {
                ARouter.getInstance().build("/UserModule/CloudActivity").navigation()
            }
        }
    }

    /**
     * The target name is built from the URL's MD5 plus the tail of the URL from its last dot, so
     * the same URL always maps to the same file in the "excel" root folder.
     */
    private fun toDownload(imageUrl: String) {
        // For a URL ending in report.xlsx the name is the MD5 string plus ".xlsx". A URL with no
        // dot gets no suffix.
        val fileMD5 = EncryptionUtils.getMD5(imageUrl)
        val dotIndex = imageUrl.lastIndexOf(".")
        val imageType: String = if (dotIndex >= 0) imageUrl.substring(dotIndex, imageUrl.length) else ""
        fileName = StringUtils.builder(fileMD5, imageType)
        val task = DownloadTask.Builder(imageUrl, AppUtils.getRootFilesDir("excel").absolutePath, fileName)
            .build()
        task.enqueue(ExcelDownloadListener())
    }

    override fun onDestroy() {
        // Stops the file scanner and closes the dialog so neither outlives the activity.
        fileHelper.destroy()
        if (mKCircleProgressDialog.isShow()) {
            mKCircleProgressDialog.hideLoading()
        }
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key release, not just back, posts an empty sticky ExcelEvent before default
        // handling.
        EventBus.getDefault().postSticky(ExcelEvent())
        return super.onKeyUp(keyCode, event)
    }
}
