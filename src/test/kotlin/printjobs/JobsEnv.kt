package printjobs

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.allavio.provider.common.App
import evteren.mine.repository.UserRepository
import evteren.mine.utils.UserPrefs
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.koin.java.KoinJavaComponent.get
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.ui.activity.HomeActivity
import evteren.ui.data.HomeItemModel
import evteren.ui.data.HomeItemType
import hprt.com.evteren.R
import org.junit.Assert.assertTrue

/**
 * The print jobs as a new user starts them: a printer connected (PrintJobs), the app started from its launcher
 * with the backend stand-in on loopback, consent accepted, Home reached, and a tile of Home tapped.
 */
class JobsEnv {
    val backend: BackendServer = BackendServer.start(0)
    val runner = AppRunner(backend)

    /** Home reached, then the printer connected as the user's printer. */
    fun reachHome(): HomeActivity {
        runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        val home = runner.followNextActivity(10_000)
        assertTrue("reached $home", home is HomeActivity)
        PrintJobs.connectPrinter()
        runner.runUntil(500) { false }
        return home as HomeActivity
    }

    /** Taps the Home tile of [type]; returns the screen it opens. */
    fun tapTile(home: HomeActivity, type: HomeItemType): Activity? {
        val tiles = home.findViewById<RecyclerView>(R.id.homeRvItems)
        waitFor("the tile $type") { tiles.models?.any { (it as HomeItemModel).type == type } == true }
        tap(tiles, tiles.models!!.indexOfFirst { (it as HomeItemModel).type == type })
        return runner.followNextActivity(5_000)
    }

    /** Taps row [position] of [list], laid out at a phone's size where the plain layout leaves it no room. */
    fun tap(list: RecyclerView, position: Int) {
        if (list.height == 0) {
            list.measure(MeasureSpec.makeMeasureSpec(list.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY))
            list.layout(0, 0, list.width, 1200)
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Lets the app run until [done] holds; fails naming [what] when it does not. */
    fun waitFor(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", runner.runUntil(10_000, done))

    /** Signs [phone] in by SMS code through the app's UserRepository, and keeps the user as the login screen does. */
    fun signIn(phone: String) = runBlocking {
        val users = get<UserRepository>(UserRepository::class.java)
        val session = users.getCaptcha(phone, 3).first().data!!.sessionId
        users.getPhoneCode(phone, lastCode(), session, 3).first()
        val user = users.login(phone, lastCode(), 1, true).first().data!!
        user.vipInfo = users.getVipInfo(user.userId).first().data
        UserPrefs.saveUserInfo(user)
        App.userEntity.value = user
    }

    private fun lastCode(): String = JSONObject(URL(backend.baseUrl() + "test/lastCode").readText()).getString("data")

    /** A business operation of the backend called as the signed-in user; returns its data. */
    fun call(path: String, query: String = ""): Any =
        JSONObject(URL(backend.baseUrl() + "$path?user_id=${App.userId}&$query").readText()).get("data")

    fun stop() {
        AppRunner.reset()
        backend.stop()
    }
}
