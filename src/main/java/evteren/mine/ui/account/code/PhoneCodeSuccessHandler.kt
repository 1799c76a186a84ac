package evteren.mine.ui.account.code

/**
 * The returned data is ignored; success only starts the countdown and flags completion.
 */
internal class PhoneCodeSuccessHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(data: Any?) {
        viewModel.startCountDown()
        viewModel._uiState.postValue(AccountCodeUiState(success = true))
    }
}
