package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 11: a new user starts the app, connects the printer from Home, makes a label in the editor and
 * prints it from the print preview with two copies: the printer receives two label pages.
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
        val preview = FromHome.labelInPreview(runner, FromHome.connected(runner))
        preview.findViewById<View>(R.id.print_lb_add_print_copies).performClick()
        assertEquals("2", preview.findViewById<TextView>(R.id.print_tv_print_copies).text.toString())
        HPRTPrinterHelper.clearSent()
        Thread.sleep(350)
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        assertTrue(runner.runUntil(8_000) { FromHome.pages() == 2 })
    }
}
