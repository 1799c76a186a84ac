package home

import android.view.View
import com.allavio.base.utils.AppUtils
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.ocr.TakePicActivity
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.data.database.DbFont
import com.allavio.print.ui.activity.GConnectActivity
import com.allavio.print.ui.activity.PrintSettingActivity
import com.blankj.utilcode.util.SPUtils
import evteren.mine.ui.account.vip.AccountVipActivity
import evteren.ui.activity.DownLoadFontActivity
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A running mini-program asks the host app for its services through the event callback home registers: each
 * reaches the screen or helper that serves it, and the answers come back (pay, page, setup, login, font download).
 */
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
            "uni-setup" to "{}" to PrintSettingActivity::class.java.name,
            "uni-identify" to "{\"type\":\"pic\"}" to TakePicActivity::class.java.name,
            "uni-file" to "{}" to "evteren.mine.ui.product.excel.ProductExcelImportActivity",
            // no printer yet: batch print asks for one first
            "uni-batch-print" to "{}" to GConnectActivity::class.java.name,
            // no user: login
            "unimp-login" to "{}" to "evteren.mine.ui.account.fastlogin.FastLoginActivity",
            "unimp-share" to "{\"path\":\"pages/index\"}" to "com.allavio.base.ui.activity.ShareDialogActivity",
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
        val pay = send("unimp-pay", JSONObject(mapOf("paytype" to "weixin", "jsConfig" to order.toString())).toString())
        assertTrue(SPUtils.getInstance().getBoolean("navigationToThirdApp"))
        // no WeChat on the device: the pay helper's result reaches home, which answers "not paid" (an empty answer)
        assertTrue(env.runner.runUntil(1_000) { pay.getResults().isNotEmpty() })
        assertEquals("{}", pay.getResults().single().toString())
        // a question answered at once: is home on top
        val page = send("uni-page", "{}")
        assertEquals("1", (page.getResults().single() as JSONObject).getString("home"))
        // print settings: saving them answers the mini-program with them
        shadowOf(env.runner.app).clearNextStartedActivities()
        val setup = send("uni-setup", "{}")
        (env.runner.followNextActivity(3_000) as PrintSettingActivity).PrintSettingClickProxy().savePrintSetting()
        assertTrue(env.runner.runUntil(2_000) { setup.getResults().isNotEmpty() })
        assertTrue((setup.getResults().single() as JSONObject).getJSONObject("setUp").has("direction"))
        // login with a signed-in user: answered with the user
        val user = env.runner.signIn("13800000062")
        assertEquals(user.userId, (send("unimp-login", "{}").getResults().single() as JSONObject).getString("user_id"))

        // a print whose text has a font of the app's list that is not on the device yet: the font is downloaded into
        // the fonts folder the list reads, and the print goes on
        val font = "DejaVu Sans Mono Oblique"
        assertTrue(env.runner.runUntil(5_000) { LitePal.where("fontName = ?", font).count(DbFont::class.java) == 1 })
        shadowOf(env.runner.app).clearNextStartedActivities()
        send("tag-print", """{"template":{"Width":"40","Height":"30","LabelName":"Tag","DrawObject":[{"Type":"Text","Font":{"$":{"FontFamily":"$font","FontSize":"12"}}}]}}""")
        val fontCheck = env.runner.followNextActivity(3_000) as DownLoadFontActivity
        Thread.sleep(550) // the confirmation ignores a tap within 500 ms of showing
        env.runner.latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue("font downloaded", env.runner.runUntil(10_000) { fontCheck.isFinishing })
        assertTrue("then the label's editor", env.runner.runUntil(5_000) {
            shadowOf(env.runner.app).nextStartedActivity?.component?.className == EditActivity::class.java.name
        })
        assertTrue(File(AppUtils.getRootFilesDir("font"), font).isFile)
        assertTrue(TextTypefaceHolder.getTypefaceList().contains(font))
        assertEquals(File(AppUtils.getRootFilesDir("font"), font).path, LitePal.where("fontName = ?", font).findFirst(DbFont::class.java).fontPath)
    }

    private fun send(event: String, data: String) = DCUniMPJSCallback().also {
        DCUniMPSDK.getInstance().sendNativeEvent(tagApp, event, data, it)
    }
}
