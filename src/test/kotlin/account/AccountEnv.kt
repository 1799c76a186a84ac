package account

import backend.BackendServer
import com.allavio.provider.common.App
import evteren.AppRunner
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment

/**
 * The app as the manifest starts it (EvterenApplication), pointed at the backend stand-in on loopback through its
 * own net_url setting (AppRunner), with a guest user; the screens are started as their routes start them.
 */
object AccountEnv {
    lateinit var backend: BackendServer
    lateinit var runner: AppRunner

    fun start() {
        backend = BackendServer.start(0)
        runner = AppRunner(backend)
        runner.pastSplash()
        App.userEntity.value = null
    }

    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    /** Signs [phone] in by SMS code through the app's own code (AppRunner.signIn). */
    fun signIn(phone: String) = runner.signIn(phone)

    /** A view of the dialogs on show (and XPopup's), of the last popup window (BasePopup's), else of [activity]. */
    fun <T : android.view.View> popupView(activity: android.app.Activity, id: Int): T? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<T>(id) }
            ?: org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
                ?.takeIf { it.isShowing }?.contentView?.findViewById(id) ?: activity.findViewById(id)

    /** The last SMS/e-mail/captcha code the backend stand-in made. */
    fun lastCode(): String = runner.lastCode()

    /** Asks the backend stand-in for [path] as the signed-in user (a test's own set-up or check); its data. */
    fun call(path: String, query: String = ""): Any =
        org.json.JSONObject(java.net.URL(backend.baseUrl() + "$path?user_id=${App.userId}&$query").readText()).get("data")

    /** Runs the app while its requests go to the backend, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        if (!runner.runUntil(10_000, done)) fail("timed out waiting for $what")
    }
}
