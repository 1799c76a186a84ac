package home

import android.content.Intent
import android.view.View
import com.allavio.edit.utils.EditorPrefs
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.provider.common.App
import com.allavio.provider.ui.ad.AdActivity
import evteren.ui.activity.HomeActivity
import com.web.ui.activity.WebActivity
import hprt.com.evteren.R
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user: the splash ad and the home ad are shown and counted; a tap on the home ad and the help button count clicks; the first-use guide, once dismissed, stays away. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun adsAreShownOpenedAndCounted() {
        env.runner.signIn("13800000077")
        // the splash shows its ad for the backend's time (3 s) before home
        env.runner.launch()
        env.runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        val home = env.runner.followNextActivity(40_000)
        assertTrue("reached $home", home is HomeActivity)

        // the home ad screen, from the backend's home ad; a tap opens its target
        val ad = env.runner.followNextActivity(10_000)
        assertTrue("home ad: $ad", ad is AdActivity)
        ad!!.findViewById<View>(R.id.ivPreview).performClick()
        var opened: Intent? = null
        env.runner.runUntil(3_000) { opened = shadowOf(env.runner.app).nextStartedActivity; opened != null }
        assertEquals(WebActivity::class.java.name, opened?.component?.className)
        assertEquals(env.backend.baseUrl() + "files/help.html", opened?.getStringExtra("url"))

        // help: the tutorial ad's page
        home!!.findViewById<View>(R.id.tvHelp).performClick()
        env.runner.runUntil(3_000) { opened = shadowOf(env.runner.app).nextStartedActivity; opened != null }
        assertEquals(env.backend.baseUrl() + "files/help.html", opened?.dataString)

        // the first-use guide's "I know": the connect screen opens (CN) and the guide is not shown again
        home.window.decorView.findViewById<View>(R.id.tv_i_know).performClick()
        assertTrue(env.runner.runUntil(3_000) { EditorPrefs.getHomeGuideStatus() })
        assertEquals(App.isCn, generateSequence { shadowOf(env.runner.app).nextStartedActivity }
            .any { it.component?.className == GConnectActivity::class.java.name })

        // what reached the backend: the splash (1) and home (3) ads shown, home ad and tutorial (2) clicked
        assertTrue(env.runner.runUntil(3_000) {
            count("3", 1, "show_count") == 1 && count("2", 3, "show_count") == 1 &&
                count("2", 3, "click_count") == 1 && count("5", 2, "click_count") == 1
        })
    }

    private fun count(type: String, id: Int, field: String): Int {
        val list = JSONObject(URL(env.backend.baseUrl() + "api/tem.app_shared/getAdsList?a_type=$type").readText())
            .getJSONObject("data").getJSONArray("dataList")
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getInt("id") == id }.optInt(field)
    }
}
