package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import evteren.ui.activity.imageprint.ImagePrintActivity
import hprt.com.evteren.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 3, image print: the user picks two photos in the gallery and prints them; the printer receives two
 * label pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], shadows = [ShadowGPUImage::class])
class ImagePrintTest {
    @After
    fun stop() = PrintJobs.stop()

    @Test
    fun twoPhotosPrintTwoPages() {
        PrintJobs.connectPrinter()
        // the label size last chosen: 40 x 30 mm, within the printer's 48 mm head
        SPUtils.getInstance().put("labelWidth", 40f)
        SPUtils.getInstance().put("labelHeight", 30f)
        val activity = Robolectric.buildActivity(ImagePrintActivity::class.java).setup().get()
        // a moment later (the picker ignores a tap right after start-up as a double tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.tvAdd).performClick()
        PrintJobs.idle()
        // the user picks two photos in the gallery the picker opened
        val photos = arrayListOf(photo("first", Color.BLACK), photo("second", Color.DKGRAY))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(photos)
        PrintJobs.idle()
        HPRTPrinterHelper.clearSent()
        activity.findViewById<View>(R.id.tvPrint).performClick()
        PrintJobs.waitFor { PrintJobs.pages() == 2 }
        assertEquals(2, PrintJobs.pages())
    }

    private fun photo(name: String, color: Int): LocalMedia {
        val file = File.createTempFile(name, ".png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); drawRect(android.graphics.RectF(50f, 50f, 350f, 250f), android.graphics.Paint().apply { this.color = color }) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { realPath = file.absolutePath }
    }
}
