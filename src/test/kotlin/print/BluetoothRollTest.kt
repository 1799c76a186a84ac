package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.widget.TextView
import backend.BackendServer
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user connects a printer with a roll loaded over Bluetooth; Home shows the roll's consumable. */
@RunWith(RobolectricTestRunner::class)
class BluetoothRollTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        HPRTPrinterHelper.loadRoll(null, null)
        HPRTPrinterHelper.setModel(HPRTPrinterHelper.MODEL_NAME)
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun bluetoothConnectReadsTheRoll() {
        // a T1 (a model that checks its consumables) with the 40x30 label roll in it
        HPRTPrinterHelper.setModel("T1")
        HPRTPrinterHelper.loadRoll("04A1B2C3", "T1-4030")
        val runner = AppRunner(backend)
        val home = FromHome.home(runner)
        FromHome.connectByBluetooth(runner, FromHome.connectScreen(runner, home), "T1", "00:11:22:33:44:66")
        assertTrue(runner.runUntil(8_000) {
            home.findViewById<TextView>(R.id.home_tv_consumables_name).text.toString() == "Label 40x30"
        })
    }
}
