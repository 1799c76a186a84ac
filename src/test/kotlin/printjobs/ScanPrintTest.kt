package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.Manifest
import android.view.View
import org.robolectric.Shadows.shadowOf
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import evteren.Album
import com.blankj.utilcode.util.SPUtils
import evteren.ui.activity.scan.code.ScanCodeActivity
import evteren.ui.activity.scan.result.ScanCodeResultActivity
import evteren.ui.activity.scan.result.ScanCodeResultViewModel
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Scan print: from Home's scan-print tile a signed-in user scans a product's barcode; the goods the backend
 * keeps for that code open in the result screen with the user's goods template. Printing from there, and the
 * "print now" switch, are VIP features: a plain member is shown the VIP offer and nothing is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanPrintTest {
    private val env = JobsEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun scannedGoodsOpenAndPrintingStaysVip() {
        val home = env.reachHome()
        env.runner.signIn("13800000102")
        // its brand holds the letters "null", which the result screen reads as text
        env.call("api/tem.app_models/addUserGoods", "name=Apples&code=6901234567892&price=3.50&brand=Annulli")
        env.call("api/tem.app_models/setUserDefaultTem", "id=601")

        // the scan screen's camera view asks for the microphone too, and the user allows it
        shadowOf(env.runner.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val scan = env.tapTile(home, HomeItemType.SCAN_PRINT)
        assertTrue("opened $scan", scan is ScanCodeActivity)
        val printNow = scan!!.findViewById<CompoundButton>(R.id.editSwOpenPrintNow)
        printNow.isChecked = true
        assertFalse("print now refused", printNow.isChecked)
        assertFalse(SPUtils.getInstance().getBoolean("openPrintNow", false))

        // "album" (photos allowed): a photo with no code gets the screen's answer for none
        shadowOf(env.runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(env.runner.followNextActivity(3_000) as FragmentActivity, Album.photo())
        env.waitFor("the answer for no code") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTipMsg)?.text == scan.getString(R.string.scan_code_not_recognized_to_code)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOperation).performClick()
        // then a photo of the product's barcode
        Thread.sleep(350) // the button takes one tap in 300 ms
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(env.runner.followNextActivity(3_000) as FragmentActivity, Album.photo("6901234567892", BarcodeFormat.EAN_13))
        val result = env.runner.followNextActivity(5_000)
        assertTrue("opened $result", result is ScanCodeResultActivity)
        assertTrue(result!!.intent.getStringExtra("scanResult")!!.contains("Apples"))
        assertEquals("Annulli", (result as ScanCodeResultActivity).getViewModel<ScanCodeResultViewModel>().product.value!!.brand)

        HPRTPrinterHelper.clearSent()
        val dialogs = ShadowDialog.getShownDialogs().size
        result.findViewById<View>(R.id.productTvToPrintList).performClick()
        env.waitFor("the VIP offer") { ShadowDialog.getShownDialogs().size > dialogs }
        assertEquals("the VIP offer shows", dialogs + 1, ShadowDialog.getShownDialogs().size)
        assertEquals(0, PrintJobs.pages())
    }
}
