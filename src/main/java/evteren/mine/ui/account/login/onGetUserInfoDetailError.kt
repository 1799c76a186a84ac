/*
 * Shows the message from a failed detail request as a new error state.
 */
package evteren.mine.ui.account.login

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountLoginViewModel.onGetUserInfoDetailError(
    scope: CoroutineScope,
    msg: String
) {
    _uiState.postValue(AccountLoginUiState(errorMsg = msg))
}
