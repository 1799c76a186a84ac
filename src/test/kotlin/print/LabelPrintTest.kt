package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.allavio.provider.widget.GTipDialog
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A new user starts the app, connects the printer from Home, makes a label in the editor and
 * prints it from the print preview with two copies: the printer receives two label pages. The label is wider than
 * the printer: the first print stops at the preview's warning and goes on when the user resumes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelPrintTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun labelFromTheEditorPrintsItsCopies() {
        val runner = AppRunner(backend)
        // 60 mm wide on the 48 mm printer: the screen asks first, and prints once told to go on
        val preview = FromHome.labelInPreview(runner, FromHome.connected(runner), "60")
        HPRTPrinterHelper.clearSent()
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        assertTrue(runner.runUntil(8_000) { tip() != null })
        assertEquals(0, FromHome.pages())
        Thread.sleep(350)
        tip()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(runner.runUntil(8_000) { FromHome.pages() == 1 })

        preview.findViewById<View>(R.id.print_lb_add_print_copies).performClick()
        assertEquals("2", preview.findViewById<TextView>(R.id.print_tv_print_copies).text.toString())
        HPRTPrinterHelper.clearSent()
        Thread.sleep(350)
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        assertTrue(runner.runUntil(8_000) { FromHome.pages() == 2 })
    }

    private fun tip() = ShadowDialog.getShownDialogs().filterIsInstance<GTipDialog>().lastOrNull { it.isShowing }
}
