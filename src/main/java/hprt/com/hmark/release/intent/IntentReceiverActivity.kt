/*
 * Entry activity for incoming intents, which always ends by navigating to the splash route. NFC
 * NDEF intents and "hprt"-scheme links go there at once with a mac query parameter. VIEW and SEND
 * intents first hand their file URI to IntentReceiverViewModel for copying, and anything else goes
 * straight to splash. The copy result comes back through the uiState LiveData observed in
 * startObserve, which forwards either the copied path or an error flag to splash as ShareFileData.
 */
package hprt.com.hmark.release.intent

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.allavio.base.utils.KLogger
import com.allavio.provider.data.bean.ShareFileData
import hprt.com.evteren.databinding.IntentReceiverActivityBinding
import hprt.com.hmark.release.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntentReceiverActivity : BaseVBActivity<IntentReceiverActivityBinding>(R.layout.intent_receiver_activity) {

    init {
        // The init block runs during construction, so the app status is set before any lifecycle
        // callback of this activity.
        AppStatusManager.setAppStatusNormal();
    }

    private val mIntentVM by viewModel<IntentReceiverViewModel>()

    override fun initView() {
        ImmersionBar.with(this, false).run {
            transparentBar()
            statusBarDarkFont(true)
        }.init()
    }

    override fun initData() {
        KLogger.d("IntentReceiverActivity intent.action -> ${intent.action} uri -> ${intent.data}")
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED || intent.scheme == "hprt") {
            //携带mac跳转启动页
            val mac = intent.data?.getQueryParameter("mac")
            ARouter.getInstance().build("/EvteRen/splash").withString("mac", mac).withTransition(0, 0).navigation()
        } else if (intent.action == Intent.ACTION_VIEW ||
            intent.action == Intent.ACTION_SEND) {
            shareFileProcess()
        } else {
            ARouter.getInstance().build("/EvteRen/splash").withTransition(0, 0).navigation()
        }
    }


    private fun shareFileProcess() {
        // SEND carries the file in the EXTRA_STREAM extra, while VIEW carries it as the data URI.
        val uri = when {
            intent.action == Intent.ACTION_SEND -> {
                intent.getParcelableExtra<Uri?>(Intent.EXTRA_STREAM)
            }
            intent.action == Intent.ACTION_VIEW -> {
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
            // A missing MIME type is passed as an empty string, which makes the view model fall
            // back to checking the file name.
            mIntentVM.copyFile(uri, contentResolver, intent.type?:"")
        } else {
            // With no URI there is nothing to copy, so splash opens without a shareFile extra.
            ARouter.getInstance().build("/EvteRen/splash").withTransition(0, 0).navigation()
        }
    }


    override fun startObserve() {
        mIntentVM.uiState.observe(this) {
            // The two checks are independent, but the view model never posts a state with both a
            // path and the error flag, so only one navigation happens per result.
            if (it.copyFilePath != null) {
                ARouter.getInstance().build("/EvteRen/splash")
                    .withParcelable("shareFile", ShareFileData(it.copyFilePath, false))
                    .withTransition(0, 0).navigation()
            }
            if (it.copyFileError) {
                ARouter.getInstance().build("/EvteRen/splash")
                    .withParcelable("shareFile", ShareFileData(null, true))
                    .withTransition(0, 0).navigation()
            }
        }
    }
}
