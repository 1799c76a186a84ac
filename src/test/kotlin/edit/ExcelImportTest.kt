package edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 8: a text element of a new label takes its content from a column of a local .xlsx file chosen in the
 * Excel screen; the label gets one page per data row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExcelImportTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun aColumnOfALocalSheetFillsOneLabelPerRow() {
        val editor = EditorEnv.newLabel("Stock", "50", "30")
        editor.insertText()
        val text = editor.editorPanel.graphics.single() as GraphicalText
        editor.editorPanel.selectGraphical = text
        // the element's data source set to "Excel", as its attribute panel does
        editor.modifyDataType(3)
        val excel = EditorEnv.startNext() as ExcelAndroidRActivity
        val tabs = excel.findViewById<View>(R.id.textView).parent as ViewGroup
        tabs.getChildAt(2).performClick() // "local files"
        EditorEnv.waitFor("the local list") { tabs.getChildAt(5).visibility == View.VISIBLE }
        tabs.getChildAt(5).performClick() // "add": the system's file picker
        val picker = shadowOf(excel).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(excel).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(sheet())))

        val list = excel.findViewById<RecyclerView>(R.id.edit_rv_excel)
        EditorEnv.waitFor("the copied file in the list") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        EditorEnv.waitFor("the sheet read back into the editor") {
            excel.isFinishing && editor.window.decorView.findViewById<View>(R.id.btnConfirm) != null
        }
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
        editor.window.decorView.findViewById<View>(R.id.btnConfirm).performClick() // sheet 1, first column
        EditorEnv.waitFor("the rows on the label") { text.content == "Apples" }
        assertEquals(listOf("Apples", "Pears", "Plums"), text.dataSource)
        editor.editorPanel.toNextPage()
        assertEquals("Pears", text.content)
    }

    /** A workbook as a user keeps it on the phone: a header row, then one row per label. */
    private fun sheet(): File {
        val file = File.createTempFile("stock", ".xlsx")
        XSSFWorkbook().use { book ->
            val rows = book.createSheet("Stock")
            listOf(listOf("Item", "Qty"), listOf("Apples", "12"), listOf("Pears", "7"), listOf("Plums", "30"))
                .forEachIndexed { r, cells -> rows.createRow(r).apply { cells.forEachIndexed { c, v -> createCell(c).setCellValue(v) } } }
            file.outputStream().use(book::write)
        }
        return file
    }
}
