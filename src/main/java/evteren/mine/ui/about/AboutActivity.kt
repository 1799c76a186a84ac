/*
 * Shows the about screen: a version label, links that open pages in the routed web activity, and,
 * only in debug or beta builds, a control that flips the stored business base URL between two
 * environments. The flip saves the new address to preferences and rebuilds the Retrofit domain and
 * the NetConfig client. It then disconnects Bluetooth and Wi-Fi printers through their binders and
 * relaunches the app. Three service connections keep nullable binder fields in step with the
 * services bound in onResume and unbound in onDestroy.
 */
package evteren.mine.ui.about

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.activity.BaseActivity
import com.allavio.base.utils.UrlHolder
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.BluetoothService.BluetoothBinder
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.DeviceService.DeviceBinder
import com.allavio.print.ui.service.WifiService
import com.allavio.print.ui.service.WifiService.WifiBinder
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.interceptor.HeaderInterceptor

import hprt.com.evteren.R

import java.net.Proxy
import java.util.concurrent.TimeUnit

import me.jessyan.progressmanager.ProgressManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

class AboutActivity : BaseActivity() {

    /**
     * Set and cleared only by the matching connection below, so it stays null until the service
     * connects and every use needs a null-aware call.
     */
    private var bluetoothBinder: BluetoothBinder? = null
    private var wifiBinder: WifiBinder? = null
    private var deviceBinder: DeviceBinder? = null

    private val bluetoothConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes BluetoothService returns a BluetoothBinder from onBind; any other
            // binder type would throw ClassCastException here.
            bluetoothBinder = service as BluetoothBinder

        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
        }
    }

    private val wifiConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            wifiBinder = service as WifiBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            wifiBinder = null
        }
    }

    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            deviceBinder = service as DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
        setContentView(R.layout.user_about_activity)

        findViewById<Toolbar>(R.id.tbTitle).apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            // The toolbar's up arrow goes through the back dispatcher, so it behaves the same as
            // the system back action.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        findViewById<View>(R.id.user_tv_official_website).clickWithTrigger {
            // The check asks whether the language header is a piece of "zh-cn", so "zh" or "zh-cn"
            // picks the Chinese site and "en" picks the global one; the !! throws if the header is
            // null.
            val url =
                if ("zh-cn".contains(LanguageHelper.getLanguageHeader()!!)) "https://cn.acmeprint.example" else "https://www.acmeprint-global.example/"
            this.toWebActivity(url, getString(R.string.user_about_official_website))
        }

        findViewById<View>(R.id.user_tv_t_mail).clickWithTrigger {
            this.toWebActivity(
                "https://shop.acmeprint.example/",
                getString(R.string.user_about_t_mail)
            )
        }

        findViewById<View>(R.id.tvPrivacyAgreement).clickWithTrigger {
            this.toWebActivity(
                UrlHolder.PRIVACY_AGREEMENT,
                getString(R.string.user_privacy_agreement)
            )
        }

        findViewById<View>(R.id.tvUseAgreement).clickWithTrigger {
            this.toWebActivity(UrlHolder.USER_AGREEMENT, getString(R.string.user_use_agreement))
        }

        val llChangeService: View = findViewById(R.id.ll_change_service)
        val appVersionName = AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.tvVersion).text = appVersionName
        // Environment switching is only offered in debug and beta builds
        if (appVersionName.contains("debug") || appVersionName.contains("beta")) {
            // Read once here; both the label and the click handler use this snapshot rather than
            // the live value.
            val businessUrl = Url.businessUrl.value
            val tvChangeService: TextView = findViewById(R.id.tv_change_service)
            // A URL containing the marker substring counts as production, so the label shows the
            // production text; any other URL shows the test text.
            if (businessUrl!!.contains("acmeprint")) {
                tvChangeService.text = "正式环境"
            } else {
                tvChangeService.text = "测试环境"
            }
            llChangeService.isVisible = true
            llChangeService.clickWithTrigger {
                // Toggles away from the current environment. From production it stores the test
                // address for the app's region, with App.isCn choosing the port. From test it
                // stores the production address under net_url.
                if (businessUrl.contains("acmeprint")) {
                    ToastUtils.showShort("测试环境")
                    SPUtils.getInstance().put(
                        "net_url",
                        if (App.isCn()) "http://203.0.113.10:8006" else "http://203.0.113.10:8062"
                    )
                } else {
                    ToastUtils.showShort("正式环境")
                    SPUtils.getInstance()
                        .put("net_url", "https://businessapi.acmeprintupgrade.example")
                }
                // Url.resetUrl runs before the two reads of Url.businessUrl.value below, so both
                // see the state it leaves after net_url has been rewritten.
                Url.resetUrl()
                RetrofitUrlManager.getInstance()
                    .putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
                // If businessUrl is still null, the production address is used as the base.
                NetConfig.initialize(
                    Url.businessUrl.value ?: "https://businessapi.acmeprintupgrade.example",
                    applicationContext,
                    OkHttpClient.Builder().apply {
                        // Lets ProgressManager and RetrofitUrlManager attach their interceptors to
                        // this builder before the header and log interceptors are added.
                        RetrofitUrlManager.getInstance().with(ProgressManager.getInstance().with(this))
                        addInterceptor(HeaderInterceptor())
                        addInterceptor(LogRecordInterceptor(false))
                        connectTimeout(10, TimeUnit.SECONDS)
                        writeTimeout(30, TimeUnit.SECONDS)
                        readTimeout(30, TimeUnit.SECONDS)
                        proxy(Proxy.NO_PROXY)
                    }
                )

                // Open printer links are closed before the relaunch; the ?. calls skip any service
                // whose binder is still null.
                bluetoothBinder?.toDisConnectDevice()
                wifiBinder?.toDisConnectDevice()
                AppUtils.relaunchApp()
            }
        } else {
            llChangeService.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        bindService()
    }


    /**
     * BIND_AUTO_CREATE creates each service if it is not running; the binders arrive later through
     * the three connections.
     */
    private fun bindService() {
        bindService(Intent(App.CONTEXT, BluetoothService::class.java), bluetoothConnection, BIND_AUTO_CREATE)
        bindService(Intent(App.CONTEXT, WifiService::class.java), wifiConnection, BIND_AUTO_CREATE)
        bindService(Intent(App.CONTEXT, DeviceService::class.java), deviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Navigates by ARouter path; the "url" and "url_name" extras must match the keys the route's
     * target reads for the address and the title.
     */
    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance()
            .build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", name)
            .navigation()
    }

    /**
     * All three connections are unbound before the base class tears down.
     */
    override fun onDestroy() {
        unbindService(bluetoothConnection)
        unbindService(wifiConnection)
        unbindService(deviceConnection)
        super.onDestroy()
    }


}
