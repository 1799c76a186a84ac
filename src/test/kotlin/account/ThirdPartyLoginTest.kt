package account

import android.Manifest
import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.allavio.provider.common.App
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.account.bind.contact.AccountBindContactActivity
import evteren.mine.ui.account.fastlogin.FastLoginActivity
import evteren.mine.ui.account.login.AccountLoginActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * One-key and third-party logins: a guest taps the avatar on the mine tab; with a SIM and the phone-state
 * permission the one-key login asks the carrier SDK, whose stand-in answers "not available", and the app hands over
 * to the account login screen; there QQ (its stand-in reports an error), WeChat (not installed) and, outside CN,
 * Google (the sign-in screen comes back cancelled) each end with the app's own message and nobody signed in.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    private fun tip(): ZTipDialog? = ShadowDialog.getShownDialogs().filterIsInstance<ZTipDialog>().lastOrNull { it.isShowing }

    private fun toastAfter(view: View): String? {
        ShadowToast.reset()
        Thread.sleep(350) // the buttons ignore a second tap within 300 ms
        view.performClick()
        AccountEnv.waitFor("a message") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun oneKeyAndThirdPartyLoginsFallBackToTheLoginScreen() {
        val mine = FromHome.reachMine()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        mine.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        val fast = AccountEnv.runner.followNextActivity(2_000) as FastLoginActivity

        AccountEnv.waitFor("the one-key answer") { tip() != null }
        assertEquals("运营商信息获取失败,请用账号密码登录", tip()!!.findViewById<TextView>(R.id.tvTipMsg).text.toString())
        tip()!!.findViewById<View>(R.id.tvOperation).performClick()
        val login = AccountEnv.runner.followNextActivity(2_000) as AccountLoginActivity
        assertTrue(fast.isFinishing)

        val qq = login.findViewById<View>(R.id.ivQQorGoogle)
        val wechat = login.findViewById<View>(R.id.ivWechatOrFacebook)
        assertEquals(login.getString(R.string.user_account_require_check_policy), toastAfter(qq))
        login.findViewById<View>(R.id.ivPolicy).performClick()
        Thread.sleep(350)
        qq.performClick()
        AccountEnv.waitFor("the QQ answer") { tip() != null }
        assertTrue(tip()!!.findViewById<TextView>(R.id.tvTipMsg).text.contains("QQ sign-in is not available"))
        tip()!!.dismiss()
        assertEquals(login.getString(R.string.login_wechat_no_install_tip), toastAfter(wechat))

        App.isCN.value = false // outside CN the same button signs in with Google
        Thread.sleep(350)
        qq.performClick()
        val signIn = shadowOf(app).nextStartedActivity
        assertNotNull(signIn)
        ShadowToast.reset()
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null)
        AccountEnv.waitFor("the Google answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.common_permission_fail_hint).split(",")[0], ShadowToast.getTextOfLatestToast())
        assertNull(App.userEntity.value)
        assertTrue(!login.isFinishing)
    }

    /** Agreeing to the policy in the login button's popup ticks it for the third-party buttons too. */
    @Test
    fun thePolicyAgreedInTheLoginPopupLetsAThirdPartyLoginGoOn() {
        val login = org.robolectric.Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvLogin).performClick()
        AccountEnv.waitFor("the policy popup") { AccountEnv.popupView<TextView>(login, R.id.tv_confirm)?.isShown == true }
        AccountEnv.popupView<TextView>(login, R.id.tv_confirm)!!.performClick()
        assertEquals(login.getString(R.string.login_wechat_no_install_tip), toastAfter(login.findViewById(R.id.ivWechatOrFacebook)))
    }

    /** The back arrow of the screen an unbound third-party login opens hands the account typed there back to the login screen. */
    @Test
    fun theBindScreensBackArrowReturnsTheTypedAccount() {
        val bind = org.robolectric.Robolectric.buildActivity(AccountBindContactActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.etPhone).setText("13700137000")
        bind.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(bind.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(bind).resultCode)
        assertEquals("13700137000", shadowOf(bind).resultIntent.getStringExtra("account"))
    }
}
