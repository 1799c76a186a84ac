package evteren

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.common.ApplicationConfig
import com.allavio.base.common.BaseApplication
import com.allavio.edit.di.appModuleEdit
import com.allavio.print.di.printModule
import com.allavio.provider.common.App
import com.allavio.provider.di.appModuleProvider
import com.allavio.provider.model.remote.interceptor.HeaderInterceptor
import com.allavio.template.di.appModuleTemplate
import com.blankj.utilcode.util.AppUtils
import com.allavio.base.convert.GsonConverter
import com.drake.brv.utils.BRV
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.kongzue.dialogx.DialogX
import com.evbelor.lib.mvvm.data.network.Url
import com.lzy.okgo.OkGo
import evteren.di.appModule
import hprt.com.evteren.BR
import evteren.mine.di.appModuleUser
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import java.net.Proxy
import java.util.concurrent.TimeUnit
import me.jessyan.progressmanager.ProgressManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's Application (named in the manifest): sets up routing, injection, networking and the
 * module inits that the screens rely on.
 */
class EvterenApplication : BaseApplication() {

    /** Market channel of this build, sent with third-party account binding; the one given to Umeng */
    val channel = "cn"

    override fun onCreate() {
        INSTANCE = this
        App.CONTEXT = this
        super.onCreate()
        // Mini-programs run in their own processes, which need the SDK too.
        DCUniMPSDK.getInstance().initialize(this, DCSDKInitConfig.Builder().build())
    }

    override fun initInHostProcess() {
        initRouter()
        startKoin {
            androidContext(this@EvterenApplication)
            modules(appModule + appModuleUser + appModuleEdit + appModuleProvider + appModuleTemplate + printModule)
        }
        initNetwork()
        // BRV's list rows hand their model to the layouts' data-binding variable "m"
        BRV.modelId = BR.m
        OkGo.getInstance().init(this)
        // the editor's insert guide is a DialogX GuideDialog: DialogX shows it over the activity on top, which it follows from here
        DialogX.init(this)
        ApplicationConfig.getInstance().init("hprt.com.evteren", MODULE_INITS).inject(this)
    }

    /**
     * Registers the route tables the way the ARouter build plugin does (there is no plugin and, on
     * a test JVM, no dex to scan), then starts ARouter.
     */
    private fun initRouter() {
        if (AppUtils.isAppDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // only the tables in the build (register would log a missing one through a logger that init sets later)
        ROUTE_TABLES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
        ARouter.init(this)
    }

    /**
     * Points drake-net and the Retrofit domain "BUSINESS_BASE_URL" at Url.businessUrl (the
     * "net_url" setting in debug and beta builds). Call Url.resetUrl() first after changing it.
     */
    fun initNetwork() {
        RetrofitUrlManager.getInstance().putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
        NetConfig.initialize(Url.businessUrl.value!!, this,
            RetrofitUrlManager.getInstance().with(ProgressManager.getInstance().with(OkHttpClient.Builder()))
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(LogRecordInterceptor(false))
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .apply { proxy(Proxy.NO_PROXY) }
        )
        // the app's calls that name no converter (Get<UpdateInfo>, Post<ShareFileData>, ...) read the business envelope
        NetConfig.converter = GsonConverter()
    }

    companion object {
        lateinit var INSTANCE: EvterenApplication

        /** arouter-api's own tables, then the app's (one Root and Providers table per module) */
        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$app", "Root\$\$user", "Root\$\$edit", "Root\$\$print", "Root\$\$template", "Root\$\$web", "Root\$\$provider", "Root\$\$scan",
            "Providers\$\$user", "Providers\$\$print", "Providers\$\$template"
        )

        private val MODULE_INITS = listOf(
            "com.allavio.print.common.PrintApplicationInit",
            "com.allavio.user.common.UserApplicationInit",
            "com.allavio.edit.common.EditApplicationInit",
            "com.allavio.template.common.TemplateApplicationInit",
            "com.web.common.WebApplicationInit"
        )
    }
}
