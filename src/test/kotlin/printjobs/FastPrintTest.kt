package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import android.view.View.MeasureSpec
import com.allavio.base.common.DeviceHelper
import com.allavio.print.utils.printer.PrintManagerFacade
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.ui.activity.TemplateConsumerActivity
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.drake.brv.utils.models
import evteren.ui.activity.FastPrintActivity
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import template.LocalTemplates

/**
 * Job 1, fast print: Home's fast-print tile asks a guest to log in; signed in, the user's template uploaded to the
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
        // the user's labels uploaded from the template list's "upload" action; Shelf then tagged for fast print
        for (name in listOf("Shelf", "Box", "Jar")) LocalTemplates.upload(env.runner, name)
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

        // the list's "add template" lists the user's cloud templates with Shelf picked; Box and Jar are added
        laidOut(list).findViewById<View>(R.id.evteren_add_label).performClick()
        val picker = env.runner.followNextActivity(3_000)
        assertTrue("opened $picker", picker is TemplateConsumerActivity)
        val templates = picker!!.findViewById<RecyclerView>(R.id.template_rv_template_consumer)
        env.waitFor("the cloud templates") { names(templates) == setOf("Shelf", "Box", "Jar") }
        for (name in listOf("Box", "Jar")) env.tap(templates, templates.models!!.indexOfFirst { (it as TemplateNet).templateName == name })
        picker.findViewById<View>(R.id.template_add_to_fast_list).performClick()
        env.waitFor("three on the fast-print list") { names(list) == setOf("Shelf", "Box", "Jar") }
        env.waitFor("kept in the cloud") { (env.call("api/tem.app_shared/getTagList") as JSONArray).length() == 3 }
        // Box picked and printed
        laidOut(list).findViewHolderForAdapterPosition(list.models!!.indexOfFirst { (it as? TemplateNet)?.templateName == "Box" })!!
            .itemView.findViewById<View>(R.id.template_tv_template_group).performClick()
        HPRTPrinterHelper.clearSent()
        fast.findViewById<View>(R.id.appCompatButton).performClick()
        env.waitFor("the added template printed") { PrintJobs.pages() == 1 }
    }

    /** [list] laid out at a phone's size, where the plain layout leaves it no room. */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun names(list: RecyclerView) = list.models?.mapNotNull { (it as? TemplateNet)?.templateName }?.toSet()
}
