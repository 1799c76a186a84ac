package evteren

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evbelor.ucrop.UCropActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Photos in the phone's album, and the user choosing one in the gallery (PictureSelector) that the app opened. */
object Album {
    /** A 400x300 photo of a white label holding [code] printed in [format]; a blank label when [code] is null. */
    fun photo(code: String? = null, format: BarcodeFormat = BarcodeFormat.QR_CODE): LocalMedia {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.WHITE)
        // in the middle, where a square crop keeps it
        code?.let { MultiFormatWriter().encode(it, format, 240, 200) }?.let { bars ->
            val left = (400 - bars.width) / 2
            val top = (300 - bars.height) / 2
            for (y in 0 until bars.height) for (x in 0 until bars.width) if (bars[x, y]) bitmap.setPixel(left + x, top + y, Color.BLACK)
        }
        val file = File.createTempFile("photo", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { realPath = file.absolutePath }
    }

    /** In [gallery] the user taps [photo], then "done" (and "done" on the crop screen where the app asks for one). */
    fun choose(gallery: FragmentActivity, photo: LocalMedia) {
        gallery.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().single().confirmSelect(photo, false)
        done(gallery)
    }

    /** The gallery's "done", then "done" on the crop screen it opens, if it opens one (the whole picture kept). */
    fun done(gallery: FragmentActivity) {
        // the picker's double-tap guard (a static time) as a user's pause leaves it
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        gallery.findViewById<View>(gallery.resources.getIdentifier("ps_complete_select", "id", gallery.packageName)).performClick()
        // the crop screen it started, if any (screens started before it that the test did not follow are passed over)
        val request = generateSequence { shadowOf(gallery.application).nextStartedActivity }
            .firstOrNull { it.component?.className == UCropActivity::class.java.name } ?: return
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request).setup().get()
        clickable(find(crop.window.decorView, crop.getString(android.R.string.ok))!!).performClick()
        shadowOf(gallery).receiveResult(request, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
}
