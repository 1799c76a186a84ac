package edit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import evteren.mine.ui.account.fastlogin.FastLoginActivity
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 9: AI scan, offered in Home's "+" menu when the configuration shows it, asks a guest to sign in first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiScanTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun aiScanAsksAGuestToSignIn() {
        val home = EditorEnv.start(HomeActivity::class.java)
        val aiScan = home.getString(R.string.home_ai_scan)
        lateinit var item: View
        // the configuration (which offers AI scan) comes in with Home's start
        EditorEnv.waitFor("the configuration") { App.showAiScan() }
        home.findViewById<View>(R.id.iv_tab_center).performClick()
        EditorEnv.waitFor("AI scan in the \"+\" menu") {
            val list = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.base_rv_home_add)
            list?.measure(0, 0); list?.layout(0, 0, 1080, 1920)
            val rows = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
            rows.firstOrNull { it.findViewById<TextView>(R.id.tvAddTitle)?.text == aiScan }?.also { item = it } != null
        }
        Thread.sleep(350)
        item.performClick()
        EditorEnv.waitFor("the sign-in prompt") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<TextView>(R.id.tv_content)?.text == home.getString(R.string.base_login_get_more_action)
        }
        Thread.sleep(600) // the prompt ignores taps in its first half second
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(FastLoginActivity::class.java.name, EditorEnv.nextStarted().component!!.className)
    }
}
