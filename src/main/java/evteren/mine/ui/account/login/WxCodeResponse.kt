/*
 * Sends the result of exchanging a code for an OpenId to one of two handlers: the data to the
 * success path and the error message to the failure display.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 处理微信Code换取OpenId结果
 */
suspend fun AccountLoginViewModel.handleWxCodeResponse(response: BusinessResponse<WxCode2OpenIdData>) {
    response
        .doSuccess { onWxCodeSuccess(it) }
        .doError { showWxLoginError(it) }
}
