/*
 * Sends a one-key login response to one of two handlers: the user info to the success path and the
 * error message to the failure display.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 处理一键登录结果
 */
suspend fun AccountLoginViewModel.handleOneKeyResponse(response: BusinessResponse<UserInfo>) {
    response
        .doSuccess { onOneKeyLoginSuccess(it!!) }
        .doError { showOneKeyLoginError(it) }
}
