/*
 * Posts a new login UI state holding only the failure message.
 */
package evteren.mine.ui.account.login

/**
 * 微信Code失败
 */
fun AccountLoginViewModel.showWxLoginError(message: String) {
    _uiState.postValue(AccountLoginUiState(errorMsg = message))
}
