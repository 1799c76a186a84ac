/*
 * Each test starts the app and its backend through EditorEnv and builds a label the way a user
 * does, through Home's "+" menu and the new-label sheet. It then drives the returned editor
 * directly, through its insert and modify calls and the panel's selectGraphical. Results are
 * checked on the panel's graphics or on the bitmap it renders. Screens opened for a result are
 * built from the intent the editor asked for. Their result is handed back by hand with
 * receiveResult. EditorEnv.stop tears down every screen and the backend after each test, so no
 * label carries over.
 */
package edit

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.fragment.AttributeLineFragment
import com.allavio.edit.ui.fragment.AttributeShapeFragment
import com.allavio.edit.ui.fragment.MenuAttributeFragment
import com.allavio.edit.utils.BarcodeTypePrefs
import com.allavio.edit.utils.QrCodeTypePrefs
import com.allavio.provider.common.App
import com.allavio.scan.ui.activity.ScanContentActivity
import com.allavio.scan.ui.activity.ScanContentUiState
import com.allavio.scan.ui.activity.ScanContentViewModel
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BinaryBitmap
import com.kyleduo.switchbutton.SwitchButton
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalText
import evteren.Album
import hprt.com.evteren.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The editor's element insert and mirror copies, label settings and scan into an element.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorElementsTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun insertedTextBarcodeAndQrCodeHoldAndDrawTheirContent() {
        // The width and height strings are typed into the sheet as a user would; the call waits
        // until the panel holds the label's name.
        val editor = EditorEnv.newLabel("Parcel", "75", "50")
        // what the insert menu's text, barcode and QR code items call, with the types the user last chose
        editor.insertText()
        editor.insertBarCode(BarcodeTypePrefs.readCodeType())
        editor.insertQrCode(QrCodeTypePrefs.readCodeType())
        val graphics = editor.editorPanel.graphics
        // Exactly three graphics must exist, so each single() below fails on a missing or
        // duplicated element.
        assertEquals(3, graphics.size)
        val text = graphics.filterIsInstance<GraphicalText>().single()
        assertEquals(editor.getString(R.string.edit_default_text_element_content), text.content)
        val barcode = graphics.filterIsInstance<GraphicalBarcode>().single()
        // The code is decoded from its drawn bitmap, which proves the drawing, not just the stored
        // string, carries the content.
        assertEquals(barcode.content, decode(barcode.codeBitmap))
        val qr = graphics.filterIsInstance<GraphicalQRCode>().single()
        assertEquals(qr.content, decode(qr.codeBitmap))
    }

    @Test
    fun aMirrorCopyIsPrintedTurnedHalfwayAboutTheLabelsCentre() {
        val editor = EditorEnv.newLabel("Cable", "60", "20")
        editor.insertText()
        val text = editor.editorPanel.graphics.single() as GraphicalText
        editor.editorPanel.selectGraphical = text
        // Renders the first page at scale 1.0 and keeps each pixel that is mostly opaque (alpha
        // above 128) and low in its last byte. For example, 0xFF000000 counts as ink, while a
        // transparent or white pixel does not.
        fun ink() = editor.editorPanel.getRedrawBitmap(1.0)[0].let { page ->
            (0 until page.width).flatMap { x -> (0 until page.height).map { y -> x to y } }
                .filter { (x, y) -> page.getPixel(x, y).let { it ushr 24 > 128 && it and 0xFF < 128 } }.toSet() to page
        }
        val (alone, _) = ink()
        // the tool bar's mirrors tab, its "twice" switch
        Thread.sleep(400)
        // Both the wall clock and the looper's clock move on, so the tab's tap is not taken as a
        // quick repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        editor.findViewById<View>(R.id.edit_tv_ope_mirrors).performClick()
        // The switch only exists once the mirrors tab has inflated its view; until then
        // findViewById gives null.
        EditorEnv.waitFor("the mirrors tab") { editor.findViewById<SwitchButton>(R.id.edit_sw_twice_mirrors) != null }
        editor.findViewById<SwitchButton>(R.id.edit_sw_twice_mirrors).isChecked = true
        assertEquals(2, text.mirrorType)
        val (both, page) = ink()
        // the element where it was, and a copy turned 180 degrees about the page's centre
        val turned = alone.map { (x, y) -> page.width - 1 - x to page.height - 1 - y }
        assertTrue(both.containsAll(alone))
        // A one-pixel neighbourhood absorbs rounding, and more than 95% of the reflected ink must
        // land on ink.
        assertTrue(turned.count { (x, y) -> (-1..1).any { dx -> (-1..1).any { dy -> x + dx to y + dy in both } } } > turned.size * 0.95)
        // The copy should roughly double the ink; 1.9 leaves room for overlap at the centre.
        assertTrue(both.size > alone.size * 1.9)
        // "single" mirror turns "twice" off: the text is flipped in place, with no copy
        editor.findViewById<SwitchButton>(R.id.edit_sw_single_mirrors).isChecked = true
        assertEquals(false, editor.findViewById<SwitchButton>(R.id.edit_sw_twice_mirrors).isChecked)
        assertEquals(1, text.mirrorType)
        // The single mirror flips in place, so the ink count stays within 5% of the lone text's.
        assertEquals(alone.size.toFloat(), ink().first.size.toFloat(), alone.size * 0.05f)
    }

    @Test
    fun labelSettingsComeBackToTheEditor() {
        val editor = EditorEnv.newLabel("Jar", "50", "30")
        editor.findViewById<View>(R.id.edit_tv_bottom_settings).performClick()
        // The settings screen is started for a result, and its class is taken from the intent's
        // component.
        val request = shadowOf(editor).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val settings = EditorEnv.start(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent)
        assertEquals("Jar", settings.findViewById<EditText>(R.id.edit_et_label_name).text.toString())
        settings.findViewById<EditText>(R.id.edit_et_label_name).setText("Jam jar")
        settings.findViewById<EditText>(R.id.editEtLabelWidth).setText("70")
        settings.findViewById<EditText>(R.id.editEtLabelHeight).setText("45")
        settings.findViewById<View>(R.id.edit_tv_save).performClick()
        assertTrue(settings.isFinishing)
        // Passes the finished screen's result code and intent into the editor's result handling,
        // as the system would.
        shadowOf(editor).receiveResult(request.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        // Polled because the editor applies the new size after the result arrives, not within
        // receiveResult.
        EditorEnv.waitFor("the new size in the editor") { editor.editorPanel.attribute.width == 70f }
        assertEquals(45f, editor.editorPanel.attribute.height)
        assertEquals("Jam jar", editor.editorPanel.attribute.name)
    }

    @Test
    fun inchSettingsShowAndSaveTheLabelsOwnSizeAfterAnotherLabelsSave() {
        val editor = EditorEnv.newLabel("Tin", "50", "30")
        // inches chosen in the app's settings (the unit lives as long as the process: back to mm after), and an
        // earlier label's settings saved at 2.5 x 1.5 in
        App.unitPos.value = 1
        // The unit is process-wide, so the finally block resets it even when an assertion fails.
        try {
            // A remembered size that differs from this label's, so the fields below show which one
            // the screen uses.
            SPUtils.getInstance().put("lastInchWidth", 2.5f)
            SPUtils.getInstance().put("lastInchHeight", 1.5f)
            editor.findViewById<View>(R.id.edit_tv_bottom_settings).performClick()
            val request = shadowOf(editor).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST")
            val settings = EditorEnv.start(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent)
            // 50 mm / 25.4 = 1.9685, shown as "1.969"; 30 mm / 25.4 = 1.1811, shown as "1.181".
            assertEquals("1.969", settings.findViewById<EditText>(R.id.editEtLabelWidth).text.toString())
            assertEquals("1.181", settings.findViewById<EditText>(R.id.editEtLabelHeight).text.toString())
            settings.findViewById<EditText>(R.id.edit_et_label_name).setText("Tin lid")
            settings.findViewById<View>(R.id.edit_tv_save).performClick()
            shadowOf(editor).receiveResult(request.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
            EditorEnv.waitFor("the settings back in the editor") { editor.editorPanel.attribute.name == "Tin lid" }
            // The untouched inch fields convert back to about 50.01 mm (1.969 × 25.4), hence the
            // 0.1 tolerance.
            assertEquals(50f, editor.editorPanel.attribute.width, 0.1f)
            assertEquals(30f, editor.editorPanel.attribute.height, 0.1f)
        } finally {
            App.unitPos.value = 0
        }
    }

    @Test
    fun theDefaultColourButtonLeavesALineAndAShapeInOneColour() {
        val editor = EditorEnv.newLabel("Shelf", "60", "20")
        editor.insertLine()
        editor.insertShape()
        // Each element class is paired with the attribute fragment that selecting it should show.
        for ((type, panel) in listOf(GraphicalLine::class.java to AttributeLineFragment::class.java,
                GraphicalShape::class.java to AttributeShapeFragment::class.java)) {
            val element = editor.editorPanel.graphics.single { type.isInstance(it) }
            editor.editorPanel.selectGraphical = element
            // the element's attribute panel: "default colour", already the chosen one, tapped
            val button = attributePanel(editor.supportFragmentManager, panel)!!.requireView().findViewById<View>(R.id.edit_iv_default_color)
            assertTrue(button.isSelected)
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A null or empty doubleColor means one colour; the message names the element type and
            // the value found.
            assertTrue("${type.simpleName}: ${element.doubleColor}", element.doubleColor.isNullOrEmpty())
            assertTrue(button.isSelected)
        }
    }

    @Test
    fun theAttributePanelsComeBackOnceWithTheirView() {
        val editor = EditorEnv.newLabel("Shelf", "60", "20")
        editor.insertLine()
        editor.insertShape()
        val menu = editor.supportFragmentManager.fragments.single { it is MenuAttributeFragment }
        val panels = { menu.childFragmentManager.fragments }
        // The menu holds eight child panels before any view is rebuilt.
        assertEquals(8, panels().size)
        editor.editorPanel.selectGraphical = editor.editorPanel.graphics.single { it is GraphicalLine }
        shadowOf(Looper.getMainLooper()).idle()
        // the menu's view taken away and made again, as a pager or the back stack does
        editor.supportFragmentManager.beginTransaction().detach(menu).commitNow()
        editor.supportFragmentManager.beginTransaction().attach(menu).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        editor.editorPanel.selectGraphical = editor.editorPanel.graphics.single { it is GraphicalShape }
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating the view must not add a second set of panels.
        assertEquals(8, panels().size)
        // Only the selected shape's panel may be visible; every other panel stays hidden.
        assertEquals(listOf(AttributeShapeFragment::class.java), panels().filter { !it.isHidden }.map { it.javaClass })
    }

    /**
     * Depth-first search, fragment by fragment and then into each child manager; it returns the
     * first match or null.
     */
    private fun <T : Fragment> attributePanel(fragments: FragmentManager, type: Class<T>): T? =
        fragments.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else attributePanel(it.childFragmentManager, type) }

    @Test
    fun aScannedCodeGoesIntoTheSelectedElement() {
        val editor = EditorEnv.newLabel("Box", "50", "30")
        editor.insertText()
        val text = editor.editorPanel.graphics.single() as GraphicalText
        editor.editorPanel.selectGraphical = text
        // the scan button of the element's content, as the attribute panels build it
        ARouter.getInstance().build("/ScanModule/scanContentView")
            .withString("flag_scan_key", "flag_scan_from_data_input").navigation()
        // Waits for the intent that the router issued and builds that activity.
        val scan = EditorEnv.startNext() as ScanContentActivity
        // the user allowed photos when the gallery asked; "album": a photo of a label with no code gets the answer for none
        shadowOf(scan.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        // Album.choose answers the picker with a photo; this photo holds no code.
        Album.choose(EditorEnv.startNext() as FragmentActivity, Album.photo())
        EditorEnv.waitFor("the answer for no code") {
            ShadowToast.getTextOfLatestToast() == scan.getString(R.string.scan_code_not_recognized_to_code)
        }
        // A failed recognition leaves the scan screen open for another try.
        assertFalse(scan.isFinishing)
        // then a photo of a QR code
        Thread.sleep(350) // the button takes one tap in 300 ms
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        // This time the photo carries a QR code of "PANTRY-0042".
        Album.choose(EditorEnv.startNext() as FragmentActivity, Album.photo("PANTRY-0042"))
        EditorEnv.waitFor("the scan screen to close") { scan.isFinishing }
        // The scanned text comes back both as the result extra and as the selected text element's
        // content.
        assertEquals("PANTRY-0042", shadowOf(scan).resultIntent.getStringExtra("result"))
        assertEquals("PANTRY-0042", text.content)
    }

    @Test
    fun aPhotoThatIsNoPictureGetsTheAnswerForAFailedScan() {
        // the scan screen's view model, as the app's modules make it, given an album file that holds no picture
        val vm = KoinJavaComponent.get<ScanContentViewModel>(ScanContentViewModel::class.java)
        // The file has a picture's extension but holds plain text, so decoding it must fail.
        val file = File.createTempFile("photo", ".png").apply { writeText("cut short") }
        val states = mutableListOf<ScanContentUiState>()
        // observeForever records every state without a lifecycle owner, so the last one can be
        // checked.
        vm.uiState.observeForever { states += it }
        vm.scanCodeInPhoto(file.absolutePath)
        EditorEnv.waitFor("the answer for a failed scan") {
            states.lastOrNull()?.photoErrorMsg == App.CONTEXT.getString(R.string.scan_code_recognize_error)
        }
        // After the error the loading indicator must be off.
        assertFalse(states.last().showLoad)
    }

    /** Reads the symbol drawn in [bitmap]; see-through pixels count as the white label. */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Mostly transparent pixels become opaque white (-1), because the luminance source ignores
        // alpha and would read transparent black as dark.
        for (i in pixels.indices) if (pixels[i] ushr 24 < 128) pixels[i] = -1
        // ZXing's MultiFormatReader tries its supported formats and throws NotFoundException if no
        // symbol is found.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
