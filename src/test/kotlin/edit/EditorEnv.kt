package edit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup
import com.allavio.edit.ui.activity.edit.EditActivity
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.ui.activity.HomeActivity
import evteren.ui.widget.HomeAddPopup
import hprt.com.evteren.R
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The app as the manifest starts it (EvterenApplication, through AppRunner), pointed at the backend stand-in on
 * loopback, and the editor reached as a user reaches it: Home's "+" menu, then its new-label sheet.
 */
object EditorEnv {
    lateinit var backend: BackendServer
    lateinit var runner: AppRunner

    fun start(): Application {
        backend = BackendServer.start(0)
        runner = AppRunner(backend)
        runner.pastSplash()
        return runner.app
    }

    fun stop() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        AppRunner.reset()
        backend.stop()
    }

    /** The next screen that the app asked for (ARouter or startActivity), some only after the backend's answer. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitFor("an activity started") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the activity that the app itself asked for last. */
    fun startNext(): Activity {
        val intent = nextStarted()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    /** Opens Home's "+" menu, picks "new label", fills in the sheet and follows it into the editor. */
    fun newLabel(name: String, width: String, height: String): EditActivity {
        val home = start(HomeActivity::class.java)
        pickFromPlusMenu(home, HomeAddPopup.HomeAddType.NEW_LABEL)
        return fillLabelSheet(home, name, width, height)
    }

    /** Opens [home]'s "+" menu and taps its item of [type]. */
    fun pickFromPlusMenu(home: HomeActivity, type: HomeAddPopup.HomeAddType) {
        home.findViewById<View>(R.id.iv_tab_center).performClick()
        var menu: RecyclerView? = null
        ran("the + menu") {
            menu = shownView(home, R.id.base_rv_home_add)
            (menu?.adapter?.itemCount ?: 0) > 0
        }
        val items = menu!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val position = items.models!!.indexOfFirst { (it as HomeAddPopup.HomeAddItem).type == type }
        items.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item).performClick()
    }

    /** Fills in the new-label sheet that [screen] opened and follows it into the editor. */
    fun fillLabelSheet(screen: Activity, name: String, width: String, height: String): EditActivity {
        var found: CustomCreateLabelBottomPopup? = null
        ran("the new-label sheet") {
            found = find(screen.window.decorView) // the sheet opens in the screen's own window (view mode)
            found?.findViewById<EditText>(R.id.edit_et_label_set_label_name) != null
        }
        val sheet = found!!
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_name).setText(name)
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_width).setText(width)
        sheet.findViewById<EditText>(R.id.edit_et_label_set_label_height).setText(height)
        sheet.findViewById<TextView>(R.id.edit_tv_label_set_new).performClick()
        val editor = startNext() as EditActivity
        waitFor("the label in the editor") { editor.editorPanel.attribute?.name == name }
        return editor
    }

    /** A view of the dialogs on show (XPopup's and plain ones), else of [screen]. */
    fun <T : View> shownView(screen: Activity, id: Int): T? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<T>(id) }
            ?: screen.findViewById(id)

    /** Lets app time pass (the popups' animations) until [done] holds. */
    fun ran(what: String, done: () -> Boolean) {
        if (!runner.runUntil(5_000, done)) fail("timed out waiting for $what")
    }

    private fun find(view: View): CustomCreateLabelBottomPopup? = view as? CustomCreateLabelBottomPopup
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts a screen as Android does (created, started, resumed); [stop] closes it again. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /** Runs the main looper while the app works (and the backend answers), until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + AppRunner.ROOM * 1_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
