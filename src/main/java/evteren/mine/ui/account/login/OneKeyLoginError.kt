/*
 * Posts a new login UI state holding only the failure message.
 */
package evteren.mine.ui.account.login

/**
 * 一键登录失败
 */
fun AccountLoginViewModel.showOneKeyLoginError(message: String) {
    _uiState.postValue(AccountLoginUiState(errorMsg = message))
}
