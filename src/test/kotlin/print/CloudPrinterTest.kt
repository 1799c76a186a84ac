package print

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.provider.data.database.CloudDeviceInfo
import com.allavio.provider.data.database.LocalConnectDeviceInfo
import com.allavio.scan.ui.activity.ScanContentActivity
import com.drake.brv.utils.models
import com.google.zxing.BarcodeFormat
import evteren.Album
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import print.NewUser.shown
import print.NewUser.tap

/**
 * A new user opens the app, signs in, opens the connect screen from Home and on its cloud tab adds a cloud
 * printer by scanning its serial number; the printer is bound on the backend and listed as ready, renamed, and
 * unbound again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudPrinterTest {
    private val backend = BackendServer.start(0)

    @After
    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun printerBoundBySerialIsListedRenamedAndUnbound() {
        val runner = AppRunner(backend)
        shadowOf(runner.app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = FromHome.home(runner)
        runner.signIn("13500000001")
        // Home stores the printer models the backend lists (the cloud model among them)
        assertTrue(runner.runUntil(5_000) { LitePal.where("modelName = ?", "C1").findFirst(CloudDeviceInfo::class.java) != null })

        home.findViewById<View>(R.id.evterenLlPrinterConnectStatus).performClick()
        val connect = runner.followNextActivity(3_000) as GConnectActivity
        connect.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 2
        runner.pause(300)
        connect.findViewById<View>(R.id.mbAddPrinter).performClick()
        // the network set-up dialog's scan button; the scan screen reads the printer's serial number
        tap(runner, R.id.iv_scan_printer)
        val request = shadowOf(connect).nextStartedActivityForResult
        val scan = runner.followNextActivity(3_000) as ScanContentActivity
        // "album" (photos allowed): a photo of the serial number's barcode
        shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(runner.followNextActivity(3_000) as FragmentActivity, Album.photo("C1A1001234", BarcodeFormat.CODE_128))
        assertTrue(runner.runUntil(5_000) { scan.isFinishing })
        shadowOf(connect).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

        val list = connect.findViewById<RecyclerView>(R.id.rvCloudPrinterList)
        assertTrue("listed ${list.models}", runner.runUntil(5_000) { printer(list)?.statusValue == 1 })
        assertEquals("C1", printer(list)!!.effectName)

        // rename, from the printer's menu
        menu(runner, list, connect.getString(R.string.base_rename))
        assertTrue(runner.runUntil(2_000) { shown<EditText>(R.id.et_input) != null })
        shown<EditText>(R.id.et_input)!!.setText("Shop counter")
        tap(runner, R.id.tv_confirm)
        assertTrue("renamed ${list.models}", runner.runUntil(5_000) { printer(list)?.effectName == "Shop counter" })

        // remove, from the printer's menu, once confirmed
        menu(runner, list, connect.getString(R.string.base_remove_device))
        tap(runner, R.id.tv_confirm)
        assertTrue("still listed ${list.models}", runner.runUntil(5_000) { printer(list) == null })
    }

    private fun printer(list: RecyclerView) =
        list.models.orEmpty().filterIsInstance<LocalConnectDeviceInfo>().singleOrNull { it.deviceAddress == "C1A1001234" }

    /** Opens the printer row's menu and taps the entry titled [title]. */
    private fun menu(runner: AppRunner, list: RecyclerView, title: String) {
        NewUser.layOut(list)
        list.getChildAt(0).findViewById<View>(R.id.llMore).performClick()
        assertTrue(runner.runUntil(2_000) { shown<RecyclerView>(R.id.rv_bottom_area) != null })
        NewUser.tapRow(shown(R.id.rv_bottom_area)!!, title)
    }
}

/** A cloud printer listed as ready that the phone cannot reach when the user taps it is not taken as connected. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudPrinterUnreachableTest {
    private val backend = BackendServer.start(0)

    @After
    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun printerNotReachedIsNotConnected() {
        val runner = AppRunner(backend)
        shadowOf(runner.app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = FromHome.home(runner)
        runner.signIn("13500000001")
        assertTrue(runner.runUntil(5_000) { LitePal.where("modelName = ?", "C1").findFirst(CloudDeviceInfo::class.java) != null })
        val connect = FromHome.connectScreen(runner, home)
        connect.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 2
        runner.pause(300)
        connect.findViewById<View>(R.id.mbAddPrinter).performClick()
        tap(runner, R.id.iv_scan_printer)
        val request = shadowOf(connect).nextStartedActivityForResult
        val scan = runner.followNextActivity(3_000) as ScanContentActivity
        shadowOf(runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(runner.followNextActivity(3_000) as FragmentActivity, Album.photo("C1A1001234", BarcodeFormat.CODE_128))
        assertTrue(runner.runUntil(5_000) { scan.isFinishing })
        shadowOf(connect).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        val list = connect.findViewById<RecyclerView>(R.id.rvCloudPrinterList)
        assertTrue("listed ${list.models}", runner.runUntil(5_000) { list.models.orEmpty().filterIsInstance<LocalConnectDeviceInfo>().any { it.statusValue == 1 } })

        // the phone loses the network, then the user taps the printer to connect it
        backend.stop()
        ShadowToast.reset()
        NewUser.tapRow(list, "C1")
        val fail = connect.getString(R.string.print_connect_fail)
        runner.runUntil(5_000) { ShadowToast.getTextOfLatestToast()?.startsWith(fail) == true || DeviceHelper.getDeviceKeep() != null }
        assertNull("kept ${DeviceHelper.getDeviceKeep()?.sn}", DeviceHelper.getDeviceKeep())
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()?.startsWith(fail) == true)
    }
}
