/*
 * Drives the app's first start under Robolectric against one backend server that is started before
 * the class's tests and stopped after them. Before each test the consent flag is cleared and the
 * exit counter zeroed, so no test sees an earlier test's consent or exits. Each test launches the
 * splash, clicks one button of the consent dialog and checks what follows: accepting must lead to
 * home with no exit, and declining must lead to exactly one exit and no further screen.
 */
package evteren

import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import evteren.ui.activity.HomeActivity
import evteren.mine.utils.UserPrefs
import evteren.ui.splash.main.SplashActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A new user starts the app: the consent dialog comes first; accepting leads home, declining ends the app. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.blankj.utilcode.util"], shadows = [StartTest.ShadowExitApp::class])
class StartTest {
    private lateinit var runner: AppRunner

    @Before
    fun setUp() {
        // exits lives in a companion object, so it keeps its value across tests in the same JVM
        // and has to be zeroed here.
        ShadowExitApp.exits = 0
        // a new user: the consent not given yet (the settings object outlives an earlier test's Application)
        UserPrefs.saveProtocolChecked(false)
        // The runner is built only after the consent flag is cleared, and it uses the backend that
        // is shared by the class.
        runner = AppRunner(backend)
    }

    @After
    fun tearDown() = AppRunner.reset()

    @Test
    fun newUserAcceptsConsentAndReachesHome() {
        val splash = runner.launch()
        assertTrue(splash is SplashActivity)
        val consent = runner.latestDialog()
        assertNotNull("no consent dialog", consent)
        consent!!.findViewById<View>(R.id.user_tv_agree).performClick()

        val home = runner.followNextActivity(10_000)
        assertTrue("reached $home", home is HomeActivity)
        // Accepting must not reach exitApp.
        assertEquals(0, ShadowExitApp.exits)
    }

    @Test
    fun decliningConsentEndsTheApp() {
        val splash = runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_disagree).performClick()
        // The click may act after a delay, so the exit is polled for up to 1 s before the exact
        // count is checked.
        runner.runUntil(1_000) { ShadowExitApp.exits > 0 }

        assertEquals(1, ShadowExitApp.exits)
        assertTrue(splash.isFinishing)
        // The 3 s pause gives any delayed start, such as a splash timer, time to fire; a null
        // nextStartedActivity then means nothing was launched.
        runner.pause(3_000)
        assertNull("the app went on", shadowOf(runner.app).nextStartedActivity)
    }

    /** AppUtils.exitApp would end the JVM that runs the tests: it finishes the activities and is counted instead. */
    @Implements(AppUtils::class)
    class ShadowExitApp {
        companion object {
            var exits = 0

            @JvmStatic
            @Implementation
            fun exitApp() {
                // Counting the call replaces ending the process.
                exits++
                ActivityUtils.finishAllActivities()
            }
        }
    }

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
