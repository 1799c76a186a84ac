package home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.edit.ui.activity.edit.EditActivity
import com.web.ui.activity.WebActivity
import com.web.ui.activity.WebJsInterface
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A web page of the apps tab prints a picture through the JS bridge to the printer connected from home, and says so. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPrintTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun webPagePrintsThroughTheJsBridge() {
        val home = env.reachHome()
        // a label made first: the web print is scaled like the last label opened (UnitHelper)
        val sheet = CustomCreateLabelBottomPopup(home).apply { showDialog() } // the "+" menu's new-label item
        assertTrue(env.runner.runUntil(3_000) { sheet.findViewById<View>(R.id.edit_tv_label_set_new) != null })
        sheet.findViewById<TextView>(R.id.edit_tv_label_set_new).performClick()
        assertTrue(env.runner.followNextActivity(5_000) is EditActivity)
        // home's printer bar opens the connect screen; its Wi-Fi tab reaches the printer by address
        print.FromHome.connectByIp(env.runner, home)
        shadowOf(env.runner.app).clearNextStartedActivities()

        // type 4: an internal route, the web screen with the page's url
        env.tapApp(home, "Label print")
        val web = env.runner.followNextActivity(5_000) as WebActivity
        val webView = findWebView(web.window.decorView)!!
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(env.backend.baseUrl() + "files/print.html?size=40x30&platform=android"))

        // what the page's script calls: android.callPrint(JSON array of data URLs)
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebJsInterface
        env.printPicture { bridge.callPrint("[\"$it\"]") }
        assertEquals(web.getString(R.string.print_send_success), ShadowToast.getTextOfLatestToast())
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
