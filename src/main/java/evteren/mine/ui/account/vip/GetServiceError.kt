/*
 * Reports a business-level error for the benefit service request by posting a finished state to
 * _uiState carrying the message.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

/**
 * @describe 获取权益服务业务逻辑失败的处理
 */
internal class GetServiceError(private val model: AccountVipViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, s: String) {
        model._uiState.postValue(AccountVipUiState(false, s))
    }
}
