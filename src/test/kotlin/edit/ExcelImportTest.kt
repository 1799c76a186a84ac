package edit

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity
import com.allavio.provider.common.App
import evteren.mine.data.repository.CloudRepository
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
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
import java.time.Duration

/**
 * A text element of a new label takes its content from a column of a local .xlsx file, or of one kept in the
 * cloud space, chosen in the Excel screen; the label gets one page per data row.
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
        val (editor, text, excel) = excelScreen()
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

    /**
     * A sheet kept in the signed-in user's cloud space, picked in the Excel screen's first tab ("cloud data"): the
     * backend reads it, and the column picker offers its titles.
     */
    @Test
    fun aColumnOfACloudSpaceSheetFillsOneLabelPerRow() {
        EditorEnv.runner.signIn("13300133000")
        val userId = App.userEntity.value!!.userId
        runBlocking { // the sheet uploaded into a folder, as the cloud space screen does
            val token = get<UserRepository>(UserRepository::class.java).getQiNiuToken().first().data
            val url = get<UploadRepository>(UploadRepository::class.java).uploadFile(listOf(sheet().absolutePath), token).first().single()
            val cloud = get<CloudRepository>(CloudRepository::class.java)
            cloud.addCatalogue(userId, "Sheets").first()
            cloud.addFiles(userId, cloud.getList(userId, "0", "name desc").first().data.single { it.name == "Sheets" }.id.toString(), listOf(url)).first()
        }
        val (editor, text, excel) = excelScreen()
        val list = excel.findViewById<RecyclerView>(R.id.edit_rv_excel)
        EditorEnv.waitFor("the cloud file in the list") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        EditorEnv.waitFor("the sheet read back into the editor") {
            excel.isFinishing && editor.window.decorView.findViewById<View>(R.id.btnConfirm) != null
        }
        Thread.sleep(350)
        editor.window.decorView.findViewById<View>(R.id.btnConfirm).performClick() // sheet 1, first column
        EditorEnv.waitFor("the rows on the label") { text.content == "Apples" }
        assertEquals("Item", text.columnName)
        assertEquals(listOf("Apples", "Pears", "Plums"), text.dataSource)
    }

    /** A cloud sheet after an empty one: the user turns the sheet wheel to it, and its column fills the label. */
    @Test
    fun aColumnOfASheetAfterAnEmptySheetFillsOneLabelPerRow() {
        EditorEnv.runner.signIn("13300133000")
        val userId = App.userEntity.value!!.userId
        runBlocking {
            val token = get<UserRepository>(UserRepository::class.java).getQiNiuToken().first().data
            val url = get<UploadRepository>(UploadRepository::class.java).uploadFile(listOf(sheet("Notes").absolutePath), token).first().single()
            val cloud = get<CloudRepository>(CloudRepository::class.java)
            cloud.addCatalogue(userId, "Sheets").first()
            cloud.addFiles(userId, cloud.getList(userId, "0", "name desc").first().data.single { it.name == "Sheets" }.id.toString(), listOf(url)).first()
        }
        val (editor, text, excel) = excelScreen()
        val list = excel.findViewById<RecyclerView>(R.id.edit_rv_excel)
        EditorEnv.waitFor("the cloud file in the list") {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        EditorEnv.waitFor("the sheet read back into the editor") {
            excel.isFinishing && editor.window.decorView.findViewById<View>(R.id.btnConfirm) != null
        }
        // a tap on the sheet wheel one row (16 sp text, 2.8 line spacing, as the dialog sets) below its centre: "Stock"
        val sheets = editor.window.decorView.findViewById<View>(R.id.options2)
        val row = Paint().apply { textSize = 16 * editor.resources.displayMetrics.scaledDensity }.fontMetrics.let { it.descent - it.ascent } * 2.8f
        val x = sheets.width / 2f
        val y = sheets.height / 2f + row
        val now = SystemClock.uptimeMillis()
        sheets.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        sheets.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(350)
        editor.window.decorView.findViewById<View>(R.id.btnConfirm).performClick() // "Stock", first column
        EditorEnv.waitFor("the rows on the label") { text.content == "Apples" }
        assertEquals("Stock", text.tableName)
        assertEquals(listOf("Apples", "Pears", "Plums"), text.dataSource)
    }

    /** A new label's text element whose data source is set to "Excel", as its attribute panel does: the Excel screen. */
    private fun excelScreen(): Triple<EditActivity, GraphicalText, ExcelAndroidRActivity> {
        val editor = EditorEnv.newLabel("Stock", "50", "30")
        editor.insertText()
        val text = editor.editorPanel.graphics.single() as GraphicalText
        editor.editorPanel.selectGraphical = text
        editor.modifyDataType(3)
        return Triple(editor, text, EditorEnv.startNext() as ExcelAndroidRActivity)
    }

    /** A workbook as a user keeps it on the phone: a header row, then one row per label. */
    private fun sheet(emptySheetBefore: String? = null): File {
        val file = File.createTempFile("stock", ".xlsx")
        XSSFWorkbook().use { book ->
            emptySheetBefore?.let { book.createSheet(it) }
            val rows = book.createSheet("Stock")
            listOf(listOf("Item", "Qty"), listOf("Apples", "12"), listOf("Pears", "7"), listOf("Plums", "30"))
                .forEachIndexed { r, cells -> rows.createRow(r).apply { cells.forEachIndexed { c, v -> createCell(c).setCellValue(v) } } }
            file.outputStream().use(book::write)
        }
        return file
    }
}
