package home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.allavio.template.ui.activity.FontActivity
import com.allavio.template.ui.adapter.FontAdapter
import com.evbelor.lib.mvvm.data.network.Url
import androidx.recyclerview.widget.RecyclerView
import evteren.EvterenApplication
import evteren.mine.ui.language.LanguageActivity
import evteren.mine.ui.mine.MineFragment
import evteren.mine.ui.settings.SettingsActivity
import evteren.ui.splash.main.SplashActivity
import hprt.com.evteren.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Settings from the mine tab of a signed-in user: clear history, the font list, the log upload (the databases
 * backed up and sent to the backend), the unit and the language (the app relaunches in it), and the debug
 * build's server switch.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun settingsRows() {
        val home = env.reachHome()
        env.runner.signIn("13800000060")
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        assertTrue(env.runner.runUntil(3_000) {
            home.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed }
        })
        home.findViewById<View>(R.id.tvOpeSettings).performClick()
        val settings = env.runner.followNextActivity(5_000) as SettingsActivity

        settings.findViewById<View>(R.id.llHistoryClear).performClick()
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())

        // fonts: the list of the backend's fonts
        settings.findViewById<View>(R.id.llOpeFont).performClick()
        val fonts = env.runner.followNextActivity(5_000) as FontActivity
        assertTrue(env.runner.runUntil(5_000) {
            (fonts.findViewById<RecyclerView>(R.id.template_rv_font).adapter as FontAdapter).data.any { it.fontName == "DejaVu Sans Mono Oblique" }
        })

        // log upload: the databases copied to ARoomBackup go up to the backend, which answers ok
        settings.findViewById<View>(R.id.llBackUp).performClick()
        assertTrue("log upload answered", env.runner.runUntil(10_000) {
            env.runner.latestDialog()?.findViewById<TextView>(R.id.tvTipMsg)?.text?.toString() == "感谢您的反馈,我们会尽快解决问题"
        })

        // unit: inch, kept, and the app starts again from its launcher
        settings.findViewById<View>(R.id.llOpeUnit).performClick()
        tapText(env.runner.latestDialog()!!.window!!.decorView, settings.getString(R.string.base_units_inch))
        assertEquals(1, SPUtils.getInstance().getInt("unit"))
        assertTrue(env.runner.followNextActivity(2_000) is SplashActivity)

        // language: English, and the relaunched app shows it
        settings.findViewById<View>(R.id.llOpeLanguage).performClick()
        val language = env.runner.followNextActivity(5_000) as LanguageActivity
        language.findViewById<View>(R.id.user_ll_language_english).performClick()
        assertEquals(Locale.ENGLISH, LanguageUtils.getAppliedLanguage())
        val again = env.runner.followNextActivity(2_000)
        assertTrue("relaunched: $again", again is SplashActivity)
        assertEquals("en", again!!.resources.configuration.locales[0].language)

        // a debug build's server switch: from this (test) server to the production one, then a relaunch
        assertEquals("测试环境", settings.findViewById<TextView>(R.id.tvService).text.toString())
        settings.findViewById<View>(R.id.llChangeService).performClick()
        assertEquals("https://businessapi.service.example", SPUtils.getInstance().getString("net_url"))
        // back to the test server before the relaunched app reaches out
        SPUtils.getInstance().put("net_url", env.backend.baseUrl().removeSuffix("/"))
        Url.resetUrl()
        (env.runner.app as EvterenApplication).initNetwork()
        assertEquals(SplashActivity::class.java.name, shadowOf(env.runner.app).nextStartedActivity.component!!.className)
    }

    private fun tapText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> view.performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { tapText(view.getChildAt(it), text) }
        else -> false
    }
}
