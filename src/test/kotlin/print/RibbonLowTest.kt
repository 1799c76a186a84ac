/*
 * Runs the app under Robolectric with the static printer helper's ribbon set low. It connects an
 * MT800 over Bluetooth, prints a label from the preview, and expects the ribbon-low toast with no
 * pages sent.
 */
package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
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
import org.robolectric.shadows.ShadowToast

/** Ribbon check: an MT-series printer whose ribbon is nearly used up refuses the label: "ribbon low", nothing printed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RibbonLowTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        // The ribbon level is static helper state that outlives the test, so it is put back before
        // the app and the server are torn down.
        HPRTPrinterHelper.setRibbon(1000)
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun lowRibbonRefusesThePrint() {
        // Set before the app starts and connects, so the level is already low when the app reads
        // it.
        HPRTPrinterHelper.setRibbon(200)
        val runner = AppRunner(backend)
        val home = FromHome.home(runner)
        val connect = FromHome.connectScreen(runner, home)
        FromHome.connectByBluetooth(runner, connect, "MT800", "00:11:22:33:44:77")
        connect.finish()
        val preview = FromHome.labelInPreview(runner, home)
        // Earlier output is cleared so the page count below covers this tap only.
        HPRTPrinterHelper.clearSent()
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        val ribbonLow = runner.app.getString(R.string.base_ribbon_low)
        assertTrue(runner.runUntil(5_000) { ShadowToast.showedToast(ribbonLow) })
        assertEquals(0, FromHome.pages())
    }
}
