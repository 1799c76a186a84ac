package edit

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allavio.edit.ui.activity.edit.EditActivity
import com.evbelor.ucrop.UCropActivity
import com.lee.editorpanel.item.GraphicalImage
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.entity.LocalMedia
import hprt.com.evteren.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 4: pictures put on the label from the insert menu's image item (gallery, with its crop step).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageElementTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun aGalleryPictureLandsOnTheLabel() {
        val editor = EditorEnv.newLabel("Photo", "50", "30")
        // the user allowed photos and the camera when the app asked
        shadowOf(editor.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        tapInsertImage(editor)
        tapRow(editor.getString(R.string.edit_image_local))
        // the gallery: the user taps the photo, then "done"
        val gallery = EditorEnv.startNext() as FragmentActivity
        val selector = gallery.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().single()
        selector.confirmSelect(photo(), false)
        gallery.findViewById<View>(gallery.resources.getIdentifier("ps_complete_select", "id", gallery.packageName)).performClick()
        // the crop screen: "done" keeps the whole picture
        val request = shadowOf(gallery).nextStartedActivityForResult
        val crop = EditorEnv.start(UCropActivity::class.java, request.intent)
        click(crop.window.decorView, crop.getString(android.R.string.ok))
        shadowOf(gallery).receiveResult(request.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        EditorEnv.waitFor("the picture on the label") { editor.editorPanel.graphics.isNotEmpty() }
        val image = editor.editorPanel.graphics.single() as GraphicalImage
        assertEquals(400f / 300f, image.originImage.width.toFloat() / image.originImage.height, 0.02f)
    }

    /** The insert menu's image item. */
    private fun tapInsertImage(editor: EditActivity) {
        val menu = editor.findViewById<RecyclerView>(R.id.editRvInsertMenu)
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 1920)
        menu.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.item).performClick()
    }

    /** Taps the row showing [text] in the list sheet on show. */
    private fun tapRow(text: String) {
        var row: View? = null
        EditorEnv.ran("the row $text") {
            row = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }
            row != null
        }
        clickable(row!!).performClick()
    }

    private fun click(root: View, text: String) = clickable(find(root, text)!!).performClick()

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }

    /** A 400x300 photo in the phone's storage. */
    private fun photo(): LocalMedia {
        val file = File.createTempFile("photo", ".png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.DKGRAY)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { realPath = file.absolutePath }
    }
}
