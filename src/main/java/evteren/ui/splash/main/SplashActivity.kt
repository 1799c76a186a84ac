/*
 * Runs a splash screen that first checks for protocol consent, then either shows a splash ad with
 * a countdown or waits out a minimum display time before it routes to the home page. In initData
 * the stored consent decides whether the view model loads data or the protocol dialog opens;
 * accepting starts the same load, and declining exits. Two observers drive navigation, one on the
 * ad event stream and one on the view model's uiState, and either can call nextView. The
 * share-file data and the mac string are injected into public fields and passed on to the home
 * route.
 */
package evteren.ui.splash.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.logD
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.allavio.base.ui.widget.BaseAppUploadDialog
import com.allavio.base.utils.KLogger
import com.allavio.edit.utils.EditorPrefs
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AdData
import evteren.mine.data.bean.AppUpdateInfo
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.utils.AdDispatchHelper
import com.allavio.provider.utils.AppUpdateInfoUtil
import evteren.mine.utils.UserPrefs
import evteren.mine.widget.ProtocolDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.SplashActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseVBActivity<SplashActivityBinding>(R.layout.splash_activity) {
    companion object {
        /**
         * Minimum time, in milliseconds, that the splash stays up, counted from construction; if
         * init finishes 500 ms after start, the code waits 1500 ms more.
         */
        private const val MIN_WAIT_TIME = 2000
    }

    init {
        // Runs at construction, before initView or any observer is registered.
        AppStatusManager.setAppStatusNormal()
    }

    /**
     * Captured at construction; the uiState handler subtracts the time elapsed since then from
     * MIN_WAIT_TIME.
     */
    private val mStartTime: Long = System.currentTimeMillis()
    private val mSplashVM: SplashViewModel by viewModel()
    /**
     * Built only on first access, which happens only when initData finds no stored consent.
     */
    private val mProtocolDialog by lazy {
        ProtocolDialog(this).apply {
            setOnApplyClickListener(object : ProtocolDialog.OnApplyClickListener {
                override fun onApplyClick(apply: Boolean) {
                    UserPrefs.saveProtocolChecked(apply)
                    SPUtils.getInstance().put("intelLocaleSave", apply)
                    // Accepting continues the same load path that initData uses when consent is
                    // already stored; declining quits the app.
                    if (apply) mSplashVM.initData() else AppUtils.exitApp()
                }
            })
        }
    }

    /**
     * Kept as a plain public field so the injector can assign it directly; nextView forwards it as
     * the shareFile extra.
     */
    @JvmField
    var mShareFileData: ShareFileData? = null

    @JvmField
    var mNFCMac: String? = null

    private var mAdItem: AdData.AdItem? = null

    override fun initView() {
        overridePendingTransition(0, 0)
        ImmersionBar.with(this, false).run {
            transparentBar()
            statusBarDarkFont(true)
            init()
        }
        mBinding.vm = mSplashVM
        try {
            // The bar is made transparent above, so the divider is pushed below the status bar; a
            // failure here is only printed.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.statusDivider)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.tvSkip.clickWithTrigger { nextView() }
        mBinding.tvDetail.clickWithTrigger {
            // Tapping detail does nothing until an ad item has arrived; a missing user id is
            // passed as an empty string.
            mAdItem?.let { Bean ->
                val mUserId = App.userEntity.value?.userId ?: ""
                AdDispatchHelper.dispatch(mUserId, Bean)
            }
        }
        // Closes every other activity, leaving this one as the newest.
        ActivityUtils.finishAllActivitiesExceptNewest()
    }

    override fun initData() {
        if (UserPrefs.readProtocolChecked()) mSplashVM.initData() else mProtocolDialog.showDialog()
    }

    override fun startObserve() {
        AdDispatchHelper.adSplashEntity.observe(this) { pairEvent ->
            val value = pairEvent?.getContentIfNotHandledOrReturnNull()
            // A null event or null content takes the else branch and navigates at once.
            if (value != null) {
                mSplashVM.showAdOb.set(true)
                val item = value.second
                mAdItem = item
                KLogger.d("item.cachePath -> ${item.cachePath}")
                // Uses the cached path when present and falls back to the item's file otherwise.
                val imgUrl =
                    if (item.cachePath == null) item.file else item.cachePath!!

                Glide.with(this).asBitmap().load(imgUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            mBinding.ivPreview.setImageBitmap(resource)
                            // Gives the image's height when it is scaled to the full screen width
                            // at its own aspect ratio; the code multiplies before dividing so the
                            // integer result is not truncated early. For example, a 1080x1500
                            // bitmap on a 1080x2340 screen gives 1500, which leaves 840 px for the
                            // logo area.
                            val picH =
                                resource.height * ScreenUtils.getScreenWidth() / resource.width
                            val logoH = ScreenUtils.getScreenHeight() - picH
                            // If the image is as tall as the screen or taller, the logo area keeps
                            // its size and the app icon is hidden instead.
                            if (logoH > 0)
                                mBinding.flLauncher.layoutParams.height = logoH
                            else mBinding.splashAppIcon.visibility = View.GONE
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })


                //timer
                lifecycleScope.launch(Dispatchers.IO) {
                    val time = value.first.time
                    // A time of zero or less skips the countdown and navigates right away on the
                    // main thread.
                    if (time <= 0) {
                        withContext(Dispatchers.Main) {
                            mBinding.tvSkip.text = getString(R.string.ad_skip)
                            if (time <= 0) nextView()
                        }
                        return@launch
                    }
                    // Counts down once a second from time to 0 and updates the label on the main
                    // thread; with time 3 the label shows 3, 2, 1, 0, and nextView is called at 0,
                    // about three seconds in.
                    for (it in time downTo 0) {
                        withContext(Dispatchers.Main) {
                            mBinding.tvSkip.text = getString(R.string.ad_skip) + it
                            if (it <= 0) nextView()
                        }
                        // The wait runs off the main thread, and the coroutine ends when the
                        // lifecycle scope is cancelled.
                        delay(1000L)
                    }
                }
            } else {
                nextView()
            }
        }
        mSplashVM.uiState.observe(this) {
            if (it.initSuccess) {
                lifecycleScope.launch(Dispatchers.Main) {
                    var failInfo: AppUpdateInfo? = null
                    // The update lookup runs only when the home guide status is set and the region
                    // flag is true; otherwise failInfo stays null.
                    if (EditorPrefs.getHomeGuideStatus() && App.isCN.value == true)
                        failInfo = AppUpdateInfoUtil.getUpdateInfoWithIgnore()
                    if (failInfo != null) {
                        val temp = failInfo!!
                        // Shows the update dialog one second later; cancelling records the ignore
                        // and then navigates.
                        mBinding.ivPreview.postDelayed({
                            BaseAppUploadDialog(this@SplashActivity)
                                .setAppUpdateInfo(temp)
                                .setOnClickListener(object : BaseAppUploadDialog.OnClickListener {
                                    override fun submit() {}
                                    override fun cancel() {
                                        AppUpdateInfoUtil.ignoreUpdate(temp)
                                        nextView()
                                    }
                                })
                                .showDialog()
                        }, 1000)
                        // Returning here skips the minimum-wait navigation below, so leaving the
                        // screen is left to the dialog.
                        return@launch
                    }
                    // Gives the time still to wait: 2000 minus 700 ms elapsed leaves 1300 ms, and
                    // a negative result means startup already took longer, so the delay is
                    // skipped.
                    val duration = MIN_WAIT_TIME.minus((System.currentTimeMillis() - mStartTime))
                    "duration -> $duration".logD()
                    if (duration > 0L) delay(duration)
                    // When an ad event has already been posted, the ad countdown handles
                    // navigation instead.
                    if (AdDispatchHelper.adSplashEntity.value == null) nextView()
                }
            }
        }
    }

    private fun nextView() {
        KLogger.d("mShareFileData -> $mShareFileData")
        // Either extra may be null; the home route receives whatever the injector set.
        ARouter.getInstance().build("/EvteRen/home")
            .withParcelable("shareFile", mShareFileData)
            .withString("mac", mNFCMac)
            .navigation()
    }
}
