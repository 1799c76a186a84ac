package template

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.event.DatabaseEvent
import com.allavio.provider.provider.IDatabaseProvider
import com.allavio.provider.data.TemplateFileRepository
import com.allavio.template.ui.activity.DatabaseMaintainActivity
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel
import com.allavio.edit.ui.activity.edit.EditActivity
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 11: the password entered for the scan-print database downloads its columns and records onto
 * the device, where the search-print list finds a record by its content; a record added by hand is listed for
 * change, found by the search-print screen, and its "print" opens the goods label template in the editor.
 */
@RunWith(RobolectricTestRunner::class)
class ScanPrintDatabaseTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun databaseDownloadsAndItsRecordsAreAddedChangedSearchedAndPrinted() {
        session.signIn("13800000011")
        // the password, checked on the scan page, is kept by the database provider (CheckDatabasePswSave),
        // and the password dialog hands it to the database screen
        ARouter.getInstance().navigation(IDatabaseProvider::class.java).saveDatabasePsw("demo")
        EventBus.getDefault().postSticky(DatabaseEvent("demo"))
        Robolectric.buildActivity(DatabaseMaintainActivity::class.java).setup()
        assertTrue(session.waitFor { LitePal.count(TemplateColumn::class.java) > 0 })
        assertEquals(listOf("name", "price"), LitePal.findAll(TemplateColumn::class.java).map { it.name })

        // the search-print list
        val vm = KoinJavaComponent.get<DatabasePrintViewModel>(DatabasePrintViewModel::class.java)
        vm.getTemplateData("Milk")
        assertTrue(session.waitFor { vm.list.value != null })
        val record = JSONObject(vm.list.value!!.single().json)
        assertEquals("6901234567892", record.getString("code"))
        assertEquals("3.5", record.getString("price"))

        // "add data": a row a column, filled as the user types
        val add = open("/TemplateModule/DatabaseAddDataActivity")
        fill(add, "Oat bar", "2.25")
        add.findViewById<View>(R.id.tvAdd).performClick()
        assertTrue(session.waitFor { add.isFinishing })
        assertEquals("2.25", record("Oat bar")?.getString("price"))

        // "change data" lists the record; its "modify" opens the record's screen
        val change = open("/TemplateModule/DatabaseChangeActivity")
        tapRow(change, "Oat bar")
        tapOperation(change, 0)
        assertTrue(session.runner.followNextActivity(3_000) is com.allavio.template.ui.activity.DatabaseChangeDataActivity)
        change.finish()

        // the goods library fetches the default goods label template, which scan-print prints through
        val library = open("/UserModule/ProductInfoActivity")
        assertTrue(session.waitFor { TemplateFileRepository.getInstance().haveLocalVariableTemplate() })
        library.finish()
        // search print: typing finds the record; "print" opens the label in the editor
        val search = open("/TemplateModule/DatabaseSearchPrintActivity")
        search.findViewById<EditText>(R.id.template_search_print_et_search).setText("Oat")
        tapRow(search, "Oat bar")
        tapOperation(search, 0)
        val editor = session.runner.followNextActivity(5_000) as EditActivity
        assertEquals("Goods 40x30", editor.editorPanel.attribute.name)
    }

    private fun open(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return session.runner.followNextActivity(3_000)!!
    }

    private fun record(name: String) = LitePal.findAll(TemplateData::class.java).map { JSONObject(it.json) }
        .singleOrNull { it.optString("name") == name }

    /** Types [values] into the screen's field rows (name, price), as shown. */
    private fun fill(screen: Activity, vararg values: String) {
        val rows = screen.findViewById<RecyclerView>(R.id.template_rv_data_list)
        assertTrue("the rows", session.waitFor { rows.findViewHolderForAdapterPosition(values.size - 1) != null })
        values.forEachIndexed { i, v -> rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.editText).setText(v) }
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
    }

    /** Taps the listed record named [name]. */
    private fun tapRow(screen: Activity, name: String) {
        val rows = screen.findViewById<RecyclerView>(R.id.template_rv_data_list)
        fun position() = (0 until (rows.adapter?.itemCount ?: 0)).firstOrNull {
            rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<android.widget.TextView>(R.id.template_tv_database_item_name)?.text == name
        }
        assertTrue("the row of $name", session.waitFor { position() != null })
        Thread.sleep(350)
        rows.findViewHolderForAdapterPosition(position()!!)!!.itemView.performClick()
    }

    /** Taps an entry of the record's operations sheet. */
    private fun tapOperation(screen: Activity, position: Int) {
        fun entry() = account.AccountEnv.popupView<RecyclerView>(screen, R.id.rv_bottom_area)?.findViewHolderForAdapterPosition(position)
        assertTrue("the operations", session.waitFor { entry() != null })
        entry()!!.itemView.findViewById<View>(R.id.item).performClick()
    }
}
