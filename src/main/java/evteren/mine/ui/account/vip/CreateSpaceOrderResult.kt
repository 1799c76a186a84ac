/*
 * Routes a storage-space order response: on success it moves on to space payment preparation for
 * the user, and on a business error it posts an error-only UI state.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.ServiceOrder
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 *@desc: 创建存储空间订单结果处理
 */
internal suspend fun AccountVipViewModel.handleCreateSpaceOrderResult(response: BusinessResponse<ServiceOrder>, userId: String) {
    // A null order, or a null order number, reaches preparePaySpace as an empty string.
    response.doSuccess { order ->
        preparePaySpace(userId, order?.orderSN ?: "")
    }.doError { msg ->
        _uiState.postValue(
            AccountVipUiState(
                errorMsg = msg
            )
        )
    }
}
