/*
 * Shows the About screen. It sets up the status bar and toolbar, then opens the official website,
 * shop, privacy agreement and user agreement through one web route. In debug and beta builds it
 * also shows an environment switch. The switch stores a new base URL in SPUtils, rebuilds Url,
 * re-registers the Retrofit domains from it and relaunches the app.
 */
package hprt.com.evteren.mine.ui.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils as BlankjAppUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.activity.BaseActivity
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UrlHolder
import com.allavio.base.utils.language.LanguageHelper
import hprt.com.evteren.R
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import com.blankj.utilcode.util.SPUtils

class AboutActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A white status bar needs dark icons to stay readable.
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        setContentView(R.layout.user_about_activity)
        //初始化toolbar
        val tbTitle = findViewById<Toolbar>(R.id.tbTitle)
        setSupportActionBar(tbTitle)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The toolbar acts as the action bar, showing only the up arrow and no title.
            setDisplayShowTitleEnabled(false)
        }
        // The up arrow behaves like the system back action.
        tbTitle.setNavigationOnClickListener { onBackPressed() }
        //事件监听
        findViewById<View>(R.id.user_tv_official_website).setOnClickListener {
            //根据当前语言来决定打开正式网站还是国际站
            val language = LanguageHelper.getLanguageHeader()
            // This checks whether the language header appears inside "zh-cn", not the reverse, so
            // "zh" or "cn" also pick the first site.
            val url = if ("zh-cn".contains(language)) "https://cn.vendor.example" else "https://www.vendor-intl.example/"
            toWebActivity(url, getString(R.string.user_about_official_website))
        }
        findViewById<View>(R.id.user_tv_t_mail).setOnClickListener {
            toWebActivity("https://shop.example/", getString(R.string.user_about_t_mail))
        }
        findViewById<View>(R.id.tvPrivacyAgreement).setOnClickListener {
            toWebActivity(UrlHolder.PRIVACY_AGREEMENT, getString(R.string.user_privacy_agreement))
        }
        findViewById<View>(R.id.tvUseAgreement).setOnClickListener {
            toWebActivity(UrlHolder.USER_AGREEMENT, getString(R.string.user_use_agreement))
        }

        val chooseEnvironment = findViewById<View>(R.id.ll_change_service)
        // The switch appears only when the version name contains "debug" or "beta". Otherwise it
        // stays hidden.
        if (AppUtils.getVersionName().contains("debug") || AppUtils.getVersionName().contains("beta")) {
            // The base URL is read once here. The click handler uses this same snapshot to decide
            // which way to toggle.
            val tempUrl = Url.baseUrl.value
            val tv_hint = findViewById<TextView>(R.id.tv_change_service)
            // The label names the current environment, judged by whether the base URL contains
            // "hprt".
            if (tempUrl!!.contains("hprt")) {
                tv_hint.text = "正式环境"
            } else {
                tv_hint.text = "测试环境"
            }
            chooseEnvironment.visibility = View.VISIBLE
            chooseEnvironment.clickWithTrigger {
                if (tempUrl.contains("hprt")) {
                    ToastUtils.showShort("测试环境")
                    // The choice is saved under "net_url" before Url.resetUrl runs.
                    SPUtils.getInstance().put("net_url", "http://203.0.113.1:8006")
                } else {
                    ToastUtils.showShort("正式环境")
                    SPUtils.getInstance().put("net_url", "https://businessapi.upgrade.example")
                }
                Url.resetUrl()
                // The domains are read back from Url after the reset, so RetrofitUrlManager gets
                // the values Url now holds.
                RetrofitUrlManager.getInstance().run {
                    putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
                    putDomain("ATLAS_BASE_URL", Url.atlasUrl.value)
                    putDomain("MODEL_URL", Url.baseUrl.value)
                }
                // The app restarts so every screen and client starts fresh in the chosen
                // environment.
                BlankjAppUtils.relaunchApp()
            }
        } else {
            chooseEnvironment.visibility = View.GONE
        }

    }

    /**
     * The route path and the "url" and "url_name" extras must match what the web activity reads.
     */
    private fun toWebActivity(url: String, title: String) {
        ARouter.getInstance()
            .build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", title)
            .navigation()
    }
}
