/*
 * Posts an e-mail code failure message to the view model as a new error-only UI state.
 */
package evteren.mine.ui.account.code

internal class EmailCodeFailureHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(message: String) {
        viewModel._uiState.postValue(AccountCodeUiState(errorMsg = message))
    }
}
