package template

import HPRTAndroidSDK.HPRTPrinterHelper
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.provider.data.TemplateFileRepository
import com.allavio.template.ui.activity.DatabaseMaintainActivity
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.activity.PrintActivity
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import print.FromHome

/**
 * From the app's start: a signed-in user with a printer connected opens the goods library (which fetches
 * the default goods label template), then Mine > settings > industry features > scan print; the password entered
 * on "download" brings the scan-print database's columns and records onto the device; a record added by hand is
 * changed, found by the search-print screen, and its "print" opens the goods label in the editor with the record's
 * values, which the printer prints.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanPrintDatabaseTest : ScanPrintDatabaseSteps() {
    @Test
    fun databaseDownloadsAndItsRecordsAreAddedChangedSearchedAndPrinted() {
        val home = FromHome.home(runner)
        session.signIn("13800000011")
        FromHome.connectByIp(runner, home).finish()
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        runner.pause(500)
        home.findViewById<View>(R.id.tvProductInfo).performClick()
        val library = runner.followNextActivity(3_000)!!
        assertTrue(session.waitFor { TemplateFileRepository.getInstance().haveLocalVariableTemplate() })
        library.finish()

        val database = download(home)
        assertEquals(listOf("name", "price"), LitePal.findAll(TemplateColumn::class.java).map { it.name })
        assertEquals("6901234567892", record("Milk")?.getString("code"))

        // "add data": a row a column, filled as the user types
        val add = operation(database, R.string.template_database_adddata_text)
        fill(add, "Oat bar", "2.25")
        add.findViewById<View>(R.id.tvAdd).performClick()
        assertTrue(session.waitFor { add.isFinishing })
        assertEquals("2.25", record("Oat bar")?.getString("price"))

        // "change data": the record's row, "modify", a new price
        val change = operation(database, R.string.template_database_modify_new_text)
        tapRow(change, "Oat bar")
        tapOperation(change, 0)
        val modify = runner.followNextActivity(3_000)!!
        fill(modify, "Oat bar", "2.40")
        modify.findViewById<View>(R.id.tvModify).performClick()
        assertTrue(session.waitFor { modify.isFinishing })
        assertEquals("2.40", record("Oat bar")?.getString("price"))
        change.finish()

        // search print: typing finds the record; "print" opens the goods label with its values, then prints
        Thread.sleep(350)
        database.findViewById<View>(R.id.template_tv_batch_print).performClick()
        val search = runner.followNextActivity(3_000)!!
        search.findViewById<EditText>(R.id.template_search_print_et_search).setText("Oat")
        tapRow(search, "Oat bar")
        tapOperation(search, 0)
        val editor = runner.followNextActivity(5_000) as EditActivity
        assertEquals("Goods 40x30", editor.editorPanel.attribute.name)
        fun text(name: String) = editor.editorPanel.graphics.firstOrNull { it.name == name } as GraphicalText?
        assertTrue("the record on the label", session.waitFor { text("price")?.content == "2.40" })
        assertEquals("Oat bar", text("name")!!.content)
        Thread.sleep(1_100) // the print button takes one tap a second
        editor.findViewById<View>(R.id.edit_iv_bottom_print).performClick()
        val preview = runner.followNextActivity(3_000) as PrintActivity
        HPRTPrinterHelper.clearSent()
        Thread.sleep(350)
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        assertTrue(session.waitFor { FromHome.pages() == 1 })
    }
}

/** Records deleted, changed or synced on the device; its own class, as each start of Home needs its own JVM. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanPrintDatabaseRecordsTest : ScanPrintDatabaseSteps() {
    @Test
    fun aRecordDeletedChangedOrSyncedLeavesTheOtherRecordsAsTheyAre() {
        val home = FromHome.home(runner)
        session.signIn("13800000012")
        val database = download(home)
        for (values in listOf(arrayOf("Oat bar", "2.25"), arrayOf("Oat bar", "2.25"), arrayOf("Tea", "1.20"))) {
            val add = operation(database, R.string.template_database_adddata_text)
            fill(add, *values)
            add.findViewById<View>(R.id.tvAdd).performClick()
            assertTrue(session.waitFor { add.isFinishing })
        }
        assertEquals(2, records("Oat bar"))

        // deleting one of two equal records leaves the other
        val change = operation(database, R.string.template_database_modify_new_text)
        tapRow(change, "Oat bar")
        tapOperation(change, 1)
        assertTrue(session.waitFor { popup<View>(change, R.id.tv_confirm)?.isShown == true })
        Thread.sleep(600) // the confirm button ignores taps in its first half second
        popup<View>(change, R.id.tv_confirm)!!.performClick()
        assertTrue(session.waitFor { records("Oat bar") < 2 })
        assertEquals(1, records("Oat bar"))

        // a record changed to the values of another is the one that changes
        tapRow(change, "Oat bar")
        tapOperation(change, 0)
        val modify = runner.followNextActivity(3_000)!!
        fill(modify, "Tea", "1.20")
        modify.findViewById<View>(R.id.tvModify).performClick()
        assertTrue(session.waitFor { modify.isFinishing })
        assertEquals(0, records("Oat bar"))
        assertEquals(2, records("Tea"))

        // a downloaded record changed here is the server's again after a sync, once
        tapRow(change, "Milk")
        tapOperation(change, 0)
        val milk = runner.followNextActivity(3_000)!!
        fill(milk, "Milk", "3.9")
        milk.findViewById<View>(R.id.tvModify).performClick()
        assertTrue(session.waitFor { milk.isFinishing })
        change.finish()
        entry(database, R.string.template_database_syc_text)
        assertTrue("the synced record", session.waitFor { record("Milk")?.getString("price") == "3.5" })
        assertEquals(2, records("Tea"))
    }
}

/** The only record deleted, "add data" opens on an empty record table without an error and adds the first record. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanPrintDatabaseFirstRecordTest : ScanPrintDatabaseSteps() {
    @Test
    fun aRecordIsAddedToAnEmptyTableWithoutAnError() {
        val home = FromHome.home(runner)
        session.signIn("13800000013")
        val database = download(home)
        val change = operation(database, R.string.template_database_modify_new_text)
        tapRow(change, "Milk")
        tapOperation(change, 1)
        assertTrue(session.waitFor { popup<View>(change, R.id.tv_confirm)?.isShown == true })
        Thread.sleep(600) // the confirm button ignores taps in its first half second
        popup<View>(change, R.id.tv_confirm)!!.performClick()
        assertTrue(session.waitFor { LitePal.count(TemplateData::class.java) == 0 })
        change.finish()

        val toasts = ShadowToast.shownToastCount()
        val add = operation(database, R.string.template_database_adddata_text)
        fill(add, "Oat bar", "2.25")
        assertEquals("no error shown", toasts, ShadowToast.shownToastCount())
        add.findViewById<View>(R.id.tvAdd).performClick()
        assertTrue(session.waitFor { add.isFinishing })
        assertEquals("2.25", record("Oat bar")?.getString("price"))
    }
}

/** The scan-print database screens' steps, shared by the classes above. */
abstract class ScanPrintDatabaseSteps {
    protected val session = CloudSession(RuntimeEnvironment.getApplication())
    protected val runner = session.runner

    @After
    fun stop() = session.stop()

    /** Mine > settings > industry features > scan print, "download" with the password: the database screen. */
    protected fun download(home: evteren.ui.activity.HomeActivity): DatabaseMaintainActivity {
        print.features(runner, home).findViewById<View>(R.id.user_tv_scan_print).performClick()
        val database = runner.followNextActivity(3_000) as DatabaseMaintainActivity
        // "download": the password popup hands the password to the database screen, which downloads
        database.findViewById<View>(R.id.template_tv_download_database).performClick()
        val password = runner.followNextActivity(3_000)!!
        assertTrue(session.waitFor { popup<EditText>(password, R.id.etInput) != null })
        popup<EditText>(password, R.id.etInput)!!.setText("demo")
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
        popup<View>(password, R.id.tvOperationR)!!.performClick()
        assertTrue(session.waitFor { LitePal.count(TemplateColumn::class.java) > 0 })
        return database
    }

    protected fun record(name: String) = LitePal.findAll(TemplateData::class.java).map { JSONObject(it.json) }
        .singleOrNull { it.optString("name") == name }

    protected fun records(name: String) = LitePal.findAll(TemplateData::class.java).count { JSONObject(it.json).optString("name") == name }

    protected fun <T : View> popup(screen: Activity, id: Int): T? = account.AccountEnv.popupView(screen, id)

    /** The database screen's "download" sheet: taps the entry [text]; the screen it opens. */
    protected fun operation(database: Activity, text: Int): Activity {
        entry(database, text)
        return runner.followNextActivity(3_000)!!
    }

    /** The database screen's "download" sheet: taps the entry [text]. */
    protected fun entry(database: Activity, text: Int) {
        Thread.sleep(350)
        database.findViewById<View>(R.id.template_tv_download_database).performClick()
        val label = database.getString(text)
        fun entry(): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
            ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
        assertTrue("the entry $label", session.waitFor { entry() != null })
        generateSequence(entry()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Types [values] into the screen's field rows (name, price), as shown. */
    protected fun fill(screen: Activity, vararg values: String) {
        val rows = screen.findViewById<RecyclerView>(R.id.template_rv_data_list)
        assertTrue("the rows", session.waitFor { rows.findViewHolderForAdapterPosition(values.size - 1) != null })
        values.forEachIndexed { i, v -> rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.editText).setText(v) }
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
    }

    /** Taps the listed record named [name]. */
    protected fun tapRow(screen: Activity, name: String) {
        val rows = screen.findViewById<RecyclerView>(R.id.template_rv_data_list)
        fun position() = (0 until (rows.adapter?.itemCount ?: 0)).firstOrNull {
            rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.template_tv_database_item_name)?.text == name
        }
        assertTrue("the row of $name", session.waitFor { position() != null })
        Thread.sleep(350)
        rows.findViewHolderForAdapterPosition(position()!!)!!.itemView.performClick()
    }

    /** Taps an entry of the record's operations sheet. */
    protected fun tapOperation(screen: Activity, position: Int) {
        fun entry() = popup<RecyclerView>(screen, R.id.rv_bottom_area)?.findViewHolderForAdapterPosition(position)
        assertTrue("the operations", session.waitFor { entry() != null })
        entry()!!.itemView.findViewById<View>(R.id.item).performClick()
    }
}
