package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.MeasureSpec
import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.DrawablesBindingAdapter
import com.allavio.print.utils.printer.PrintManagerFacade
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.data.bean.TemplateLocal
import com.allavio.template.ui.activity.TemplateActivity
import com.allavio.template.ui.activity.TemplateConsumerActivity
import com.allavio.template.ui.activity.TemplateUploadActivity
import com.allavio.template.ui.fragment.TemplateLocalFragment
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.drake.brv.utils.models
import evteren.ui.activity.FastPrintActivity
import evteren.ui.data.HomeItemType
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import template.LocalTemplates

/**
 * Fast print: Home's fast-print tile asks a guest to log in; signed in, the user's template uploaded to the
 * cloud and tagged for fast print is listed there and prints on one tap; random printing again that day stays a VIP
 * feature; "add template" puts two more of the user's cloud templates on the list, and one of them prints.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FastPrintTest {
    private val env = JobsEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun taggedTemplatePrintsFromTheFastPrintList() {
        val home = env.reachHome()
        // Home has brought the printer models: the printer's link is opened again, as the connect screen does
        PrintManagerFacade.getInstance().connectBluetooth(DeviceHelper.getDeviceKeep(), true)
        env.tapTile(home, HomeItemType.FAST_PRINT, opens = false)
        assertNull("a guest stays on Home", shadowOf(env.runner.app).nextStartedActivity)
        assertTrue(env.runner.latestDialog()!!.isShowing)

        env.runner.signIn("13800000101")
        // the user's labels, one named with a dot, uploaded from "my templates" by each one's menu; Shelf then tagged for fast print
        val labels = listOf("Shelf", "Box", "Jar 0.5")
        labels.forEach { LocalTemplates.save(home, it) }
        DataBindingUtil.getBinding<EvterenFragmentHomeNewBinding>(home.supportFragmentManager.fragments.first { it is HomeFragment }.view!!)!!.click!!.myModel()
        val centre = env.runner.followNextActivity(3_000) as TemplateActivity
        val local = centre.supportFragmentManager.fragments.first { it is TemplateLocalFragment }.view!!.findViewById<RecyclerView>(R.id.template_rv_template_local)
        for (name in labels) {
            var row = -1
            env.waitFor("$name listed") { row = local.models.orEmpty().indexOfFirst { (it as TemplateLocal).fileName == "$name.tprt" }; row >= 0 }
            laidOut(local).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item).performClick()
            env.runner.pause(300)
            // its menu: open, print, upload, ...
            val menu = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<RecyclerView>(R.id.rv_bottom_area) }
            laidOut(menu).findViewHolderForAdapterPosition(2)!!.itemView.let { (it.findViewById<View>(R.id.item) ?: it).performClick() }
            var screen: Intent? = null
            env.waitFor("the upload screen") { screen = shadowOf(env.runner.app).nextStartedActivity?.takeIf { it.component?.className == TemplateUploadActivity::class.java.name }; screen != null }
            LocalTemplates.uploadOnScreen(env.runner, name, screen)
        }
        val cloud = env.call("api/tem.app_public/getUserTemAll") as JSONArray
        val id = (0 until cloud.length()).map { cloud.getJSONObject(it) }.first { it.getString("name") == "Shelf" }.getString("id")
        runBlocking { get<TemplateNetRepository>(TemplateNetRepository::class.java).addTag(App.userId, intArrayOf(id.toInt())).first() }

        val fast = env.tapTile(home, HomeItemType.FAST_PRINT)
        assertTrue("opened $fast", fast is FastPrintActivity)
        val list = fast!!.findViewById<RecyclerView>(R.id.rvFastPrintList)
        env.waitFor("the tagged template listed") { list.models?.any { (it as? TemplateNet)?.templateName == "Shelf" } == true }
        HPRTPrinterHelper.clearSent()
        fast.findViewById<View>(R.id.appCompatButton).performClick()
        env.waitFor("one label printed") { PrintJobs.pages() == 1 }

        // a second kind of print the same day (a random template of the list) is for VIP members: the VIP offer shows
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        fast.findViewById<View>(R.id.textView13).performClick()
        env.waitFor("the VIP offer") { org.robolectric.shadows.ShadowDialog.getShownDialogs().size > dialogs }

        // the list's "add template" lists the user's cloud templates with Shelf picked; Box and Jar 0.5 are added
        laidOut(list).findViewById<View>(R.id.evteren_add_label).performClick()
        val picker = env.runner.followNextActivity(3_000)
        assertTrue("opened $picker", picker is TemplateConsumerActivity)
        val templates = picker!!.findViewById<RecyclerView>(R.id.template_rv_template_consumer)
        env.waitFor("the cloud templates") { names(templates) == setOf("Shelf", "Box", "Jar 0.5") }
        for (name in listOf("Box", "Jar 0.5")) env.tap(templates, templates.models!!.indexOfFirst { (it as TemplateNet).templateName == name })
        picker.findViewById<View>(R.id.template_add_to_fast_list).performClick()
        env.waitFor("three on the fast-print list") { names(list) == setOf("Shelf", "Box", "Jar 0.5") }
        env.waitFor("kept in the cloud") { (env.call("api/tem.app_shared/getTagList") as JSONArray).length() == 3 }
        // Box picked and printed
        laidOut(list).findViewHolderForAdapterPosition(list.models!!.indexOfFirst { (it as? TemplateNet)?.templateName == "Box" })!!
            .itemView.findViewById<View>(R.id.template_tv_template_group).performClick()
        HPRTPrinterHelper.clearSent()
        fast.findViewById<View>(R.id.appCompatButton).performClick()
        env.waitFor("the added template printed") { PrintJobs.pages() == 1 }
    }

    @Test
    fun pressedBackgroundShowsOnAnEnabledButton() {
        // the background adapter the fast-print screen's buttons are bound with: normal, enabled and pressed set
        val adapter = DrawablesBindingAdapter::class.java.methods.first { it.name == "setViewBackground" }
        val args = adapter.parameterTypes.map { if (it == Int::class.java) 0 else if (it == Float::class.java) 0f else null }.toTypedArray<Any?>()
        val button = View(env.runner.app)
        val pressed = ColorDrawable(3)
        args[0] = button; args[args.size - 7] = ColorDrawable(1); args[args.size - 4] = ColorDrawable(2); args[args.size - 2] = pressed
        adapter.invoke(null, *args)
        button.isPressed = true
        assertSame(pressed, button.background.current)
    }

    /** [list] laid out at a phone's size, where the plain layout leaves it no room. */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun names(list: RecyclerView) = list.models?.mapNotNull { (it as? TemplateNet)?.templateName }?.toSet()
}
