package edit

import android.graphics.Bitmap
import backend.BackendServer
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.rule.PositionRule
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lee.editorpanel.Information
import com.lee.editorpanel.item.GraphicalBarcode
import evteren.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A GS1-128 barcode on a new label (placed and sized as the editor's insert menu does) draws
 * a symbol that carries the typed application identifiers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelCodesTest {
    private val backend = BackendServer.start(0)
    private val context = AppRunner(backend).app

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Before
    fun newLabel() {
        // a 60 x 40 mm label on a panel as wide as a phone screen, as EditActivity sets the rules up
        UnitHelper.init(60f, 1080)
        PositionRule.init(60f, 40f)
        Information.setPrinterRatioDeviceInPX(1f)
    }

    @Test
    fun gs1BarcodeCarriesItsApplicationIdentifiers() {
        val barcode = GraphicalBarcode(context, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
            PositionRule.getBarCodeWidth() * 1.5f, PositionRule.getBarCodeHeight())
        barcode.codeType = 16
        barcode.setContent("0109501101530003 10AB12")
        // read as GS1: the leading FNC1 gives the symbology mark ]C1, the one between the fields a GS (0x1D)
        assertEquals("]C10109501101530003\u001d10AB12", decode(barcode.codeBitmap, gs1 = true))
    }

    /** Reads the symbol drawn in [bitmap]; see-through pixels count as the white label. */
    private fun decode(bitmap: Bitmap, gs1: Boolean = false): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) if (pixels[i] ushr 24 < 128) pixels[i] = -1
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return MultiFormatReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.ASSUME_GS1 to gs1)).text
    }
}
