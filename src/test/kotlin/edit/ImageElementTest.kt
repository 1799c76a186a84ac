package edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.allavio.edit.ui.activity.edit.CloudImageActivity
import com.allavio.edit.ui.activity.edit.EditActivity
import com.lee.editorpanel.item.GraphicalImage
import evteren.Album
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import hprt.com.evteren.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Pictures put on the label from the insert menu's image item: from the gallery or the camera, each through
 * the crop screen, and from the signed-in user's cloud space (kept by the backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageElementTest {
    @Before
    fun start() {
        // a new process: the picker's double-tap guard (a static time) starts afresh, as the clock does here
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun aGalleryPictureLandsOnTheLabel() {
        val editor = EditorEnv.newLabel("Photo", "50", "30")
        val gallery = openGallery(editor)
        // the user taps the photo, then "done", then "done" on the crop screen
        Album.choose(gallery, Album.photo())
        EditorEnv.waitFor("the picture on the label") { editor.editorPanel.graphics.isNotEmpty() }
        val image = editor.editorPanel.graphics.single() as GraphicalImage
        assertEquals(400f / 300f, image.originImage.width.toFloat() / image.originImage.height, 0.02f)
    }

    @Test
    fun aPhotoTakenWithTheCameraLandsOnTheLabel() {
        val editor = EditorEnv.newLabel("Snap", "50", "30")
        // the phone's camera app
        shadowOf(editor.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Shoot" } })
        val gallery = openGallery(editor)
        // the gallery's camera tile
        val grid = gallery.findViewById<RecyclerView>(gallery.resources.getIdentifier("recycler", "id", gallery.packageName))
        EditorEnv.waitFor("the camera tile") {
            grid.measure(0, 0); grid.layout(0, 0, 1080, 1920); grid.findViewHolderForAdapterPosition(0) != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a tap right after the last
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the camera app takes the photo into the place the picker gave it
        val shot = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val place = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val bytes = File(Album.photo().realPath).readBytes()
        shadowOf(gallery.contentResolver).registerInputStreamSupplier(place) { bytes.inputStream() }
        shadowOf(gallery).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        EditorEnv.waitFor("the photo selected") { SelectorProviders.getInstance().selectorConfig.selectedResult.isNotEmpty() }
        Album.done(gallery)
        EditorEnv.waitFor("the photo on the label") { editor.editorPanel.graphics.isNotEmpty() }
        val image = editor.editorPanel.graphics.single() as GraphicalImage
        assertEquals(400f / 300f, image.originImage.width.toFloat() / image.originImage.height, 0.02f)
    }

    @Test
    fun aCloudImageLandsOnTheLabelForASignedInUserOnly() {
        val editor = EditorEnv.newLabel("Logo", "50", "30")
        // a guest is asked to sign in, and the cloud images do not open
        tapInsertImage(editor)
        tapRow(editor.getString(R.string.edit_image_cloud_image))
        EditorEnv.ran("the sign-in prompt") { find(ShadowDialog.getLatestDialog().window!!.decorView, editor.getString(R.string.base_login_get_more_tip)) != null }
        assertEquals(null, shadowOf(editor.application).nextStartedActivity)

        // signed in, with a picture in the cloud space
        val user = EditorEnv.runner.signIn("13900000418")
        putInCloudSpace(user.token!!, File(Album.photo().realPath).readBytes())
        tapInsertImage(editor)
        tapRow(editor.getString(R.string.edit_image_cloud_image))
        val cloud = EditorEnv.startNext() as CloudImageActivity
        val grid = find(cloud.window.decorView, RecyclerView::class.java)!!
        EditorEnv.waitFor("the cloud picture") {
            grid.measure(0, 0); grid.layout(0, 0, 1080, 1920); grid.findViewHolderForAdapterPosition(0) != null
        }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        EditorEnv.waitFor("the cloud picture on the label") { editor.editorPanel.graphics.isNotEmpty() }
        assertTrue(cloud.isFinishing)
        val image = editor.editorPanel.graphics.single() as GraphicalImage
        assertEquals(400f / 300f, image.originImage.width.toFloat() / image.originImage.height, 0.02f)
    }

    /** Uploads [png] and files it in a new folder of the user's cloud space, as the cloud space screen does. */
    private fun putInCloudSpace(token: String, png: ByteArray) {
        val upload = JSONObject(call("api/tem.app_shared/getToken", token, "")).getJSONObject("data").getString("token")
        val boundary = "photo-boundary"
        val body = ("--$boundary\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n$upload\r\n" +
            "--$boundary\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\npictures/photo.png\r\n" +
            "--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"photo.png\"\r\n" +
            "Content-Type: image/png\r\n\r\n").toByteArray() + png + "\r\n--$boundary--\r\n".toByteArray()
        val url = JSONObject(call("qiniu/upload", null, body, "multipart/form-data; boundary=$boundary")).getString("url")
        call("api/tem.app_public/addCloudClass", token, "name=Pictures")
        val folder = JSONObject(call("api/tem.app_public/getCloudDataList", token, "type=1")).getJSONArray("data").getJSONObject(0).get("id")
        call("api/tem.app_public/addCloudFile", token, "tid=$folder&name=photo.png&url=" + URLEncoder.encode(url, "UTF-8"))
    }

    private fun call(path: String, token: String?, form: String) = call(path, token, form.toByteArray(), "application/x-www-form-urlencoded")

    private fun call(path: String, token: String?, body: ByteArray, type: String): String =
        (URL(EditorEnv.backend.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", type)
            token?.let { setRequestProperty("Token", it) }
            outputStream.use { it.write(body) }
            inputStream.bufferedReader().readText()
        }.also { reply -> JSONObject(reply).optInt("code", 200).let { check(it == 200) { "$path: $reply" } } }

    /** The insert menu's image item, its "local picture" row; the gallery the app opened. */
    private fun openGallery(editor: EditActivity): FragmentActivity {
        // the user allowed photos and the camera when the app asked
        shadowOf(editor.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        tapInsertImage(editor)
        tapRow(editor.getString(R.string.edit_image_local))
        return EditorEnv.startNext() as FragmentActivity
    }

    /** The insert menu's image item. */
    private fun tapInsertImage(editor: EditActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a row ignores a tap within 500 ms of the last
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

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
