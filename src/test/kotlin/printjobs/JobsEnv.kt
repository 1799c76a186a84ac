package printjobs

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.drake.brv.utils.models
import evteren.ui.activity.HomeActivity
import evteren.ui.data.HomeItemModel
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import print.FromHome
import print.PrintTestApp

/**
 * The print jobs as a new user starts them: the app with a printer connected (PrintJobs, on the backend stand-in),
 * started from its launcher, consent accepted, Home reached, and a tile of Home tapped.
 */
class JobsEnv {
    init {
        PrintJobs.connectPrinter()
        FromHome.online()
    }

    val runner get() = PrintTestApp.runner

    fun reachHome(): HomeActivity = FromHome.home(runner).also { runner.pause(500) }

    /** Taps the Home tile of [type]; returns the screen it opens. */
    fun tapTile(home: HomeActivity, type: HomeItemType): Activity? {
        val tiles = home.findViewById<RecyclerView>(R.id.homeRvItems)
        waitFor("the tile $type") { tiles.models?.any { (it as HomeItemModel).type == type } == true }
        tap(tiles, tiles.models!!.indexOfFirst { (it as HomeItemModel).type == type })
        return runner.followNextActivity(3_000)
    }

    /** Taps row [position] of [list], laid out at a phone's size where the plain layout leaves it no room. */
    fun tap(list: RecyclerView, position: Int) {
        if (list.height == 0) {
            list.measure(MeasureSpec.makeMeasureSpec(list.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY))
            list.layout(0, 0, list.width, 1200)
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A business operation of the backend called as the signed-in user; returns its data. */
    fun call(path: String, query: String = ""): Any =
        JSONObject(URL(PrintTestApp.backend.baseUrl() + "$path?user_id=${App.userId}&$query").readText()).get("data")

    /** Lets the app run until [done] holds; fails naming [what] when it does not. */
    fun waitFor(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what (last toast: " +
        "${ShadowToast.getTextOfLatestToast()}, next screen: ${shadowOf(runner.app).peekNextStartedActivity()})", runner.runUntil(10_000, done))

    fun stop() = PrintJobs.stop()
}
