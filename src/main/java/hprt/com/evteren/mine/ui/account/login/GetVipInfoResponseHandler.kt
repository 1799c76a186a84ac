/*
 * Routes a VIP-info response to GetVipInfoSuccess or GetVipInfoError. Both get the same view
 * model, and the success handler also gets the user who just logged in.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class GetVipInfoResponseHandler(
     private val userInfo: UserInfo,
     private val viewModel: AccountLoginViewModel
) : suspend (BusinessResponse<VipInfo>) -> Unit {
    override suspend fun invoke(response: BusinessResponse<VipInfo>) {
        // doError is called on the value that doSuccess returns, so both handlers are attached in
        // one chain.
        response.doSuccess(GetVipInfoSuccess(userInfo, viewModel))
            .doError(GetVipInfoError(viewModel))
    }
}
