package evteren

import android.app.Activity
import backend.BackendServer
import hprt.com.evteren.R
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Runs the app as a new user on a
 * 360x640 dp screen with the backend stand-in on loopback, accepts the consent dialog, prints each
 * screen it passes through and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val backend = BackendServer.start(0)
    private var count = 0

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun run() {
        val runner = AppRunner(backend)
        println("backend: ${backend.baseUrl()}")
        val splash = runner.launch()
        show(runner, splash)
        val consent = runner.latestDialog()
        if (consent != null) {
            runner.pause(500)
            runner.screenshot(consent.window!!.decorView, next("ConsentDialog"))
            consent.findViewById<android.view.View>(R.id.user_tv_agree).performClick()
        }
        var screen: Activity? = runner.followNextActivity(10_000)
        while (screen != null) {
            show(runner, screen)
            screen = runner.followNextActivity(3_000)
        }
    }

    private fun show(runner: AppRunner, activity: Activity) {
        runner.pause(1_000)
        runner.screenshot(activity.window.decorView, next(activity.javaClass.simpleName))
    }

    private fun next(name: String): File {
        val file = File("target/screens/%02d-%s.png".format(++count, name))
        println("screen ${count}: $name -> ${file.path}")
        return file
    }
}
