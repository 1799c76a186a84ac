/*
 * Drives the app from Home to a Bluetooth-connected printer's parameter dialog, then checks that
 * the density shown came from the printer and that saving a new one sends it. Each step waits
 * through runner.runUntil for the app to reach the next screen. The backend is held per test and
 * stopped after the app state is reset. laidOut lays lists out so their rows exist, and popups
 * finds the parameter dialog in whichever window holds it.
 */
package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.print.ui.fragment.BluetoothFragment
import com.allavio.print.ui.widget.DeviceParameterSettingDialog
import com.qmuiteam.qmui.layout.QMUILinearLayout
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
 * The connected printer's details lead to its parameter settings, whose values are read from the
 * printer (density 3); the user picks density 5 and saves: the printer is told and keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceParametersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, stopped in
     * tearDown.
     */
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun parametersAreReadFromAndWrittenToThePrinter() {
        val runner = AppRunner(backend)
        val connect = FromHome.connectScreen(runner, FromHome.home(runner))
        FromHome.connectByBluetooth(runner, connect, HPRTPrinterHelper.MODEL_NAME, "00:11:22:33:44:88")

        // the connected printer's row opens its details, whose basic settings open the parameters
        val tab = connect.supportFragmentManager.fragments.filterIsInstance<BluetoothFragment>().single()
        val connected = tab.view!!.findViewById<RecyclerView>(R.id.rvConnectedDevice)
        // The list's screen may not be measured, so each poll lays it out before asking for row 0.
        assertTrue(runner.runUntil(3_000) { laidOut(connected).findViewHolderForAdapterPosition(0) != null })
        // Real time passes so the tap that follows is not ignored as too soon after the previous
        // one.
        Thread.sleep(350)
        connected.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertTrue(runner.runUntil(2_000) { tab.detailsDialog.isShow })
        // the details' basic-settings row
        Thread.sleep(350)
        tab.detailsDialog.findViewById<View>(R.id.llBaseParameterSettings).performClick()
        var parameters: DeviceParameterSettingDialog? = null
        assertTrue(runner.runUntil(3_000) {
            // The popup may sit in any shown dialog's window or in the activity's own window, so
            // every one of these view trees is searched.
            parameters = (ShadowDialog.getShownDialogs().map { it.window!!.decorView } + tab.requireActivity().window.decorView)
                .flatMap(::popups).firstOrNull()
            parameters?.isShow == true
        })
        val rows = parameters!!.findViewById<RecyclerView>(R.id.rvParam)
        // This is a lambda so each call lays the list out again and reads row 0 as bound at that
        // moment.
        val density = { laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView }
        assertTrue(runner.runUntil(3_000) { density().findViewById<TextView>(R.id.tvLeft1).text == "Density" })

        // read from the printer: the density button in force is 3; the user picks 5 and saves
        val buttons = density().findViewById<ViewGroup>(R.id.kButtonGroupNew)
        // Only the QMUILinearLayout children are cards. Index 2 is the third card (density 3), and
        // index 4 is the fifth (density 5).
        val cards = (0 until buttons.childCount).map(buttons::getChildAt).filterIsInstance<QMUILinearLayout>()
        assertTrue(runner.runUntil(2_000) { cards.size == 5 && cards[2].isSelected })
        // The printer log is emptied here so the check below sees only what the tap and save send.
        HPRTPrinterHelper.clearSent()
        cards[4].performClick()
        Thread.sleep(350)
        parameters!!.findViewById<View>(R.id.tvSave).performClick()
        // On failure, the message shows everything the printer received.
        assertTrue(FromHome.sent(), runner.runUntil(3_000) { FromHome.sent().contains("SET 203 5") && FromHome.sent().contains("SAVE") })
        assertEquals(5, HPRTPrinterHelper.getDensity())
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The parameter settings popup, in the window XPopup showed it in. */
    private fun popups(view: View): List<DeviceParameterSettingDialog> = when (view) {
        is DeviceParameterSettingDialog -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { popups(view.getChildAt(it)) }
        else -> emptyList()
    }
}
