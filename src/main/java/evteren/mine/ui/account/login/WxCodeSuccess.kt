/*
 * Starts the WeChat third-party bind check with the OpenId from the exchange.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.base.common.UserConstant

/**
 * 微信Code成功
 */
fun AccountLoginViewModel.onWxCodeSuccess(data: WxCode2OpenIdData?) {
    // A missing payload gives an empty string, so the bind check still runs.
    val openId = data?.openId ?: ""
    checkThirdAuthBind(openId, UserConstant.ThirdType.WECHAT)
}
