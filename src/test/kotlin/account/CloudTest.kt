package account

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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 (folders): a signed-in user makes a folder in the cloud space through the "more" menu's new folder, and
 * the backend's list shows it.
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
    }
}
