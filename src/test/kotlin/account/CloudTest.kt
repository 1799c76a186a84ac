package account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import evteren.mine.ui.cloud.main.CloudActivity
import evteren.mine.ui.cloud.main.CloudViewModel
import evteren.mine.ui.cloud.main.FoldAdapter
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Folders: a signed-in user makes a folder in the cloud space through the "more" menu's new folder, and
 * the backend's list shows it; the folder's own menu renames it, then deletes it, and the list shows each change with no
 * tip over it.
 */
@RunWith(RobolectricTestRunner::class)
class CloudTest {
    @Before
    fun start() {
        AccountEnv.start()
        AccountEnv.signIn("13400134000")
    }

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun newFolder() {
        ARouter.getInstance().build("/UserModule/CloudActivity").navigation()
        val cloud = AccountEnv.runner.followNextActivity(2_000) as CloudActivity
        val state = ViewModelProvider(cloud)[CloudViewModel::class.java]
        AccountEnv.waitFor("the folders") { state.list.value != null }

        val more = cloud.findViewById<RecyclerView>(R.id.user_rv_cloud_more).adapter as FoldAdapter
        more.getOnItemClickListener()!!.onItemClick(more, cloud.window.decorView, 1) // "new folder"
        AccountEnv.waitFor("the name popup") { AccountEnv.popupView<EditText>(cloud, R.id.etInput) != null }
        AccountEnv.popupView<EditText>(cloud, R.id.etInput)!!.setText("Price lists")
        AccountEnv.popupView<TextView>(cloud, R.id.tvOperationR)!!.performClick()
        AccountEnv.waitFor("the new folder") { state.list.value.orEmpty().any { it.name == "Price lists" } }

        folderMenu(cloud, state, "Price lists", 0) // rename
        AccountEnv.waitFor("the name popup") { AccountEnv.popupView<EditText>(cloud, R.id.etInput)?.isShown == true }
        AccountEnv.popupView<EditText>(cloud, R.id.etInput)!!.setText("Prices 2026")
        AccountEnv.popupView<TextView>(cloud, R.id.tvOperationR)!!.performClick()
        AccountEnv.waitFor("the new name") { state.list.value.orEmpty().any { it.name == "Prices 2026" } }
        folderMenu(cloud, state, "Prices 2026", 1) // delete
        FromHome.confirm()
        AccountEnv.waitFor("the folder gone") { state.list.value.orEmpty().none { it.name == "Prices 2026" } }
        assertEquals("tips shown", emptyList<String>(), ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(R.id.tvTipMsg)?.text?.toString() })
    }

    /** Taps the row's "more" of the folder [name], then the entry at [position] of its menu. */
    private fun folderMenu(cloud: CloudActivity, state: CloudViewModel, name: String, position: Int) {
        Thread.sleep(600) // a user's taps are more than half a second apart
        val rows = cloud.findViewById<RecyclerView>(R.id.recycler_view)
        val row = state.list.value!!.indexOfFirst { it.name == name }
        AccountEnv.waitFor("the row of $name") { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.userIvCloudHandleFold).performClick()
        AccountEnv.waitFor("the folder menu") { AccountEnv.popupView<RecyclerView>(cloud, R.id.rv_bottom_area)?.findViewHolderForAdapterPosition(position) != null }
        AccountEnv.runner.pause(500)
        AccountEnv.popupView<RecyclerView>(cloud, R.id.rv_bottom_area)!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item).performClick()
    }
}
