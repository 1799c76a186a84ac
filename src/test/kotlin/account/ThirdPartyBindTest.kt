package account

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.bind.change.AccountChangeBindContactActivity
import evteren.mine.ui.account.manage.AccountManageActivity
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Phone and third-party accounts from the mine tab's account management: the phone is changed with the SMS
 * code the backend sent (a wrong code is refused with its message); QQ is bound with the union id the QQ SDK would
 * hand over (its stand-in answers with an error, so the test hands it over) and unbound after confirming; the
 * backend keeps each change.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyBindTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    private fun detail() = runBlocking {
        get<UserRepository>(UserRepository::class.java).getUserDetail(App.userEntity.value!!.userId).first().data!!
    }

    private fun toastAfter(view: View): String? {
        ShadowToast.reset()
        Thread.sleep(350) // the buttons ignore a second tap within 300 ms
        view.performClick()
        AccountEnv.waitFor("a message") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun changePhoneAndBindUnbindQq() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn("13600136000")
        mine.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        val manage = AccountEnv.runner.followNextActivity(2_000) as AccountManageActivity

        manage.findViewById<View>(R.id.llAccount).performClick()
        val change = AccountEnv.runner.followNextActivity(2_000) as AccountChangeBindContactActivity
        change.findViewById<EditText>(R.id.etPhone).setText("13900139000")
        change.findViewById<TextView>(R.id.tvCode).performClick()
        AccountEnv.waitFor("the captcha dialog") { shown<VerificationCodeDialog>() != null }
        val captcha = shown<VerificationCodeDialog>()!!
        captcha.findViewById<EditText>(R.id.editText).setText(AccountEnv.lastCode())
        captcha.findViewById<TextView>(R.id.sure).performClick()
        AccountEnv.waitFor("the SMS code") { !captcha.isShowing }
        change.findViewById<EditText>(R.id.etCode).setText("000000")
        assertEquals("wrong verification code", toastAfter(change.findViewById(R.id.tvConfirm)))
        change.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        Thread.sleep(350)
        change.findViewById<TextView>(R.id.tvConfirm).performClick()
        AccountEnv.waitFor("the new phone") { change.isFinishing }
        assertEquals("13900139000", App.userEntity.value?.telephone)

        // CN build: WeChat (not installed here) and QQ
        val rows = manage.findViewById<RecyclerView>(R.id.bindThirdLoginRecyclerView)
        fun bindButton(row: Int): TextView {
            if (rows.childCount < 2) { // the test's small screen leaves room for one row
                rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
                rows.layout(0, 0, 720, 400)
            }
            return rows.getChildAt(row).findViewById(R.id.tvBind)
        }
        assertEquals(manage.getString(R.string.login_wechat_no_install_tip), toastAfter(bindButton(0)))
        bindButton(1).performClick()
        AccountEnv.runner.pause(500)
        assertEquals(manage.getString(R.string.print_bind), bindButton(1).text.toString())
        manage.bindNetThirdLogin("qq-union-0001")
        AccountEnv.waitFor("the QQ binding") { bindButton(1).text.toString() == manage.getString(R.string.print_unbind) }
        assertEquals("qq-union-0001", detail().qqOpenId)

        bindButton(1).performClick()
        FromHome.confirm()
        AccountEnv.waitFor("the QQ unbinding") { bindButton(1).text.toString() == manage.getString(R.string.print_bind) }
        assertTrue(detail().qqOpenId.isNullOrEmpty())
        // the backend keeps the new phone: a code login with it reaches the same account
        val userId = App.userEntity.value!!.userId
        assertEquals(userId, AccountEnv.signIn("13900139000").userId)
    }
}
