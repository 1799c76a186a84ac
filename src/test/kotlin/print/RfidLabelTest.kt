package print

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.BackendServer
import com.allavio.base.common.DeviceHelper
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.activity.RFIDPrintActivity
import evteren.AppRunner
import evteren.mine.ui.activity.FeatureManagerActivity
import evteren.mine.ui.settings.SettingsActivity
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * With an RFID-capable printer (HM-T230) connected, the industry features' "RFID print" opens a new
 * RFID label in the editor; its print button leads to the RFID print screen, which writes the EPC and user
 * data to the label's tag and prints the label.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RfidLabelTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        HPRTPrinterHelper.setModel(HPRTPrinterHelper.MODEL_NAME)
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun rfidLabelIsMadeInTheEditorAndPrinted() {
        val runner = AppRunner(backend)
        val features = featuresWith(runner, "HM-T230")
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
        editor.insertText()
        Thread.sleep(1_100) // the print button takes one tap a second
        editor.findViewById<View>(R.id.edit_iv_bottom_print).performClick()

        // the RFID print screen: EPC and user data ticked, then print
        // (the editor also asks for permissions, which may come first)
        var next: Intent? = null
        assertTrue(runner.runUntil(5_000) {
            next = shadowOf(runner.app).nextStartedActivity
            next?.component?.className == RFIDPrintActivity::class.java.name
        })
        val rfid = runner.start(next!!) as RFIDPrintActivity
        runner.pause(1_000)
        rfid.findViewById<EditText>(R.id.print_et_epc).setText("A1B2")
        rfid.findViewById<CheckBox>(R.id.print_cb_epc).isChecked = true
        rfid.findViewById<EditText>(R.id.print_et_user).setText("Desk 7")
        rfid.findViewById<CheckBox>(R.id.print_cb_user).isChecked = true
        HPRTPrinterHelper.clearSent()
        rfid.findViewById<View>(R.id.print_tv_print_rfid).performClick()
        assertTrue(runner.runUntil(8_000) { FromHome.pages() == 1 })

        // the tag's EPC bank (1, from word 2, 24 hex digits) and user bank (3, 512 digits), then the label
        val sent = FromHome.sent()
        val epc = "RFID WRITE 1,2,24," + "41314232".padEnd(24, '0')
        val user = "RFID WRITE 3,0,512," + "4465736B2037".padEnd(512, '0')
        assertTrue(sent, sent.contains(epc) && sent.contains(user))
        assertTrue(sent.indexOf(user) < sent.indexOf("BITMAP 0,0,"))
    }
}

/** The entry's own check: with a printer that has no RFID coder, "RFID print" shows a hint and opens no label. */
@RunWith(RobolectricTestRunner::class)
class RfidPrintRefusedTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun rfidPrintIsRefusedWithAPrinterWithoutRfid() {
        val runner = AppRunner(backend)
        val features = featuresWith(runner, HPRTPrinterHelper.MODEL_NAME)
        features.findViewById<View>(R.id.user_tv_rfid_print).performClick()
        runner.pause(500)
        assertEquals(features.getString(R.string.user_hint_rfid_un_support), ShadowToast.getTextOfLatestToast())
        assertNull(shown<EditText>(features, R.id.edit_et_label_set_label_width))
    }
}

/** A new user signs in, connects a printer of this model and opens Mine > settings > industry features (their code). */
private fun featuresWith(runner: AppRunner, model: String): FeatureManagerActivity {
    HPRTPrinterHelper.setModel(model)
    val home = FromHome.home(runner)
    runner.signIn("13800000012")

    val connect = FromHome.connectByIp(runner, home)
    assertTrue(runner.runUntil(5_000) { DeviceHelper.getDeviceKeep()?.printerName == model })
    connect.finish()
    return features(runner, home)
}

/** Home's Mine > settings > industry features (their code). */
internal fun features(runner: AppRunner, home: HomeActivity): FeatureManagerActivity {
    home.findViewById<View>(R.id.ll_tab_me).performClick()
    runner.pause(500)
    home.findViewById<View>(R.id.tvOpeSettings).performClick()
    val settings = runner.followNextActivity(5_000) as SettingsActivity
    Thread.sleep(350) // the app's buttons take one tap in 300 ms
    settings.findViewById<View>(R.id.tvOpeIndustry).performClick()
    assertTrue(runner.runUntil(3_000) { shown<EditText>(settings, R.id.etInput) != null })
    shown<EditText>(settings, R.id.etInput)!!.setText("xmhy")
    Thread.sleep(550)
    shown<View>(settings, R.id.tvOperationR)!!.performClick()
    return runner.followNextActivity(3_000) as FeatureManagerActivity
}

/** A view of the popups on show over [activity] (in its window or in a dialog). */
private fun <T : View> shown(activity: android.app.Activity, id: Int): T? =
    activity.window.decorView.findViewById<T>(id)?.takeIf { it.isShown } ?: NewUser.shown(id)
