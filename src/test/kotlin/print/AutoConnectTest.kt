package print

import HPRTAndroidSDK.HPRTPrinterHelper
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.blankj.utilcode.util.SPUtils
import evteren.AppRunner
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The printer last connected over Bluetooth (the row and name a former run of the app kept) is
 * connected again on its own when the app starts and Home opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoConnectTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun lastPrinterIsConnectedAtStart() {
        val app = RuntimeEnvironment.getApplication()
        FromHome.bluetoothOn()
        // what the earlier run kept when the user connected the printer
        thread {
            AppDatabase.buildDatabase(app).connectDeviceInfoDao()
                .insert(ConnectDeviceInfo(connectType = 0, name = HPRTPrinterHelper.MODEL_NAME, address = "00:11:22:33:44:77"))
        }.join()
        SPUtils.getInstance().put("lastConnectDeviceName", HPRTPrinterHelper.MODEL_NAME)

        val runner = AppRunner(backend)
        FromHome.home(runner)
        assertTrue(runner.runUntil(8_000) { DeviceHelper.getDeviceKeep() != null })
        assertEquals("00:11:22:33:44:77", DeviceHelper.getDeviceKeep()!!.address)
        assertTrue(HPRTPrinterHelper.IsOpened())
    }
}
