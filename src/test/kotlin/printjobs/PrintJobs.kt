package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.common.ApplicationConfig
import com.allavio.edit.di.appModuleEdit
import com.allavio.print.di.printModule
import com.allavio.provider.common.App
import com.allavio.provider.di.appModuleProvider
import com.allavio.template.di.appModuleTemplate
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import evteren.di.appModule
import evteren.mine.di.appModuleUser
import java.time.Duration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * What EvterenApplication.initInHostProcess sets up for the print screens (routes, Koin with the app's
 * modules, the module inits), done on a plain Application while the app's own start cannot run here
 * (MMKV's native library); the printer services bound as Android binds them, and a printer connected.
 */
object PrintJobs {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        // what the libraries' manifest providers do when a device starts the app (no merged manifest here)
        Utils.init(app)
        // ML Kit's components: the registrars its libraries' manifests name
        MlKitContext.initializeIfNeeded(app, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), BarcodeRegistrar()))
        App.CONTEXT = app
        AppStatusManager.setAppStatusNormal()
        ARouter.init(app)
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

    /** Bluetooth on and allowed; the printer stand-in connected through the app's Bluetooth service. */
    fun connectPrinter() {
        start()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        var bluetooth: BluetoothService.BluetoothBinder? = null
        for (type in listOf(BluetoothService::class.java, WifiService::class.java, DeviceService::class.java)) {
            val binder = Robolectric.buildService(type).create().get().onBind(Intent(app, type))
            if (type == BluetoothService::class.java) bluetooth = binder as BluetoothService.BluetoothBinder
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), ComponentName(app, type), binder)
        }
        // the printer as the Bluetooth scan reports it
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        bluetooth!!.toConnectDevice(DeviceInfo(device))
        check(waitFor { DeviceHelper.getDeviceKeep() != null }) { "printer not connected" }
    }

    /** Label pages the printer received since its log was last cleared. */
    fun pages(): Int = Regex("PRINT \\d+").findAll(String(HPRTPrinterHelper.sentBytes(), Charsets.ISO_8859_1)).count()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the app's threads and main looper work until [done] holds (at most ~6 s). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(300) {
            Thread.sleep(20)
            idle()
            if (done()) return true
        }
        return false
    }
}
