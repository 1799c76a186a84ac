/*
 * Starts the view model's countdown first, then posts a state with success true.
 */
package hprt.com.evteren.mine.ui.account.code

internal fun bindThirdPhoneCodeSuccessHandler(viewModel: AccountCodeViewModel){
    viewModel.startCountDown()
    // The handler builds a new state instead of copying the current one, so earlier values such as
    // isLoading return to the constructor defaults.
    viewModel._uiState.postValue(
        AccountCodeUiState(
            success = true,
        )
    )
}
