/*
 * Reports a business-level error for the benefit config request by posting a finished state to
 * _uiInsState carrying the message.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

/**
 * @describe 获取权益配置详情失败的处理
 */
internal class GetConfigInsError(private val model: AccountVipViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, s: String) {
        model._uiInsState.postValue(AccountVipInsUiState(false, s))
    }
}
