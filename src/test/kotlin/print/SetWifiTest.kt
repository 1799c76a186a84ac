/*
 * Both tests walk one path: they turn Bluetooth on, grant the nearby-Wi-Fi permission, sign in,
 * open the connect screen's last tab and show its add-printer dialog, then announce a printer with
 * a Bluetooth found broadcast and tap it in the dialog's list. The first test types the network
 * name; the second has the dialog read it from the phone's saved network. Each then waits for the
 * printer helper's sent output to hold the Wi-Fi command with the bare name.
 */
package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.allavio.print.ui.fragment.CloudFragment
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
import org.robolectric.shadows.ShadowWifiInfo

/**
 * A signed-in user adds a printer on the connect screen's cloud tab: the printer found over
 * Bluetooth is given the Wi-Fi network's name and password over that link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetWifiTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun wifiCredentialsReachThePrinterOverItsLink() {
        val runner = AppRunner(backend)
        val app = runner.app
        FromHome.bluetoothOn()
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        // the phone's last Wi-Fi scan listed no networks
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        val home = FromHome.home(runner)
        runner.signIn("13900139003")
        val connect = FromHome.connectScreen(runner, home)
        val pages = connect.findViewById<ViewPager>(R.id.print_vp_connection)
        // The cloud tab is taken as the pager's last page, by count minus one, not by a fixed
        // index.
        pages.currentItem = pages.adapter!!.count - 1
        runner.pause(300)
        // single() fails the test if the fragment manager holds no cloud fragment, or more than
        // one.
        val cloud = connect.supportFragmentManager.fragments.filterIsInstance<CloudFragment>().single()
        cloud.view!!.findViewById<View>(R.id.mbAddPrinter).performClick()
        val dialog = cloud.setWifiDialog
        assertTrue(runner.runUntil(2_000) { dialog.isShow })
        dialog.findViewById<EditText>(R.id.tv_wifi_name).setText("Shop")
        dialog.findViewById<EditText>(R.id.tv_wifi_password).setText("secret12")

        // the Bluetooth scan finds the printer; the user taps it
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        // The BluetoothClass is built from a parcel: its class code is written, the position is
        // rewound to 0, and createFromParcel reads it back; the code is the imaging major class
        // combined with 0x80.
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        // The found broadcast hands the app the device as a scan result, carrying the printer
        // model's name and the class set above.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        val list = dialog.findViewById<RecyclerView>(R.id.rvBluetoothList)
        // Exactly one row is expected, so a second result for the same address would fail the
        // wait.
        assertTrue(runner.runUntil(3_000) { list.adapter!!.itemCount == 1 })
        // The list is given a phone-sized layout so that a view holder exists for position 0
        // before it is tapped.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Earlier output is cleared so the check below sees only what follows the tap.
        HPRTPrinterHelper.clearSent()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()

        // The command names the network the user typed; the password is not checked.
        assertTrue(FromHome.sent(), runner.runUntil(5_000) { FromHome.sent().contains("WIFI Shop STA") })
    }
}

/** The Wi-Fi name the dialog fills in from the phone's saved network reaches the printer without its quotes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetWifiSavedNameTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun savedNetworkNameReachesThePrinterUnquoted() {
        val runner = AppRunner(backend)
        val app = runner.app
        FromHome.bluetoothOn()
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES)
        // the phone is on its saved network "Shop", whose name the connection info does not give
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setScanResults(emptyList())
        // The saved configuration stores the name in double quotes, as Android keeps SSIDs;
        // addNetwork returns its id.
        val id = wifi.addNetwork(WifiConfiguration().apply { SSID = "\"Shop\"" })
        // The connection info gives only that id, so the dialog has to find the name through the
        // saved network.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setNetworkId(id) })
        val home = FromHome.home(runner)
        runner.signIn("13900139003")
        val connect = FromHome.connectScreen(runner, home)
        val pages = connect.findViewById<ViewPager>(R.id.print_vp_connection)
        pages.currentItem = pages.adapter!!.count - 1
        runner.pause(300)
        val cloud = connect.supportFragmentManager.fragments.filterIsInstance<CloudFragment>().single()
        cloud.view!!.findViewById<View>(R.id.mbAddPrinter).performClick()
        val dialog = cloud.setWifiDialog
        assertTrue(runner.runUntil(2_000) { dialog.isShow })
        // Real time passes first, as the app's buttons ignore taps that come too close together.
        Thread.sleep(550)
        dialog.findViewById<View>(R.id.tvGetWifiInfo).performClick()
        val name = dialog.findViewById<EditText>(R.id.tv_wifi_name)
        // The test waits for any text, then compares it with the bare name, so a name left in
        // quotes fails here.
        assertTrue(runner.runUntil(2_000) { name.text.isNotEmpty() })
        assertEquals("Shop", name.text.toString())
        dialog.findViewById<EditText>(R.id.tv_wifi_password).setText("secret12")

        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        val list = dialog.findViewById<RecyclerView>(R.id.rvBluetoothList)
        assertTrue(runner.runUntil(3_000) { list.adapter!!.itemCount == 1 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        HPRTPrinterHelper.clearSent()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()

        assertTrue(FromHome.sent(), runner.runUntil(5_000) { FromHome.sent().contains("WIFI Shop STA") })
    }
}
