package home

import android.os.Looper
import android.view.View
import com.allavio.provider.utils.AdDispatchHelper
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The backend sets the splash ad's time below zero: the splash shows the ad and goes on to home without a countdown. */
@RunWith(RobolectricTestRunner::class)
class SplashAdNoCountdownTest {
    private val env = HomeEnv.withSeed { it.getAsJsonObject("adParameter").addProperty("time", -1) }

    @After
    fun tearDown() = env.stop()

    @Test
    fun splashGoesHome() {
        env.runner.signIn("13800000078")
        env.runner.launch()
        env.runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        // the ad comes before the splash's minimum time is up (the main clock stands still meanwhile)
        val until = System.currentTimeMillis() + 30_000
        while (AdDispatchHelper.adSplashEntity.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull("splash ad", AdDispatchHelper.adSplashEntity.value)
        val home = env.runner.followNextActivity(40_000)
        assertTrue("reached $home", home is HomeActivity)
    }
}
