package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.print.ui.activity.GConnectActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog

/**
 * Job 7: the connected printer's details lead to its parameter settings, whose values are read from the
 * printer (density 3); the user picks density 5 and saves: the printer is told and keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceParametersTest {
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
        connectByBluetooth(runner, connect, HPRTPrinterHelper.MODEL_NAME, "00:11:22:33:44:88")

        // the connected printer's row opens its details, whose basic settings open the parameters
        val tab = connect.supportFragmentManager.fragments.filterIsInstance<BluetoothFragment>().single()
        val connected = tab.view!!.findViewById<RecyclerView>(R.id.rvConnectedDevice)
        assertTrue(runner.runUntil(3_000) { laidOut(connected).findViewHolderForAdapterPosition(0) != null })
        Thread.sleep(350)
        connected.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertTrue(runner.runUntil(2_000) { tab.detailsDialog.isShow })
        // the details' basic-settings row
        Thread.sleep(350)
        tab.detailsDialog.findViewById<View>(R.id.llBaseParameterSettings).performClick()
        var parameters: DeviceParameterSettingDialog? = null
        assertTrue(runner.runUntil(3_000) {
            parameters = (ShadowDialog.getShownDialogs().map { it.window!!.decorView } + tab.requireActivity().window.decorView)
                .flatMap(::popups).firstOrNull()
            parameters?.isShow == true
        })
        val rows = parameters!!.findViewById<RecyclerView>(R.id.rvParam)
        val density = { laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView }
        assertTrue(runner.runUntil(3_000) { density().findViewById<TextView>(R.id.tvLeft1).text == "Density" })

        // read from the printer: the density button in force is 3; the user picks 5 and saves
        val buttons = density().findViewById<ViewGroup>(R.id.kButtonGroupNew)
        val cards = (0 until buttons.childCount).map(buttons::getChildAt).filterIsInstance<QMUILinearLayout>()
        assertTrue(runner.runUntil(2_000) { cards.size == 5 && cards[2].isSelected })
        HPRTPrinterHelper.clearSent()
        cards[4].performClick()
        Thread.sleep(350)
        parameters!!.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(FromHome.sent(), runner.runUntil(3_000) { FromHome.sent().contains("SET 203 5") && FromHome.sent().contains("SAVE") })
        assertEquals(5, HPRTPrinterHelper.getDensity())
    }

    companion object {
        /** The device's Bluetooth, location and their permissions on; the connect screen's Bluetooth tab finds the printer [name] at [mac] and the user taps it. */
        fun connectByBluetooth(runner: AppRunner, connect: GConnectActivity, name: String, mac: String) {
            val app = runner.app
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
            runner.runUntil(300) { false }
            connect.findViewById<View>(R.id.btAddDevice).performClick()
            runner.runUntil(100) { false }
            val device = ShadowBluetoothDevice.newInstance(mac)
            shadowOf(device).setName(name)
            val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
            shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
            runner.runUntil(300) { false }
            val found = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBluetoothList)
            NewUser.layOut(found)
            found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
            assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep() != null })
        }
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
