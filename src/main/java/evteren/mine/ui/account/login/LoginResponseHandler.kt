/*
 * Splits a login response: a success goes to LoginSuccessHandler, which passes the user on to the
 * view model's getUserInfo, and an error string goes to LoginFailureHandler.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class LoginResponseHandler(private val model: AccountLoginViewModel) {
    suspend operator fun invoke(response: BusinessResponse<UserInfo>) {
        response.doSuccess { LoginSuccessHandler(model)(it) }
            .doError { LoginFailureHandler(model)(it) }
    }
}
