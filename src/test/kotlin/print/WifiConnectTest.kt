package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allavio.base.common.DeviceHelper
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.fragment.WifiFragment
import hprt.com.evteren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * On the connect screen's Wi-Fi tab the user enters a printer's IP address and port; the
 * printer stand-in is reached over that address, kept as the printer, and listed on the tab; from its
 * details the user reaches its parameter settings.
 */
@RunWith(RobolectricTestRunner::class)
class WifiConnectTest {

    @After
    fun stop() = PrintTestApp.stop()

    @Test
    fun printerReachedByItsIpIsKeptAndListed() {
        PrintTestApp.start()
        val activity = Robolectric.buildActivity(GConnectActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 1
        PrintTestApp.idle()
        activity.findViewById<View>(R.id.btSetIp).performClick()
        PrintTestApp.idle()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etIpAddress).setText("127.0.0.1")
        dialog.findViewById<EditText>(R.id.etIpPort).setText("9100")
        dialog.findViewById<View>(R.id.tvConnectWifi).performClick()

        assertTrue(PrintTestApp.waitFor { DeviceHelper.getDeviceKeep() != null })
        assertEquals("127.0.0.1", DeviceHelper.getDeviceKeep()!!.address)
        assertTrue(HPRTPrinterHelper.IsOpened())
        assertTrue(PrintTestApp.waitFor {
            activity.connectViewModel.wifiList.value?.singleOrNull()?.isConnect == true
        })

        // its row opens the printer's details, whose basic settings open the parameter settings (over Wi-Fi)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WifiFragment>().single()
        val connected = tab.view!!.findViewById<RecyclerView>(R.id.rvConnectedDevice)
        assertTrue(PrintTestApp.waitFor { NewUser.layOut(connected); connected.findViewHolderForAdapterPosition(0) != null })
        Thread.sleep(350)
        connected.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertTrue(PrintTestApp.waitFor { tab.detailsDialog.isShow })
        Thread.sleep(350)
        tab.detailsDialog.findViewById<View>(R.id.llBaseParameterSettings).performClick()
        assertTrue(PrintTestApp.waitFor { NewUser.shown<RecyclerView>(R.id.rvParam) != null })
    }
}
