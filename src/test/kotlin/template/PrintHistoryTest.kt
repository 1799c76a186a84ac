/*
 * Launches the app through AccountEnv, accepts the opening dialog, signs a new user in and
 * connects a Bluetooth printer by binding the app's Bluetooth and device services. Labels are then
 * printed through the device service's binder. The history is checked in two places: the history
 * tab of TemplateActivity, and the backend's printHistoryList, read directly with the signed-in
 * user id. The first print only leads to switching the history on; the server counts begin at 1
 * after the second print. layOut gives RecyclerViews a phone-sized layout so that their rows exist
 * as children that can be searched and clicked.
 */
package template

import HPRTAndroidSDK.HPRTPrinterHelper
import account.AccountEnv
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.template.ui.activity.TemplateActivity
import com.allavio.template.ui.fragment.TemplateHistoryFragment
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import hprt.com.evteren.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBluetoothDevice
import java.net.URL

/**
 * A signed-in user's first print asks to switch the print history on and leads to its tab
 * (with the VIP banner of a non-VIP user); each later print is added in the cloud, where the tab
 * lists it, sorts it, searches it by name and deletes it from the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintHistoryTest {
    /**
     * Stops the AccountEnv started at the top of the test.
     */
    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun printsAreKeptListedSearchedAndDeleted() {
        AccountEnv.start()
        val runner = AccountEnv.runner
        // Launching shows the dialog whose "agree" button leads to the next activity, waited for
        // up to 10 s.
        runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        runner.followNextActivity(10_000)!!
        AccountEnv.signIn("13800000005")
        // The printer must be connected before any print: print() reads the printer's dpi from
        // DeviceHelper.getDeviceKeep().
        val printer = connectPrinter()

        print(printer, "Shelf")
        // The first print of a signed-in user brings up the prompt to open the history.
        AccountEnv.waitFor("the prompt to open the history") { runner.latestDialog()?.isShowing == true }
        runner.latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        val centre = runner.followNextActivity(3_000) as TemplateActivity
        val pages = centre.findViewById<ViewPager2>(R.id.vpTemplate)
        // Page index 2 is the third page of the ViewPager2, the history tab.
        AccountEnv.waitFor("the history tab") { pages.currentItem == 2 }
        val history = centre.supportFragmentManager.fragments.first { it is TemplateHistoryFragment }.view!!
        // The new account is not VIP, so the VIP tip is visible.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.llVipTip).visibility)
        history.findViewById<View>(R.id.tvOpenHistory).performClick()
        // Switching the history on hides the switch-on panel.
        AccountEnv.waitFor("the history switched on") { history.findViewById<View>(R.id.llOpenHistory).visibility == View.GONE }

        // each print is kept in the cloud after its label is sent: the next waits for it, or the two may arrive swapped
        print(printer, "Shelf")
        // Waiting for each print's server record before the next keeps the two records in their
        // print order.
        AccountEnv.waitFor("the print kept in the cloud") { serverHistory().length() == 1 }
        print(printer, "Box")
        // The record count reaches 2 because the first print, sent before the history was on, is
        // not counted.
        AccountEnv.waitFor("two prints kept in the cloud") { serverHistory().length() == 2 }
        val list = history.findViewById<RecyclerView>(R.id.templateRvHistory)
        fun names() = list.models.orEmpty().map { (it as TemplateInfoNew).name }
        // pulled to refresh
        history.findViewById<PageRefreshLayout>(R.id.page).refresh()
        // After the refresh the list is newest first, so Box, printed later, comes before Shelf.
        AccountEnv.waitFor("the list, newest first") { names() == listOf("Box", "Shelf") }

        // the sort menu: name Z to A
        history.findViewById<View>(R.id.template_tv_top_right_search).performClick()
        // Gives the sort popup time to show before latestPopupWindow is read.
        runner.pause(300)
        // The popup's list is laid out so its rows exist as children that can be searched by text.
        val menu = shadowOf(AccountEnv.runner.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv).also { layOut(it) }
        val zToA = centre.getString(R.string.template_name_z_a)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { textsOf(it).contains(zToA) }.performClick()
        // Name Z to A puts Shelf before Box.
        AccountEnv.waitFor("the sort") { names() == listOf("Shelf", "Box") }

        val search = history.findViewById<EditText>(R.id.template_search_name_or_size)
        // "Bo" matches Box and not Shelf.
        search.setText("Bo")
        AccountEnv.waitFor("the search") { names() == listOf("Box") }
        search.setText("")
        // Clearing the search brings back both prints.
        AccountEnv.waitFor("the whole list") { names().size == 2 }

        // manage: select "Box", delete, confirm
        centre.findViewById<View>(R.id.template_tv_manager).performClick()
        // In manager mode the list must still hold both prints before a row can be selected.
        AccountEnv.waitFor("the list in manager mode") { names().size == 2 }
        // Without a layout the list has no child rows to find "Box" among.
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.template_tv_label_name).text == "Box" }
            .findViewById<View>(R.id.item).performClick()
        history.findViewById<View>(R.id.tvDelete).performClick()
        // A wait in real time before the confirm dialog is read and clicked.
        Thread.sleep(600)
        runner.latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        AccountEnv.waitFor("the delete") { names() == listOf("Shelf") }
        // The delete must also reach the server, where only the Shelf record is left.
        val kept = serverHistory()
        assertEquals(1, kept.length())
        assertEquals("Shelf", kept.getJSONObject(0).getString("name"))

        // seven copies of a label laid out three to a row (two full rows, one left over): all seven are kept
        val app = AccountEnv.runner.app
        // Three columns with 7 copies make two full rows of three and one label left over.
        val roll = LocalTemplates.panel(app).apply { attribute.name = "Roll"; attribute.columnCount = 3 }
        // The last number is the scale from panel pixels to printer dots: dpi times 50 mm divided
        // by the panel width in inches times 25.4. For example, at 203 dpi and 1080 px it is 10150
        // / 27432, about 0.37.
        printer.toPrint(app, 7, 0, 0, true, roll, DeviceHelper.getDeviceKeep().printerDpi * 50f / (roll.widthInPx * 25.4f), true)
        AccountEnv.waitFor("the three-column print kept") { printNum("Roll") != null }
        // print_num must be the 7 copies, not the 3 rows.
        assertEquals(7, printNum("Roll"))
        // two labels printed in one job, one copy each: each is kept with its own one copy
        val jar = LocalTemplates.panel(app).apply { attribute.name = "Jar" }
        val tin = LocalTemplates.panel(app).apply { attribute.name = "Tin" }
        // The list overload prints both panels in one job, with one copy for each, as [1, 1]
        // gives.
        printer.toPrint(centre, 0, 0, true, listOf(jar, tin), listOf(1, 1), false)
        AccountEnv.waitFor("both labels of the job kept") { printNum("Jar") != null && printNum("Tin") != null }
        assertEquals(1, printNum("Jar"))
        assertEquals(1, printNum("Tin"))
    }

    /**
     * Gives null while no record with that name exists, which is what the waits above poll for.
     */
    private fun printNum(name: String): Int? = serverHistory().let { list ->
        (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.getString("name") == name }?.getInt("print_num")
    }

    private fun layOut(list: RecyclerView) {
        // Exact 1080 x 1920 measure specs give the list a fixed phone-sized area to lay its rows
        // out in.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Collects the texts of every TextView inside the view, depth first.
     */
    private fun textsOf(view: View): List<CharSequence> =
        if (view is TextView) listOf(view.text) else if (view is ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) } else emptyList()

    /**
     * Reads the backend over HTTP without the app, as the signed-in user (App.userId), and returns
     * the "data" array.
     */
    private fun serverHistory() = JSONObject(URL(AccountEnv.backend.baseUrl() +
        "api/tem.app_public/printHistoryList?user_id=" + App.userId).readText()).getJSONArray("data")

    /** A Bluetooth printer found by the scan, connected through the app's Bluetooth service; the print service's binder. */
    private fun connectPrinter(): DeviceService.DeviceBinder {
        val app = AccountEnv.runner.app
        print.FromHome.bluetoothOn()
        // One connection serves both bindings, so the binders arrive in any order; they are later
        // picked out by type.
        val binders = mutableListOf<IBinder>()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) { binders += service }
            override fun onServiceDisconnected(name: ComponentName) {}
        }
        app.bindService(Intent(app, BluetoothService::class.java), connection, Context.BIND_AUTO_CREATE)
        app.bindService(Intent(app, DeviceService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Both services must be connected before the Bluetooth binder is looked for.
        AccountEnv.waitFor("the services") { binders.size == 2 }
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        // The device gets the printer helper's model name as its name.
        shadowOf(device).setName(HPRTPrinterHelper.MODEL_NAME)
        binders.filterIsInstance<BluetoothService.BluetoothBinder>().single().toConnectDevice(DeviceInfo(device))
        // The connection is done once DeviceHelper holds a kept device.
        AccountEnv.waitFor("the printer") { DeviceHelper.getDeviceKeep() != null }
        return binders.filterIsInstance<DeviceService.DeviceBinder>().single()
    }

    /** The print screen's call: one copy of a 50 x 30 mm label named [name], scaled to the printer's dots. */
    private fun print(printer: DeviceService.DeviceBinder, name: String) {
        val panel = LocalTemplates.panel(AccountEnv.runner.app)
        panel.attribute.name = name
        // The count of bytes already sent is taken first, so the wait below passes only once this
        // print has sent more.
        val sent = HPRTPrinterHelper.sentBytes().size
        // The same scale as for the Roll print: 50 mm in printer dots divided by the panel's width
        // in pixels.
        val ratio = DeviceHelper.getDeviceKeep().printerDpi * 50f / (panel.widthInPx * 25.4f)
        printer.toPrint(AccountEnv.runner.app, 1, 0, 0, true, panel, ratio, false)
        AccountEnv.waitFor("the label printed") { HPRTPrinterHelper.sentBytes().size > sent }
    }
}

