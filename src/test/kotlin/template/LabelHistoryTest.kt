/*
 * Builds the editor panel from LocalTemplates.panel, saves it to the label history through the
 * IHistoryProvider that ARouter returns, and reads it back through DatabaseHelper to check the
 * label's name, its elements' content and stacking order, a table's cells after a copy and delete,
 * and a table's rotation. Each test builds an AppRunner on its own backend only to get the
 * Application context. tearDown empties the history tables, which is what lets each test assert
 * exactly one saved label with size or single().
 */
package template

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.provider.IHistoryProvider
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The editor's label saved to history is listed with its elements, and the settings'
 * "clear history" empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelHistoryTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, stopped
     * in tearDown.
     */
    private val backend = BackendServer.start(0)

    /**
     * The history is cleared before the runner is reset, so no label saved here is left for the
     * next test's single() calls.
     */
    @After
    fun tearDown() {
        // the stand-in LitePal keeps its database open from one test to the next
        DatabaseHelper.clearAllLabelFromDB()
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun savedHistoryListsItsElementsAndClears() {
        // The runner is only constructed, not launched; its app is the context the panels and
        // provider work with.
        val app = AppRunner(backend).app
        // the editor's history save, through the provider EditModel finds in ARouter
        ARouter.getInstance().navigation(IHistoryProvider::class.java).createHistory(LocalTemplates.panel(app), true)

        // Only the label saved just above can be present, because tearDown cleared the tables
        // after the previous test.
        val labels = DatabaseHelper.getAllLabelFromDB()
        assertEquals(1, labels.size)
        // The name comes from the TagAttribute that LocalTemplates.panel sets on the panel.
        assertEquals("Shelf", labels[0].name)
        // as the history list opens a label (OpenGraphicalList)
        val label = labels[0]
        // A labelId of 0 falls back to the row id: with labelId 0 and id 5, the elements of 5 are
        // read.
        val elements = DatabaseHelper.getFromDB(if (label.labelId != 0L) label.labelId else label.id)
        // The panel's text and barcode, and nothing else, come back.
        assertEquals(2, elements.size)
        assertEquals("Apples 1kg", (elements.first { it is GraphicalText } as GraphicalText).content)
        assertEquals("4006381333931", (elements.first { it is GraphicalBarcode } as GraphicalBarcode).content)

        // Settings: clear history
        assertTrue(DatabaseHelper.clearAllLabelFromDB())
        // Clearing must report success and leave the history list empty.
        assertTrue(DatabaseHelper.getAllLabelFromDB().isEmpty())
    }

    @Test
    fun reopenedHistoryKeepsTheElementsStackingOrder() {
        // The third element goes on top of the barcode, so the test fails if elements come back in
        // another order than the one they were added in.
        val app = AppRunner(backend).app
        // text, barcode, then a second text on top of the barcode
        val panel = LocalTemplates.panel(app)
        val note = GraphicalText(app)
        // The note starts at the same point as the panel's text and barcode, so all three overlap.
        note.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
        note.setFont(app.getString(R.string.provide_font_default_albb_pht), ResourcesCompat.getFont(app, R.font.default_font))
        note.textSize = TextSizeRule.defaultSizeInPx()
        note.content = "Sale"
        note.resetDefaultWidth()
        panel.addGraphical(note)
        ARouter.getInstance().navigation(IHistoryProvider::class.java).createHistory(panel, false)

        val label = DatabaseHelper.getAllLabelFromDB().single()
        val elements = DatabaseHelper.getFromDB(if (label.labelId != 0L) label.labelId else label.id)
        // Any element that is not a text is cast to a barcode, so an element of another type fails
        // the test with a cast error.
        assertEquals(listOf("Apples 1kg", "4006381333931", "Sale"),
            elements.map { (it as? GraphicalText)?.content ?: (it as GraphicalBarcode).content })
    }

    @Test
    fun aCopiedLabelKeepsItsTableCellsWhenTheOriginalIsDeleted() {
        // The table is added to the panel, which already holds a text and a barcode, so the copy
        // holds three elements.
        val app = AppRunner(backend).app
        val panel = LocalTemplates.panel(app)
        panel.addGraphical(table(app))
        ARouter.getInstance().navigation(IHistoryProvider::class.java).createHistory(panel, false)
        val original = DatabaseHelper.getAllLabelFromDB().single()

        // the history list's copy, then delete of the original
        assertTrue(DatabaseHelper.copyLabel(original.id, "Shelf 2"))
        // After the original is deleted, single() passes only if the copy is the one label left.
        DatabaseHelper.deleteLabel(original.id)

        val copy = DatabaseHelper.getAllLabelFromDB().single()
        // A 2 x 2 table has 4 cells, and the copy must still have all of them.
        assertEquals(4, DatabaseHelper.getFromDB(copy.id).filterIsInstance<GraphicalTable>().single().cells.size)
    }

    @Test
    fun aReopenedTableKeepsItsTurn() {
        // The table is turned 90 degrees before it is saved, and the saved label must give back
        // that same angle.
        val app = AppRunner(backend).app
        val panel = LocalTemplates.panel(app)
        panel.addGraphical(table(app).apply { rotate(90f) })
        ARouter.getInstance().navigation(IHistoryProvider::class.java).createHistory(panel, false)

        val label = DatabaseHelper.getAllLabelFromDB().single()
        // The angle is read back from the table element rebuilt out of the database.
        assertEquals(90f, DatabaseHelper.getFromDB(label.id).filterIsInstance<GraphicalTable>().single().getDegree())
    }

    /** A 2 x 2 table as the editor's insert menu makes it. */
    private fun table(context: Context) = GraphicalTable(context, 0f, 0f,
        2 * UnitHelper.mm2pxFloat(15f) + 3 * UnitHelper.mm2pxFloat(0.5f),
        2 * UnitHelper.mm2pxFloat(5f) + 3 * UnitHelper.mm2pxFloat(0.5f)).apply {
        // With 15 mm columns, 5 mm rows and 0.5 mm lines, the size passed to the constructor is 2
        // x 15 + 3 x 0.5 = 31.5 mm wide and 2 x 5 + 3 x 0.5 = 11.5 mm high, both converted to
        // pixels.
        setRowHeight(UnitHelper.mm2pxFloat(5f))
        setColWidth(UnitHelper.mm2pxFloat(15f))
        setLineWidth(UnitHelper.mm2pxFloat(0.5f))
        setDefaultTextSize(TextSizeRule.defaultSizeInPx())
        // Each cell is given the same default font family and typeface that LocalTemplates gives
        // its text.
        getCells().forEach {
            it.fontFamily = context.getString(R.string.provide_font_default_albb_pht)
            it.typeface = ResourcesCompat.getFont(context, R.font.default_font)
        }
    }
}
