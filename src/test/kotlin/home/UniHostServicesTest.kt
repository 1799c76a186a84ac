package home

import evteren.mine.ui.account.vip.AccountVipActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A running mini-program asks the host app for a service through the event callback home registers. */
@RunWith(RobolectricTestRunner::class)
class UniHostServicesTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun miniProgramOpensTheVipCentre() {
        val home = env.reachHome()
        env.tapApp(home, "Tag app")
        env.runner.runUntil(10_000) { DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531") != null }
        shadowOf(env.runner.app).clearNextStartedActivities()

        DCUniMPSDK.getInstance().sendNativeEvent("__UNI__4037531", "uni-vip", "{}", DCUniMPJSCallback())

        val started = shadowOf(env.runner.app).nextStartedActivity
        assertEquals(AccountVipActivity::class.java.name, started.component!!.className)
    }
}
