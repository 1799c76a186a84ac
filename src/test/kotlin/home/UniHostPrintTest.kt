package home

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.allavio.base.common.DeviceHelper
import com.allavio.print.ui.activity.GConnectActivity
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The mini-program's batch print asks for a printer first when none is connected; once one is
 * connected from the connect screen it opened, the batch's template comes from the backend and
 * prints, and a picture print goes straight to the printer; each print is answered "ok".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniHostPrintTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun printsWaitForAPrinterConnectedFromTheConnectScreen() {
        openTagApp(env)
        val batch = batch(env)
        val batchReply = sendFromTagApp(env, "uni-batch-print", batch)
        val connectScreen = connectOn(env, shadowOf(env.runner.app).nextStartedActivity)
        // the mini-program's "find device" is answered with the connected printer
        assertEquals("ok", state(sendFromTagApp(env, "uni-device", "{}")))

        // leaving the connect screen resumes the batch: the label reaches the printer, and the batch is answered
        val sent = HPRTPrinterHelper.sentBytes().size
        connectScreen.pause().stop().destroy()
        assertTrue("batch printed", env.runner.runUntil(10_000) { sentSince(sent).contains("PRINT 1") })
        // the backend template's 40x30 mm label: 40 bytes x 240 dots at 8 dots/mm, not all blank
        val dots = sentSince(sent).substringAfter("BITMAP 0,0,40,240,0,", "").take(40 * 240)
        assertTrue("the template's label", dots.length == 40 * 240 && dots.toSet().size > 1)
        assertTrue("batch answered", env.runner.runUntil(2_000) { state(batchReply) == "ok" })

        // a picture print goes straight to the connected printer, and is answered
        lateinit var pictureReply: DCUniMPJSCallback
        env.printPicture { pictureReply = sendFromTagApp(env, "uni-pic-print", """{"base64":"$it","num":1}""") }
        assertTrue("picture answered", env.runner.runUntil(2_000) { state(pictureReply) == "ok" })

        // a later batch, now with the printer connected, is printed and answered too
        val before = HPRTPrinterHelper.sentBytes().size
        val laterReply = sendFromTagApp(env, "uni-batch-print", batch)
        assertTrue("later batch printed", env.runner.runUntil(10_000) { sentSince(before).contains("PRINT 1") })
        assertTrue("later batch answered", env.runner.runUntil(10_000) { state(laterReply) == "ok" })
        // and a later picture
        lateinit var laterPicture: DCUniMPJSCallback
        env.printPicture { laterPicture = sendFromTagApp(env, "uni-pic-print", """{"base64":"$it","num":1}""") }
        assertTrue("later picture answered", env.runner.runUntil(10_000) { state(laterPicture) == "ok" })
    }
}

/**
 * A batch asked with no printer, whose connect screen the user leaves without connecting, stays unprinted: the
 * printer connected later from the mini-program's own connect request prints later requests, and each is answered
 * on its own callback, none on the one of the batch that never printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniHostUnprintedBatchTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun aBatchLeftWithoutAPrinterIsNotAnsweredByLaterPrints() {
        openTagApp(env)
        val unprinted = sendFromTagApp(env, "uni-batch-print", batch(env))
        Robolectric.buildActivity(GConnectActivity::class.java, shadowOf(env.runner.app).nextStartedActivity).setup()
            .pause().stop().destroy()
        sendFromTagApp(env, "uni-connect", "{}")
        connectOn(env, shadowOf(env.runner.app).nextStartedActivity).pause().stop().destroy()

        val sent = HPRTPrinterHelper.sentBytes().size
        val later = sendFromTagApp(env, "uni-batch-print", batch(env))
        assertTrue("later batch printed", env.runner.runUntil(10_000) { sentSince(sent).contains("PRINT 1") })
        assertTrue("later batch answered", env.runner.runUntil(10_000) { state(later) == "ok" })
        lateinit var picture: DCUniMPJSCallback
        env.printPicture { picture = sendFromTagApp(env, "uni-pic-print", """{"base64":"$it","num":1}""") }
        assertTrue("picture answered", env.runner.runUntil(10_000) { state(picture) == "ok" })
        assertEquals("the unprinted batch's answers", emptyList<Any>(), unprinted.getResults())
    }
}

private fun batch(env: HomeEnv) = """{"template":{"Url":"${env.backend.baseUrl()}files/industry/price_tag_40x30.tprt"},""" +
    """"printArr":[{"num":1}],"count":"1","index":[0]}"""

/** Opens the connect screen the host started with [intent] and connects the printer stand-in there by its IP address. */
private fun connectOn(env: HomeEnv, intent: Intent): ActivityController<GConnectActivity> {
    assertEquals(GConnectActivity::class.java.name, intent.component!!.className)
    val connectScreen = Robolectric.buildActivity(GConnectActivity::class.java, intent).setup()
    val connect = connectScreen.get()
    connect.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 1
    env.runner.pause(200)
    connect.findViewById<View>(R.id.btSetIp).performClick()
    val dialog = env.runner.latestDialog()!!
    dialog.findViewById<EditText>(R.id.etIpAddress).setText("127.0.0.1")
    dialog.findViewById<EditText>(R.id.etIpPort).setText("9100")
    dialog.findViewById<View>(R.id.tvConnectWifi).performClick()
    assertTrue("connected", env.runner.runUntil(5_000) { DeviceHelper.getDeviceKeep() != null })
    return connectScreen
}

private fun sentSince(from: Int) = print.FromHome.sent().substring(from)

/** The "state" of the last answer the host gave on [reply]. */
private fun state(reply: DCUniMPJSCallback) = (reply.getResults().lastOrNull() as JSONObject?)?.optString("state")

private fun openTagApp(env: HomeEnv) = env.reachHome().also {
    env.tapApp(it, "Tag app")
    env.runner.runUntil(10_000) { DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531") != null }
    shadowOf(env.runner.app).clearNextStartedActivities()
}

/** What the mini-program stand-in does: sends [event] with [data] to the host. */
private fun sendFromTagApp(env: HomeEnv, event: String, data: String) = DCUniMPJSCallback().also {
    DCUniMPSDK.getInstance().sendNativeEvent("__UNI__4037531", event, data, it)
    env.runner.pause(300)
}
