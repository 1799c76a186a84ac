/*
 * When an e-mail code request succeeds, starts the view model's countdown and then posts a success
 * state.
 */
package evteren.mine.ui.account.code

internal class EmailCodeSuccessHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(data: Any?) {
        viewModel.startCountDown()
        viewModel._uiState.postValue(AccountCodeUiState(getCodeSuccess = true))
    }
}
