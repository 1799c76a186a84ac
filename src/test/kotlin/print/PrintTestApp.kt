package print

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import backend.BackendServer
import com.allavio.base.common.DeviceInfo
import com.allavio.print.receiver.BluetoothReceiver
import com.blankj.utilcode.util.SPUtils
import evteren.AppRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as the manifest starts it (EvterenApplication, through AppRunner: the printer services bound as Android
 * binds them), pointed at the backend stand-in on loopback, past its splash screen, for the printer screens.
 */
object PrintTestApp {
    lateinit var backend: BackendServer
    lateinit var runner: AppRunner
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        backend = BackendServer.start(0)
        runner = AppRunner(backend)
        runner.pastSplash()
        // PingUtils pings this address (a setting; the app's default is a public one)
        SPUtils.getInstance().put("ping_ip", "127.0.0.1")
    }

    /** What the app's end does: its process state goes (the next test starts its own), and the backend stops. */
    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    /** Nothing left to do: AppRunner binds every service of the manifest when [start] runs. */
    fun bindServices() {}

    /** The Bluetooth broadcasts reach the app through the receiver that HomeActivity registers. */
    fun registerBluetoothReceiver() {
        val receiver = BluetoothReceiver()
        receiver.setBluetoothListener(object : BluetoothReceiver.BluetoothListener {
            override fun onDiscoveryStart() {}
            override fun onDeviceFound(deviceInfo: DeviceInfo) {}
            override fun onDiscoveryFinish() {}
            override fun onBluetoothStateChange(state: Int) {}
            override fun onDeviceBondStateChange(state: Int) {}
            override fun onDeviceLost(device: DeviceInfo) {}
        })
        app.registerReceiver(receiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }, Context.RECEIVER_EXPORTED)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the app's threads and main looper work until [done] holds (at most ~4 s). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            Thread.sleep(20)
            idle()
            if (done()) return true
        }
        return false
    }
}
