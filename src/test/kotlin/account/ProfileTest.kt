/*
 * Drives the profile's industry chooser from the mine tab to the account management screen, then
 * through the popup's spinner into a list dialog where a row is picked and confirmed. The choice
 * is checked on the screen's tvIndustry text and in the detail the backend returns.
 */
package account

import android.view.View
import android.widget.TextView
import com.allavio.provider.common.App
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.manage.AccountManageActivity
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Industry: from the mine tab a signed-in user opens the profile and picks an industry from the backend's list. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun chooseIndustry() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn("12900129000")
        mine.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        val profile = AccountEnv.runner.followNextActivity(2_000) as AccountManageActivity
        // The chooser is opened only once App.industryList holds the backend's entries.
        AccountEnv.waitFor("the industries") { App.industryList.isNotEmpty() }

        profile.findViewById<View>(R.id.llOpeIndustry).performClick()
        AccountEnv.waitFor("the industry popup") { AccountEnv.popupView<TextView>(profile, R.id.spIndustry) != null }
        AccountEnv.popupView<TextView>(profile, R.id.spIndustry)!!.performClick()
        // row() scans only showing dialogs, so this also waits for the list dialog the spinner
        // opened.
        AccountEnv.waitFor("the industry list") { row("Logistics") != null }
        row("Logistics")!!.performClick()
        AccountEnv.popupView<TextView>(profile, R.id.tvConfirm)!!.performClick()
        AccountEnv.waitFor("the chosen industry") { FromHome.text(profile.window.decorView, R.id.tvIndustry) == "Logistics" }
        // Reading the detail through the repository checks what the backend stored, not just what
        // the screen shows; 2 is the id expected for Logistics.
        val saved = runBlocking { get<UserRepository>(UserRepository::class.java).getUserDetail(App.userEntity.value!!.userId).first().data }
        assertEquals(2, saved?.industryId)
    }

    /**
     * findViewsWithText matches by case-insensitive containment, so "Logistics" would also match a
     * longer row text. The first showing dialog with any match wins, and the result is null when
     * none has one.
     */
    private fun row(text: String): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { dialog ->
        ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }
}
