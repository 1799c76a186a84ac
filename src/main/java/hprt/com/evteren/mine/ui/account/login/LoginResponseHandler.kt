/*
 * Splits a login response: success goes to LoginSuccess, which hands the user to
 * viewModel.getUserInfo, and an error goes to LoginError, which posts the message.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class LoginResponseHandler(
     private val viewModel: AccountLoginViewModel
) : suspend (AtlasResponse<UserInfo>) -> Unit {
    override suspend fun invoke(response: AtlasResponse<UserInfo>) {
        response.doSuccess(LoginSuccess(viewModel))
            .doError(LoginError(viewModel))
    }
}
