/*
 * Shows a centered loading popup with a Lottie animation and an optional message line. The XPopup
 * wrapper is built once, when the instance is constructed, and ignores outside taps and the back
 * key, so it closes only through hideLoading or hideLoadingWithDelay. The views are looked up only
 * in onCreate, so the text and visibility setters store their values and doAfterShow reapplies
 * them each time the popup appears.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.drake.net.utils.runMain
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import hprt.com.evteren.R

/**
 * @description 圆形进度条
 */
class KCircleProgressDialog(context: Context) : CenterPopupView(context) {
    private var animationView: LottieAnimationView? = null
    private var tvLoading: TextView? = null
    private var loadingText: String = ""
    private var showLoading = false

    val popup: BasePopupView = XPopup.Builder(context)
        .isLightStatusBar(true)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .isLightStatusBar(true)
        .hasShadowBg(false)
        .asCustom(this)

    override fun getImplLayoutId(): Int = R.layout.base_dialog_circel_progress_loading

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        animationView = findViewById(R.id.base_lottie)
        tvLoading = findViewById(R.id.base_tv_message)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        if (showLoading) {
            tvLoading?.visibility = View.VISIBLE
        } else {
            tvLoading?.visibility = View.GONE
        }
        tvLoading?.text = loadingText
        // This depends on onCreate having assigned the view before the popup is shown.
        animationView!!.playAnimation()
    }

    /**
     * Returns early while the popup is already showing, so repeated calls do not show it a second
     * time.
     */
    fun showLoading() {
        if (this.isShow) {
            return
        }
        if (popup.isShow) {
            return
        }
        popup.show()
    }

    fun hideLoading() {
        if (!popup.isShow) {
            return
        }
        // The animation cancel and the dismiss run through runMain on the main thread, so
        // hideLoading can be called from a background thread.
        runMain {
            animationView?.cancelAnimation()
            this@KCircleProgressDialog.dismiss()
        }
    }

    fun hideLoadingWithDelay(callBack: () -> Unit) {
        // The callback runs at once when nothing is showing, or after the dismiss completes
        // otherwise, so callers get it in both cases.
        if (!popup.isShow) {
            callBack()
            return
        }
        runMain {
            animationView?.cancelAnimation()
            this@KCircleProgressDialog.dismissWith {
                callBack()
            }
        }
    }

    /**
     * Before onCreate, tvLoading is still null, so only the flag is stored here and doAfterShow
     * applies it later.
     */
    fun showLoadingText(showLoading: Boolean) {
        this.showLoading = showLoading
        if (showLoading) {
            tvLoading?.visibility = View.VISIBLE
        } else {
            tvLoading?.visibility = View.GONE
        }
    }

    fun updateLoading(text: String) {
        loadingText = text
        tvLoading?.text = loadingText
    }
}
