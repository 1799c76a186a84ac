/*
 * Routes a prepare-pay-order response to its success or error handler, forwarding orderSN only to
 * the success path.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

suspend fun AccountVipViewModel.preparePayOrderCollect(
    it: BusinessResponse<PrepareOrderPayInfo>,
    orderSN: String,
) {
    // Inside each lambda, it is the payload or error text.
    it.doSuccess {
        preparePayOrderOnSuccess(this, it, orderSN)
    }.doError {
        preparePayOrderOnError(this, it)
    }
}
