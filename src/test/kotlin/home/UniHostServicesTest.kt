package home

import com.allavio.edit.ui.activity.ocr.TakePicActivity
import com.allavio.print.ui.activity.GConnectActivity
import com.blankj.utilcode.util.SPUtils
import evteren.mine.ui.account.vip.AccountVipActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A running mini-program asks the host app for its services through the event callback home registers. */
@RunWith(RobolectricTestRunner::class)
class UniHostServicesTest {
    private val env = HomeEnv()
    private val tagApp = "__UNI__4037531"

    @After
    fun tearDown() = env.stop()

    @Test
    fun miniProgramEventsReachTheScreensThatServeThem() {
        val home = env.reachHome()
        env.tapApp(home, "Tag app")
        env.runner.runUntil(10_000) { DCUniMPSDK.getInstance().getOpenedUniMP(tagApp) != null }

        val served = listOf(
            "uni-vip" to "{}" to AccountVipActivity::class.java.name,
            "uni-connect" to "{}" to GConnectActivity::class.java.name,
            "uni-setup" to "{}" to "com.allavio.print.ui.activity.PrintSettingActivity",
            "uni-identify" to "{\"type\":\"pic\"}" to TakePicActivity::class.java.name,
            "uni-file" to "{}" to "evteren.mine.ui.product.excel.ProductExcelImportActivity",
            // no printer yet: batch print asks for one first
            "uni-batch-print" to "{}" to GConnectActivity::class.java.name,
            // no user: login
            "unimp-login" to "{}" to "evteren.mine.ui.account.fastlogin.FastLoginActivity",
            "unimp-share" to "{\"path\":\"pages/index\"}" to "com.allavio.base.ui.activity.ShareDialogActivity",
            // a print from the mini-program checks its fonts first
            "tag-print" to "{}" to "evteren.ui.activity.DownLoadFontActivity",
        ).map { (sent, expected) ->
            shadowOf(env.runner.app).clearNextStartedActivities()
            send(sent.first, sent.second)
            var started: String? = null
            env.runner.runUntil(3_000) { started = shadowOf(env.runner.app).nextStartedActivity?.component?.className; started != null }
            "${sent.first} -> $started" to "${sent.first} -> $expected"
        }
        assertEquals(served.map { it.second }, served.map { it.first })

        // pay: handed to WeChat's app (the host notes that the user left for it)
        val order = JSONObject(mapOf("appid" to "wx1", "partnerid" to "m1", "prepayid" to "p1", "timestamp" to "1", "noncestr" to "n1", "sign" to "s1"))
        send("unimp-pay", JSONObject(mapOf("paytype" to "weixin", "jsConfig" to order.toString())).toString())
        assertTrue(SPUtils.getInstance().getBoolean("navigationToThirdApp"))
        // a question answered at once: is home on top
        val page = send("uni-page", "{}")
        assertEquals("1", (page.getResults().single() as JSONObject).getString("home"))
    }

    private fun send(event: String, data: String) = DCUniMPJSCallback().also {
        DCUniMPSDK.getInstance().sendNativeEvent(tagApp, event, data, it)
    }
}
