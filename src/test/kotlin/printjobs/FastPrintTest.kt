package printjobs

import HPRTAndroidSDK.HPRTPrinterHelper
import android.view.View
import com.allavio.base.common.DeviceHelper
import com.allavio.print.utils.printer.PrintManagerFacade
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.event.UploadEvent
import com.allavio.template.ui.activity.TemplateUploadActivity
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.drake.brv.utils.models
import evteren.ui.activity.FastPrintActivity
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import template.LocalTemplates

/**
 * Job 1, fast print: Home's fast-print tile asks a guest to log in; signed in, the user's template uploaded to the
 * cloud and tagged for fast print is listed there and prints on one tap; random printing again that day stays a VIP
 * feature.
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
        env.call("api/tem.app_public/addUserClass", "name=Shop")
        // the user's labels uploaded from the template list's "upload" action, one after the other; one is then
        // tagged for fast print
        for (name in listOf("Shelf", "Crate")) {
            LocalTemplates.save(env.runner.app, name)
            EventBus.getDefault().postSticky(UploadEvent().apply {
                from = 2; templateName = name; suffix = ".tprt"; labelWidth = "50.0"; labelHeight = "30.0"
            })
            val screen = Robolectric.buildActivity(TemplateUploadActivity::class.java).setup()
            val upload = screen.get()
            env.waitFor("the upload screen's group") { upload.findViewById<TextView>(R.id.template_tv_template_group).text.toString() == "Shop" }
            upload.findViewById<View>(R.id.template_tv_template_upload).performClick()
            env.waitFor("the upload of $name") { upload.isFinishing }
            screen.pause().stop().destroy()
        }
        val uploaded = (env.call("api/tem.app_public/getUserTemAll") as JSONArray).let { all -> List(all.length()) { all.getJSONObject(it) } }
        assertEquals(listOf("Crate", "Shelf"), uploaded.map { it.getString("name") })
        val id = uploaded.last().getString("id")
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
    }
}
