package home

import HPRTAndroidSDK.HPRTPrinterHelper
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allavio.base.data.bean.AppItem
import com.drake.brv.utils.models
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import evteren.AppRunner
import evteren.ui.activity.HomeActivity
import evteren.ui.fragment.AppFragment
import hprt.com.evteren.R
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.Assert.assertTrue

/** The app started as a new user starts it, with the backend stand-in on loopback: splash, consent accepted, home. */
class HomeEnv {
    val backend: BackendServer = BackendServer.start(0)
    val runner = AppRunner(backend)

    fun reachHome(): HomeActivity = print.FromHome.home(runner).also { runner.pause(500) }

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

    /**
     * Hands a black 40 x 30 mm picture, as a data URL, to [send] (a web page's or a mini-program's print call)
     * and checks that the connected printer prints it.
     */
    fun printPicture(send: (dataUrl: String) -> Unit) {
        val picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val before = HPRTPrinterHelper.sentBytes().size
        send("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        assertTrue("picture printed", runner.runUntil(5_000) { print.FromHome.sent().substring(before).contains("PRINT 1") })
    }

    /** The copy of the seed that this env's backend started from ([withSeed]). */
    private var seedCopy: Path? = null

    fun stop() {
        backend.stop()
        // the copy's "files" is a link into stubs/backend: deleted as a link, never walked
        seedCopy?.let { dir -> Files.list(dir).use { it.toList() }.forEach(Files::delete); Files.delete(dir) }
    }

    companion object {
        /** A HomeEnv whose backend starts from a copy of the seed that [edit] changes, the seed's files linked in. */
        fun withSeed(edit: (JsonObject) -> Unit): HomeEnv {
            val seed = Paths.get("stubs", "backend").toAbsolutePath()
            val dir = Files.createTempDirectory("seed")
            val json = JsonParser.parseString(Files.readString(seed.resolve("seed.json"))).asJsonObject.also(edit)
            Files.writeString(dir.resolve("seed.json"), json.toString())
            Files.createSymbolicLink(dir.resolve("files"), seed.resolve("files"))
            System.setProperty("backend.dir", dir.toString())
            val env = try { HomeEnv() } finally { System.clearProperty("backend.dir") }
            return env.also { it.seedCopy = dir }
        }
    }
}
