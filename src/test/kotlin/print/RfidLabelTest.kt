package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.edit.ui.activity.edit.EditActivity
import evteren.AppRunner
import evteren.mine.ui.activity.FeatureManagerActivity
import evteren.mine.ui.settings.SettingsActivity
import evteren.mine.utils.UserPrefs
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: with an RFID-capable printer (HM-T230) connected, the industry features' "RFID print" opens a new
 * RFID label in the editor.
 */
@RunWith(RobolectricTestRunner::class)
class RfidLabelTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        HPRTPrinterHelper.setModel(HPRTPrinterHelper.MODEL_NAME)
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun rfidLabelOpensInTheEditor() {
        HPRTPrinterHelper.setModel("HM-T230")
        UserPrefs.saveProtocolChecked(false)
        val runner = AppRunner(backend)
        runner.launch()
        runner.latestDialog()?.findViewById<View>(R.id.user_tv_agree)?.performClick()
        val home = runner.followNextActivity(10_000) as HomeActivity
        runner.signIn("13800000012")

        val connect = FromHome.connectByIp(runner, home)
        assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep()?.printerName == "HM-T230" })
        connect.finish()

        // Mine > settings > industry features (their code) > RFID print
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        runner.runUntil(500) { false }
        home.findViewById<View>(R.id.tvOpeSettings).performClick()
        val settings = runner.followNextActivity(5_000) as SettingsActivity
        Thread.sleep(350) // the app's buttons take one tap in 300 ms
        settings.findViewById<View>(R.id.tvOpeIndustry).performClick()
        assertTrue(runner.runUntil(3_000) { shown<EditText>(settings, R.id.etInput) != null })
        shown<EditText>(settings, R.id.etInput)!!.setText("xmhy")
        Thread.sleep(550)
        shown<View>(settings, R.id.tvOperationR)!!.performClick()
        val features = runner.followNextActivity(3_000) as FeatureManagerActivity
        features.findViewById<View>(R.id.user_tv_rfid_print).performClick()

        // the new label's size, then the editor with the RFID label type
        assertTrue(runner.runUntil(3_000) { shown<EditText>(features, R.id.edit_et_label_set_label_width) != null })
        shown<EditText>(features, R.id.edit_et_label_set_label_name)!!.setText("Asset")
        shown<EditText>(features, R.id.edit_et_label_set_label_width)!!.setText("40")
        shown<EditText>(features, R.id.edit_et_label_set_label_height)!!.setText("30")
        Thread.sleep(550)
        shown<View>(features, R.id.edit_tv_label_set_new)!!.performClick()
        val editor = runner.followNextActivity(3_000) as EditActivity
        assertEquals("edit_type_rfid", editor.intent.getStringExtra("edit_type"))
        assertTrue(runner.runUntil(3_000) { editor.editorPanel.attribute?.name == "Asset" })
    }

    /** A view of the popups on show over [activity] (in its window or in a dialog). */
    private fun <T : View> shown(activity: android.app.Activity, id: Int): T? =
        activity.window.decorView.findViewById<T>(id)?.takeIf { it.isShown } ?: NewUser.shown(id)
}
