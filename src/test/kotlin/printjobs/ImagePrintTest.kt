package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import evteren.ui.activity.imageprint.ImagePrintActivity
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import hprt.com.evteren.ui.activity.imageprint.ImageShowActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Image print: in the international build Home offers image print; the user picks two photos in the gallery
 * and prints them, the printer receives two label pages, and "show all" opens the image-show screen with both.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], shadows = [ShadowGPUImage::class])
class ImagePrintTest {
    private val env = JobsEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun twoPhotosPrintTwoPages() {
        // the international build (this one is the mainland's)
        App.isCN.value = false
        // the label size last chosen: 40 x 30 mm, within the printer's 48 mm head
        SPUtils.getInstance().put("labelWidth", 40f)
        SPUtils.getInstance().put("labelHeight", 30f)
        val activity = env.tapTile(env.reachHome(), HomeItemType.IMAGE_PRINT)
        assertTrue("opened $activity", activity is ImagePrintActivity)
        // a moment later (the picker ignores a tap right after start-up as a double tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity!!.findViewById<View>(R.id.tvAdd).performClick()
        PrintJobs.idle()
        // the user picks two photos in the gallery the picker opened
        val photos = arrayListOf(photo("first", Color.BLACK), photo("second", Color.DKGRAY))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(photos)
        PrintJobs.idle()
        HPRTPrinterHelper.clearSent()
        activity.findViewById<View>(R.id.tvPrint).performClick()
        env.waitFor("two pages printed") { PrintJobs.pages() == 2 }

        while (shadowOf(env.runner.app).nextStartedActivity != null) Unit // the gallery opened before
        activity.findViewById<View>(R.id.tv_show_all).performClick()
        val show = env.runner.followNextActivity(3_000)
        assertTrue("opened $show", show is ImageShowActivity)
        assertEquals(2, (show as ImageShowActivity).list!!.size)
    }
}

/** Image print upside down (a half turn): the photo's page keeps the label's 40 x 30 shape (one class a start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], shadows = [ShadowGPUImage::class])
class ImagePrintHalfTurnTest {
    private val env = JobsEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun aHalfTurnKeepsThePageShape() {
        App.isCN.value = false
        SPUtils.getInstance().put("labelWidth", 40f)
        SPUtils.getInstance().put("labelHeight", 30f)
        PrintSettingUtils.getPrintSettingData().first().apply { printDirection = 3 }.save() // 180 degrees
        val activity = env.tapTile(env.reachHome(), HomeItemType.IMAGE_PRINT)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.tvAdd).performClick()
        PrintJobs.idle()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(photo("first", Color.BLACK)))
        env.waitFor("the page") { activity.findViewById<ImageView>(R.id.textView) != null }
        val page = activity.findViewById<ImageView>(R.id.textView)
        assertEquals("40.0:30.0", (page.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }
}

private fun photo(name: String, color: Int): LocalMedia {
    val file = File.createTempFile(name, ".png")
    val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply { drawColor(Color.WHITE); drawRect(android.graphics.RectF(50f, 50f, 350f, 250f), android.graphics.Paint().apply { this.color = color }) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { realPath = file.absolutePath }
}
