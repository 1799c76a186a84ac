package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.template.ui.recommend.template.RecommendTemplateActivity
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new user connects a printer with a roll loaded; Home shows the roll's consumable, which opens its
 * recommended template, and "use" opens that template in the editor.
 */
@RunWith(RobolectricTestRunner::class)
class RollTemplateTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        HPRTPrinterHelper.loadRoll(null, null)
        HPRTPrinterHelper.setModel(HPRTPrinterHelper.MODEL_NAME)
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun loadedRollOpensItsRecommendedTemplate() {
        // a T1 (a model that checks its consumables) with the 40x30 label roll in it
        HPRTPrinterHelper.setModel("T1")
        HPRTPrinterHelper.loadRoll("04A1B2C3", "T1-4030")
        val runner = AppRunner(backend)
        val home = FromHome.home(runner)

        val connect = FromHome.connectByIp(runner, home)
        connect.finish()

        // Home's consumables row names the roll
        assertTrue(runner.runUntil(8_000) {
            home.findViewById<TextView>(R.id.home_tv_consumables_name).text.toString() == "Label 40x30"
        })
        home.findViewById<View>(R.id.home_ll_consumables).performClick()
        val recommend = runner.followNextActivity(3_000) as RecommendTemplateActivity
        assertTrue(runner.runUntil(3_000) { recommend.findViewById<TextView>(R.id.tvTotal).text.toString() == "1" })
        Thread.sleep(350) // the app's buttons take one tap in 300 ms
        recommend.findViewById<View>(R.id.tvUse).performClick()
        // the editor's intent (intents that name no screen, if any, are passed over)
        var next: Intent? = null
        assertTrue(runner.runUntil(5_000) {
            next = shadowOf(runner.app).nextStartedActivity?.takeIf { it.component != null } ?: next; next != null
        })
        val editor = runner.start(next!!) as EditActivity
        assertTrue(runner.runUntil(3_000) { editor.editorPanel.attribute?.height == 30f })
    }
}
