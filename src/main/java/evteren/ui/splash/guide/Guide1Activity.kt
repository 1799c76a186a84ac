/*
 * First guide screen that hands off either to the second guide screen or to the home route. The
 * view setup makes the status bar transparent with dark text and shifts the status divider down by
 * the bar's height. In data setup, the detail button opens Guide2Activity and the skip button
 * navigates to the "/EvteRen/home" route. Both buttons finish this activity, so it leaves the back
 * stack. The app background drawable is decoded by Glide as a Bitmap and placed into ivPreview.
 */
package evteren.ui.splash.guide

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityGuideBinding

/**
 * 引导页1
 */
class Guide1Activity : BaseVBActivity<ActivityGuideBinding>(R.layout.activity_guide) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Guide1Activity::class.java))
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            // A transparent bar lets the layout draw beneath the status bar, which is why the
            // divider margin is added below.
            transparentBar() // 透明状态栏
            statusBarDarkFont(true)//状态栏字体颜色 true是深颜色，false是浅颜色
            init()
        }
        try {
            // Pushes statusDivider down by the status bar height; any exception is printed and
            // ignored so the screen still opens.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.statusDivider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        mBinding.apply {
            tvFirstDetail.clickWithTrigger {
                Guide2Activity.start(this@Guide1Activity)
                // Finishing here means pressing back on the second guide does not return to this
                // one.
                this@Guide1Activity.finish()
            }

            tvFirstSkip.clickWithTrigger {
                ARouter.getInstance().build("/EvteRen/home").navigation()
                this@Guide1Activity.finish()
            }

            // Uses asBitmap with a CustomTarget so the decoded Bitmap arrives in the callback
            // instead of Glide setting the view itself.
            Glide.with(this@Guide1Activity).asBitmap()
                .load(R.drawable.base_drawable_app_bg)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ivPreview.setImageBitmap(resource)
                        val screenHeight = ScreenUtils.getScreenHeight() //app的屏幕高度
                        val screenWidth = ScreenUtils.getScreenWidth()   //app的屏幕宽度

                        val bitmapHeight = resource.height      //bitmap的原始高度
                        val bitmapWidth = resource.width

                        val bitmap_iv_height = bitmapHeight * screenWidth / bitmapWidth
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * This screen observes no LiveData.
     */
    override fun startObserve() {
    }

}
