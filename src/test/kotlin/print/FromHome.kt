package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.activity.PrintActivity
import evteren.AppRunner
import evteren.mine.utils.UserPrefs
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A new user's way from the app's start: consent, Home, the printer connected from Home's printer bar by its IP address. */
object FromHome {
    /** A new user on an online device starts the app (splash, consent accepted) and reaches Home. */
    fun home(runner: AppRunner): HomeActivity {
        online()
        UserPrefs.saveProtocolChecked(false)
        runner.launch()
        runner.latestDialog()?.findViewById<View>(R.id.user_tv_agree)?.performClick()
        val home = runner.followNextActivity(10_000)
        assertTrue("reached $home", home is HomeActivity)
        return home as HomeActivity
    }

    /** The device is online (Robolectric's network has no capabilities, which the app reads as offline). */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, LinkProperties())
    }

    /** The device for a Bluetooth printer: Bluetooth and location on, their permissions granted. */
    fun bluetoothOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** Home's printer bar: the connect screen. */
    fun connectScreen(runner: AppRunner, home: HomeActivity): GConnectActivity {
        home.findViewById<View>(R.id.evterenLlPrinterConnectStatus).performClick()
        return runner.followNextActivity(3_000) as GConnectActivity
    }

    fun connected(runner: AppRunner): HomeActivity {
        val home = home(runner)
        connectByIp(runner, home)
        return home
    }

    /** The connect screen's Wi-Fi tab: the printer stand-in at 127.0.0.1:9100 by its IP address; returns the screen. */
    fun connectByIp(runner: AppRunner, home: HomeActivity): GConnectActivity {
        val connect = connectScreen(runner, home)
        connect.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 1
        runner.pause(100)
        connect.findViewById<View>(R.id.btSetIp).performClick()
        runner.pause(100)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etIpAddress).setText("127.0.0.1")
        dialog.findViewById<EditText>(R.id.etIpPort).setText("9100")
        dialog.findViewById<View>(R.id.tvConnectWifi).performClick()
        assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep() != null })
        return connect
    }

    /** The device's Bluetooth and location on; the connect screen's Bluetooth tab finds the printer [name] at [mac] and the user taps it. */
    fun connectByBluetooth(runner: AppRunner, connect: GConnectActivity, name: String, mac: String) {
        bluetoothOn()
        runner.pause(300)
        connect.findViewById<View>(R.id.btAddDevice).performClick()
        runner.pause(100)
        val device = ShadowBluetoothDevice.newInstance(mac)
        shadowOf(device).setName(name)
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        runner.app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        runner.pause(300)
        val found = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBluetoothList)
        NewUser.layOut(found)
        found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep() != null })
    }

    /** Home's "+" > new label (40 x 30 mm) with a text on it, then the editor's print button: the print preview. */
    fun labelInPreview(runner: AppRunner, home: HomeActivity): PrintActivity {
        val sheet = CustomCreateLabelBottomPopup(home)
        sheet.showDialog()
        runner.runUntil(2_000) { sheet.findViewById<EditText>(R.id.edit_et_label_set_label_name) != null }
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_name).setText("Price")
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_width).setText("40")
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_height).setText("30")
        sheet.findViewById<TextView>(R.id.edit_tv_label_set_new).performClick()
        val editor = runner.followNextActivity(3_000) as EditActivity
        runner.runUntil(3_000) { editor.editorPanel.attribute?.name == "Price" }
        editor.insertText()
        Thread.sleep(1_100) // the print button takes one tap a second
        editor.findViewById<View>(R.id.edit_iv_bottom_print).performClick()
        val preview = runner.followNextActivity(3_000) as PrintActivity
        runner.pause(500)
        Thread.sleep(350) // taps more than the buttons' 300 ms apart
        return preview
    }

    /** What the printer received since its log was last cleared. */
    fun sent() = String(HPRTPrinterHelper.sentBytes(), Charsets.ISO_8859_1)

    fun pages() = Regex("PRINT \\d+").findAll(sent()).count()
}
