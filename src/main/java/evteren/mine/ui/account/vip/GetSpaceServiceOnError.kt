/*
 * Posts a UI state carrying only the business error text t.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

fun AccountVipViewModel.getSpaceServiceOnError(s: CoroutineScope, t: String) {
    _uiState.postValue(AccountVipUiState(errorMsg = t))
}
