package account

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.allavio.provider.common.App
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.account.fastlogin.FastLoginActivity
import evteren.mine.ui.account.login.AccountLoginActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 1 (other logins): a guest taps "log in" on the mine tab of a phone with a SIM card; the carrier's one-key
 * login (its stand-in: not available here) hands over to the account login screen; there QQ (its stand-in: not
 * available) shows its error and WeChat (not installed) asks for it; the user stays a guest on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class OtherLoginsTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun oneKeyAndThirdPartyLoginsFallBackToTheLoginScreen() {
        val mine = FromHome.reachMine()
        val app = AccountEnv.runner.app
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)
        mine.requireView().findViewById<View>(R.id.llMineLogin).performClick()
        assertTrue(AccountEnv.runner.followNextActivity(2_000) is FastLoginActivity)
        AccountEnv.waitFor("the one-key login's answer") { tip() != null }
        assertEquals("运营商信息获取失败,请用账号密码登录", tip()!!.findViewById<TextView>(R.id.tvTipMsg).text.toString())
        tip()!!.findViewById<View>(R.id.tvOperation).performClick()
        val login = AccountEnv.runner.followNextActivity(2_000) as AccountLoginActivity

        login.findViewById<View>(R.id.llPolicy).isSelected = true
        login.findViewById<View>(R.id.ivQQorGoogle).performClick()
        AccountEnv.waitFor("QQ's answer") { tip()?.findViewById<TextView>(R.id.tvTipMsg)?.text?.contains("QQ sign-in is not available") == true }
        tip()!!.dismiss()
        login.findViewById<View>(R.id.ivWechatOrFacebook).performClick()
        assertEquals(login.getString(R.string.login_wechat_no_install_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(App.userEntity.value)
    }

    private fun tip() = ShadowDialog.getShownDialogs().filterIsInstance<ZTipDialog>().lastOrNull { it.isShowing }
}
