/*
 * Routes a prepare-order response: success shows the pay info, and an error message is posted as a
 * failure state.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun AccountVipViewModel.handlePrepareOrderResponse(
    response: BusinessResponse<PrepareOrderPayInfo>,
    orderSN: String
) {
    response.doSuccess {
        // The caller-supplied orderSN is passed along so it can be stamped onto the payload.
        showPrepareOrderInfo(this, orderSN, it)
    }.doError { msg ->
        showPrepareOrderFailure(this, msg)
    }
}
