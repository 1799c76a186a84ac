package home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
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
import org.robolectric.shadows.ShadowToast

/** Settings from the mine tab: clear history, the unit (the app relaunches) and the language (it relaunches in it). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun unitLanguageAndHistory() {
        val home = env.reachHome()
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        assertTrue(env.runner.runUntil(3_000) {
            home.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed }
        })
        home.findViewById<View>(R.id.tvOpeSettings).performClick()
        val settings = env.runner.followNextActivity(5_000) as SettingsActivity

        settings.findViewById<View>(R.id.llHistoryClear).performClick()
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())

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
    }

    private fun tapText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> view.performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { tapText(view.getChildAt(it), text) }
        else -> false
    }
}
