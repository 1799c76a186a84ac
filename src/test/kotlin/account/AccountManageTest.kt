package account

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.allavio.provider.common.App
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.bind.change.AccountChangeBindContactActivity
import evteren.mine.ui.account.bind.contact.AccountBindContactActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A signed-in user binds an e-mail address; a new QQ user binds one to sign in; a signed-in user changes the nickname on the profile screen
 * (outside CN; in CN it is a VIP right, and the backend stand-in makes no VIP). */
@RunWith(RobolectricTestRunner::class)
class AccountManageTest {
    @Before
    fun start() {
        AccountEnv.start()
        AccountEnv.signIn("13700137000")
    }

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun bindEmailWithItsCode() {
        val bind = Robolectric.buildActivity(AccountChangeBindContactActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.etPhone).setText("label.user@example.com")
        val smsCode = AccountEnv.lastCode()
        bind.findViewById<TextView>(R.id.tvCode).performClick()
        AccountEnv.waitFor("the e-mail code") { AccountEnv.lastCode() != smsCode }
        bind.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        bind.findViewById<TextView>(R.id.tvConfirm).performClick()
        AccountEnv.waitFor("the binding") { bind.isFinishing }
        assertEquals("label.user@example.com", App.userEntity.value?.email)
    }

    @Test
    fun changeNickname() {
        App.isCN.value = false // outside the CN region any user renames; in CN renaming is a VIP right
        val manage = Robolectric.buildActivity(AccountManageActivity::class.java).setup().get()
        manage.findViewById<android.view.View>(R.id.llOpeNickName).performClick()
        AccountEnv.waitFor("the name popup") { AccountEnv.popupView<EditText>(manage, R.id.etInput) != null }
        AccountEnv.popupView<EditText>(manage, R.id.etInput)!!.setText("Label Maker")
        AccountEnv.popupView<TextView>(manage, R.id.tvOperationR)!!.performClick()
        AccountEnv.waitFor("the new name") { manage.findViewById<TextView>(R.id.tvNickName).text.toString() == "Label Maker" }
        val saved = runBlocking {
            get<UserRepository>(UserRepository::class.java).getUserDetail(App.userEntity.value!!.userId).first().data
        }
        assertEquals("Label Maker", saved?.nickName)
    }

    @Test
    fun bindEmailToANewQqLogin() {
        // QQ signed a user in whom the backend does not know yet: the login screen hands the openid to this screen
        App.userEntity.value = null
        val bind = Robolectric.buildActivity(AccountBindContactActivity::class.java,
            Intent().putExtra("openId", "qq-union-0002").putExtra("thirdType", 2)).setup().get()
        bind.findViewById<EditText>(R.id.etPhone).setText("qq.user@example.com")
        val before = AccountEnv.lastCode()
        bind.findViewById<TextView>(R.id.tvCode).performClick()
        AccountEnv.waitFor("the e-mail code") { AccountEnv.lastCode() != before }
        bind.findViewById<EditText>(R.id.etCode).setText(AccountEnv.lastCode())
        bind.findViewById<TextView>(R.id.tvConfirm).performClick()
        AccountEnv.waitFor("the sign-in") { bind.isFinishing }
        assertEquals("qq.user@example.com", App.userEntity.value?.email)
        val saved = runBlocking {
            get<UserRepository>(UserRepository::class.java).getUserDetail(App.userEntity.value!!.userId).first().data
        }
        assertEquals("qq-union-0002", saved?.qqOpenId)
    }
}
