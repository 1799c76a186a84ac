package template

import android.app.Application
import backend.BackendServer
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import evteren.AppRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import print.FromHome

/**
 * The app as the manifest starts it (EvterenApplication, through AppRunner), pointed at the backend stand-in on
 * loopback through its own net_url setting, past its splash screen, on an online device; [signIn] signs a user in.
 */
class CloudSession(private val app: Application) {
    val backend: BackendServer = BackendServer.start(0)
    val runner = AppRunner(backend)

    init {
        runner.pastSplash()
        FromHome.online()
    }

    /** Signs a new user in with a phone code through the app's own code (AppRunner.signIn). */
    fun signIn(phone: String): UserInfo = runner.signIn(phone)

    /** Lets app time pass while the app works (and the backend answers), until [done] holds (10 s of app time; AppRunner.runUntil). */
    fun waitFor(done: () -> Boolean): Boolean = runner.runUntil(10_000, done)

    fun gateway(type: String, function: String, query: String): JSONObject =
        JSONObject(get("api/tem.distInterface/distData?requestType=$type&fun=$function&$query"))

    /** A business operation called as the signed-in user. */
    fun call(path: String, query: String = ""): JSONObject =
        JSONObject(get("$path?user_id=${App.userId}&$query"))

    private fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).build()).execute().body!!.string()

    fun stop() {
        AppRunner.reset()
        backend.stop()
    }
}
