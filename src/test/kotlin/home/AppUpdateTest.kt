/*
 * Both tests publish release 5.1.0 through the backend's test/release URL before the app starts,
 * then go from home to the mine tab and into settings, where they wait for the settings view model
 * to report an update and open the update dialog. The first test's release names a package body,
 * "APK-5.1.0". That test expects the installer to receive a URI whose content reads back as
 * exactly that body, and then it follows about to the user-agreement page. The second test's
 * release names no package, so the commit button must come back enabled and no activity may start.
 */
package home

import android.view.View
import android.widget.TextView
import com.web.ui.activity.WebActivity
import com.allavio.base.utils.UrlHolder
import evteren.mine.ui.about.AboutActivity
import evteren.mine.ui.mine.MineFragment
import evteren.mine.ui.settings.SettingsActivity
import evteren.mine.ui.settings.SettingsViewModel
import hprt.com.evteren.R
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A newer release on the backend: settings offer it, the dialog downloads it and hands it to the installer; about opens. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun newReleaseIsDownloadedAndInstalled() {
        // The release is published before the app starts, so any update check on the way to
        // settings already sees 5.1.0. readText only makes the request, and its body is not used.
        URL(env.backend.baseUrl() + "test/release?app_package_name=herelabel_android&version=5.1.0&updateMsg=Faster&apk=APK-5.1.0").readText()
        val home = env.reachHome()
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        // The settings row belongs to the mine tab, so that fragment must be resumed before the
        // tap; after 3 s runUntil gives false and the assertion fails.
        assertTrue(env.runner.runUntil(3_000) {
            home.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed }
        })
        home.findViewById<View>(R.id.tvOpeSettings).performClick()
        val settings = env.runner.followNextActivity(5_000) as SettingsActivity
        // The flag is polled for up to 5 s rather than read once, because the update information
        // may arrive after the screen opens.
        assertTrue("update found", env.runner.runUntil(5_000) { settings.getViewModel<SettingsViewModel>().hasUpdateInfoForSetting.get() })

        settings.findViewById<View>(R.id.llOpeAppUpdate).performClick()
        val dialog = env.runner.latestDialog()!!
        // The dialog's textView must show the version that was published above, "5.1.0".
        assertEquals("5.1.0", dialog.findViewById<TextView>(R.id.textView).text.toString())
        dialog.findViewById<View>(R.id.tvCommit).performClick()
        var install: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps the first
        // non-null one in install.
        assertTrue("installer started", env.runner.runUntil(5_000) { install = shadowOf(env.runner.app).nextStartedActivity; install != null })
        // The installer's data URI is read back through the content resolver. Its bytes must equal
        // the apk value that was published, which shows that the downloaded file was kept as it
        // was served.
        val apk = env.runner.app.contentResolver.openInputStream(install!!.data!!)!!.use { String(it.readBytes()) }
        assertEquals("APK-5.1.0", apk)

        // about, and its agreement link in the web screen
        settings.findViewById<View>(R.id.llOpeAbout).performClick()
        val about = env.runner.followNextActivity(5_000) as AboutActivity
        about.findViewById<View>(R.id.tvUseAgreement).performClick()
        val web = env.runner.followNextActivity(5_000) as WebActivity
        // The web screen's mUrl must be the agreement address from UrlHolder.
        assertEquals(UrlHolder.USER_AGREEMENT, web.mUrl)
    }
}

/** The release is announced but its package is missing on the server: nothing reaches the installer (one class a start). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateMissingPackageTest {
    private val env = HomeEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun missingPackageIsNotHandedToTheInstaller() {
        // Unlike the first test, this URL has no apk parameter.
        URL(env.backend.baseUrl() + "test/release?app_package_name=herelabel_android&version=5.1.0&updateMsg=Faster").readText()
        val home = env.reachHome()
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        assertTrue(env.runner.runUntil(3_000) {
            home.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed }
        })
        home.findViewById<View>(R.id.tvOpeSettings).performClick()
        val settings = env.runner.followNextActivity(5_000) as SettingsActivity
        assertTrue("update found", env.runner.runUntil(5_000) { settings.getViewModel<SettingsViewModel>().hasUpdateInfoForSetting.get() })
        settings.findViewById<View>(R.id.llOpeAppUpdate).performClick()
        val commit = env.runner.latestDialog()!!.findViewById<View>(R.id.tvCommit)
        commit.performClick()
        // When commit is enabled again, the failed download has finished. Only after that is it
        // meaningful to check that no installer was started.
        assertTrue("update can be tried again", env.runner.runUntil(5_000) { commit.isEnabled })
        assertNull("installer not started", shadowOf(env.runner.app).nextStartedActivity)
    }
}
