package account

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.RetrofitClient
import com.allavio.provider.model.remote.interceptor.HeaderInterceptor
import com.allavio.provider.model.remote.service.ApiService
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.util.AppStatusManager
import evteren.mine.di.appModuleUser
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.bind.contact.AccountBindContactViewModel
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.ui.account.forget.AccountForgetViewModel
import evteren.mine.ui.account.login.AccountLoginViewModel
import evteren.mine.ui.account.logout.AccountLogoutViewModel
import evteren.mine.ui.account.manage.AccountManageViewModel
import evteren.mine.ui.account.register.AccountRegisterViewModel
import evteren.mine.ui.account.vip.AccountVipViewModel
import evteren.mine.ui.account.vip.exchange.AccountVipExchangeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * What EvterenApplication does for the account screens, until it compiles and the tests run on it: the app
 * context, the backend stand-in on loopback reached through the app's own net_url setting (the manifest's
 * versionName is a debug one), ARouter, and Koin with evteren.mine.di's module list.
 */
object AccountEnv {
    lateinit var backend: BackendServer

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        App.CONTEXT = app
        App.userEntity.value = null
        AppStatusManager.setAppStatusNormal()
        backend = BackendServer.start(0)
        SPUtils.getInstance().put("net_url", backend.baseUrl().removeSuffix("/"))
        Url.resetUrl()
        RetrofitUrlManager.getInstance().putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
        NetConfig.initialize(Url.businessUrl.value!!, app)
        // the route tables, registered as EvterenApplication.initRouter does (those whose screens compile)
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
            .let { register -> ROUTES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
                .filter { runCatching { Class.forName(it) }.isSuccess }.forEach { register.invoke(null, it) } }
        ARouter.init(app)
        startKoin {
            androidContext(app)
            modules(appModuleUser + module {
                // the client and ApiService as com.allavio.provider.di builds them (that list's ML Kit scanner needs a
                // class the build lacks: com.google.android.gms.common.api.OptionalModuleApi)
                single { RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).addInterceptor(HeaderInterceptor()).build() }
                single { RetrofitClient.getService(ApiService::class.java, get<OkHttpClient>()) }
            })
        }
        return app
    }

    private val ROUTES = listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$user", "Providers\$\$user")

    fun stop() {
        stopKoin()
        backend.stop()
    }

    /** Signs [phone] in by SMS code through the app's UserRepository (the backend makes the account on first use). */
    fun signIn(phone: String) = runBlocking {
        val users = get<UserRepository>(UserRepository::class.java)
        val session = users.getCaptcha(phone, 3).first().data!!.sessionId
        users.getPhoneCode(phone, lastCode(), session, 3).first()
        App.userEntity.value = users.login(phone, lastCode(), 1, true).first().data!!
    }

    /** A view of the popups and dialogs on show (XPopup's and platform dialogs), else of [activity]'s window. */
    fun <T : android.view.View> popupView(activity: android.app.Activity, id: Int): T? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<T>(id) } ?: activity.findViewById(id)

    /** The last SMS/e-mail/captcha code the backend stand-in made. */
    fun lastCode(): String = JSONObject(URL(backend.baseUrl() + "test/lastCode").readText()).getString("data")

    /** Runs the main looper while the app's requests go to the backend, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
