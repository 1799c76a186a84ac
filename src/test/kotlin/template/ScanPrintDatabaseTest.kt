package template

import com.allavio.provider.data.database.TemplateColumn
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.event.DatabaseEvent
import com.allavio.provider.provider.IDatabaseProvider
import com.allavio.template.ui.activity.DatabaseMaintainActivity
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel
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
 * the device, where the search-print list finds a record by its content.
 */
@RunWith(RobolectricTestRunner::class)
class ScanPrintDatabaseTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun databaseDownloadsAndIsSearched() {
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
    }
}
