package home

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.allavio.base.common.DeviceHelper
import com.allavio.edit.ui.activity.ocr.TakePicActivity
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.activity.PrintSettingActivity
import com.allavio.provider.common.App
import com.allavio.base.ui.activity.ShareDialogActivity
import evteren.mine.ui.account.vip.AccountVipActivity
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A running mini-program asks the host app for a service through the event callback home registers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniHostServicesTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    private fun send(event: String, data: String) = env.sendFromTagApp(event, data)

    private fun started(): Intent = shadowOf(env.runner.app).nextStartedActivity

    @Test
    fun guestRequestsReachTheirScreensAndPayEndsUnpaid() {
        env.openTagApp()
        send("uni-vip", "{}")
        assertEquals(AccountVipActivity::class.java.name, started().component!!.className)
        send("uni-setup", "{}")
        assertEquals(PrintSettingActivity::class.java.name, started().component!!.className)
        send("uni-identify", """{"type":"pic"}""")
        assertEquals(TakePicActivity::class.java.name, started().component!!.className)
        send("unimp-share", """{"path":"pages/index"}""")
        started().let {
            assertEquals(ShareDialogActivity::class.java.name, it.component!!.className)
            assertEquals("pages/index", it.getStringExtra("content"))
        }

        // no payment app: the payment reports back with an empty answer, nothing paid
        val pay = send("unimp-pay", """{"paytype":"weixin","jsConfig":"{\"appid\":\"wx1\",\"partnerid\":\"m1\",\"prepayid\":\"p1\",\"timestamp\":\"1\",\"noncestr\":\"n\",\"sign\":\"s\"}"}""")
        assertTrue(env.runner.runUntil(3_000) { pay.results.isNotEmpty() })
        assertEquals(0, (pay.results.single() as JSONObject).length())

        // a guest is sent to sign in and the mini-program closes
        val login = send("unimp-login", "{}")
        assertTrue(started().component!!.className.endsWith("FastLoginActivity"))
        assertTrue(login.results.isEmpty())
        assertNull(App.uniApps.value?.get(TAG_APP))
    }
}

internal const val TAG_APP = "__UNI__4037531"

/** Opens the "Tag app" mini-program from home's apps tab. */
internal fun HomeEnv.openTagApp() = reachHome().also {
    tapApp(it, "Tag app")
    runner.runUntil(10_000) { DCUniMPSDK.getInstance().getOpenedUniMP(TAG_APP) != null }
    shadowOf(runner.app).clearNextStartedActivities()
}

/** What the mini-program stand-in does: sends [event] with [data] to the host and keeps its answers. */
internal fun HomeEnv.sendFromTagApp(event: String, data: String) = DCUniMPJSCallback().also {
    DCUniMPSDK.getInstance().sendNativeEvent(TAG_APP, event, data, it)
    runner.runUntil(300) { false }
}
