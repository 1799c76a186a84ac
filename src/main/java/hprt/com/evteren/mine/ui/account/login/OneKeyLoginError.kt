/*
 * Posts a fresh login UI state holding only the one-key login error message.
 */
package hprt.com.evteren.mine.ui.account.login

internal class OneKeyLoginError(
    private val viewModel: AccountLoginViewModel
) {
    suspend operator fun invoke(msg: String) {
        viewModel._uiState.postValue(AccountLoginUiState(errorMsg = msg))
    }
}
