package home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import evteren.ui.activity.HomeActivity
import evteren.ui.fragment.AppFragment
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The apps tab lists the backend's apps; a mini-program item is downloaded and opened, a web item opens the browser;
 * the screen turned after that opens no mini-program again.
 */
@RunWith(RobolectricTestRunner::class)
class AppsTabTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun appItemsOpenTheirTargets() {
        // location granted: Home then binds its Wi-Fi service too, and unbinds it when the screen turns
        shadowOf(env.runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = env.reachHome()
        // type 1: the package is downloaded from the backend, released and the mini-program opened
        env.tapApp(home, "Tag app")
        assertTrue("mini-program opened", env.runner.runUntil(10_000) {
            DCUniMPSDK.getInstance().isExistsApp("__UNI__4037531") &&
                DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531") != null
        })
        // type 3: a web page, opened in the browser
        env.tapApp(home, "Help")
        val browse = shadowOf(env.runner.app).nextStartedActivity
        assertEquals(env.backend.baseUrl() + "files/help.html", browse.dataString)
        // the mini-program closed, then the screen turned: nothing opens it again without a tap
        val opened = DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531")!!.also { it.closeUniMP() }
        var created: HomeActivity? = null
        env.runner.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is HomeActivity) created = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val turned = created!!
        turned.findViewById<View>(R.id.ll_tab_app).performClick()
        assertTrue("apps listed again", env.runner.runUntil(5_000) {
            turned.supportFragmentManager.fragments.any {
                it is AppFragment && it.isResumed && (it.view?.findViewById<RecyclerView>(R.id.rv_app_list)?.adapter?.itemCount ?: 0) > 0
            }
        })
        env.runner.pause(1_000)
        assertSame("mini-program opened again", opened, DCUniMPSDK.getInstance().getOpenedUniMP("__UNI__4037531"))
    }
}
