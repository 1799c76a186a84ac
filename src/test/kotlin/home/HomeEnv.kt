package home

import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import evteren.AppRunner
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.Assert.assertTrue

/** The app started as a new user starts it, with the backend stand-in on loopback: splash, consent accepted, home. */
class HomeEnv {
    val backend: BackendServer = BackendServer.start(0)
    val runner = AppRunner(backend)

    init {
        // PingUtils pings this address (a setting; the app's default is a public one)
        SPUtils.getInstance().put("ping_ip", "127.0.0.1")
    }

    fun reachHome(): HomeActivity {
        runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        val home = runner.followNextActivity(10_000)
        assertTrue("reached $home", home is HomeActivity)
        runner.runUntil(500) { false }
        return home as HomeActivity
    }

    fun stop() = backend.stop()
}
