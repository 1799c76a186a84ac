package template

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.template.data.bean.TemplateLocal
import com.allavio.template.ui.activity.TemplateActivity
import com.allavio.template.ui.fragment.TemplateLocalFragment
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.mine.utils.UserPrefs
import evteren.ui.activity.HomeActivity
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

/**
 * Job 4: a new user with two local templates opens "my templates" from Home; the local tab lists
 * both, and its search keeps only the one whose name holds the text.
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
    fun localTabListsAndSearchesTheTemplates() {
        UserPrefs.saveProtocolChecked(false)
        val runner = AppRunner(backend)
        runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        val home = runner.followNextActivity(10_000) as HomeActivity
        LocalTemplates.save(home, "Shelf")
        LocalTemplates.save(home, "Box")

        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment }
        (homeFragment.view!!.let { androidx.databinding.DataBindingUtil.getBinding<EvterenFragmentHomeNewBinding>(it) })!!
            .click!!.myModel()
        val centre = runner.followNextActivity(3_000) as TemplateActivity
        val local = centre.supportFragmentManager.fragments.first { it is TemplateLocalFragment } as TemplateLocalFragment
        val list = local.view!!.findViewById<RecyclerView>(R.id.template_rv_template_local)
        fun names() = list.models.orEmpty().map { (it as TemplateLocal).fileName }.sorted()

        assertTrue("listed ${names()}", runner.runUntil(5_000) { names().size == 2 })
        assertEquals(listOf("Box.tprt", "Shelf.tprt"), names())

        local.view!!.findViewById<EditText>(R.id.etSearch).setText("Sh")
        assertTrue("found ${names()}", runner.runUntil(3_000) { names() == listOf("Shelf.tprt") })
    }
}
