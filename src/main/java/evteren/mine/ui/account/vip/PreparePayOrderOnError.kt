/*
 * Posts a UI state holding only the order-preparation error text t.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

fun AccountVipViewModel.preparePayOrderOnError(s: CoroutineScope, t: String) {
    _uiState.postValue(AccountVipUiState(errorMsg = t))
}
