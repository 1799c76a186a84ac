package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.ui.service.BluetoothService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import print.FromHome
import print.PrintTestApp

/** The device the print jobs run on: the app started (PrintTestApp), and a printer connected through the app's Bluetooth service. */
object PrintJobs {
    val app get() = PrintTestApp.app

    fun connectPrinter() {
        PrintTestApp.start()
        FromHome.bluetoothOn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        var bluetooth: BluetoothService.BluetoothBinder? = null
        app.bindService(Intent(app, BluetoothService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                bluetooth = service as BluetoothService.BluetoothBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        idle()
        // the printer as the Bluetooth scan reports it
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        bluetooth!!.toConnectDevice(DeviceInfo(device))
        check(waitFor { DeviceHelper.getDeviceKeep() != null }) { "printer not connected" }
    }

    fun stop() = PrintTestApp.stop()

    /** Label pages the printer received since its log was last cleared. */
    fun pages(): Int = Regex("PRINT \\d+").findAll(String(HPRTPrinterHelper.sentBytes(), Charsets.ISO_8859_1)).count()

    fun idle() = PrintTestApp.idle()

    /** Lets the app's threads and main looper work until [done] holds (PrintTestApp.waitFor). */
    fun waitFor(done: () -> Boolean): Boolean = PrintTestApp.waitFor(done)
}
