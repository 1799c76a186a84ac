package print

import android.app.Application
import android.os.Looper
import backend.BackendServer
import evteren.AppRunner
import evteren.ui.activity.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as the manifest starts it (EvterenApplication, through AppRunner: the printer services bound as Android
 * binds them), pointed at the backend stand-in on loopback, past its splash screen, for the printer screens.
 */
object PrintTestApp {
    lateinit var backend: BackendServer
    lateinit var runner: AppRunner
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        backend = BackendServer.start(0)
        runner = AppRunner(backend)
        runner.pastSplash()
    }

    /** What the app's end does: its process state goes (the next test starts its own), and the backend stops. */
    fun stop() {
        AppRunner.reset()
        backend.stop()
    }

    /** Opens the app's home screen, which registers the receiver through which the Bluetooth broadcasts reach the app. */
    fun registerBluetoothReceiver() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the app's threads and main looper work until [done] holds (20 s of app time, AppRunner.ROOM of real time). */
    fun waitFor(done: () -> Boolean): Boolean = runner.runUntil(20_000, done)
}
