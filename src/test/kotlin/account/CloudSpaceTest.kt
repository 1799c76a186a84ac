/*
 * Drives the cloud space purchase as a Robolectric test, using the shared AccountEnv and FromHome
 * helpers for setup, waits and navigation. Each step reads a value first and checks it again
 * later: the quota from the stored user entity and the total text on the expansion screen are read
 * before buying. They are compared again after the tip dialog appears. The records screen is then
 * reached from the expansion screen's right icon.
 */
package account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.widget.GTipDialog
import evteren.mine.ui.account.expansion.CloudExpansionActivity
import evteren.mine.ui.account.expansion.record.CloudSpacePurchaseRecordActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Space: from the mine tab a signed-in user opens the space expansion, picks the cheapest plan and buys
 * it; with no WeChat to pay on the purchase ends unpaid and the quota stays; the purchase records list is empty.
 */
@RunWith(RobolectricTestRunner::class)
class CloudSpaceTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun buyingSpaceEndsUnpaid() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn("13100131000")
        // Read before any tap so the later check can compare against it; the !! assumes signing in
        // fills the user entity and its vipInfo.
        val quota = App.userEntity.value!!.vipInfo!!.cloudTotalSpace
        mine.requireView().findViewById<View>(R.id.tvCloudSpaceExp).performClick()
        // The cast fails if the next started activity is any other screen.
        val expansion = AccountEnv.runner.followNextActivity(2_000) as CloudExpansionActivity
        val plans = expansion.findViewById<RecyclerView>(R.id.rvExpansionList)
        // A list with no adapter yet counts as zero items, so the wait keeps polling until the
        // plans are bound.
        AccountEnv.waitFor("the plans") { (plans.adapter?.itemCount ?: 0) > 0 }
        val total = FromHome.text(expansion.window.decorView, R.id.tvTotalSpace)

        expansion.findViewById<View>(R.id.tvBuy).performClick()
        // tip() stays null until a GTipDialog is showing, so this waits for the purchase attempt
        // to finish with its message.
        AccountEnv.waitFor("the purchase's end") { tip() != null }
        assertEquals(expansion.getString(R.string.user_account_vip_without_wechat),
            tip()!!.findViewById<TextView>(R.id.tv_content).text.toString())
        // Gives any later change to the user entity time to land before the quota and total are
        // compared.
        AccountEnv.runner.pause(500)
        assertEquals(quota, App.userEntity.value!!.vipInfo!!.cloudTotalSpace)
        assertEquals(total, FromHome.text(expansion.window.decorView, R.id.tvTotalSpace))

        expansion.findViewById<View>(R.id.ivRight).performClick()
        val records = AccountEnv.runner.followNextActivity(2_000) as CloudSpacePurchaseRecordActivity
        AccountEnv.waitFor("the records") { records.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, records.findViewById<View>(R.id.rvPurchaseRecord).visibility)
    }

    /**
     * Only the last GTipDialog still showing counts, so a dismissed earlier tip is never matched.
     */
    private fun tip() = ShadowDialog.getShownDialogs().filterIsInstance<GTipDialog>().lastOrNull { it.isShowing }
}
