/*
 * Second guide screen with a white immersive status bar. It binds a GuideViewModel to the layout's
 * vm variable. Both the back button and the detail button navigate to the "/EvteRen/home" route
 * without finishing this activity.
 */
package evteren.ui.splash.guide

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statusbar.immersive
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityGuide2Binding

/**
 * 引导页2
 */
class Guide2Activity : BaseVBActivity<ActivityGuide2Binding>(R.layout.activity_guide_2) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Guide2Activity::class.java))
        }
    }

    override fun initView() {
        immersive(Color.WHITE, true)
    }

    override fun initData() {
        mBinding.apply {
            // The view model is built directly on each initData call rather than obtained through
            // a provider.
            vm = GuideViewModel()
            baseIvBack.clickWithTrigger {
                ARouter.getInstance().build("/EvteRen/home").navigation()
            }
            tvFirstDetail.clickWithTrigger {
                ARouter.getInstance().build("/EvteRen/home").navigation()
            }
        }
    }

    override fun startObserve() {
    }
}
