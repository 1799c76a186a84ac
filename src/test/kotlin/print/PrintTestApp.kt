package print

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import com.allavio.base.common.DeviceInfo
import com.allavio.print.receiver.BluetoothReceiver
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.common.ApplicationConfig
import com.allavio.edit.di.appModuleEdit
import com.allavio.print.di.printModule
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.provider.common.App
import com.allavio.provider.di.appModuleProvider
import com.allavio.template.di.appModuleTemplate
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.evbelor.lib.mvvm.util.AppStatusManager
import evteren.di.appModule
import evteren.mine.di.appModuleUser
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What EvterenApplication.initInHostProcess sets up for the printer screens (Koin with the app's
 * modules, the module inits), done on a plain Application while the app's own start cannot run
 * here (MMKV's native library); and the printer services bound as Android binds them.
 */
object PrintTestApp {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        // what the libraries' manifest providers do when a device starts the app (the merged
        // manifest is not built here)
        Utils.init(app)
        // with ML Kit's components, the registrars its libraries' manifests name (the scan screens' barcode scanner)
        MlKitContext.initializeIfNeeded(app, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), BarcodeRegistrar()))
        App.CONTEXT = app
        // past the splash screen, as a user who opened the app
        AppStatusManager.setAppStatusNormal()
        ARouter.init(app)
        // PingUtils pings this address (a setting; the app's default is a public one)
        SPUtils.getInstance().put("ping_ip", "127.0.0.1")
        stopKoin()
        startKoin {
            androidContext(app)
            modules(appModule + appModuleUser + appModuleEdit + appModuleProvider + appModuleTemplate + printModule)
        }
        ApplicationConfig.getInstance().init("hprt.com.evteren", listOf(
            "com.allavio.print.common.PrintApplicationInit", "com.allavio.template.common.TemplateApplicationInit"
        )).inject(app)
    }

    /** What the app's end does: Koin stops (the next test starts its own). */
    fun stop() = stopKoin()

    /** Makes bindService reach a created service of each kind, as Android's would. */
    fun bindServices() {
        for (type in listOf(BluetoothService::class.java, WifiService::class.java, DeviceService::class.java)) {
            val service = Robolectric.buildService(type).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type),
                ComponentName(app, type), service.onBind(Intent(app, type)))
        }
    }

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
