package home

import android.content.Intent
import android.net.Uri
import android.view.View
import com.allavio.base.common.DeviceHelper
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.activity.PDFEditActivity
import evteren.ui.activity.HomeActivity
import evteren.ui.splash.intent.IntentReceiverActivity
import evteren.ui.splash.main.SplashActivity
import hprt.com.evteren.R
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A PDF shared from another app: the app starts through splash and home into the PDF screen. */
@RunWith(RobolectricTestRunner::class)
class ExternalEntryTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun sharedPdfOpensInThePdfScreen() {
        val pdf = File(env.runner.app.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val next = enter(env, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"))
        assertEquals(PDFEditActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra("pdfPath")!!.contains("invoice.pdf"))
    }
}

/** A PDF whose bytes the sharing app sends through a pipe, slowly: the screen is up before they arrive, and all of them are kept (one class a start). */
@RunWith(RobolectricTestRunner::class)
class SlowSharedFileEntryTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun screenIsUpWhileTheSharedFileArrives() {
        val pipe = File(env.runner.app.cacheDir, "invoice.pdf")
        assertEquals(0, ProcessBuilder("mkfifo", pipe.path).start().waitFor())
        val screenUp = CountDownLatch(1)
        var upFirst = false
        // the sending app writes once the receiving screen is up, or after 20 s
        val sender = thread(isDaemon = true) {
            upFirst = screenUp.await(20, TimeUnit.SECONDS)
            pipe.writeText("%PDF-1.4\n%%EOF\n")
        }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pipe), "application/pdf")
        env.runner.start(intent.setClassName(env.runner.app, IntentReceiverActivity::class.java.name))
        screenUp.countDown()
        sender.join(60_000)
        assertTrue("the screen waited for the file", upFirst)
        assertTrue("then splash", env.runner.followNextActivity(5_000) is SplashActivity)
        assertEquals("%PDF-1.4\n%%EOF\n", File(env.runner.app.filesDir, "copyFile/invoice.pdf").readText())
    }
}

/** An Excel sheet shared from another app opens in the editor (one class a start: the app keeps state in its process). */
@RunWith(RobolectricTestRunner::class)
class ExcelEntryTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun sharedExcelOpensInTheEditor() {
        val sheet = File(env.runner.app.cacheDir, "prices.xlsx")
        XSSFWorkbook().use { book ->
            val rows = book.createSheet("Sheet1")
            rows.createRow(0).createCell(0).setCellValue("Name")
            rows.createRow(1).createCell(0).setCellValue("Apples")
            sheet.outputStream().use { book.write(it) }
        }
        val xlsx = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        assertEquals(EditActivity::class.java.name,
            enter(env, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(sheet), xlsx))?.component?.className)
    }
}

/** A template file shared from another app opens in the editor. */
@RunWith(RobolectricTestRunner::class)
class TemplateEntryTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun sharedTemplateOpensInTheEditor() {
        val template = File(env.runner.app.cacheDir, "Price tag.tprt")
        File("stubs/backend/files/industry/price_tag_40x30.tprt").copyTo(template)
        assertEquals(EditActivity::class.java.name,
            enter(env, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(template), "application/octet-stream"))?.component?.className)
    }
}

/** A link (or NFC tag) with a printer's mac: the connect screen connects that printer. */
@RunWith(RobolectricTestRunner::class)
class MacLinkEntryTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun linkWithMacConnectsThatPrinter() {
        print.FromHome.bluetoothOn()
        val next = enter(env, Intent(Intent.ACTION_VIEW, Uri.parse("hprt://connect?mac=00:11:22:33:44:55")))
        assertEquals(GConnectActivity::class.java.name, next?.component?.className)
        env.runner.start(next!!)
        assertTrue("connected", env.runner.runUntil(5_000) { DeviceHelper.getDeviceKeep()?.address == "00:11:22:33:44:55" })
    }
}

/** Hands [intent] to the app as Android does (the manifest's filters pick the receiver) and returns what home starts. */
private fun enter(env: HomeEnv, intent: Intent): Intent? {
    val app = env.runner.app
    val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    assertEquals(IntentReceiverActivity::class.java.name, target)
    env.runner.start(intent.setClassName(app, target))
    val splash = env.runner.followNextActivity(5_000)
    assertTrue("then $splash", splash is SplashActivity)
    env.runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
    val home = env.runner.followNextActivity(10_000)
    assertTrue("then $home", home is HomeActivity)
    var next: Intent? = null
    env.runner.runUntil(5_000) { next = shadowOf(app).nextStartedActivity; next != null }
    return next
}
