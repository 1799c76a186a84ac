/*
 * Shows the current user's cloud images and returns a chosen one as a local file. initView reads
 * the user id, sets up the empty state and item clicks, then asks the view model for the list.
 * startObserve switches between the empty and content views as the list arrives. A click downloads
 * the image under an MD5-based .png name unless that file already exists. On success it posts a
 * LogoEvent, sets the file path and URL as the result, and finishes. The adapter is created in
 * getDataBindingConfig, so initView depends on that having run first.
 */
package com.allavio.edit.ui.activity.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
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
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.EncryptionUtils
import com.allavio.base.utils.StringUtils
import com.allavio.edit.ui.adapter.ImageAdapter
import com.allavio.edit.ui.viewmodel.ImageViewModel
import com.allavio.provider.event.LogoEvent
import com.allavio.provider.provider.IUserProvider

import hprt.com.evteren.R

import java.io.File

import org.koin.androidx.viewmodel.ext.android.getViewModel

import org.greenrobot.eventbus.EventBus

/**
 * @FileName:   com.allavio.edit.ui.activity.edit
 * @Description: 云图片
 *
 */
class CloudImageActivity : BaseActivity() {
    private lateinit var helper: MultiStateHelper
    /**
     * Resolved through Koin on first access, under a lock.
     */
    private val state: ImageViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel()
    }
    private lateinit var adapter: ImageAdapter
    private lateinit var userId: String
    private lateinit var loadingDialog: KCircleProgressDialog
    private lateinit var emptyMsg: TextView
    private var fileName: String = ""
    /**
     * Kept so onDestroy can cancel a running download.
     */
    private var downloadTask: DownloadTask? = null
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        // Each !! throws if the user provider, its stored user info or the user id is null, so
        // this screen needs a logged-in user.
        val userInfo =
            ARouter.getInstance().navigation(IUserProvider::class.java)!!.readUserInfo()!!
        userId = userInfo.userId!!
        val stateView = findViewById<MultiStateView>(R.id.edit_msv_state)
        helper = MultiStateHelper(stateView, null)
        val emptyView = stateView.getView(MultiStateView.ViewState.EMPTY)
        // emptyMsg is assigned only inside this check, and startObserve uses it whenever the list
        // is empty.
        if (emptyView != null) {
            emptyMsg = emptyView.findViewById(R.id.base_tv_empty_add)
            val ivEmptyImage = emptyView.findViewById<ImageView>(R.id.ivBaseEmptyImage)
            emptyMsg.text = getString(R.string.edit_cloud_image_add)
            // Both the empty-state text and its image open the same cloud screen route.
            emptyMsg.clickWithTrigger {
                ARouter.getInstance()
                    .build("/UserModule/CloudActivity")
                    .navigation()
            }
            ivEmptyImage.clickWithTrigger {
                ARouter.getInstance()
                    .build("/UserModule/CloudActivity")
                    .navigation()
            }
        }
        loadingDialog = KCircleProgressDialog(this)
        // The loading dialog is hidden in taskEnd, or dismissed in onDestroy when the file already
        // exists and the screen finishes at once.
        adapter.setOnItemClickListener { view, item, position ->
            loadingDialog.showLoading()
            toDownload(item.url)
        }
        state.getImageList(userId)
    }

    override fun initViewModel() {
    }

    private fun toDownload(imageUrl: String) {
        // The name is the URL's MD5 plus .png, so the same URL always maps to the same file, and
        // the existence check below acts as a cache.
        fileName = StringUtils.builder(
            EncryptionUtils.getMD5(imageUrl), ".png"
        )
        val file = File(AppUtils.getRootFilesDir("image").absolutePath, fileName)
        if (!file.exists()) {
            DownloadTask.Builder(
                imageUrl,
                AppUtils.getRootFilesDir("image").absolutePath,
                fileName
            )
                .build()
                .also { downloadTask = it }
                .enqueue(ImageDownloadListener())
        } else {
            // When the file already exists, the event and the result are sent as after a download,
            // and the screen closes without downloading.
            val event = LogoEvent()
            // The logoFrom extra this screen was started with is passed back as the event's
            // operation.
            event.operation = getIntent().getStringExtra("logoFrom")
            event.imageUri = file.absolutePath
            EventBus.getDefault().post(event)
            setResult(Activity.RESULT_OK, Intent().putExtra("flag_cloud_image", file.absolutePath)
                .putExtra("flag_cloud_image_url", imageUrl))
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Created here rather than in initView, because it must exist before it is handed to the
        // binding as a parameter.
        adapter = ImageAdapter(this)
        // 19: view model binding variable, 1: adapter binding variable
        return DataBindingConfig(R.layout.edit_activity_cloud_image, 19, state)
            .addBindingParam(1, adapter)
    }

    override fun startObserve() {
        // An empty list shows the empty view and re-shows the add-image prompt; any other list
        // shows the content view.
        state.list.observeSticky(this, {
            it.isEmpty().let { empty ->
                if (empty) {
                    helper.empty()
                    emptyMsg.text = getString(R.string.edit_cloud_image_add)
                    emptyMsg.visibility = View.VISIBLE
                } else {
                    helper.content()
                }
            }
        })
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity.
        if (loadingDialog.isShow())
            loadingDialog.dismiss()
        // Cancelling ends the task with EndCause.CANCELED, which taskEnd ignores, so no result is
        // set after the activity is gone.
        downloadTask?.cancel()
        super.onDestroy()
    }

    inner class ImageDownloadListener : DownloadListener1() {
        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            // A cancelled task is ignored; any other end cause is judged only by whether the file
            // is present afterwards, not by the cause or realCause.
            if (cause == EndCause.CANCELED) return
            loadingDialog.hideLoading()
            val file = File(AppUtils.getRootFilesDir("image").absolutePath, fileName)
            if (file.exists()) {
                val event = LogoEvent()
                event.operation = getIntent().getStringExtra("logoFrom")
                event.imageUri = file.absolutePath
                EventBus.getDefault().post(event)
                val intent = Intent()
                intent.putExtra("flag_cloud_image", file.absolutePath)
                // The URL is taken from the finished task, so it matches the one that was
                // downloaded.
                intent.putExtra("flag_cloud_image_url", task.url)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // The result is left unset and the screen stays open, so the user can pick again.
                ToastUtils.showShort(getString(R.string.base_file_no_found_exception))
            }
        }

        /**
         * The remaining callbacks are empty, because no progress is shown beyond the loading
         * dialog.
         */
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

        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

        }

    }

}
