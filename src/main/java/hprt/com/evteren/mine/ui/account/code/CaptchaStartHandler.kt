/*
 * Posts a new state with isLoading true, the same as bindThirdPhoneCodeStartHandler.
 */
package hprt.com.evteren.mine.ui.account.code

internal fun captchaStartHandler(viewModel: AccountCodeViewModel){
    viewModel._uiState.postValue(AccountCodeUiState(isLoading = true))
}
