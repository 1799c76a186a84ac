/*
 * Receives WeChat SDK callbacks in an activity and reports payment responses to HprtPayHelper as a
 * PayResult. Both onCreate and onNewIntent pass the current intent to the IWXAPI built in
 * onCreate, which dispatches it back to this handler. onResp keeps only pay-command responses,
 * maps the error code to a ResultCode and forwards the outcome.
 */
package com.evbelor.pay.weixin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evbelor.pay.Channel
import com.evbelor.pay.HprtPayHelper
import com.evbelor.pay.PayResult
import com.evbelor.pay.ResultCode
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调
 */
open class WxPayResultActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Updating the stored intent keeps later intent reads in step with this newest launch
        // rather than the first one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    companion object {
        private const val CODE_SUCCESS = 0
    }

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Success is errCode 0, the same value as ERR_OK; a user cancel maps to
                // PAY_RESULT_CANCEL and any other code to PAY_RESULT_FAILED.
                val success = it.errCode == CODE_SUCCESS
                val resultCode = when (it.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> ResultCode.PAY_RESULT_CANCEL
                    BaseResp.ErrCode.ERR_OK -> ResultCode.PAY_RESULT_SUCCESS
                    else -> ResultCode.PAY_RESULT_FAILED
                }
                // The message is the transaction on success or errStr on failure, with an empty
                // string if that value is null.
                HprtPayHelper.onPayResult(
                    PayResult(
                        Channel.WX,
                        success,
                        resultCode,
                        (if (success) it.transaction else it.errStr) ?: ""
                    )
                )
            }
        }
    }

    override fun onReq(req: BaseReq?) {

    }
}
