/*
 * A blocking loading popup. Its XPopup wrapper is built once at construction, with dismissal by
 * outside touch and by the back key both turned off. showLoading and hideLoading toggle that
 * wrapper. onCreate looks up the Lottie view and message text. After each show, the animation
 * starts and any stored message is applied, so a message set before the views exist still appears.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.drake.net.utils.runMain
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import hprt.com.evteren.R

/**
 *
 * Desc: 通用的加载弹窗，显示期间阻止用户操作
 */

class KLineProgressDialog(context: Context) : CenterPopupView(context) {

    /**
     * Because this is built at construction, every showLoading reuses the same popup instance.
     */
    val popup: BasePopupView = XPopup.Builder(context)
        .isLightStatusBar(true)
        .dismissOnTouchOutside(false) // 点击空白处不关闭弹窗
        .dismissOnBackPressed(false) // 点击返回键不关闭弹窗
        .isLightStatusBar(true)
        .hasShadowBg(false).asCustom(this)

    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_line_progress_loading
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private var animationView: LottieAnimationView? = null
    private var tvLoadingMsg: TextView? = null
    private var loadingText: String? = null

    private fun initView() {
        animationView = findViewById(R.id.base_lottie)
        tvLoadingMsg = findViewById(R.id.base_tv_progress_msg)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        animationView?.playAnimation()
        if (loadingText != null) {
            tvLoadingMsg?.text = loadingText
        }
    }

    /**
     * 更新加载信息提示内容
     * @param strId
     */
    fun setLoadingMsg(strId: Int) {
        // Before onCreate, tvLoadingMsg is null, so the text is only stored until doAfterShow.
        loadingText = context.getString(strId)
        tvLoadingMsg?.text = loadingText
    }

    /**
     * 展示加载弹窗
     **/
    fun showLoading() {
        // Both checks stop a second show call while the popup is already visible.
        if (isShow()) return
        if (popup.isShow) return
        popup.show()
    }

    /**
     * 隐藏加载弹窗
     */
    fun hideLoading() {
        // Returns early if not showing. Otherwise the animation is cancelled and the popup
        // dismissed on the main thread via runMain, so callers may use any thread.
        if (!popup.isShow) return
        runMain {
            animationView?.cancelAnimation()
            dismiss()
        }
    }

}
