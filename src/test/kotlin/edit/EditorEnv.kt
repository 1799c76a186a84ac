package edit

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.edit.di.appModuleEdit
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.service.DeviceService
import com.allavio.provider.common.App
import com.allavio.provider.di.appModuleProvider
import com.allavio.template.di.appModuleTemplate
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.evbelor.lib.mvvm.data.network.Url
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.evbelor.lib.mvvm.util.AppStatusManager
import evteren.di.appModule
import evteren.mine.di.appModuleUser
import hprt.com.evteren.R
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What EvterenApplication does for the editor, until it compiles and the tests run on it: the app context,
 * the backend stand-in on loopback reached through the app's own net_url setting, the route tables, and Koin
 * with the app's module lists (all but printModule, which waits for the print part).
 */
object EditorEnv {
    lateinit var backend: BackendServer

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // ML Kit's components, as the init provider of its libraries' manifests starts them on a device
        MlKitContext.initializeIfNeeded(app, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), BarcodeRegistrar()))
        App.CONTEXT = app
        // the splash screen marks the app as started normally (screens of a killed app relaunch it)
        AppStatusManager.setAppStatusNormal()
        backend = BackendServer.start(0)
        SPUtils.getInstance().put("net_url", backend.baseUrl().removeSuffix("/"))
        Url.resetUrl()
        RetrofitUrlManager.getInstance().putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
        NetConfig.initialize(Url.businessUrl.value!!, app)
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
            .let { register -> ROUTES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
                .filter { runCatching { Class.forName(it) }.isSuccess }.forEach { register.invoke(null, it) } }
        ARouter.openDebug() // as in the app's debug build; it also lets each test start ARouter afresh
        ARouter.init(app)
        startKoin {
            androidContext(app)
            modules(appModule + appModuleUser + appModuleEdit + appModuleProvider + appModuleTemplate)
        }
        // Android hands a bound service's binder to the connection with its name (Robolectric gives null)
        val device = Robolectric.buildService(DeviceService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DeviceService::class.java),
            device.onBind(Intent(app, DeviceService::class.java)))
        return app
    }

    /** EvterenApplication's tables (arouter-api's own, then one Root and Providers table per module) */
    private val ROUTES = listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Root\$\$user",
        "Root\$\$edit", "Root\$\$print", "Root\$\$template", "Root\$\$web", "Root\$\$provider", "Root\$\$scan",
        "Providers\$\$user", "Providers\$\$print", "Providers\$\$template")

    fun stop() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        ARouter.getInstance().destroy()
        stopKoin()
        backend.stop()
    }

    /** The next screen that the app asked for (ARouter or startActivity). */
    fun nextStarted(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity started")
    }

    /** Starts the activity that the app itself asked for last. */
    fun startNext(): Activity {
        val intent = nextStarted()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    /** Fills in Home's new-label sheet and follows it into the editor. */
    fun newLabel(name: String, width: String, height: String): EditActivity {
        val home = start(AppCompatActivity::class.java)
        val sheet = CustomCreateLabelBottomPopup(home)
        sheet.showDialog()
        waitFor("the new-label sheet") { sheet.findViewById<EditText>(R.id.edit_et_label_set_label_name) != null }
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_name).setText(name)
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_width).setText(width)
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_height).setText(height)
        sheet.findViewById<TextView>(R.id.edit_tv_label_set_new).performClick()
        val editor = startNext() as EditActivity
        waitFor("the label in the editor") { editor.editorPanel.attribute?.name == name }
        return editor
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts a screen as Android does (created, started, resumed); [stop] closes it again. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** Runs the main looper while the app works (and the backend answers), until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
