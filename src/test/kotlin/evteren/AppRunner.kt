package evteren

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.evbelor.lib.mvvm.data.network.Url
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.evbelor.lib.mvvm.util.AppStatusManager
import evteren.mine.repository.UserRepository
import evteren.mine.utils.UserPrefs
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * Runs the app in Robolectric the way Android does: the Application from the manifest (already
 * created by Robolectric), the launcher activity that the manifest names, and then each activity
 * that the app itself starts; the main looper and the clock move on while background threads work.
 */
class AppRunner(private val backend: BackendServer) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        createProviders()
        // the device's storage has room (Robolectric's StatFs reports none): OkDownload checks it before writing a file
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        // the app's own setting for its server (read in debug builds), then its network set-up again
        SPUtils.getInstance().put("net_url", backend.baseUrl().removeSuffix("/"))
        // and the address PingUtils pings (the app's default is a public one)
        SPUtils.getInstance().put("ping_ip", "127.0.0.1")
        Url.resetUrl()
        (app as EvterenApplication).initNetwork()
        bindServices()
    }

    /**
     * Creates the manifest's content providers, as Android does when it starts the app (Robolectric creates one
     * only when it is first resolved): utilcode's sets up its Utils, OkDownload's its context. ML Kit's context is a
     * static that an earlier test's start already set in this JVM, which its provider refuses: it is set if needed.
     */
    private fun createProviders() {
        MlKitContext.initializeIfNeeded(app)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty().filter { it.name != MlKitInitProvider::class.java.name }) {
            app.contentResolver.acquireContentProviderClient(info.authority)!!.close()
        }
    }

    /** Makes bindService reach a created service of each kind the manifest declares, as Android's does. */
    @Suppress("UNCHECKED_CAST")
    private fun bindServices() {
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services
        for (info in services.orEmpty()) {
            val type = Class.forName(info.name) as Class<Service>
            val service = Robolectric.buildService(type).create().get()
            val intent = Intent(app, type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.onBind(intent))
        }
    }

    /** What the splash screen does before the app's other screens open, for a test that opens one directly. */
    fun pastSplash() = AppStatusManager.setAppStatusNormal()

    /** The last SMS/e-mail/captcha code the backend stand-in made. */
    fun lastCode(): String = JSONObject(URL(backend.baseUrl() + "test/lastCode").readText()).getString("data")

    /**
     * Signs [phone] in by SMS code through the app's UserRepository (the backend makes the account on first use),
     * then reads the profile and VIP state, saves and posts the user, as the login screen's chain does.
     */
    fun signIn(phone: String): UserInfo = runBlocking {
        val users = KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
        val session = users.getCaptcha(phone, 3).first().data!!.sessionId
        users.getPhoneCode(phone, lastCode(), session, 3).first()
        val user = users.login(phone, lastCode(), 1, true).first().data!!
        user.userDetail = users.getUserDetail(user.userId).first().data
        user.vipInfo = users.getVipInfo(user.userId).first().data
        UserPrefs.saveUserInfo(user)
        App.userEntity.value = user
        user
    }

    /** Starts the activity that the manifest marks as the launcher. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Lets up to [millis] of app time pass until [done] holds. The main looper's clock runs ahead of the real one, so
     * the app's own threads (network, database, files) are then given real time as well, at least [ROOM] in all,
     * as a loaded machine may need; it returns as soon as [done] holds.
     */
    fun runUntil(millis: Long, done: () -> Boolean): Boolean = run(millis, maxOf(millis, ROOM), done)

    /** Lets [millis] of app time, and as much real time, pass while the app works: a user's pause. */
    fun pause(millis: Long) {
        run(millis, millis) { false }
    }

    private fun run(millis: Long, realMillis: Long, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + realMillis * 1_000_000
        var left = millis
        while (left > 0 || System.nanoTime() < end) {
            Thread.sleep(10)
            if (left > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            left -= 50
            if (done()) return true
        }
        return done()
    }

    /** Waits for the app to start an activity, and starts it. */
    fun followNextActivity(millis: Long): Activity? {
        var next: Intent? = null
        runUntil(millis) { next = shadowOf(app).nextStartedActivity; next != null }
        return next?.let { start(it) }
    }

    /** Saves what [view] (an activity's or a dialog's window) shows as a PNG. */
    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun latestDialog(): Dialog? = org.robolectric.shadows.ShadowDialog.getLatestDialog()

    companion object {
        /** The real time a wait for a condition allows: enough for a loaded machine. */
        const val ROOM = 60_000L

        /** Static state that would outlive this Application in the next test's sandbox run. */
        fun reset() {
            App.userEntity.value = null // a new process reads the stored user, and the next test stores none
            NewProcess().onSetupApplicationState()
        }
    }
}
