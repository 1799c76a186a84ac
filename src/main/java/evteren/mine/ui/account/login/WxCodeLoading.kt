/*
 * Posts a new login UI state that only turns the loading indicator on.
 */
package evteren.mine.ui.account.login

fun AccountLoginViewModel.showWxCodeLoading() {
    _uiState.postValue(AccountLoginUiState(showLoad = true))
}
