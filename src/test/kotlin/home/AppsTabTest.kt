package home

import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The apps tab lists the backend's apps; a mini-program item is downloaded and opened, a web item opens the browser. */
@RunWith(RobolectricTestRunner::class)
class AppsTabTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun appItemsOpenTheirTargets() {
        val home = env.reachHome()
        // type 1: the package is downloaded from the backend, released and the mini-program opened
        env.tapApp(home, "Tag app")
        assertTrue("mini-program opened", env.runner.runUntil(10_000) {
            DCUniMPSDK.getInstance().isExistsApp("__UNI__4037531") &&
                DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531") != null
        })
        // type 3: a web page, opened in the browser
        env.tapApp(home, "Help")
        val browse = shadowOf(env.runner.app).nextStartedActivity
        assertEquals(env.backend.baseUrl() + "files/help.html", browse.dataString)
    }
}
