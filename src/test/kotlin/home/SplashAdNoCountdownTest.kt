package home

import android.os.Looper
import android.view.View
import com.allavio.provider.utils.AdDispatchHelper
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import java.nio.file.Files
import java.nio.file.Paths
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
    private val env = run {
        val seed = Paths.get("stubs", "backend").toAbsolutePath()
        val dir = Files.createTempDirectory("seed")
        Files.writeString(dir.resolve("seed.json"), Files.readString(seed.resolve("seed.json")).replaceFirst("\"time\": 3", "\"time\": -1"))
        Files.createSymbolicLink(dir.resolve("files"), seed.resolve("files"))
        System.setProperty("backend.dir", dir.toString())
        try { HomeEnv() } finally { System.clearProperty("backend.dir") }
    }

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
