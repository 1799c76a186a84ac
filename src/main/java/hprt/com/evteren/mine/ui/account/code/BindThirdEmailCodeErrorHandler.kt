/*
 * Shows an error by posting the text as msg in a new AccountCodeUiState.
 */
package hprt.com.evteren.mine.ui.account.code

internal fun bindThirdEmailCodeErrorHandler(viewModel: AccountCodeViewModel, s: String){
    viewModel._uiState.postValue(AccountCodeUiState(msg = s))
}
