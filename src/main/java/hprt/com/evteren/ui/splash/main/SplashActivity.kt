/*
 * Shows the launch screen and decides when, and whether, to leave it for the home screen.
 * Initialization in the view model starts only once the user has accepted the protocol. After it
 * succeeds, the splash either opens the update screen or waits out the minimum time and goes home
 * when no ad is set. A splash ad posted through AdDispatchHelper takes over instead: its image is
 * loaded with Glide, the launcher area is resized to the height left over, and a per-second
 * countdown on the skip label ends in navigation. Every route home passes through nextView, which
 * cancels the countdown and passes on the share file and mac fields.
 */
package hprt.com.evteren.ui.splash.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.logD
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.allavio.base.utils.KLogger
import com.allavio.edit.utils.EditorPrefs
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AdData
import com.allavio.provider.data.bean.AppUpdateInfo
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.ui.update.app.UpdateAppActivity
import com.allavio.provider.utils.AdDispatchHelper
import com.allavio.provider.utils.AppUpdateInfoUtil
import hprt.com.evteren.R
import hprt.com.evteren.databinding.SplashActivityBinding
import hprt.com.evteren.mine.utils.UserPrefs
import hprt.com.evteren.mine.widget.ProtocolDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BaseVBActivity<SplashActivityBinding>(R.layout.splash_activity) {
    companion object {
        /**
         * Minimum time in milliseconds the splash stays up when there is no ad. It is measured
         * from mStartTime: with 500 ms already spent the screen waits another 1500 ms, and past
         * 2000 ms it does not wait at all.
         */
        private const val MIN_WAIT_TIME = 2 * 1000
    }

    /**
     * Share file handed on to the home screen. The ARouter autowired injector assigns it straight
     * from the launching intent, and it is null when the extra is absent.
     */
    @JvmField
    var mShareFileData : ShareFileData? = null

    //NFC打印
    @JvmField
    var mNFCMac : String? = null

    /**
     * Ad currently shown in the preview. It stays null until an ad arrives, so the detail button
     * does nothing before then.
     */
    private var mAdItem: AdData.AdItem? = null

    /**
     * Countdown started for an ad. nextView and the update path cancel it so that it cannot
     * navigate home again or behind the update screen.
     */
    private var mCountdownJob: Job? = null

    /**
     * Taken when the activity object is constructed, so the minimum wait also covers the time
     * spent in initialization.
     */
    val mStartTime = System.currentTimeMillis()

    private val mSplashVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<SplashViewModel>()
    }
    /**
     * Accepting saves the choice in both preference stores and starts initialization; declining
     * exits the app.
     */
    private val mProtocolDialog by lazy {
        ProtocolDialog { show ->
            UserPrefs.saveProtocolChecked(show)
            com.blankj.utilcode.util.SPUtils.getInstance().put("intelLocaleSave",show)
            if (show) mSplashVM.initData() else AppUtils.exitApp()
        }
    }

    /**
     * Runs at construction, before any lifecycle callback.
     */
    init {
        AppStatusManager.setAppStatusNormal()
    }

    override fun initView() {
        // Zero animation ids, so the splash appears with no transition.
        overridePendingTransition(
            0,
            0
        )
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(true)
            init()
        }
        mBinding.apply {
            vm = mSplashVM
            // A failure to offset the divider is only printed, so the rest of the view setup still
            // runs.
            try {
                BarUtils.addMarginTopEqualStatusBarHeight(statusDivider)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvSkip.clickWithTrigger {
                nextView()
            }
            tvDetail.clickWithTrigger {
                //open detail ui
                mAdItem?.run {
                    // With no logged-in user, the ad is dispatched with an empty user id.
                    AdDispatchHelper.dispatch(App.userEntity.value?.userId ?: "", this)
                }
            }
        }


        // Closes every other open activity, keeping only the newest.
        ActivityUtils.finishAllActivitiesExceptNewest();
    }

    /**
     * On a first launch the dialog is shown, and its callback starts initialization instead of
     * this method.
     */
    override fun initData() {
        if (UserPrefs.readProtocolChecked()) {
            mSplashVM.initData()
        } else {
            mProtocolDialog.show(supportFragmentManager, null)
        }

    }

    override fun startObserve() {
        AdDispatchHelper.adSplashEntity.observe(this) {
            if (it != null) {
                // The event hands out its content once. If it was already consumed, or the posted
                // value is null, the splash goes straight home.
                val content = it.getContentIfNotHandledOrReturnNull()
                if (content != null) {
                    val binding = mBinding
                    mSplashVM.showAdOb.set(true)
                    content.let {
                        val item = it.second
                        mAdItem = item
                        KLogger.d("item.cachePath -> ${item.cachePath}")
                        // The cached copy is preferred, and the file is the fallback.
                        val resource = if (item.cachePath == null) item.file else item.cachePath
                        Glide.with(this).asBitmap().load(resource)
                            .into(object : CustomTarget<Bitmap>(){
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    binding.ivPreview.setImageBitmap(resource)
                                    // Height left under the ad after it is scaled to screen width;
                                    // multiplying before dividing keeps integer precision. For
                                    // example, a 1080x1920 bitmap on a 1080x2340 screen gives 2340
                                    // - 1920 = 420, so the launcher area becomes 420 px tall. A
                                    // taller image leaves no room, and the app icon is hidden
                                    // instead.
                                    val i = ScreenUtils.getScreenHeight() -
                                            ((resource.height * ScreenUtils.getScreenWidth()) / resource.width);
                                    if (i > 0) {
                                        val layoutParams = binding.flLauncher.layoutParams
                                        layoutParams.height = i
                                    } else {
                                        binding.splashAppIcon.visibility = View.GONE
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })
                        //广告倒计时，结束后跳转首页
                        mCountdownJob = lifecycleScope.launch (Dispatchers.IO){
                            // A time of 0 or less means no countdown: the label shows without a
                            // number and home opens at once.
                            var time = it.first.time
                            if (time <= 0){
                                withContext(Dispatchers.Main){
                                    binding.tvSkip.text =
                                        getString(R.string.ad_skip)
                                    if (time <= 0){
                                        nextView()
                                    }
                                }
                                return@launch
                            }
                            // With time 3, the label shows the skip text with 3, 2, 1 and 0 one
                            // second apart, and reaching 0 goes home. The loop ends once time
                            // drops to -1.
                            while (time >= 0){
                                withContext(Dispatchers.Main){
                                    binding.tvSkip.text =
                                        getString(R.string.ad_skip) + time
                                    if (time <= 0){
                                        nextView()
                                    }
                                }
                                delay(1000)
                                time --
                            }
                        }
                    }
                } else nextView()
            } else nextView()
        }
        mSplashVM.uiState.observe(this) {
            if (it.initSuccess) {
                lifecycleScope.launch(Dispatchers.Main) {
                    //是否有更新
                    val updateInfoWithIgnore: AppUpdateInfo? =
                        if (EditorPrefs.getHomeGuideStatus() && App.isCN().value == true) AppUpdateInfoUtil.updateInfoWithIgnore else null
                    // An update is looked for only when the home guide status is set and the
                    // region is CN. When one is found, the update screen opens and its result
                    // callback goes home.
                    if (updateInfoWithIgnore != null) {
                        mCountdownJob?.cancel()
                        launcher.launch(updateInfoWithIgnore)
                        return@launch
                    }
                    val runTime = System.currentTimeMillis() - mStartTime
                    val duration = MIN_WAIT_TIME - runTime
                    ("duration -> $duration").logD()
                    if (duration > 0) {
                        delay(duration)
                    }
                    // When an ad was posted, its observer owns the countdown and navigation, so
                    // only the no-ad case goes home here.
                    if (AdDispatchHelper.adSplashEntity.value == null){
                        nextView()
                    }
                }
            }
        }
    }


    fun nextView() {
        mCountdownJob?.cancel()
        // Navigation waits until the activity is resumed. A call made while it is paused, such as
        // behind the update screen, runs on return.
        lifecycleScope.launchWhenResumed {
            KLogger.d("mShareFileData -> $mShareFileData")
            ARouter.getInstance()
                .build("/EvteRen/home")
                .withParcelable(
                    "shareFile",
                    mShareFileData
                )
                .withString("mac", mNFCMac)
                .navigation()
        }
    }

    /**
     * Registered during construction, as result launchers must be before the activity starts. The
     * contract returns the result code as text, and the callback ignores it and goes home.
     */
    val launcher =
        registerForActivityResult(object : ActivityResultContract<AppUpdateInfo, String>() {
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return resultCode.toString()
            }

            override fun createIntent(context: Context, updateInfo: AppUpdateInfo): Intent {
                return Intent(this@SplashActivity, UpdateAppActivity::class.java).apply {
                    putExtra("updateInfo", updateInfo)
                }
            }
        }) {
            nextView()
        }
}
