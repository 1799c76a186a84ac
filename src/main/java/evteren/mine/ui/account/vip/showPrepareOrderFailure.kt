/*
 * Posts a fresh UI state carrying the given prepare-order failure message as errorMsg.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountVipViewModel.showPrepareOrderFailure(
    scope: CoroutineScope,
    message: String
) {
    _uiState.postValue(AccountVipUiState(errorMsg = message))
}
