package template

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.base.utils.AppUtils
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.data.bean.TemplateLocal
import com.allavio.template.ui.activity.TemplateActivity
import com.allavio.template.ui.fragment.TemplateLocalFragment
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A new user with local templates opens "my templates" from Home; the local tab lists
 * them, and its search keeps only the one whose name holds the text; a template is renamed, copied
 * and deleted from its menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateCentreTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun localTemplatesAreListedSearchedRenamedCopiedAndDeleted() {
        val runner = AppRunner(backend)
        val local = openLocalTab(runner, "Shelf", "Box")
        val list = local.view!!.findViewById<RecyclerView>(R.id.template_rv_template_local)
        assertTrue("listed ${names(list)}", runner.runUntil(5_000) { names(list).size == 2 })
        assertEquals(listOf("Box.tprt", "Shelf.tprt"), names(list))

        val search = local.view!!.findViewById<EditText>(R.id.etSearch)
        search.setText("Sh")
        assertTrue("found ${names(list)}", runner.runUntil(3_000) { names(list) == listOf("Shelf.tprt") })

        // each operation from the template's menu, through its dialog
        operate(runner, list, "Shelf.tprt", R.string.base_rename)
        dialogView<EditText>(R.id.et_input).setText("Crate")
        confirm(runner)
        search.setText("")
        assertTrue("renamed ${names(list)}", runner.runUntil(3_000) { names(list) == listOf("Box.tprt", "Crate.tprt") })
        assertEquals(2, TemplateHelper.getInstance().analyse(File(dir, "Crate.tprt").path)!!.objectList.drawObjects.size)

        // a copy under the name the dialog offers
        operate(runner, list, "Crate.tprt", R.string.base_copy)
        assertEquals("Crate_1", dialogView<EditText>(R.id.et_input).text.toString())
        confirm(runner)
        assertTrue("copied ${names(list)}", runner.runUntil(3_000) { names(list) == listOf("Box.tprt", "Crate.tprt", "Crate_1.tprt") })

        operate(runner, list, "Crate_1.tprt", R.string.template_delete)
        confirm(runner)
        assertTrue("deleted ${names(list)}", runner.runUntil(3_000) { names(list) == listOf("Box.tprt", "Crate.tprt") })
        assertEquals(listOf("Box.tprt", "Crate.tprt"), dir.list()!!.sorted())

        // a name the file system refuses is told, and the rename dialog stays for it to be mended
        operate(runner, list, "Box.tprt", R.string.base_rename)
        val input = dialogView<EditText>(R.id.et_input)
        input.setText("Bo/x")
        confirm(runner)
        assertTrue("rename dialog closed", ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.et_input) != null })
        // then the name it had, confirmed unchanged, keeps the template
        input.setText("Box")
        confirm(runner)
        assertEquals(listOf("Box.tprt", "Crate.tprt"), dir.list()!!.sorted())
    }

    private val dir get() = AppUtils.getRootFilesDir("template/local/file")

    /** A new user with local templates [names] opens "my templates" from Home; its local tab. */
    private fun openLocalTab(runner: AppRunner, vararg names: String): TemplateLocalFragment {
        val home = print.FromHome.home(runner)
        names.forEach { LocalTemplates.save(home, it) }
        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment }
        DataBindingUtil.getBinding<EvterenFragmentHomeNewBinding>(homeFragment.view!!)!!.click!!.myModel()
        val centre = runner.followNextActivity(3_000) as TemplateActivity
        return centre.supportFragmentManager.fragments.first { it is TemplateLocalFragment } as TemplateLocalFragment
    }

    private fun names(list: RecyclerView) = list.models.orEmpty().map { (it as TemplateLocal).fileName }.sorted()

    /** Taps the template [file] and, in the menu sheet that opens, the operation named [operation]. */
    private fun operate(runner: AppRunner, list: RecyclerView, file: String, operation: Int) {
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.models!![list.getChildAdapterPosition(it)] as TemplateLocal).fileName == file }
            .findViewById<View>(R.id.item).performClick()
        runner.pause(300)
        val menu = dialogView<RecyclerView>(R.id.rv_bottom_area).also { layOut(it) }
        val name = list.context.getString(operation)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { cellText(it).contains(name) }.let {
            (it.findViewById<View>(R.id.item) ?: it).performClick()
        }
        runner.pause(300)
    }

    /** Confirms the dialog on show (its button ignores taps in its first half second of real time). */
    private fun confirm(runner: AppRunner) {
        Thread.sleep(600)
        dialogView<View>(R.id.tv_confirm).performClick()
        runner.pause(300)
    }

    private fun <T : View> dialogView(id: Int): T =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<T>(id) }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun cellText(view: View): List<CharSequence> =
        if (view is TextView) listOf(view.text) else if (view is ViewGroup) (0 until view.childCount).flatMap { cellText(view.getChildAt(it)) } else emptyList()
}
