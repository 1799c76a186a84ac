/*
 * Receives WeChat SDK callbacks for this app: onCreate logs the launching extras and closes the
 * activity at once, while onResp sorts each response by its type. Login responses become a
 * WechatAuthResult wrapped in a StateEvent and posted to App.wechatAuthResult, carrying either the
 * authorization code or an error message taken from string resources. Share responses are only
 * logged.
 */
package hprt.com.hmark.release.wxapi

import android.content.Intent
import android.os.Bundle

import com.evbelor.lib.mvvm.util.StateEvent
import com.evbelor.pay.weixin.WxPayResultActivity
import com.allavio.base.utils.KLogger
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.WechatAuthResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth

import hprt.com.hmark.release.R

/**
 * 自定义一个activity承载微信登录和支付的回调方法
 */
class WXEntryActivity  : WxPayResultActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLogger.d("WXEntryActivity onCreate")
        // intent.extras may be null; Kotlin's nullable toString then logs the text null instead of
        // throwing.
        KLogger.d(intent.extras.toString())
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLogger.d("WXEntryActivity  onNewIntent  -> " + intent)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        KLogger.d("WXEntryActivity onResp type -> ${resp?.type}")
        // A null resp makes the subject null, so no branch runs and nothing is posted; response
        // types not listed here are ignored the same way.
        when (resp?.type) {
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> { //微信打印小程序回调
                resp as WXLaunchMiniProgram.Resp
            }

            ConstantsAPI.COMMAND_SENDAUTH -> {                // 登录回调
                val authErrorTip = getString(R.string.user_account_login_authorize_error)
                // Every errCode posts exactly one result: for example ERR_USER_CANCEL posts the
                // cancel string, and any code not listed falls to else with the generic
                // authErrorTip.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {     // 用户同意授权
                        // 若用户同意授权，获取授权后的code
                        if (resp is SendAuth.Resp) App.wechatAuthResult.postValue(StateEvent(WechatAuthResult(code = resp.code)))
                        else App.wechatAuthResult.postValue(StateEvent(WechatAuthResult(errMsg = authErrorTip)))
                    }

                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {    // 用户拒绝授权
                        App.wechatAuthResult.postValue(StateEvent(WechatAuthResult(errMsg = getString(R.string.user_account_login_authorize_refuse))))
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {       // 用户取消授权
                        App.wechatAuthResult.postValue(StateEvent(WechatAuthResult(errMsg = getString(R.string.user_account_login_authorize_cancel))))
                    }

                    else -> App.wechatAuthResult.postValue(StateEvent(WechatAuthResult(errMsg = authErrorTip)))
                }
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {  // 分享回调
                KLogger.d("WXEntryActivity onResp 分享成功")
            }
        }
    }

}
