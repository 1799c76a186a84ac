/*
 * Puts a Word file and a spreadsheet of the same base name in the app's shared documents folder,
 * opens the document-print tile and taps each file in the history list. The Word file must be
 * converted and open as a one-page PDF, with a PDF header on disk. The sheet must open a different
 * PDF, told apart by its extracted text.
 */
package printjobs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.allavio.base.utils.AppUtils
import com.allavio.print.ui.activity.PDFEditActivity
import com.allavio.provider.event.PDFOpenEvent
import com.blankj.utilcode.util.GsonUtils
import com.allavio.provider.data.database.PDFHistory
import com.drake.brv.utils.models
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Word/Excel to PDF: a Word document in the document list is converted by the server and opens as a PDF. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.shockwave.pdfium"], shadows = [ShadowPdfiumCore::class])
class DocumentToPdfTest {
    private val env = JobsEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun wordDocumentIsConvertedToPdfByTheServer() {
        // a Word document received earlier, among the documents the app keeps
        ZipOutputStream(File(AppUtils.getRootFilesDir("share/doc"), "notes.docx").outputStream()).use {
            // A .docx is a zip archive; this one holds only a word/document.xml entry with a
            // single text run.
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write("<w:document><w:body><w:p><w:r><w:t>Apples 3.50</w:t></w:r></w:p></w:body></w:document>".toByteArray())
        }
        // and a sheet of the same name
        account.FromHome.spreadsheet(File(AppUtils.getRootFilesDir("share/doc"), "notes.xlsx"))
        val main = env.tapTile(env.reachHome(), HomeItemType.DOC_PRINT)!!
        val list = main.findViewById<RecyclerView>(R.id.templateRvPdfHistory)
        env.waitFor("the document listed") { list.models?.any { (it as PDFHistory).name == "notes.docx" } == true }
        // Rows are found by name, so the order the list keeps does not matter.
        env.tap(list, list.models!!.indexOfFirst { (it as PDFHistory).name == "notes.docx" })
        val edit = env.runner.followNextActivity(10_000)
        assertTrue("opened $edit", edit is PDFEditActivity)
        env.waitFor("the converted page laid out") { edit!!.findViewById<ViewPager2>(R.id.vpPdf).adapter?.itemCount == 1 }
        // copyOf(5) takes the first five bytes, padding with zeros if the file is shorter, and
        // they must match the %PDF- header.
        assertTrue(File(AppUtils.getPDFConvertPath(), "notes.docx.pdf").readBytes().copyOf(5).contentEquals("%PDF-".toByteArray()))
        // the sheet opens its own converted PDF, not the Word document's
        edit!!.finish()
        env.tap(list, list.models!!.indexOfFirst { (it as PDFHistory).name == "notes.xlsx" })
        val sheet = env.runner.followNextActivity(10_000)!!
        // The pdfPath extra is JSON of the open event; its history entry gives the path of the
        // file opened.
        val opened = GsonUtils.fromJson(sheet.intent.getStringExtra("pdfPath"), PDFOpenEvent::class.java).history.path
        // PDFBox extracts the text; the Word file holds only Apples 3.50, so finding the sheet's
        // text shows that its own conversion was opened.
        assertTrue("opened $opened", PDDocument.load(File(opened)).use { PDFTextStripper().getText(it) }.contains("Jasmine tea"))
    }
}
