package com.allavio.base.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * App update prompt: shows the new version's title and change list; "update" downloads the apk
 * with its progress shown and hands it to the installer, "cancel" (absent for a forced update)
 * closes the prompt. The listener hears both.
 */
class BaseAppUploadDialog(context: Context) : CenterPopupView(context) {

    interface OnClickListener {
        fun submit()
        fun cancel()
    }

    private lateinit var binding: BaseDialogUploadTipBinding
    private var appUpdateInfo: AppUpdateInfo? = null
    private var listener: OnClickListener? = null

    override fun getImplLayoutId() = R.layout.base_dialog_upload_tip

    override fun onCreate() {
        super.onCreate()
        binding = BaseDialogUploadTipBinding.bind(popupImplView)
    }

    override fun beforeShow() {
        super.beforeShow()
        val info = appUpdateInfo ?: return
        binding.textView.text = info.title
        binding.versionName.text = info.versionCode.toString()
        binding.mixTextProgressBar.visibility = View.GONE
        binding.updateContentList.layoutManager = LinearLayoutManager(context)
        binding.updateContentList.adapter = UpdateMsgAdapter(info.updateMsgList)
        binding.tvCancel.visibility = if (info.isForce) View.GONE else View.VISIBLE
        binding.tvCancel.clickWithTrigger {
            dismiss()
            listener?.cancel()
        }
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

    fun showDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    private fun download(url: String) {
        binding.tvCommit.isEnabled = false
        binding.mixTextProgressBar.visibility = View.VISIBLE
        val apk = File(context.externalCacheDir ?: context.cacheDir, "update.apk")
        thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body!!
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
                                if (total > 0) post { binding.mixTextProgressBar.progress = (done * 100 / total).toInt() }
                            }
                        }
                    }
                }
                post { AppUtils.installApp(apk) }
            } catch (e: Exception) {
                post {
                    binding.tvCommit.isEnabled = true
                    ToastUtils.showShort(e.message)
                }
            }
        }
    }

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
