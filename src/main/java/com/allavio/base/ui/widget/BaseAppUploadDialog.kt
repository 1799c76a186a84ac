/*
 * A centred pop-up that is set up through chainable setters and then shown with showDialog.
 * beforeShow reads whatever the setters stored and fills the layout. The firmware branch runs
 * first; when app info is also set, the app branch writes the same title, version and button views
 * after it. The app's update button calls download, which streams the apk on a worker thread and
 * sends every view change back through a main-looper Handler. UpdateMsgAdapter lists the change
 * messages, one row each.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allavio.base.utils.EncryptionUtils
import com.allavio.print.data.bean.FirmwareInfo
import com.blankj.utilcode.util.AppUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import evteren.mine.data.bean.AppUpdateInfo
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogUpdateItemBinding
import hprt.com.evteren.databinding.BaseDialogUploadTipBinding
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * App update prompt: shows the new version's title and change list; "update" downloads the apk
 * with its progress shown and hands it to the installer, "cancel" (absent for a forced update)
 * closes the prompt. The listener hears both.
 * For a printer's firmware it shows the new firmware version; "update" reports option 1 when that
 * firmware was already downloaded (files/firmware/<MD5 of its address>) and option 0 (fetch the
 * latest) otherwise.
 */
class BaseAppUploadDialog(context: Context) : CenterPopupView(context) {

    interface OnClickListener {
        fun submit()
        fun cancel()
    }

    /**
     * Bound in onCreate from the pop-up's inflated layout. beforeShow and the download callbacks
     * use it, so they depend on onCreate having run.
     */
    private lateinit var binding: BaseDialogUploadTipBinding
    private var appUpdateInfo: AppUpdateInfo? = null
    private var listener: OnClickListener? = null
    /**
     * When set, beforeShow fills the firmware view. If no app info is also set, that is all the
     * pop-up shows.
     */
    private var firmwareInfo: FirmwareInfo? = null
    private var optionListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.base_dialog_upload_tip

    override fun onCreate() {
        super.onCreate()
        binding = BaseDialogUploadTipBinding.bind(popupImplView)
    }

    override fun beforeShow() {
        super.beforeShow()
        firmwareInfo?.let { showFirmware(it) }
        // Without app info the pop-up stays a firmware prompt, or keeps its unfilled layout when
        // neither was set.
        val info = appUpdateInfo ?: return
        binding.textView.text = info.title
        // The version text is the numeric versionCode.
        binding.versionName.text = info.versionCode.toString()
        binding.mixTextProgressBar.visibility = View.GONE
        binding.updateContentList.layoutManager = LinearLayoutManager(context)
        binding.updateContentList.adapter = UpdateMsgAdapter(info.updateMsgList)
        // A forced update hides cancel, and showDialog ignores outside taps and back, so update is
        // the only way forward.
        binding.tvCancel.visibility = if (info.isForce) View.GONE else View.VISIBLE
        binding.tvCancel.clickWithTrigger {
            dismiss()
            listener?.cancel()
        }
        // The listener hears submit before the download starts. The pop-up is not dismissed here,
        // so the progress bar stays in view.
        binding.tvCommit.clickWithTrigger {
            listener?.submit()
            download(info.apkUrl)
        }
    }

    fun setAppUpdateInfo(info: AppUpdateInfo): BaseAppUploadDialog {
        appUpdateInfo = info
        return this
    }

    fun setOnClickListener(listener: OnClickListener): BaseAppUploadDialog {
        this.listener = listener
        return this
    }

    fun setFirmwareUpdateInfo(info: FirmwareInfo): BaseAppUploadDialog {
        firmwareInfo = info
        return this
    }

    /** For a firmware prompt: hears the option chosen (0 fetch the latest, 1 the downloaded file). */
    fun setOnClickListener(listener: (Int) -> Unit): BaseAppUploadDialog {
        optionListener = listener
        return this
    }

    private fun showFirmware(info: FirmwareInfo) {
        binding.textView.setText(R.string.print_firmware_need_update)
        binding.versionName.text = info.name
        binding.mixTextProgressBar.visibility = View.GONE
        binding.updateContentList.visibility = View.GONE
        binding.tvCancel.visibility = if (info.isForceUpdate) View.GONE else View.VISIBLE
        binding.tvCancel.clickWithTrigger {
            dismiss()
            listener?.cancel()
        }
        binding.tvCommit.setText(R.string.print_update_firmware)
        binding.tvCommit.clickWithTrigger {
            // The pop-up closes before the option is reported. The downloaded-file check runs at
            // tap time, so a file written after the prompt opened still counts.
            dismiss()
            listener?.submit()
            val downloaded = File(
                com.allavio.base.utils.AppUtils.getRootFilesDir("firmware"),
                EncryptionUtils.getMD5(info.address)
            )
            optionListener?.invoke(if (downloaded.exists()) 1 else 0)
        }
    }

    /**
     * Taps outside and back are both ignored, so only the buttons close the pop-up. It is
     * destroyed on dismiss.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    private fun download(url: String) {
        // Disabled so a second tap cannot start a second download into the same file. Only the
        // failure path enables it again.
        binding.tvCommit.isEnabled = false
        binding.mixTextProgressBar.visibility = View.VISIBLE
        // externalCacheDir is null when shared storage is unavailable, and the internal cache is
        // used then. Because the name is fixed, each download overwrites the last one.
        val apk = File(context.externalCacheDir ?: context.cacheDir, "update.apk")
        // the main looper's handler, not View.post: a post from this thread before the dialog is attached could be lost
        val main = Handler(Looper.getMainLooper())
        // OkHttp's execute blocks, so the request and the file writing run on a plain background
        // thread.
        thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body!!
                    // contentLength is -1 when the server sends no length. The total > 0 check
                    // then skips progress updates.
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        apk.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // One post per read chunk of up to 8 KB. The product is formed in
                                // Long before the cast: 3_000_000 of 12_000_000 bytes gives
                                // 300_000_000 / 12_000_000 = 25.
                                if (total > 0) main.post { binding.mixTextProgressBar.progress = (done * 100 / total).toInt() }
                            }
                        }
                    }
                }
                // Runs only after the use blocks have closed the file and the response, so the
                // installer gets the whole written apk.
                main.post { AppUtils.installApp(apk) }
            } catch (e: Exception) {
                main.post {
                    binding.tvCommit.isEnabled = true
                    ToastUtils.showShort(e.message)
                }
            }
        }
    }

    /**
     * One row per message string, in list order.
     */
    private class UpdateMsgAdapter(private val msgs: List<String>) : RecyclerView.Adapter<UpdateMsgAdapter.Holder>() {
        class Holder(val binding: BaseDialogUpdateItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BaseDialogUpdateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.baseUploadTipContent.text = msgs[position]
        }

        override fun getItemCount() = msgs.size
    }
}
