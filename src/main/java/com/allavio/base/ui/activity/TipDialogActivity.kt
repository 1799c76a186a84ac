/*
 * Shows a configurable tip dialog and reports the user's choice over EventBus. A UniTipConfig from
 * the "config" extra decides which parts are shown and which texts replace the layout's defaults.
 * The "event" extra and the "imagePrint" flag are echoed back in the UniAppTipDialogEvent that is
 * posted when cancel or confirm is tapped, after which the activity finishes. Through
 * BaseCheckOActivity, the orientation handling runs before the layout is built.
 */
package com.allavio.base.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.event.UniAppTipDialogEvent
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogUniappTipBinding
import org.greenrobot.eventbus.EventBus

class TipDialogActivity : BaseCheckOActivity() {
    private lateinit var mBinding: BaseDialogUniappTipBinding
    /**
     * Starts as a default config. onCreate replaces it with the extra, falling back to a fresh
     * default when the extra is missing.
     */
    private var config = UniTipConfig()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate<BaseDialogUniappTipBinding>(layoutInflater, R.layout.base_dialog_uniapp_tip,null,false)
        setContentView(mBinding.root)
        // From API 33 the typed getParcelableExtra overload is used; older versions use the
        // untyped call and cast the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            config = intent.getParcelableExtra("config", UniTipConfig::class.java) ?: UniTipConfig()
        }else{
            config = (intent.getParcelableExtra("config") as UniTipConfig?) ?: UniTipConfig()
        }
        val event = intent.getStringExtra("event")

        mBinding.ivTopLeft.clickWithTrigger {  }
        mBinding.tvTipTitle.clickWithTrigger {  }
        mBinding.ivTopRight.clickWithTrigger {  }
        mBinding.tvContent.clickWithTrigger {  }
        mBinding.tvCancel.clickWithTrigger {
            // Posts cancel=true and confirm=false. imagePrint is read from the intent at tap time
            // and is false when that extra is absent.
            EventBus.getDefault().post(UniAppTipDialogEvent(event,true,false,intent.getBooleanExtra("imagePrint",false)))
            finish()
        }
        mBinding.tvConfirm.clickWithTrigger {
            EventBus.getDefault().post(UniAppTipDialogEvent(event,false,true,intent.getBooleanExtra("imagePrint",false)))
            finish()
        }
        // Runs after config is read, so visibility and texts follow the extra rather than the
        // initial default.
        changeVisible()
    }

    /**
     * Each show flag maps to VISIBLE or GONE, so a hidden part takes no layout space.
     */
    private fun changeVisible() {
        val dataBinding = mBinding
        val buttonConfig = config
        if (buttonConfig.showTop) {
            dataBinding.rlTipTitle.visibility = View.VISIBLE
        } else {
            dataBinding.rlTipTitle.visibility = View.GONE
        }

        if (buttonConfig.showTopLeft) {
            dataBinding.ivTopLeft.visibility = View.VISIBLE
        } else {
            dataBinding.ivTopLeft.visibility = View.GONE
        }

        if (buttonConfig.showTopRight) {
            dataBinding.ivTopRight.visibility = View.VISIBLE
        } else {
            dataBinding.ivTopRight.visibility = View.GONE
        }

        if (buttonConfig.showContent) {
            dataBinding.tvContent.visibility = View.VISIBLE
        } else {
            dataBinding.tvContent.visibility = View.GONE
        }

        if (buttonConfig.showProgress) {
            dataBinding.llProgress.visibility = View.VISIBLE
        } else {
            dataBinding.llProgress.visibility = View.GONE
        }

        if (buttonConfig.showCancel) {
            dataBinding.tvCancel.visibility = View.VISIBLE
        } else {
            dataBinding.tvCancel.visibility = View.GONE
        }

        if (buttonConfig.showConfirm) {
            dataBinding.tvConfirm.visibility = View.VISIBLE
        } else {
            dataBinding.tvConfirm.visibility = View.GONE
        }
        // A text is replaced only when the config holds a non-null value; otherwise the layout's
        // own text stays.
        config.mTipTitle?.let {
            dataBinding.tvTipTitle.text = it
        }
        config.mTipMsg?.let {
            dataBinding.tvContent.text = it
        }
        config.mCancelText?.let {
            dataBinding.tvCancel.text = it
        }
        config.mConfirmText?.let {
            dataBinding.tvConfirm.text = it
        }
    }

}
