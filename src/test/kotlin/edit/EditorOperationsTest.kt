package edit

import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.edit.utils.BarcodeTypePrefs
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.Cell
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Other elements and operations, through the editor's insert menu, align menu and tool bar:
 * what they leave in the panel, copies and the layer list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorOperationsTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun elementsAlignRotateUndoAndStayPutWhenLocked() {
        val editor = EditorEnv.newLabel("Crate", "60", "40")
        val panel = editor.editorPanel
        // what the insert menu's line, shape, table and date items call; a table is for signed-in VIPs:
        // a guest is asked to sign in, a signed-in non-VIP is offered VIP, and neither gets one
        editor.insertLine()
        editor.insertShape()
        editor.insertTable()
        assertEquals(editor.getString(R.string.edit_must_login), EditorEnv.shownView<TextView>(editor, R.id.baseTvDialogTipMsg)?.text.toString())
        EditorEnv.runner.signIn("13800000023")
        editor.insertTable()
        EditorEnv.ran("the VIP offer") { EditorEnv.shownView<TextView>(editor, R.id.tvTipMsg) != null }
        editor.insertDateTime()
        assertEquals(listOf(GraphicalLine::class.java, GraphicalShape::class.java, GraphicalDate::class.java),
            panel.graphics.map { it.javaClass })
        fun date() = panel.graphics.filterIsInstance<GraphicalDate>().single()
        assertTrue(date().content, date().content.contains(LocalDate.now().year.toString()))

        // the align menu's "left": the date moves to the label's left edge; undo brings it back, redo again
        panel.selectGraphical = date()
        val startX = date().startX
        editor.horizontalLeftJustified()
        val leftX = date().startX
        assertNotEquals(startX, leftX)
        tap(editor.findViewById(R.id.edit_tv_ope_undo))
        assertEquals(startX, date().startX)
        tap(editor.findViewById(R.id.edit_tv_ope_redo))
        assertEquals(leftX, date().startX)

        // rotate turns the selected element a quarter; a line refuses
        panel.selectGraphical = date()
        tap(editor.findViewById(R.id.edit_tv_ope_rotate))
        assertEquals(90f, date().degree)
        panel.selectGraphical = panel.graphics.filterIsInstance<GraphicalLine>().single()
        tap(editor.findViewById(R.id.edit_tv_ope_rotate))
        assertEquals(editor.getString(R.string.edit_tip_line_can_not_rotate), ShadowToast.getTextOfLatestToast())

        // locked, the date neither aligns nor rotates
        panel.selectGraphical = date()
        tap(editor.findViewById(R.id.edit_tv_ope_lock))
        assertTrue(date().isLock)
        val lockedX = date().startX
        editor.horizontalCenterJustified()
        tap(editor.findViewById(R.id.edit_tv_ope_rotate))
        assertEquals(editor.getString(R.string.edit_tip_unlock), ShadowToast.getTextOfLatestToast())
        assertEquals(lockedX, date().startX)
        assertEquals(90f, date().degree)

        // copy adds the selected line again; the layer list shows every element
        panel.selectGraphical = panel.graphics.filterIsInstance<GraphicalLine>().single()
        tap(editor.findViewById(R.id.edit_tv_ope_copy))
        assertEquals(4, panel.graphics.size)
        tap(editor.findViewById(R.id.edit_ll_ope_layer))
        assertEquals(4, editor.findViewById<RecyclerView>(R.id.editRvLayerList).adapter!!.itemCount)
    }

    @Test
    fun aSerialNumberBarcodeCountsUpPageByPage() {
        val editor = EditorEnv.newLabel("Serials", "50", "30")
        val panel = editor.editorPanel
        editor.insertBarCode(BarcodeTypePrefs.readCodeType())
        val code = panel.graphics.single() as GraphicalBarcode
        panel.selectGraphical = code
        // what the barcode panel's content, "increment" data type, step and copies controls call
        editor.modifyCurrentContent("1001", code.graphicalType)
        editor.modifyDataType(BaseIncrementalGraphical.DATA_TYPE_TRANSMUTATION)
        editor.modifyIncrement(2)
        editor.modifyTableIncrementCount(3)
        val down = editor.findViewById<View>(R.id.edit_ll_increment_page_down)
        tap(down)
        assertEquals("1003", code.content)
        tap(down)
        assertEquals("1005", code.content)
        tap(editor.findViewById(R.id.edit_ll_increment_page_up))
        assertEquals("1003", code.content)
    }

    @Test
    fun aSerialTextCountsDownPastZero() {
        val editor = EditorEnv.newLabel("Shelves", "50", "30")
        val panel = editor.editorPanel
        editor.insertText()
        val text = panel.graphics.single() as GraphicalText
        panel.selectGraphical = text
        // letters and digits counted down by one a page: A1, A0, A-1
        editor.modifyCurrentContent("A1", text.graphicalType)
        editor.modifyDataType(BaseIncrementalGraphical.DATA_TYPE_TRANSMUTATION)
        editor.modifyIncrement(-1)
        editor.modifyTableIncrementCount(3)
        val down = editor.findViewById<View>(R.id.edit_ll_increment_page_down)
        tap(down)
        assertEquals("A0", text.content)
        tap(down)
        assertEquals("A-1", text.content)
    }

    @Test
    fun aSerialBarcodeDeletedInTheLayerListNoLongerSetsThePages() {
        val editor = EditorEnv.newLabel("Bins", "50", "30")
        val panel = editor.editorPanel
        editor.insertBarCode(BarcodeTypePrefs.readCodeType())
        val code = panel.graphics.single() as GraphicalBarcode
        panel.selectGraphical = code
        editor.modifyCurrentContent("1001", code.graphicalType)
        editor.modifyDataType(BaseIncrementalGraphical.DATA_TYPE_TRANSMUTATION)
        editor.modifyTableIncrementCount(3)
        assertEquals(3, panel.maxIncreaseGraphicalIndex)
        // the layer list's delete on the barcode's row: the label prints one page again
        tap(editor.findViewById(R.id.edit_ll_ope_layer))
        val layers = editor.findViewById<RecyclerView>(R.id.editRvLayerList).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        tap(layers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivDelete))
        assertTrue(panel.graphics.isEmpty())
        assertEquals(1, panel.maxIncreaseGraphicalIndex)
    }

    @Test
    fun aBarcodeWithLettersTurnsUpcE() {
        val editor = EditorEnv.newLabel("Codes", "50", "30")
        val panel = editor.editorPanel
        editor.insertBarCode(BarcodeTypePrefs.readCodeType())
        val code = panel.graphics.single() as GraphicalBarcode
        panel.selectGraphical = code
        // typed content with letters, then the type list's UPC-E (type 1): the editor keeps going
        editor.modifyCurrentContent("AB123456", code.graphicalType)
        editor.modifyBarCodeType(1)
        assertEquals(1, code.codeType)
        assertEquals("AB123456", code.content)
    }

    @Test
    fun undoTurnsASquareLabelBack() {
        val editor = EditorEnv.newLabel("Square", "40", "40")
        val panel = editor.editorPanel
        editor.insertText()
        // the tool bar's canvas rotate turns a square label without changing its size; undo turns it back
        tap(editor.findViewById(R.id.edit_fl_toolbar_canvas_rotate_info))
        assertEquals(90, panel.attribute.canvasRotate)
        tap(editor.findViewById(R.id.edit_tv_ope_undo))
        assertEquals(0, panel.attribute.canvasRotate)
        assertEquals(1, panel.graphics.size)
    }

    @Test
    fun aTableCellSeriesStartedAgainPadsToItsNewContent() {
        val cell = Cell(EditorEnv.runner.app, RectF(0f, 0f, 100f, 40f))
        cell.content = "1"
        cell.setDataType(BaseIncrementalGraphical.DATA_TYPE_TRANSMUTATION)
        cell.setDataType(BaseIncrementalGraphical.DATA_TYPE_MANUAL_INPUT)
        cell.content = "0098"
        cell.setIncCount(3)
        cell.setDataType(BaseIncrementalGraphical.DATA_TYPE_TRANSMUTATION)
        assertEquals(listOf("0098", "0099", "0100"), cell.dataSource)
    }

    /** A user's tap, a while after the last one (the tool bar's buttons ignore quick repeats). */
    private fun tap(view: View) {
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val BaseGraphical.degree get() = getDegree()
}
