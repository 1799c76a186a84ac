package evteren

import com.alibaba.android.arouter.launcher.ARouter
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric runs the tests of one SDK in one class loader, so what lives as long as the app's process
 * (Koin's global context, ARouter's routes and the Application it holds) would pass from one test's
 * Application to the next; a device starts each process without them. Runs before each test's Application
 * is created (registered in META-INF/services).
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        // ARouter.getInstance() throws when no earlier test started ARouter; destroy() works in debug mode only
        runCatching { ARouter.getInstance() }.onSuccess {
            ARouter.openDebug()
            it.destroy()
        }
    }
}
