package printjobs

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.allavio.print.ui.activity.PDFEditActivity
import com.allavio.print.ui.activity.PDFPrintActivity
import com.allavio.print.ui.model.LabelModel
import com.allavio.provider.data.database.PDFHistory
import com.allavio.provider.event.PDFOpenEvent
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import HPRTAndroidSDK.HPRTPrinterHelper
import hprt.com.evteren.R
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 4, PDF print: a two-page PDF opened in the PDF screen, set on a 40 x 30 mm label, prints two label
 * pages. pdfium's pages are drawn by PDFBox here (ShadowPdfiumCore).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.shockwave.pdfium", "jp.co.cyberagent.android.gpuimage"],
    shadows = [ShadowPdfiumCore::class, ShadowGPUImage::class])
class PdfPrintTest {

    @Test
    fun twoPagePdfPrintsTwoPages() {
        PrintJobs.connectPrinter()
        // the label the user chose for PDFs before
        SPUtils.getInstance().put("pdf_label_list", GsonUtils.toJson(listOf(LabelModel(width = 40f, height = 30f).apply { select = true })))
        val pdf = File(PrintJobs.app.cacheDir, "two-pages.pdf")
        PDDocument().use { document ->
            repeat(2) {
                val page = PDPage(PDRectangle.A6)
                document.addPage(page)
                PDPageContentStream(document, page).use { it.addRect(20f, 20f, 200f, 300f); it.fill() }
            }
            document.save(pdf)
        }
        val history = PDFHistory().apply { name = pdf.name; path = pdf.absolutePath }
        // opened from the PDF list, as PDFMainActivity routes it
        val edit = Robolectric.buildActivity(PDFEditActivity::class.java,
            Intent().putExtra("pdfPath", GsonUtils.toJson(PDFOpenEvent(history)))).setup().visible().get()
        // its pages are laid out on the label
        PrintJobs.waitFor { edit.findViewById<ViewPager2>(R.id.vpPdf).adapter?.itemCount == 2 }
        edit.findViewById<View>(R.id.btnComplete).performClick()
        // the route /PrintModule/PDFPrintActivity (its route table is not in the build yet)
        val print = Robolectric.buildActivity(PDFPrintActivity::class.java).setup().visible().get()
        PrintJobs.idle()
        HPRTPrinterHelper.clearSent()
        print.findViewById<View>(R.id.print_tv_bluetooth_print).performClick()
        PrintJobs.waitFor { PrintJobs.pages() == 2 }
        assertEquals(2, PrintJobs.pages())
    }
}
