package edit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalShape
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Job 2's other elements and the operation bar: line, shape and date go onto the label (a table
 * asks a guest to sign in); the rotate,
 * copy, undo/redo, lock and layer buttons act on the selection, and their rules (no rotating a line, nothing
 * moves while locked) hold.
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
    fun elementsAndTheOperationBar() {
        val editor = EditorEnv.newLabel("Shelf", "70", "50")
        // the insert menu's line, shape, table and date items
        editor.insertLine()
        editor.insertShape()
        editor.insertTable() // a guest is asked to sign in first
        EditorEnv.waitFor("the sign-in prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(editor.getString(R.string.edit_must_login),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.baseTvDialogTipMsg).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        editor.insertDateTime()
        val panel = editor.editorPanel
        assertEquals(listOf(GraphicalLine::class.java, GraphicalShape::class.java, GraphicalDate::class.java),
            panel.graphics.map { it.javaClass })
        val date = panel.graphics[2] as GraphicalDate
        assertTrue(date.content.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))

        fun tap(id: Int) {
            Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
            editor.findViewById<View>(id).performClick()
            EditorEnv.waitFor("the tap handled") { true }
        }
        panel.clickItem(0) // the line, picked in the layer list
        tap(R.id.edit_tv_ope_rotate)
        assertEquals(editor.getString(R.string.edit_tip_line_can_not_rotate), ShadowToast.getTextOfLatestToast())
        panel.clickItem(2)
        tap(R.id.edit_tv_ope_rotate)
        assertEquals(90f, date.degree)

        tap(R.id.edit_tv_ope_copy)
        assertEquals(4, panel.graphics.size)
        tap(R.id.edit_tv_ope_undo)
        assertEquals(3, panel.graphics.size)
        tap(R.id.edit_tv_ope_redo)
        assertEquals(4, panel.graphics.size)

        panel.clickItem(2)
        tap(R.id.edit_tv_ope_lock)
        tap(R.id.edit_tv_ope_rotate)
        assertEquals(editor.getString(R.string.edit_tip_unlock), ShadowToast.getTextOfLatestToast())
        assertEquals(90f, (panel.graphics[2] as GraphicalDate).degree)

        tap(R.id.edit_ll_ope_layer)
        assertEquals(4, editor.findViewById<RecyclerView>(R.id.editRvLayerList).adapter!!.itemCount)
    }
}
