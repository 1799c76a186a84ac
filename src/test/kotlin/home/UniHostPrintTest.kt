package home

import HPRTAndroidSDK.HPRTPrinterHelper
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.allavio.base.common.DeviceHelper
import com.allavio.print.ui.activity.GConnectActivity
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The mini-program's batch print asks for a printer first when none is connected; once one is
 * connected from the connect screen it opened, the batch's template comes from the backend and
 * prints, and a picture print goes straight to the printer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniHostPrintTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun printsWaitForAPrinterConnectedFromTheConnectScreen() {
        openTagApp()
        val template = env.backend.baseUrl() + "files/industry/price_tag_40x30.tprt"
        val batch = """{"template":{"Url":"$template"},"printArr":[{"num":1}],"count":"1","index":[0]}"""
        sendFromTagApp("uni-batch-print", batch)
        val intent = shadowOf(env.runner.app).nextStartedActivity
        assertEquals(GConnectActivity::class.java.name, intent.component!!.className)
        val connectScreen = Robolectric.buildActivity(GConnectActivity::class.java, intent).setup()
        val connect = connectScreen.get()
        connect.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 1
        env.runner.runUntil(200) { false }
        connect.findViewById<View>(R.id.btSetIp).performClick()
        val dialog = env.runner.latestDialog()!!
        dialog.findViewById<EditText>(R.id.etIpAddress).setText("127.0.0.1")
        dialog.findViewById<EditText>(R.id.etIpPort).setText("9100")
        dialog.findViewById<View>(R.id.tvConnectWifi).performClick()
        assertTrue("connected", env.runner.runUntil(5_000) { DeviceHelper.getDeviceKeep() != null })

        // leaving the connect screen resumes the batch: the label reaches the printer
        var sent = HPRTPrinterHelper.sentBytes().size
        connectScreen.pause().stop().destroy()
        assertTrue("batch printed", env.runner.runUntil(10_000) { printed(sent) })
        // the backend template's 40x30 mm label: 40 bytes x 240 dots at 8 dots/mm, not all blank
        val dots = sentSince(sent).substringAfter("BITMAP 0,0,40,240,0,", "").take(40 * 240)
        assertTrue("the template's label", dots.length == 40 * 240 && dots.toSet().size > 1)

        // a picture print goes straight to the connected printer
        val picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLACK) }
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        sent = HPRTPrinterHelper.sentBytes().size
        sendFromTagApp("uni-pic-print", """{"base64":"data:image/png;base64,${Base64.encodeToString(png, Base64.NO_WRAP)}","num":1}""")
        assertTrue("picture printed", env.runner.runUntil(5_000) { printed(sent) })
    }

    private fun sentSince(from: Int) = String(HPRTPrinterHelper.sentBytes(), Charsets.ISO_8859_1).substring(from)

    private fun printed(from: Int) = sentSince(from).contains("PRINT 1")

    private fun openTagApp() = env.reachHome().also {
        env.tapApp(it, "Tag app")
        env.runner.runUntil(10_000) { DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531") != null }
        shadowOf(env.runner.app).clearNextStartedActivities()
    }

    /** What the mini-program stand-in does: sends [event] with [data] to the host. */
    private fun sendFromTagApp(event: String, data: String) = DCUniMPJSCallback().also {
        DCUniMPSDK.getInstance().sendNativeEvent("__UNI__4037531", event, data, it)
        env.runner.runUntil(300) { false }
    }
}
