/*
 * Deletes a signed-in account by building the logout screen directly with Robolectric, with the
 * signed-in phone as its "account" extra. It then walks the captcha dialog, the SMS code field,
 * the policy toggle and the XPopup confirmation in that order. The outcome is checked three ways:
 * the login activity is the next one started, the user provider's stored user has no id, and a
 * user detail request to the backend no longer answers 200.
 */
package account

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.common.App
import com.allavio.provider.provider.IUserProvider
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.login.AccountLoginActivity
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import hprt.com.evteren.mine.ui.account.logout.AccountLogoutActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in user deletes the account (SMS code, the policy ticked, the last confirmation); the stored
 * user is cleared, the login screen opens, and the backend no longer knows the account.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /**
     * One number serves both the sign-in and the logout screen's extra, so the screen acts on the
     * account that is signed in.
     */
    private val phone = "13600136000"

    @Before
    fun start() {
        AccountEnv.start()
        AccountEnv.signIn(phone)
    }

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun deleteAccount() {
        // Taken before deletion, because afterwards the stored user is cleared and this id is
        // still needed for the backend query.
        val userId = App.userEntity.value!!.userId
        val logout = Robolectric.buildActivity(AccountLogoutActivity::class.java,
            Intent().putExtra("account", phone)).setup().get()
        logout.findViewById<TextView>(R.id.tvCode).performClick()
        AccountEnv.waitFor("the captcha") { ShadowDialog.getShownDialogs().any { it is VerificationCodeDialog && it.isShowing } }
        val captcha = ShadowDialog.getShownDialogs().filterIsInstance<VerificationCodeDialog>().last()
        // lastCode() is called again once the captcha closes, and then it gives whatever code was
        // issued most recently, the SMS code.
        captcha.findViewById<EditText>(R.id.editText).setText(AccountEnv.lastCode())
        captcha.findViewById<TextView>(R.id.sure).performClick()
        // The captcha dialog closing is taken as the SMS code having been sent.
        AccountEnv.waitFor("the SMS code") { !captcha.isShowing }
        logout.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        logout.findViewById<android.view.View>(R.id.iv_select_read_logout_policy).performClick()
        logout.findViewById<TextView>(R.id.tvLogout).performClick()
        // the last confirmation (XPopup's confirm dialog)
        AccountEnv.waitFor("the confirmation") { confirmButton() != null }
        confirmButton()!!.performClick()

        val app = RuntimeEnvironment.getApplication()
        AccountEnv.waitFor("the login screen") {
            // peek leaves the started intent in place and compares only its component's class
            // name.
            shadowOf(app).peekNextStartedActivity()?.component?.className == AccountLoginActivity::class.java.name
        }
        assertTrue(ARouter.getInstance().navigation(IUserProvider::class.java).readUserInfo()?.userId.isNullOrEmpty())
        // Asks the backend directly through the Koin-provided repository and blocks for the flow's
        // first emission.
        val detail = runBlocking { get<UserRepository>(UserRepository::class.java).getUserDetail(userId).first() }
        // Any answer other than 200 counts as the account being gone.
        assertNotEquals(200, detail.code)
    }

    /**
     * Searches every showing dialog's decor view for the "tv_confirm" tag and returns null until
     * such a dialog is up.
     */
    private fun confirmButton(): android.view.View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.window?.decorView?.findViewWithTag<android.view.View>("tv_confirm") }
}
