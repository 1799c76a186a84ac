package template

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.utils.AppUtils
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
 * Job 3: a label saved as a local template shows among the recent labels on Home; its menu's delete,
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

        runner.launch()
        // the consent dialog, unless an earlier test in this JVM left the consent given
        runner.latestDialog()?.findViewById<View>(R.id.user_tv_agree)?.performClick()
        val home = runner.followNextActivity(10_000)!!
        val recent = home.findViewById<RecyclerView>(R.id.homeRvTemplateHistory)
        assertTrue("recent ${recent.models}", runner.runUntil(5_000) { recent.models.orEmpty().size == 1 })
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

    /** Lays a list out on a phone-sized area (the page or sheet holding it may not be measured yet). */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun cellText(view: View): List<CharSequence> =
        if (view is TextView) listOf(view.text) else if (view is ViewGroup) (0 until view.childCount).flatMap { cellText(view.getChildAt(it)) } else emptyList()

}
