/*
 * Runs the account screens against the test backend, building each activity directly with
 * Robolectric and typing in codes the backend generated, read through AccountEnv.lastCode().
 * Dialogs are found through ShadowDialog by type, newest showing first. In the main flow one phone
 * number is used for registration, password reset, a refused and an accepted password login, and a
 * code login, in that order. The other two tests check whether the code button's resend wait
 * starts and whether it carries over to a new screen.
 */
package account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.allavio.provider.common.App
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.account.login.AccountLoginActivity
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import hprt.com.evteren.mine.ui.account.forget.AccountForgetActivity
import hprt.com.evteren.mine.ui.account.register.AccountRegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A new user registers with a phone number (image captcha, then the SMS code), resets the password
 * on the forget screen, and logs in with the new password; a wrong password is refused; a code login reaches the same account.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Using one number throughout is what lets the code login's user id be compared with the
     * password login's.
     */
    private val phone = "13800138000"

    @Before
    fun start() {
        AccountEnv.start()
    }

    @After
    fun stop() = AccountEnv.stop()

    /** The captcha dialog the screen opens: the code the backend made goes in, then "sure". */
    private fun answerCaptcha() {
        AccountEnv.waitFor("the captcha dialog") { shown<VerificationCodeDialog>() != null }
        val dialog = shown<VerificationCodeDialog>()!!
        // lastCode() gives the image code here; callers read it again after the dialog closes,
        // expecting the SMS code that the sure tap requested.
        dialog.findViewById<EditText>(R.id.editText).setText(AccountEnv.lastCode())
        dialog.findViewById<TextView>(R.id.sure).performClick()
        AccountEnv.waitFor("the SMS code") { !dialog.isShowing }
    }

    /**
     * Takes the last showing dialog of the type, so a newer one wins over an older one still open;
     * it is null when none of that type is showing.
     */
    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    @Test
    fun registerResetPasswordAndLogIn() {
        // The "account" extra hands the phone to the screen, so no phone field is typed here.
        val register = Robolectric.buildActivity(AccountRegisterActivity::class.java,
            Intent().putExtra("account", phone)).setup().get()
        register.findViewById<TextView>(R.id.tvCode).performClick()
        answerCaptcha()
        register.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        register.findViewById<EditText>(R.id.etPassword).setText("first-pass1")
        register.findViewById<TextView>(R.id.tvRegister).performClick()
        AccountEnv.waitFor("registration") { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

        val forget = Robolectric.buildActivity(AccountForgetActivity::class.java,
            Intent().putExtra("account", phone)).setup().get()
        forget.findViewById<TextView>(R.id.tvCode).performClick()
        answerCaptcha()
        forget.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        forget.findViewById<EditText>(R.id.etPassword).setText("second-pass2")
        forget.findViewById<EditText>(R.id.etPasswordConfirm).setText("second-pass2")
        forget.findViewById<TextView>(R.id.tvReset).performClick()
        AccountEnv.waitFor("the password reset") { forget.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(forget).resultCode) // the login screen fills the account in
        assertEquals(phone, shadowOf(forget).resultIntent.getStringExtra("account"))

        // password login (the screen opens in code mode): a wrong password is refused with the server's message
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.tvCodeLogin).performClick()
        login.findViewById<EditText>(R.id.etAccount).setText(phone)
        login.findViewById<EditText>(R.id.etPassword).setText("first-pass1")
        // Ticking the policy by setting isSelected skips the confirm popup that the code login
        // below goes through.
        login.findViewById<android.view.View>(R.id.ivPolicy).isSelected = true
        login.findViewById<TextView>(R.id.tvLogin).performClick()
        AccountEnv.waitFor("the refusal") { shown<ZTipDialog>() != null }
        assertEquals("wrong account or password", shown<ZTipDialog>()!!.findViewById<TextView>(R.id.tvTipMsg).text.toString())
        // A refused login leaves no user set.
        assertNull(App.userEntity.value)
        shown<ZTipDialog>()!!.dismiss()
        login.findViewById<EditText>(R.id.etPassword).setText("second-pass2")
        Thread.sleep(350) // the login button ignores a second tap within 300 ms
        login.findViewById<TextView>(R.id.tvLogin).performClick()
        AccountEnv.waitFor("the password login") { login.isFinishing }
        val userId = App.userEntity.value?.userId
        assertNotNull(userId)

        // code login, as the same user
        App.userEntity.value = null
        // userEntity was cleared just above, so a matching id after this screen can only come from
        // the code login.
        val codeLogin = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        codeLogin.findViewById<EditText>(R.id.etAccount).setText(phone)
        codeLogin.findViewById<TextView>(R.id.tvCode).performClick()
        answerCaptcha()
        codeLogin.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        codeLogin.findViewById<TextView>(R.id.tvLogin).performClick() // policy unticked: its confirm popup asks first
        // Waiting on isShown, not just on a found view, makes sure the popup is on screen before
        // its confirm is tapped.
        AccountEnv.waitFor("the policy popup") { AccountEnv.popupView<TextView>(codeLogin, R.id.tv_confirm)?.isShown == true }
        AccountEnv.popupView<TextView>(codeLogin, R.id.tv_confirm)!!.performClick()
        AccountEnv.waitFor("the code login") { codeLogin.isFinishing }
        assertEquals(userId, App.userEntity.value?.userId)
    }

    /** A code request the server refuses (a wrong image code) starts no resend wait. */
    @Test
    fun aRefusedCodeRequestStartsNoResendWait() {
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etAccount).setText(phone)
        login.findViewById<TextView>(R.id.tvCode).performClick()
        // The captcha is answered with a wrong code on purpose here, instead of through
        // answerCaptcha(), which would type in the real one.
        AccountEnv.waitFor("the captcha dialog") { shown<VerificationCodeDialog>() != null }
        shown<VerificationCodeDialog>()!!.findViewById<EditText>(R.id.editText).setText("wrong")
        shown<VerificationCodeDialog>()!!.findViewById<TextView>(R.id.sure).performClick()
        AccountEnv.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "wrong image code" }
        // Draining the main looper runs anything the refusal posted, so a resend countdown started
        // late would already have disabled tvCode.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.findViewById<TextView>(R.id.tvCode).isEnabled)
    }

    /** A second code screen opened during the resend wait keeps that wait. */
    @Test
    fun aSecondCodeScreenKeepsTheResendWait() {
        val first = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        first.findViewById<EditText>(R.id.etAccount).setText(phone)
        first.findViewById<TextView>(R.id.tvCode).performClick()
        answerCaptcha()
        // tvCode turning disabled is the sign that the resend wait began on the first screen.
        AccountEnv.waitFor("the resend wait") { !first.findViewById<TextView>(R.id.tvCode).isEnabled }
        val second = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        // The second screen's setup and posted work run before its button is checked; a disabled
        // button there shows the wait outlasted the screen that started it.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.findViewById<TextView>(R.id.tvCode).isEnabled)
    }
}
