/*
 * Signs a user in on the mine tab, sets a nickname through the repository, signs out from settings
 * and logs back in by SMS code. Sign-out is checked on both App.userEntity and the stored user
 * info. The mine fragment, taken before sign-in, must show the nickname after the second login.
 */
package account

import android.widget.EditText
import android.widget.TextView
import com.allavio.provider.common.App
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.fastlogin.FastLoginActivity
import evteren.mine.ui.account.login.AccountLoginActivity
import evteren.mine.ui.settings.SettingsActivity
import evteren.mine.utils.UserPrefs
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Sign out: a user who set a nickname signs out from the settings reached from the mine tab; the login
 * screen opens, the user is gone; logging in again by code shows the nickname on the mine tab.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    /**
     * One number for both logins, so the second login reaches the account whose nickname was set.
     */
    private val phone = "13300133000"

    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun signOutAndLogInAgain() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn(phone)
        val users = get<UserRepository>(UserRepository::class.java)
        // first() takes one emission of the repository's flow, so the nickname is set at the
        // backend before the sign-out.
        runBlocking { users.modifyNickName(App.userEntity.value!!.userId, "Shelf Labels").first() }

        mine.requireView().findViewById<android.view.View>(R.id.tvOpeSettings).performClick()
        val settings = AccountEnv.runner.followNextActivity(2_000) as SettingsActivity
        settings.findViewById<android.view.View>(R.id.tvSignOut).performClick()
        // Answers the confirmation that the sign-out tap opens; settings finishing is awaited only
        // after it.
        FromHome.confirm()
        AccountEnv.waitFor("sign-out") { settings.isFinishing }
        assertNull(App.userEntity.value)
        // Both the in-memory user and the stored one must be empty.
        assertTrue(UserPrefs.readUserInfo().userId.isNullOrEmpty())

        // the quick-login screen asks for the phone state; refused, it hands over to the account login screen
        assertTrue(AccountEnv.runner.followNextActivity(2_000) is FastLoginActivity)
        FromHome.refuse()
        val login = AccountEnv.runner.followNextActivity(2_000) as AccountLoginActivity
        login.findViewById<EditText>(R.id.etAccount).setText(phone)
        login.findViewById<TextView>(R.id.tvCode).performClick()
        // lastCode() gives the image code while the captcha shows and the SMS code once the dialog
        // is gone.
        AccountEnv.waitFor("the captcha") { captcha() != null }
        captcha()!!.findViewById<EditText>(R.id.editText).setText(AccountEnv.lastCode())
        captcha()!!.findViewById<TextView>(R.id.sure).performClick()
        AccountEnv.waitFor("the SMS code") { captcha() == null }
        login.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        // Ticking the policy directly means the login tap needs no confirm popup.
        login.findViewById<android.view.View>(R.id.ivPolicy).isSelected = true
        login.findViewById<TextView>(R.id.tvLogin).performClick()
        AccountEnv.waitFor("the login") { login.isFinishing }
        // mine is the fragment reached before the sign-out, so this checks that it refreshes from
        // the new login.
        AccountEnv.waitFor("the nickname on the mine tab") {
            FromHome.text(mine.requireView(), R.id.tvName) == "Shelf Labels"
        }
        assertEquals("Shelf Labels", App.userEntity.value?.userDetail?.nickName)
    }

    /**
     * The newest showing captcha dialog, or null once it has closed.
     */
    private fun captcha() = ShadowDialog.getShownDialogs().filterIsInstance<VerificationCodeDialog>().lastOrNull { it.isShowing }
}
