/*
 * Reports a failed login response to the UI as a state that holds only the error message.
 */
package hprt.com.evteren.mine.ui.account.login

import kotlinx.coroutines.CoroutineScope

class LoginError(
     private val viewModel: AccountLoginViewModel
) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, message: String) {
        viewModel._uiState.postValue(AccountLoginUiState(errorMsg = message))
    }
}
