package edit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.provider.data.database.DbFont
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The fonts that Home fetched from the backend at start are listed in the editor's font sheet; a VIP
 * font asks for VIP, a free one downloads and goes onto the selected text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontsTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun aFreeFontDownloadsOntoTheTextAndAVipFontAsksForVip() {
        val editor = EditorEnv.newLabel("Tag", "50", "30") // through Home, which fetches the font list at start
        EditorEnv.waitFor("the font list fetched at start") { LitePal.count(DbFont::class.java) == 2 }
        editor.insertText()
        val text = editor.editorPanel.graphics.single() as GraphicalText
        editor.editorPanel.selectGraphical = text
        // the typeface row of the text's attribute panel
        editor.showTextFontList(editor.getString(R.string.provide_font_default_albb_pht))
        lateinit var pager: ViewPager2
        EditorEnv.waitFor("the font sheet") { editor.window.decorView.findViewById<ViewPager2>(R.id.vpFontList)?.also { pager = it } != null }
        pager.currentItem = 1 // the server's "Latin" group, after "recently used"
        val fonts = fontRows(editor, pager)
        assertEquals(listOf("DejaVu Sans Mono Oblique", "DejaVu Sans Mono Oblique Pro"),
            fonts.map { it.findViewById<TextView>(R.id.tv_font_name).text.toString() })

        fonts[1].performClick()
        EditorEnv.waitFor("the VIP prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(editor.getString(R.string.template_font_vip_tip_content),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTipMsg)?.text?.toString())

        Thread.sleep(350)
        fonts[0].performClick()
        EditorEnv.waitFor("the downloaded font on the text") { text.fontFamily == "DejaVu Sans Mono Oblique" }
        assertTrue(LitePal.where("fontName = ?", "DejaVu Sans Mono Oblique").findFirst(DbFont::class.java).fontPath.isNotEmpty())
    }

    /** The rows of the pager's current page, laid out as the screen shows them. */
    private fun fontRows(editor: EditActivity, pager: ViewPager2): List<View> {
        lateinit var rows: List<View>
        EditorEnv.waitFor("the font rows") {
            val root = editor.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            val list = (page as? ViewGroup)?.findViewById<RecyclerView>(R.id.rvFontList)
            rows = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
            rows.size == 2
        }
        return rows
    }
}

