/*
 * Drives the template upload screen end to end against a local cloud session: it signs in, creates
 * a cloud group and saves a local template, then posts the upload request and opens
 * TemplateUploadActivity. It waits for the screen to show the group and for the template file
 * under template/net/file, clicks upload, and waits for the activity to finish. It then reads the
 * user's cloud templates back, checks the name and group, and checks that the stored file parses
 * to two drawn elements, both as uploaded and when re-stored under a .tprts key.
 */
package template

import android.widget.TextView
import com.allavio.base.utils.AppUtils
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.ui.activity.TemplateUploadActivity
import hprt.com.evteren.R
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * A local template uploaded from the template list lands in the signed-in user's cloud
 * group, with its file and preview stored through the Qiniu stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateUploadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = CloudSession(app)

    /**
     * JUnit runs this after each test, including one that fails, so the session is stopped either
     * way.
     */
    @After
    fun stop() = session.stop()

    @Test
    fun localTemplateUploadsIntoTheCloudGroup() {
        session.signIn("13800000006")
        // The new group's id is kept to compare with the uploaded template's parent_id below.
        val groupId = session.call("api/tem.app_public/addUserClass", "name=Shop").getString("data")
        LocalTemplates.save(app, "Shelf")

        // the local template list's "upload" action
        EventBus.getDefault().postSticky(UploadEvent().apply {
            from = 2
            templateName = "Shelf"
            suffix = ".tprt"
            labelWidth = "50.0"
            labelHeight = "30.0"
        })
        // The event is posted sticky before the activity exists, so the activity can still receive
        // it during setup(); a plain post would reach no subscriber.
        val activity = Robolectric.buildActivity(TemplateUploadActivity::class.java).setup().get()
        val group = activity.findViewById<TextView>(R.id.template_tv_template_group)
        // The group name is not there when setup() returns, so waitFor polls until it shows the
        // group made above.
        assertTrue(session.waitFor { group.text.toString() == "Shop" })
        assertTrue(File(AppUtils.getRootFilesDir("template/net/file"), "Shelf.tprt").exists())

        activity.findViewById<TextView>(R.id.template_tv_template_upload).performClick()
        // The activity finishing is the only sign the test waits on that the upload ended.
        assertTrue(session.waitFor { activity.isFinishing })

        val templates = session.call("api/tem.app_public/getUserTemAll").getJSONArray("data")
        // Exactly one template: one click stored exactly one template.
        assertEquals(1, templates.length())
        val template = templates.getJSONObject(0)
        assertEquals("Shelf", template.getString("name"))
        assertEquals(groupId, template.getString("parent_id"))
        // the uploaded file is the template: opened from its address it holds the label's elements
        val label = TemplateHelper.getInstance().analyse(template.getString("file_web"))!!
        // The !! fails the test at once if analyse cannot read the file.
        assertEquals(2, label.objectList.drawObjects.size)
        // and kept under an encrypted template's name (.tprts) at an address, it opens alike
        val token = session.call("api/tem.app_shared/getToken").getJSONObject("data").getString("token")
        // The form sends the token, the .tprts key and the bytes fetched from file_web.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token).addFormDataPart("key", "Shelf.tprts")
            .addFormDataPart("file", "Shelf.tprts", URL(template.getString("file_web")).readBytes().toRequestBody()).build()
        val kept = OkHttpClient().newCall(Request.Builder().url(session.backend.baseUrl() + "qiniu/upload").post(form).build()).execute()
        // The upload answer's url field is where the re-stored copy can be read.
        val url = JSONObject(kept.body!!.string()).getString("url")
        assertEquals(2, TemplateHelper.getInstance().analyse(url)!!.objectList.drawObjects.size)
    }
}
