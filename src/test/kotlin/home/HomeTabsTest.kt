package home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import evteren.mine.ui.mine.MineFragment
import evteren.ui.fragment.AppFragment
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home with its tabs: home, apps (list from the backend), the "+" menu, the store mini-program and mine each open. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun eachTabOpens() {
        val home = env.reachHome()
        fun shown(): Fragment? = home.supportFragmentManager.fragments.firstOrNull {
            it.isResumed && (it is HomeFragment || it is AppFragment || it is MineFragment)
        }
        assertTrue("home tab shows ${shown()}", shown() is HomeFragment)

        home.findViewById<View>(R.id.ll_tab_app).performClick()
        assertTrue("apps tab shows ${shown()}", env.runner.runUntil(5_000) {
            (shown() as? AppFragment)?.view?.findViewById<RecyclerView>(R.id.rv_app_list)?.adapter?.itemCount == 1
        })

        // the "+" menu: industry templates, scan for a template, my templates, a new label
        home.findViewById<View>(R.id.iv_tab_center).performClick()
        assertTrue("+ menu shown", env.runner.runUntil(2_000) {
            (env.runner.latestDialog()?.findViewById<RecyclerView>(R.id.base_rv_home_add)?.adapter?.itemCount ?: 0) >= 4
        })

        home.findViewById<View>(R.id.ll_tab_store).performClick()
        assertTrue("store opened", env.runner.runUntil(5_000) {
            DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__3E1659B") != null
        })

        home.findViewById<View>(R.id.ll_tab_me).performClick()
        assertTrue("mine tab shows ${shown()}", env.runner.runUntil(3_000) { shown() is MineFragment })
    }
}

/** Home when the backend answers the configuration request with success but no configuration (one class a start). */
@RunWith(RobolectricTestRunner::class)
class HomeWithoutConfigurationTest {
    private val env = HomeEnv.withSeed { it.add("configuration", com.google.gson.JsonNull.INSTANCE) }

    @After
    fun tearDown() = env.stop()

    @Test
    fun homeStaysWithoutConfiguration() {
        // what would end the app's process on a device: an exception no one catches on the main thread
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val home = env.reachHome()
            env.runner.pause(1_000)
            assertEquals("crashed", emptyList<Throwable>(), crashes)
            assertFalse(home.isFinishing)
        } finally {
            main.uncaughtExceptionHandler = before
        }
    }
}
