package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import evteren.mine.ui.account.login.AccountLoginActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.allavio.print.ui.activity.PDFEditActivity
import com.allavio.print.ui.activity.PDFMainActivity
import com.allavio.print.ui.activity.LabelEditActivity
import com.allavio.print.ui.activity.PDFPrintActivity
import com.allavio.print.ui.fragment.PDFEditFragment
import com.allavio.print.data.bean.PDFPage
import com.allavio.print.ui.model.LabelModel
import com.allavio.print.utils.PDFUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.PDFHistory
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.models
import com.lee.editorpanel.LabelBackgroundScaleType
import com.shockwave.pdfium.PdfiumCore
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * PDF print: from Home's document tile the user imports a two-page PDF from the device, opens it, sets it on
 * a 40 x 30 mm label and prints: the printer receives two label pages, and the PDF is kept in the PDF history. The
 * guest's crop and threshold edits stay behind their sign-in and VIP checks. pdfium's pages are drawn by PDFBox here (ShadowPdfiumCore).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.shockwave.pdfium", "jp.co.cyberagent.android.gpuimage"],
    shadows = [ShadowPdfiumCore::class, ShadowGPUImage::class])
class PdfPrintTest {
    private val env = JobsEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun twoPagePdfPrintsTwoPages() {
        // the label the user chose for PDFs before: 40 x 30 mm, within the printer's 48 mm head
        SPUtils.getInstance().put("pdf_label_list", GsonUtils.toJson(listOf(LabelModel(width = 40f, height = 30f).apply { select = true })))
        val main = env.tapTile(env.reachHome(), HomeItemType.DOC_PRINT)
        assertTrue("opened $main", main is PDFMainActivity)
        // "import from this phone": the document picker answers with the PDF
        main!!.findViewById<View>(R.id.llImportFromLocal).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val pdf = twoPagePdf(File(main.cacheDir, "picked"))
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val list = main.findViewById<RecyclerView>(R.id.templateRvPdfHistory)
        env.waitFor("the imported PDF listed") { list.models?.any { (it as PDFHistory).name == pdf.name } == true }
        env.tap(list, list.models!!.indexOfFirst { (it as PDFHistory).name == pdf.name })

        val edit = env.runner.followNextActivity(5_000)
        assertTrue("opened $edit", edit is PDFEditActivity)
        env.waitFor("its pages laid out") { edit!!.findViewById<ViewPager2>(R.id.vpPdf).adapter?.itemCount == 2 }
        // a guest's edits stay behind sign-in and VIP: cropping and auto-crop ask to log in, the threshold offers VIP
        edit!!.findViewById<View>(R.id.llCrop).performClick()
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(env.runner.app).nextStartedActivity?.component?.className)
        val autoCrop = edit.findViewById<CompoundButton>(R.id.print_sb_print_crop_white)
        autoCrop.isChecked = true
        assertFalse(autoCrop.isChecked)
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(env.runner.app).nextStartedActivity?.component?.className)
        val dialogs = ShadowDialog.getShownDialogs().size
        drag(edit.findViewById(R.id.isbThreshold))
        assertTrue("the VIP offer shows", ShadowDialog.getShownDialogs().size > dialogs)
        edit!!.findViewById<View>(R.id.btnComplete).performClick()
        val print = env.runner.followNextActivity(5_000)
        assertTrue("opened $print", print is PDFPrintActivity)
        env.runner.pause(500)
        HPRTPrinterHelper.clearSent()
        print!!.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        env.waitFor("two pages printed") { PrintJobs.pages() == 2 }
        // the success toast and the history row come after the last page, in one step on the main thread
        env.waitFor("the print's success") { ShadowToast.getTextOfLatestToast() == print.getString(R.string.print_send_success) }
        // a first page past the document's two is refused, so no print asks for a page the PDF has not got
        print.findViewById<View>(R.id.printTvFirPrintCopies).performClick()
        env.waitFor("the first-page dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.base_et_input).setText("3")
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.base_tv_confirm).performClick()
        val refused = print.getString(R.string.base_value_set_fail, print.getString(R.string.base_home_page))
        env.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == refused }
        assertTrue(print.findViewById<TextView>(R.id.printTvFirPrintCopies).text.toString().toInt() <= 2)
        // the PDF history tab lists it from the database
        findText(main, main.getString(R.string.template_history)).performClick()
        env.waitFor("the PDF in the history") { list.models?.any { (it as PDFHistory).isSaved && it.name == pdf.name } == true }
    }

    @Test
    fun labelsEditedAndLeftByTheSystemBackAreKept() {
        SPUtils.getInstance().put("pdf_label_list", GsonUtils.toJson(listOf(LabelModel(40f, 30f), LabelModel(50f, 30f))))
        val labels = Robolectric.buildActivity(LabelEditActivity::class.java).setup().get()
        val list = labels.findViewById<RecyclerView>(R.id.rvPdfLabelEdit)
        print.NewUser.layOut(list)
        env.runner.pause(600) // a row takes taps from half a second after the app's start
        list.getChildAt(1).findViewById<View>(R.id.flDelete).performClick()
        env.waitFor("the delete tip") { account.AccountEnv.popupView<View>(labels, R.id.tv_confirm)?.isShown == true }
        Thread.sleep(550) // the tip takes no tap in its first 500 ms
        account.AccountEnv.popupView<View>(labels, R.id.tv_confirm)!!.performClick()
        env.waitFor("the label deleted") { list.models?.size == 1 }
        // the user leaves with the system back, not the header's
        labels.onBackPressedDispatcher.onBackPressed()
        val kept = GsonUtils.fromJson<List<LabelModel>>(SPUtils.getInstance().getString("pdf_label_list"), GsonUtils.getListType(LabelModel::class.java))
        assertEquals(listOf(40f), kept.map { it.width })
    }

    @Test
    fun aLabelSizeLeftAsALoneDotIsAskedForAgain() {
        SPUtils.getInstance().put("pdf_label_list", GsonUtils.toJson(listOf(LabelModel(40f, 30f))))
        val labels = Robolectric.buildActivity(LabelEditActivity::class.java).setup().get()
        val list = labels.findViewById<RecyclerView>(R.id.rvPdfLabelEdit)
        print.NewUser.layOut(list)
        env.runner.pause(600) // a row takes taps from half a second after the app's start
        list.getChildAt(0).findViewById<View>(R.id.item).performClick()
        env.waitFor("the size popup") { account.AccountEnv.popupView<View>(labels, R.id.tvConfirm)?.isShown == true }
        // the user types "." (the field shows "0.") and takes the 0 back out, then confirms
        val width = account.AccountEnv.popupView<EditText>(labels, R.id.etLabelWidth)!!
        width.setText("")
        width.text.insert(0, ".")
        width.text.delete(0, 1)
        assertEquals(".", width.text.toString())
        account.AccountEnv.popupView<View>(labels, R.id.tvConfirm)!!.performClick()
        assertTrue("the popup asks again", account.AccountEnv.popupView<View>(labels, R.id.tvConfirm)?.isShown == true)
    }

    @Test
    fun aCenterCroppedPageKeepsItsStripesSharp() {
        // a 150 x 200 pt page of 1 pt stripes 2 pt apart, on a 300 x 300 label under center-crop: drawn at 300 x 400
        val pdf = File(env.runner.app.cacheDir, "stripes.pdf")
        PDDocument().use { document ->
            val page = PDPage(PDRectangle(150f, 200f)).also { document.addPage(it) }
            PDPageContentStream(document, page).use { s -> for (x in 0 until 150 step 2) s.addRect(x.toFloat(), 0f, 1f, 200f); s.fill() }
            document.save(pdf)
        }
        val core = PdfiumCore(env.runner.app)
        val document = core.newDocument(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))
        core.openPage(document, 0)
        val whole = RectF(0f, 0f, core.getPageWidth(document, 0).toFloat(), core.getPageHeight(document, 0).toFloat())
        val bitmap = PDFUtils.displayPdfBitmap(core, document,
            PDFPage(0, whole, scaleType = LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP, width = 300, height = 300))
        val row = IntArray(300).also { bitmap.getPixels(it, 0, 300, 0, 150, 300, 1) }
        val stripes = row.joinToString("") { if (Color.red(it) < 128) "1" else "0" }.split("0").filter { it.isNotEmpty() }
        assertEquals(List(75) { "11" }, stripes)
    }

    @Test
    fun aSquarePageFitsTheCropView() {
        val region = App.isCN.value // App outlives the test: the region is given back for the next one
        App.isCN.value = false // outside CN any user crops; in CN cropping is a VIP right
        try {
            SPUtils.getInstance().put("pdf_label_list", GsonUtils.toJson(listOf(LabelModel(width = 40f, height = 30f).apply { select = true })))
            val pdf = File(File(env.runner.app.cacheDir, "picked").apply { mkdirs() }, "square.pdf")
            PDDocument().use { document -> document.addPage(PDPage(PDRectangle(600f, 600f))); document.save(pdf) }
            val controller = openInEdit(pdf)
            val edit = controller.get()
            env.waitFor("its page laid out") { edit.findViewById<ViewPager2>(R.id.vpPdf).adapter?.itemCount == 1 }
            edit.findViewById<View>(R.id.llCrop).performClick()
            env.waitFor("the crop view with the page") { account.AccountEnv.popupView<View>(edit, R.id.ucrop)?.let { it.isShown && it.width > 0 } == true }
            val crop = account.AccountEnv.popupView<View>(edit, R.id.ucrop)!!
            val room = crop.parent as View
            env.waitFor("the crop view within its room") { crop.measuredWidth <= room.width && crop.measuredHeight <= room.height }
            // the screen turned: the system makes its page again
            val turned = controller.recreate().get()
            env.waitFor("the page again") { turned.supportFragmentManager.fragments.any { it is PDFEditFragment && it.isResumed } }
        } finally {
            App.isCN.value = region
        }
    }

    /** Imports [pdf] from the device on the PDF screen (the route of Home's document tile), and opens it for editing. */
    private fun openInEdit(pdf: File): org.robolectric.android.controller.ActivityController<PDFEditActivity> {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/TemplateModule/pdfHistoryActivity").navigation()
        val main = env.runner.followNextActivity(3_000)!!
        main.findViewById<View>(R.id.llImportFromLocal).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val list = main.findViewById<RecyclerView>(R.id.templateRvPdfHistory)
        env.waitFor("the imported PDF listed") { list.models?.any { (it as PDFHistory).name == pdf.name } == true }
        env.tap(list, list.models!!.indexOfFirst { (it as PDFHistory).name == pdf.name })
        var next: Intent? = null
        env.waitFor("the edit screen") {
            next = shadowOf(env.runner.app).nextStartedActivity ?: next
            next?.component?.className == PDFEditActivity::class.java.name
        }
        return Robolectric.buildActivity(PDFEditActivity::class.java, next).setup()
    }

    private fun findText(activity: Activity, text: String): View {
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        return views.first()
    }

    /** A finger drawn along [bar] from its start to near its end. */
    private fun drag(bar: View) {
        if (bar.width == 0) bar.layout(0, 0, 600, 60)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to bar.width * 0.8f, MotionEvent.ACTION_UP to bar.width * 0.8f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        }
    }

    private fun twoPagePdf(dir: File): File {
        val pdf = File(dir.apply { mkdirs() }, "two-pages.pdf")
        PDDocument().use { document ->
            repeat(2) {
                val page = PDPage(PDRectangle.A6)
                document.addPage(page)
                PDPageContentStream(document, page).use { it.addRect(20f, 20f, 200f, 300f); it.fill() }
            }
            document.save(pdf)
        }
        return pdf
    }
}
