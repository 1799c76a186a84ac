package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.print.ui.activity.GConnectActivity
import com.blankj.utilcode.util.ShellUtils
import evteren.AppRunner
import hprt.com.evteren.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothDevice
import print.NewUser.shown
import print.NewUser.tap

/**
 * A new user connects the printer over Bluetooth from Home's connect screen; the app asks the backend for the
 * model's latest firmware, and from the printer's details the user updates it: the firmware is downloaded and its
 * bytes reach the printer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.blankj.utilcode.util"], shadows = [FirmwareUpdateTest.ShadowShell::class])
class FirmwareUpdateTest {
    private val backend = BackendServer.start(0)

    @After
    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun latestFirmwareIsDownloadedAndSentToThePrinter() {
        val runner = AppRunner(backend)
        val app = runner.app
        FromHome.bluetoothOn()
        val home = FromHome.home(runner)
        home.findViewById<View>(R.id.evterenLlPrinterConnectStatus).performClick()
        val connect = runner.followNextActivity(3_000) as GConnectActivity
        connect.findViewById<View>(R.id.btAddDevice).performClick()
        runner.pause(300)
        // the scan finds the printer; the user taps it
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        val parcel = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING or 0x80); setDataPosition(0) }
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        assertTrue(runner.runUntil(2_000) { shown<RecyclerView>(R.id.rvBluetoothList)?.adapter?.itemCount == 1 })
        NewUser.tapRow(shown(R.id.rvBluetoothList)!!, "")
        // connected; the backend's newer firmware for the model is known
        assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep()?.getHaveNewFirmware() == true })

        // the connected printer's details: update the firmware, and confirm
        val list = connect.findViewById<RecyclerView>(R.id.rvConnectedDevice)
        NewUser.tapRow(list, HPRTPrinterHelper.MODEL_NAME)
        assertTrue(runner.runUntil(2_000) { shown<RecyclerView>(R.id.rvPrinterInfo) != null })
        HPRTPrinterHelper.clearSent()
        NewUser.tapRow(shown(R.id.rvPrinterInfo)!!, connect.getString(R.string.print_update_firmware), R.id.tvRight1)
        tap(runner, R.id.tvCommit)

        val firmware = File("stubs/backend/files/firmware/T230_1.0.1.bin").readBytes()
        assertTrue("sent ${HPRTPrinterHelper.sentBytes().size} bytes", runner.runUntil(5_000) {
            HPRTPrinterHelper.sentBytes().contains(firmware)
        })
    }

    private fun ByteArray.contains(part: ByteArray) = (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }

    /** The device's shell: the ping that the app runs before asking for firmware reaches this machine. */
    @Implements(ShellUtils::class)
    class ShadowShell {
        companion object {
            @JvmStatic
            @Implementation
            fun execCmd(command: String, isRooted: Boolean): ShellUtils.CommandResult =
                ShellUtils.CommandResult(if (command.startsWith("ping")) 0 else 1, "", "")
        }
    }
}
