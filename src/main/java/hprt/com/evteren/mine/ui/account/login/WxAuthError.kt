/*
 * Posts a fresh login UI state holding only the Wx auth error message.
 */
package hprt.com.evteren.mine.ui.account.login

internal class WxAuthError(
    private val viewModel: AccountLoginViewModel
) {
    suspend operator fun invoke(msg: String) {
        viewModel._uiState.postValue(AccountLoginUiState(errorMsg = msg))
    }
}
