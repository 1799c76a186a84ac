/*
 * Receives WeChat SDK responses for the payment entry point: onCreate logs the extras and finishes
 * at once, and onResp hands each response to the base class before logging it.
 */
package hprt.com.hmark.release.wxapi

import android.content.Intent
import android.os.Bundle

import com.evbelor.pay.weixin.WxPayResultActivity
import com.allavio.base.utils.KLogger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

/**
 * 自定义一个activity承载微信支付的回调方法
 */
class WXPayEntryActivity : WxPayResultActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLogger.d("WXEntryActivity onCreate")
        KLogger.d(intent.extras.toString())
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLogger.d("WXEntryActivity  onNewIntent  -> " + intent)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        KLogger.d("WXEntryActivity onResp -> " + resp)
        // Only mini-program launch responses are cast; a null resp fails this comparison, so the
        // cast never sees null.
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {   //微信小程序回调
            val extMsg = (resp as WXLaunchMiniProgram.Resp).extMsg
        }
    }

}
