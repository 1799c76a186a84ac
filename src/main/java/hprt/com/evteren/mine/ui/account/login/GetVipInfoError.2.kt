/*
 * Turns a failed VIP-info request into a UI state that carries only the error message and ignores
 * the coroutine scope.
 */
package hprt.com.evteren.mine.ui.account.login

import kotlinx.coroutines.CoroutineScope

class GetVipInfoError(
     private val viewModel: AccountLoginViewModel
) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, message: String) {
        viewModel._uiState.postValue(AccountLoginUiState(errorMsg = message))
    }
}
