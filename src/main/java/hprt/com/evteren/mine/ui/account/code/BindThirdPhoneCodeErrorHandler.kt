/*
 * Posts the error text in the errorCaptcha field of a new state.
 */
package hprt.com.evteren.mine.ui.account.code

internal fun bindThirdPhoneCodeErrorHandler(viewModel: AccountCodeViewModel, s: String){
    viewModel._uiState.postValue(AccountCodeUiState(errorCaptcha = s))
}
