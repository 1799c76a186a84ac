package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.app.Application
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allavio.base.common.DeviceHelper
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import kotlin.concurrent.thread
import com.allavio.print.ui.activity.GConnectActivity
import hprt.com.evteren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog

/**
 * On the connect screen's Bluetooth tab the user adds a printer: the scan finds the
 * printer, a tap on it connects the printer stand-in, and the printer is kept and remembered
 * (Room ConnectDeviceInfo, last connected name).
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothConnectTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = PrintTestApp.stop()

    @Test
    fun foundPrinterConnectsAndIsRemembered() {
        PrintTestApp.start()
        FromHome.bluetoothOn()
        PrintTestApp.registerBluetoothReceiver()

        val activity = Robolectric.buildActivity(GConnectActivity::class.java).setup().get()
        PrintTestApp.idle()
        activity.findViewById<View>(R.id.btAddDevice).performClick()
        PrintTestApp.idle()

        // the scan finds a printer
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        PrintTestApp.idle()

        // the user taps it in the list of found printers
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBluetoothList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()

        assertTrue(PrintTestApp.waitFor { DeviceHelper.getDeviceKeep() != null && roomRow() != null })
        assertEquals("00:11:22:33:44:55", DeviceHelper.getDeviceKeep()!!.address)
        assertTrue(HPRTPrinterHelper.IsOpened())
        assertNotNull(roomRow())
        // back on the Bluetooth tab the printer is listed as connected
        assertTrue(PrintTestApp.waitFor {
            activity.connectViewModel.bluetoothList.value?.singleOrNull()?.isConnect == true
        })
    }

    /** The remembered printer, read off the main thread as Room requires. */
    private fun roomRow(): ConnectDeviceInfo? {
        var row: ConnectDeviceInfo? = null
        thread { row = AppDatabase.buildDatabase(app).connectDeviceInfoDao().getItemByAddress("00:11:22:33:44:55") }.join()
        return row
    }

}
