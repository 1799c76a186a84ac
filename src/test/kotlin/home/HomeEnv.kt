package home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allavio.base.data.bean.AppItem
import com.drake.brv.utils.models
import backend.BackendServer
import evteren.AppRunner
import evteren.ui.activity.HomeActivity
import evteren.ui.fragment.AppFragment
import hprt.com.evteren.R
import org.junit.Assert.assertTrue

/** The app started as a new user starts it, with the backend stand-in on loopback: splash, consent accepted, home. */
class HomeEnv {
    val backend: BackendServer = BackendServer.start(0)
    val runner = AppRunner(backend)

    fun reachHome(): HomeActivity {
        runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        val home = runner.followNextActivity(10_000)
        assertTrue("reached $home", home is HomeActivity)
        runner.runUntil(500) { false }
        return home as HomeActivity
    }

    /** Opens the apps tab and taps the item named [name] in the first group. */
    fun tapApp(home: HomeActivity, name: String) {
        home.findViewById<View>(R.id.ll_tab_app).performClick()
        var item: View? = null
        assertTrue("app $name listed", runner.runUntil(5_000) {
            val fragment = home.supportFragmentManager.fragments.firstOrNull { it is AppFragment && it.isResumed }
            val group = fragment?.view?.findViewById<RecyclerView>(R.id.rv_app_list)?.getChildAt(0)
            val grid = group?.findViewById<RecyclerView>(R.id.rv_app_group_item)
            val position = grid?.models?.indexOfFirst { (it as AppItem).appName == name } ?: -1
            item = if (position < 0) null else grid!!.findViewHolderForAdapterPosition(position)?.itemView
            item != null
        })
        item!!.performClick()
    }

    fun stop() = backend.stop()
}
