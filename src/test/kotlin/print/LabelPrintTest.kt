package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.activity.PrintActivity
import com.blankj.utilcode.util.SPUtils
import evteren.AppRunner
import evteren.mine.utils.UserPrefs
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 11: a new user starts the app, connects the printer from Home, makes a label in the editor and
 * prints it from the print preview with two copies: the printer receives two label pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelPrintTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun labelFromTheEditorPrintsItsCopies() {
        UserPrefs.saveProtocolChecked(false)
        SPUtils.getInstance().put("ping_ip", "127.0.0.1")
        val runner = AppRunner(backend)
        runner.launch()
        runner.latestDialog()?.findViewById<View>(R.id.user_tv_agree)?.performClick()
        val home = runner.followNextActivity(10_000) as HomeActivity

        // Home's printer bar opens the connect screen; the printer is reached by its IP address
        home.findViewById<View>(R.id.evterenLlPrinterConnectStatus).performClick()
        val connect = runner.followNextActivity(3_000) as GConnectActivity
        connect.findViewById<ViewPager>(R.id.print_vp_connection).currentItem = 1
        runner.runUntil(100) { false }
        connect.findViewById<View>(R.id.btSetIp).performClick()
        runner.runUntil(100) { false }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etIpAddress).setText("127.0.0.1")
        dialog.findViewById<EditText>(R.id.etIpPort).setText("9100")
        dialog.findViewById<View>(R.id.tvConnectWifi).performClick()
        assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep() != null })

        // Home's "+" > new label: the label's size, then the editor; a text goes on it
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

        // the print preview: two copies, then print
        val preview = runner.followNextActivity(3_000) as PrintActivity
        runner.runUntil(500) { false }
        Thread.sleep(350)
        preview.findViewById<View>(R.id.print_lb_add_print_copies).performClick()
        assertEquals("2", preview.findViewById<TextView>(R.id.print_tv_print_copies).text.toString())
        HPRTPrinterHelper.clearSent()
        Thread.sleep(350)
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        assertTrue(runner.runUntil(8_000) { pages() == 2 })
    }

    private fun pages() = Regex("PRINT \\d+").findAll(String(HPRTPrinterHelper.sentBytes(), Charsets.ISO_8859_1)).count()
}
