package home

import android.content.Intent
import android.net.Uri
import android.view.View
import com.allavio.print.ui.activity.PDFEditActivity
import evteren.ui.activity.HomeActivity
import evteren.ui.splash.intent.IntentReceiverActivity
import evteren.ui.splash.main.SplashActivity
import hprt.com.evteren.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A PDF shared from another app is copied in, and the app starts through splash and home into the PDF screen. */
@RunWith(RobolectricTestRunner::class)
class ExternalEntryTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun sharedPdfOpensInThePdfScreen() {
        val app = env.runner.app
        val pdf = File(app.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf")
        // the manifest's filters send it to the receiver
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(IntentReceiverActivity::class.java.name, target)
        env.runner.start(view.setClassName(app, target))

        val splash = env.runner.followNextActivity(5_000)
        assertTrue("then $splash", splash is SplashActivity)
        env.runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        val home = env.runner.followNextActivity(10_000)
        assertTrue("then $home", home is HomeActivity)
        var next: Intent? = null
        env.runner.runUntil(5_000) { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(PDFEditActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra("pdfPath")!!.contains("invoice.pdf"))
    }
}
