/*
 * Sends a VIP-info response to either the success or the error handler, and both work on the same
 * user and view model.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class GetVipInfoResponseHandler(
    private val userInfo: UserInfo,
    private val model: AccountLoginViewModel
) {
    suspend operator fun invoke(response: BusinessResponse<VipInfo>) {
        // A new handler is built for each outcome, and only the success handler needs the user
        // from the login step.
        response.doSuccess { GetVipInfoOnSuccess(userInfo, model)(it) }
            .doError { GetVipInfoOnError(model)(it) }
    }
}
