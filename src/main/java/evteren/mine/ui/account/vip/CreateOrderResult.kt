/*
 * Routes an order-creation response: on success it moves on to payment preparation for the user,
 * and on a business error it posts an error-only UI state.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.ServiceOrder
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 *@desc: 创建订单结果处理
 */
internal suspend fun AccountVipViewModel.handleCreateOrderResult(response: BusinessResponse<ServiceOrder>, userId: String) {
    // A null order, or a null order number, reaches preparePayOrder as an empty string.
    response.doSuccess { order ->
        preparePayOrder(userId, order?.orderSN ?: "")
    }.doError { msg ->
        _uiState.postValue(
            AccountVipUiState(
                errorMsg = msg
            )
        )
    }
}
