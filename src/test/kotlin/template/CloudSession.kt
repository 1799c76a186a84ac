package template

import android.app.Application
import android.net.ConnectivityManager
import android.net.LinkProperties
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.RetrofitClient
import com.allavio.provider.model.remote.interceptor.HeaderInterceptor
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.template.common.TemplateApplicationInit
import com.allavio.template.di.appModuleTemplate
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.allavio.template.ui.viewmodel.TemplateViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.lzy.okgo.OkGo
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start-up that EvterenApplication, the splash and the sign-in screens do before a cloud job
 * (those classes are not in the build yet): the backend stand-in on loopback, the app pointed at it
 * through its own net_url setting, its network and Koin set-up, and a signed-in user.
 */
class CloudSession(private val app: Application) {
    val backend: BackendServer = BackendServer.start(0)

    init {
        Utils.init(app)
        App.CONTEXT = app
        AppStatusManager.setAppStatusNormal()
        TemplateApplicationInit().init(app)
        // the device is online
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, LinkProperties())
        SPUtils.getInstance().put("net_url", backend.baseUrl().removeSuffix("/"))
        Url.resetUrl()
        // EvterenApplication.initNetwork
        RetrofitUrlManager.getInstance().putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
        NetConfig.initialize(Url.businessUrl.value!!, app,
            RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).addInterceptor(HeaderInterceptor()))
        OkGo.getInstance().init(app)
        // EvterenApplication.initRouter, with the route tables of this part
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$template", "Providers\$\$template")
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(app)
        // the cloud part of ProviderKoin's modules (its ML Kit module cannot load here) and
        // TemplateViewModel as evteren.di.KoinModule declares it
        startKoin {
            androidContext(app)
            modules(appModuleTemplate + module {
                single { RetrofitClient.getService(ApiService::class.java,
                    RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).addInterceptor(HeaderInterceptor()).build()) }
                single { TemplateNetRepository(get()) }
                factory { TemplateViewModel(get<TemplateNetRepository>()) }
            })
        }
    }

    /** Signs a new user in with a phone code, as the code-login screen does, and stores it as the app does. */
    fun signIn(phone: String): UserInfo {
        gateway("User", "newSmsValidate", "phone=$phone")
        val code = JSONObject(get("test/lastCode")).getString("data")
        val user = gateway("User", "codeLogin", "phone=$phone&code=$code").getJSONObject("data")
        return GsonUtils.fromJson(user.toString(), UserInfo::class.java).also { App.userEntity.value = it }
    }

    fun gateway(type: String, function: String, query: String): JSONObject =
        JSONObject(get("api/tem.distInterface/distData?requestType=$type&fun=$function&$query"))

    /** A business operation called as the signed-in user. */
    fun call(path: String, query: String = ""): JSONObject =
        JSONObject(get("$path?user_id=${App.userId}&$query"))

    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).build()).execute().body!!.string()

    fun stop() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        stopKoin()
        backend.stop()
    }
}
