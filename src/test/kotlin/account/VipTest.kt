/*
 * Each test signs a fresh user in through AccountEnv and shuts the environment down afterwards.
 * The one test drives two screens in order. First it opens the plan list, waits for it to fill,
 * taps open and reads the tip dialog that follows. Then it submits a code on the exchange screen
 * and waits for the refusal toast. Both halves check the shared App.userEntity, so neither path
 * may grant VIP.
 */
package account

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.account.vip.AccountVipActivity
import evteren.mine.ui.account.vip.exchange.VipExchangeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user sees the VIP plans; buying one ends unpaid (no WeChat on this device, so no order is
 * paid and the user stays without VIP); an unknown redeem code is refused by the backend.
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Before
    fun start() {
        AccountEnv.start()
        AccountEnv.signIn("13900139000")
    }

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun plansPurchaseUnpaidAndUnknownCodeRefused() {
        val vip = Robolectric.buildActivity(AccountVipActivity::class.java).setup().get()
        val plans = vip.findViewById<RecyclerView>(R.id.rvVipPackage)
        // A missing adapter counts as zero items, so the tap below waits until the backend's plans
        // are bound.
        AccountEnv.waitFor("the plans") { (plans.adapter?.itemCount ?: 0) > 0 }

        vip.findViewById<TextView>(R.id.tvOpen).performClick()
        AccountEnv.waitFor("the purchase's end") {
            ShadowDialog.getShownDialogs().filterIsInstance<ZTipDialog>().any { it.isShowing }
        }
        // The shadow keeps every dialog ever shown, so only the last one still showing is read.
        val tip = ShadowDialog.getShownDialogs().filterIsInstance<ZTipDialog>().last { it.isShowing }
        assertEquals(vip.getString(R.string.user_account_vip_without_wechat),
            tip.findViewById<TextView>(R.id.tvTipMsg).text.toString())
        // This passes whether userEntity, or its isVip, is null or false; only an explicit true
        // fails.
        assertNotEquals(true, App.userEntity.value?.isVip)

        val exchange = Robolectric.buildActivity(VipExchangeActivity::class.java).setup().get()
        exchange.findViewById<EditText>(R.id.etCode).setText("VIP-2026-UNKNOWN")
        exchange.findViewById<TextView>(R.id.tvExchange).performClick()
        AccountEnv.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "unknown redeem code" }
        // After the refusal the code field is expected to be cleared.
        assertEquals("", exchange.findViewById<EditText>(R.id.etCode).text.toString())
        assertNotEquals(true, App.userEntity.value?.isVip)
    }
}
