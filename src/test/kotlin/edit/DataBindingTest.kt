package edit

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.edit.utils.BarcodeTypePrefs
import com.allavio.provider.common.App
import evteren.Album
import com.allavio.template.ui.activity.DataBindingActivity
import com.wx.wheelview.widget.WheelView
import evteren.mine.ui.product.template.ProductTemplateActivity
import evteren.ui.activity.HomeActivity
import evteren.ui.widget.HomeAddPopup
import com.allavio.edit.ui.activity.ocr.TakePicActivity
import hprt.com.evteren.R
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A goods label made by hand from the template management screen; its elements are bound to the
 * database's fields and the label goes to the server as a variable template.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataBindingTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun boundElementsReachTheServerAsAGoodsTemplate() {
        EditorEnv.runner.signIn("13800000021")
        EditorEnv.start(HomeActivity::class.java)
        // Mine's "template management" (signed in)
        ARouter.getInstance().build("/UserModule/ProductTemplateActivity").navigation()
        val manage = started(ProductTemplateActivity::class.java)
        manage.findViewById<View>(R.id.base_tv_right).performClick()
        EditorEnv.ran("the add dialog") { EditorEnv.shownView<View>(manage, R.id.tvOperationL)?.isShown == true }
        Thread.sleep(350)
        EditorEnv.shownView<View>(manage, R.id.tvOperationL)!!.performClick() // "edit by hand"
        val editor = EditorEnv.fillLabelSheet(manage, "Price tag", "40", "30")
        editor.insertText()
        editor.insertBarCode(BarcodeTypePrefs.readCodeType())
        editor.findViewById<View>(R.id.edit_tv_bottom_binding).performClick()
        val binding = started(DataBindingActivity::class.java)
        val rows = binding.findViewById<RecyclerView>(R.id.template_rv_data_binding)
        EditorEnv.waitFor("the label's elements") { rows.adapter!!.itemCount == 2 }
        // the text takes the goods record's "name" field, the barcode its "code" field
        for ((row, field) in listOf(0 to 1, 1 to 2)) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.template_tv_field_name).performClick()
            EditorEnv.ran("the field picker") { EditorEnv.shownView<WheelView<*>>(binding, R.id.picker)?.isShown == true }
            EditorEnv.shownView<WheelView<*>>(binding, R.id.picker)!!.setSelection(field)
            pass(1100) // the picker's buttons take one tap a second
            EditorEnv.shownView<View>(binding, R.id.edit_tv_confirm)!!.performClick()
        }
        pass(1100)
        binding.findViewById<View>(R.id.template_tv_confirm).performClick()
        EditorEnv.ran("the template name") { EditorEnv.shownView<EditText>(binding, R.id.et_input) != null }
        pass(550)
        EditorEnv.shownView<View>(binding, R.id.tv_confirm)!!.performClick()
        EditorEnv.waitFor("the upload") { binding.isFinishing }
        // the server keeps the template; its file names the bound fields
        val kept = JSONObject(URL(EditorEnv.backend.baseUrl() + "api/tem.app_models/goodsTempList?user_id=" +
                App.userId).readText()).getJSONArray("data")
        val mine = (0 until kept.length()).map { kept.getJSONObject(it) }.single { it.getString("name") == "Price tag" }
        val file = URL(mine.getString("url")).readText()
        assertTrue(file, file.contains("<Name>name</Name>") && file.contains("<Name>code</Name>"))
        assertEquals(true, editor.isFinishing)
    }

    @Test
    fun aiScanTakesSignedInUsersToTheCameraWhileTheirDailyCountLasts() {
        val home = EditorEnv.start(HomeActivity::class.java)
        EditorEnv.waitFor("the configuration") { App.showAiScan() }
        // a guest is asked to sign in first
        EditorEnv.pickFromPlusMenu(home, HomeAddPopup.HomeAddType.AI_SCAN)
        EditorEnv.ran("the sign-in prompt") { dialogText("tv_content", R.id.tv_content) != null }
        assertEquals(home.getString(R.string.base_login_get_more_action), dialogText("tv_content", R.id.tv_content))
        assertTrue(TakePicActivity::class.java.name !in startedNames())
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // a signed-in user with uses left today reaches the camera
        val user = EditorEnv.runner.signIn("13800000022")
        pass(1100)
        EditorEnv.pickFromPlusMenu(home, HomeAddPopup.HomeAddType.AI_SCAN)
        var camera: android.content.Intent? = null
        EditorEnv.waitFor("the camera") {
            camera = shadowOf(EditorEnv.runner.app).nextStartedActivity
            camera?.component?.className == TakePicActivity::class.java.name
        }
        assertEquals("ai_scan", camera!!.getStringExtra("type"))
        // the photo taken: the server lays it out as a label (the stand-in: the photo as its one image), and the
        // finished scan counts one of the day's uses
        shadowOf(home).receiveResult(camera, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("data", JSONObject().put("path", Album.photo().realPath).toString()))
        fun usesLeft() = JSONObject(URL(EditorEnv.backend.baseUrl() + "api/tem.app_shared/getDayCount?type=3&user_id=" +
            user.userId).readText()).getJSONObject("data").getInt("how_many")
        EditorEnv.waitFor("the scan counted") { usesLeft() == 9 }
        // once the day's uses are spent, a non-VIP is offered VIP instead
        repeat(9) { URL(EditorEnv.backend.baseUrl() + "api/tem.app_shared/addCount?type=3&user_id=" + user.userId).readText() }
        EditorEnv.pickFromPlusMenu(home, HomeAddPopup.HomeAddType.AI_SCAN)
        EditorEnv.ran("the VIP offer") { EditorEnv.shownView<android.widget.TextView>(home, R.id.tvTipMsg) != null }
        assertTrue(EditorEnv.shownView<android.widget.TextView>(home, R.id.tvTipMsg)!!.text.endsWith(home.getString(R.string.home_ai_scan)))
        assertTrue(TakePicActivity::class.java.name !in startedNames())
    }

    /** The text of the view with [tag] (XPopup's confirm) or [id] in the dialogs on show. */
    private fun dialogText(tag: String, id: Int): String? = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filter { it.isShowing }.firstNotNullOfOrNull { d ->
            d.window?.decorView?.let { it.findViewWithTag<android.widget.TextView?>(tag) ?: it.findViewById<android.widget.TextView?>(id) }?.text?.toString()
        }

    private fun startedNames() = generateSequence { shadowOf(EditorEnv.runner.app).nextStartedActivity }
        .map { it.component?.className }.toList()

    /** Starts the screen of [type] once the app asks for it (Home may open its ad screen first). */
    private fun <T : android.app.Activity> started(type: Class<T>): T {
        var next: android.content.Intent? = null
        EditorEnv.waitFor(type.simpleName) {
            next = shadowOf(EditorEnv.runner.app).nextStartedActivity
            next?.component?.className == type.name
        }
        return EditorEnv.start(type, next)
    }

    /** A user's pause between taps: on the clock and on the app's. */
    private fun pass(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }
}
