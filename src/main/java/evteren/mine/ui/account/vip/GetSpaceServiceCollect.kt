/*
 * Routes each space-service response to the matching success or error handler.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

suspend fun AccountVipViewModel.getSpaceServiceCollect(it: BusinessResponse<List<VipServiceItem>>) {
    // Inside each lambda, it names the payload or error text, shadowing the parameter.
    it.doSuccess {
        getSpaceServiceOnSuccess(this, it)
    }.doError {
        getSpaceServiceOnError(this, it)
    }
}
