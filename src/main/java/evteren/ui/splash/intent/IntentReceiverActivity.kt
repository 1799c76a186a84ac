/*
 * Entry screen that reads the launching intent and forwards to the splash route. NFC NDEF intents
 * and "hprt" scheme intents pass the uri's mac query value. VIEW and SEND intents hand the file
 * uri to the view model to copy. startObserve then forwards either the copied path or an error
 * flag to splash. Without a usable uri, it goes straight to splash.
 */
package evteren.ui.splash.intent

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.allavio.base.utils.KLogger
import com.allavio.provider.data.bean.ShareFileData
import hprt.com.evteren.R
import hprt.com.evteren.databinding.IntentReceiverActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description  中转页，处理外部Intent请求
 */
class IntentReceiverActivity :
    BaseVBActivity<IntentReceiverActivityBinding>(R.layout.intent_receiver_activity) {

    init {
        // Runs at construction, before any lifecycle callback, so the status is set before the
        // base class initialises.
        AppStatusManager.setAppStatusNormal()
    }

    /**
     * Obtained lazily from Koin, scoped to this activity.
     */
    private val mIntentVM by viewModel<IntentReceiverViewModel>()

    override fun initView() {
        ImmersionBar.with(this@IntentReceiverActivity, false).run {
            transparentBar()
            statusBarDarkFont(true)
            init()
        }
    }

    override fun initData() {
        KLogger.d("IntentReceiverActivity intent.action -> " + intent.action + " uri -> " + intent.data)
        when {
            // This branch is checked first, so a VIEW intent with the hprt scheme goes here and
            // not to file copying. mac is null when there is no data uri or no mac parameter.
            NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.action) || "hprt" == intent.scheme -> {
                val uri: Uri? = intent.data
                val mac = uri?.getQueryParameter("mac")
                ARouter.getInstance().build("/EvteRen/splash")
                    .withString("mac", mac)
                    .withTransition(0, 0)
                    .navigation()
            }
            // Intents matching neither branch trigger no navigation.
            Intent.ACTION_VIEW == intent.action || Intent.ACTION_SEND == intent.action -> {
                shareFileProcess()
            }

        }
    }

    /**
     * 打开其他APP分享文件
     */
    private fun shareFileProcess() {
        // SEND carries the file in EXTRA_STREAM, while VIEW carries it as the intent data.
        val uri = when {
            Intent.ACTION_SEND == intent.action -> {
                intent.getParcelableExtra(Intent.EXTRA_STREAM) as Uri?
            }
            Intent.ACTION_VIEW == intent.action -> {
                intent.data
            }
            intent.dataString == null -> {
                null
            }
            else -> {
                Uri.parse(intent.dataString)
            }
        }
        KLogger.d("shareFileProcess uri -> $uri")
        if (uri != null) {
            // A missing MIME type is passed as an empty string.
            val fileType = intent.type ?: ""
            mIntentVM.copyFile(uri, contentResolver, fileType)
        } else {
            // With no uri, splash opens without shareFile data.
            ARouter.getInstance().build("/EvteRen/splash")
                .withTransition(0, 0)
                .navigation()
        }

    }

    override fun startObserve() {
        // The default state has no path and no error, so nothing navigates until the copy reports
        // back. If both were set, the path navigation would run before the error one.
        mIntentVM.uiState.observe(this) { state ->
            if (state.copyFilePath != null) {
                ARouter.getInstance().build("/EvteRen/splash")
                    .withParcelable(
                        "shareFile",
                        ShareFileData(state.copyFilePath, false)
                    )
                    .withTransition(0, 0)
                    .navigation()
            }
            // A failed copy still reaches splash, with a null path and the error flag set.
            if (state.copyFileError) {
                ARouter.getInstance().build("/EvteRen/splash")
                    .withParcelable("shareFile", ShareFileData(null, true))
                    .withTransition(0, 0)
                    .navigation()
            }
        }
    }
}
