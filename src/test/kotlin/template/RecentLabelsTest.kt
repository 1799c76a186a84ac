package template

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.utils.AppUtils
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.data.database.RecentlyUseInfo
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.mine.utils.UserPrefs
import hprt.com.evteren.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A label saved as a local template shows among the recent labels on Home; its menu's delete,
 * once confirmed, removes the template file, its thumbnail and its recent-use row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentLabelsTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun recentLabelIsListedAndDeletedFromItsMenu() {
        UserPrefs.saveProtocolChecked(false)
        val runner = AppRunner(backend)
        LocalTemplates.save(runner.app, "Shelf")
        val file = File(AppUtils.getRootFilesDir("template/local/file"), "Shelf.tprt")
        // the recent-use row that the editor writes beside the template it saves
        RecentlyUseInfo().apply {
            name = "Shelf"; dataType = 1; url = file.absolutePath; width = 50f; height = 30f
            imageUrl = File(AppUtils.getRootFilesDir("template/local/image"), "Shelf").absolutePath
            updateTime = System.currentTimeMillis()
        }.save()

        val (home, recent) = homeWithRecent(runner, 1)
        layOut(recent)

        recent.getChildAt(0).findViewById<View>(R.id.home_rv_history_more).performClick()
        runner.pause(300)
        val menu = runner.latestDialog()!!.window!!.decorView.findViewById<RecyclerView>(R.id.rv_bottom_area).also { layOut(it) }
        val delete = home.getString(R.string.template_delete)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { cellText(it).contains(delete) }.let {
            (it.findViewById<View>(R.id.item) ?: it).performClick()
        }
        // the confirm dialog ignores taps in its first half second (of real time)
        Thread.sleep(600)
        runner.latestDialog()!!.window!!.decorView.findViewById<View>(R.id.tv_confirm).performClick()

        assertTrue("not deleted", runner.runUntil(3_000) { !file.exists() })
        assertEquals(0, LitePal.where("name = ?", "Shelf").find(RecentlyUseInfo::class.java).size)
        assertFalse(File(AppUtils.getRootFilesDir("template/local/image"), "Shelf").exists())
    }
}

/** A recent label renamed from its menu keeps its template file, and the other recent labels stay (one class a start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentLabelRenameTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun renamedLabelKeepsItsFileAndTheOtherRow() {
        UserPrefs.saveProtocolChecked(false)
        val runner = AppRunner(backend)
        val files = AppUtils.getRootFilesDir("template/local/file")
        for (name in listOf("Shelf", "Box")) {
            LocalTemplates.save(runner.app, name)
            RecentlyUseInfo().apply {
                this.name = name; dataType = 1; url = File(files, "$name.tprt").absolutePath; width = 50f; height = 30f
                imageUrl = File(AppUtils.getRootFilesDir("template/local/image"), name).absolutePath
                updateTime = System.currentTimeMillis()
            }.save()
        }
        val (home, recent) = homeWithRecent(runner, 2)
        fun names() = recent.models.orEmpty().map { (it as RecentlyUseInfo).name }.sorted()

        // Shelf renamed Rack: the Box row stays as it is
        rename(runner, home, recent, "Shelf", "Rack")
        assertTrue("renamed ${names()}", runner.runUntil(3_000) { File(files, "Rack.tprt").exists() && names() == listOf("Box", "Rack") })
        // Rack renamed with its own name, as the dialog offers it: its file stays
        rename(runner, home, recent, "Rack", null)
        runner.pause(1_000)
        assertTrue(File(files, "Rack.tprt").exists())
        assertEquals(listOf("Box", "Rack"), names())
    }

    /** Renames the recent label [name] from its menu to [newName], or confirms the name the dialog offers. */
    private fun rename(runner: AppRunner, home: android.app.Activity, recent: RecyclerView, name: String, newName: String?) {
        layOut(recent)
        val row = recent.models.orEmpty().indexOfFirst { (it as RecentlyUseInfo).name == name }
        recent.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.home_rv_history_more).performClick()
        runner.pause(300)
        val menu = runner.latestDialog()!!.window!!.decorView.findViewById<RecyclerView>(R.id.rv_bottom_area).also { layOut(it) }
        val rename = home.getString(R.string.base_rename)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { cellText(it).contains(rename) }.let {
            (it.findViewById<View>(R.id.item) ?: it).performClick()
        }
        runner.pause(300)
        val input = runner.latestDialog()!!.window!!.decorView
        assertEquals(name, input.findViewById<android.widget.EditText>(R.id.et_input).text.toString())
        newName?.let { input.findViewById<android.widget.EditText>(R.id.et_input).setText(it) }
        // the dialog ignores taps in its first half second (of real time)
        Thread.sleep(600)
        input.findViewById<View>(R.id.tv_confirm).performClick()
    }
}

/** A local recent label that has no file path opens nothing, and Home stays (one class a start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentLabelWithoutPathTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun tappingALocalLabelWithoutPathKeepsHome() {
        UserPrefs.saveProtocolChecked(false)
        val runner = AppRunner(backend)
        RecentlyUseInfo().apply {
            name = "Shelf"; dataType = 1; width = 50f; height = 30f
            updateTime = System.currentTimeMillis()
        }.save()
        val (home, recent) = homeWithRecent(runner, 1)
        layOut(recent)

        val row = recent.getChildAt(0)
        (row.findViewById<View>(R.id.item) ?: row).performClick()
        runner.pause(1_000)
        assertFalse(home.isFinishing)
        assertEquals(null, org.robolectric.Shadows.shadowOf(runner.app).nextStartedActivity)
    }
}

/** A label kept in the app's database, copied from its recent label's menu, is stored again under the new name (one class a start). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentLabelCopyTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun databaseLabelIsCopiedFromItsMenu() {
        UserPrefs.saveProtocolChecked(false)
        val runner = AppRunner(backend)
        LabelAttribute(name = "Shelf", width = 50f, height = 30f, updateTime = System.currentTimeMillis()).save()
        val (home, recent) = homeWithRecent(runner, 1)
        layOut(recent)

        recent.getChildAt(0).findViewById<View>(R.id.home_rv_history_more).performClick()
        runner.pause(300)
        val menu = runner.latestDialog()!!.window!!.decorView.findViewById<RecyclerView>(R.id.rv_bottom_area).also { layOut(it) }
        val copy = home.getString(R.string.base_copy)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { cellText(it).contains(copy) }.let {
            (it.findViewById<View>(R.id.item) ?: it).performClick()
        }
        runner.pause(300)
        val input = runner.latestDialog()!!.window!!.decorView
        assertEquals("Shelf_1", input.findViewById<android.widget.EditText>(R.id.et_input)?.text?.toString())
        // the dialog ignores taps in its first half second (of real time)
        Thread.sleep(600)
        input.findViewById<View>(R.id.tv_confirm).performClick()

        assertTrue("not copied", runner.runUntil(3_000) { LitePal.where("name = ?", "Shelf_1").count(LabelAttribute::class.java) == 1 })
        assertEquals(1, LitePal.where("name = ?", "Shelf").count(LabelAttribute::class.java))
    }
}

/** Starts the app to Home and waits until its recent labels list [rows] rows. */
private fun homeWithRecent(runner: AppRunner, rows: Int): Pair<android.app.Activity, RecyclerView> {
    runner.launch()
    // the consent dialog, unless an earlier test in this JVM left the consent given
    runner.latestDialog()?.findViewById<View>(R.id.user_tv_agree)?.performClick()
    val home = runner.followNextActivity(10_000)!!
    val recent = home.findViewById<RecyclerView>(R.id.homeRvTemplateHistory)
    assertTrue("recent ${recent.models}", runner.runUntil(5_000) { recent.models.orEmpty().size == rows })
    return home to recent
}

/** Lays a list out on a phone-sized area (the page or sheet holding it may not be measured yet). */
private fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
}

private fun cellText(view: View): List<CharSequence> =
    if (view is TextView) listOf(view.text) else if (view is ViewGroup) (0 until view.childCount).flatMap { cellText(view.getChildAt(it)) } else emptyList()
