package account

import backend.BackendServer
import com.allavio.provider.common.App
import com.evbelor.lib.mvvm.util.AppStatusManager
import evteren.AppRunner
import evteren.mine.repository.UserRepository
import evteren.mine.utils.UserPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.fail
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import java.net.URL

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
        // what the splash does before the app's screens open
        AppStatusManager.setAppStatusNormal()
        App.userEntity.value = null
    }

    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    /** Signs [phone] in by SMS code through the app's UserRepository (the backend makes the account on first use). */
    fun signIn(phone: String) = runBlocking {
        val users = get<UserRepository>(UserRepository::class.java)
        val session = users.getCaptcha(phone, 3).first().data!!.sessionId
        users.getPhoneCode(phone, lastCode(), session, 3).first()
        val user = users.login(phone, lastCode(), 1, true).first().data!!
        // then the profile and VIP state, saved and posted, as the login screen's chain does
        user.userDetail = users.getUserDetail(user.userId).first().data
        user.vipInfo = users.getVipInfo(user.userId).first().data
        UserPrefs.saveUserInfo(user)
        App.userEntity.value = user
    }

    /** A view of the dialogs on show (and XPopup's), of the last popup window (BasePopup's), else of [activity]. */
    fun <T : android.view.View> popupView(activity: android.app.Activity, id: Int): T? =
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<T>(id) }
            ?: org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
                ?.takeIf { it.isShowing }?.contentView?.findViewById(id) ?: activity.findViewById(id)

    /** The last SMS/e-mail/captcha code the backend stand-in made. */
    fun lastCode(): String = JSONObject(URL(backend.baseUrl() + "test/lastCode").readText()).getString("data")

    /** Runs the app while its requests go to the backend, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        if (!runner.runUntil(10_000, done)) fail("timed out waiting for $what")
    }
}
