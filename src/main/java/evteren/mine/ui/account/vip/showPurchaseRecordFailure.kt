/*
 * Posts a fresh UI state whose only set field is the given purchase-record failure message.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountVipViewModel.showPurchaseRecordFailure(
    scope: CoroutineScope,
    message: String
) {
    _uiState.postValue(AccountVipUiState(errorMsg = message))
}
