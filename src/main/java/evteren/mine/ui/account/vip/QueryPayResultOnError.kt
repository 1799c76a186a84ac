/*
 * Turns the error string delivered by doError into an error UI state for the VIP screen.
 */
package evteren.mine.ui.account.vip

import kotlinx.coroutines.CoroutineScope

internal class QueryPayResultOnError(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, s: String) {
        viewModel._uiState.postValue(AccountVipUiState(errorMsg = (s)))
    }
}
