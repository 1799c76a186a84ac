/*
 * Signals that a request has begun by posting a new state with isLoading true.
 */
package hprt.com.evteren.mine.ui.account.code

internal fun bindThirdPhoneCodeStartHandler(viewModel: AccountCodeViewModel){
    viewModel._uiState.postValue(AccountCodeUiState(isLoading = true))
}
