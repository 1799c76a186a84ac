/*
 * Shows one web page in portrait inside an AgentWeb view, using the address and title that are put
 * into the public fields before initView runs. If either is null or empty, a dialog is shown and
 * setup stops, leaving mAgentWeb null so the later lifecycle and key calls do nothing. Otherwise
 * it sets up the toolbar and titles, loads the page with WebJsInterface exposed to its scripts,
 * and routes resume, pause, destroy, key and back events to AgentWeb so in-page history is walked
 * before the activity closes.
 */
package com.allavio.web.ui.activity

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.view.KeyEvent
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.just.agentweb.AgentWeb
import com.allavio.base.R
import hprt.com.evteren.databinding.WebActivityBinding
import com.allavio.provider.widget.ZTipDialog

class WebActivity : BaseVBActivity<WebActivityBinding>(R.layout.web_activity) {

    /**
     * Exposed as plain Java fields so the ARouter injector can assign them directly.
     */
    @JvmField
    var mUrl: String? = null

    @JvmField
    var mTitle: String? = null

    @JvmField
    var mShowTitle: Boolean = true

    /**
     * Stays null until both checks in initView pass, so every use goes through a safe call.
     */
    private var mAgentWeb: com.just.agentweb.AgentWeb? = null

    private val mTipDialog: ZTipDialog by lazy {
        ZTipDialog(this)
    }

    override fun initView() {
        // 应用语言
        LanguageUtils.getAppliedLanguage()?.let {
            resources.configuration.setLocale(it)
        }

        ImmersionBar.with(this, false).apply {
            // 白色状态栏
            statusBarColor(R.color.white)
            // 自动切换状态栏字体深浅
            autoDarkModeEnable(true)
        }.init()

        // Either missing value ends setup here, and pressing the dialog's button runs the same
        // back handling as the toolbar.
        if (mUrl.isNullOrEmpty()) {
            val string = "Url is Empty"
            mTipDialog.tipMsg(string).operation(getString(R.string.base_i_know)) {
                onBackPressed()
            }.show()
            return
        }

        if (mTitle.isNullOrEmpty()) {
            val string = "Title is Empty"
            mTipDialog.tipMsg(string).operation(getString(R.string.base_i_know)) {
                onBackPressed()
            }.show()
            return
        }

        mBinding.apply {
            setSupportActionBar(tbTitle)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            tbTitle.setNavigationOnClickListener {
                onBackPressed()
            }
            // When mShowTitle is false the whole toolbar is hidden; it defaults to true when no
            // extra sets it.
            tbTitle.isVisible = mShowTitle

            tvCenterTitle.text = mTitle
            tvTitle.text = mTitle
            // Page scripts can call WebJsInterface methods through the object named
            // "WebJsInterface", and a load failure of the main frame shows base_layout_error
            // instead of the page.
            mAgentWeb = AgentWeb.with(this@WebActivity)
                .setAgentWebParent(
                    webContainer,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                )
                .useDefaultIndicator(ContextCompat.getColor(this@WebActivity, R.color.BaseColorNew))
                .setMainFrameErrorView(R.layout.base_layout_error, R.id.base_tv_error_msg)
                .setSecurityType(com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK)
                .addJavascriptInterface("WebJsInterface", WebJsInterface())
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl)
            mAgentWeb?.agentWebSettings?.webSettings?.apply {
                useWideViewPort = true
            }
            mAgentWeb?.agentWebSettings?.webSettings?.apply {
                loadWithOverviewMode = true
            }
            // Consuming every long click blocks the WebView's default long-press behavior, and
            // overScrollMode 2 is View.OVER_SCROLL_NEVER, which removes the overscroll glow.
            mAgentWeb?.webCreator?.webView?.apply {
                setOnLongClickListener {
                    return@setOnLongClickListener true
                }
                overScrollMode = 2
            }

            ivBack.clickWithTrigger {
                onBackPressed()
            }
        }
    }

    override fun initData() {}

    override fun startObserve() {}

    override fun onResume() {
        // The web view is resumed, paused and destroyed together with the activity, and before the
        // super call.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb consumes the key, for example by going back in page history, the activity
        // does not handle it.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Goes back in the web view's history while it can, and only leaves the activity when
        // there is no earlier page.
        if (mAgentWeb?.back() != true) {
            super.onBackPressed()
        }
    }

    /**
     * 设置屏幕的方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // 竖屏展示
        super.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
    }
}
