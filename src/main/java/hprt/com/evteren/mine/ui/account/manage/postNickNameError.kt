package hprt.com.evteren.mine.ui.account.manage

/**
 * Surfaces a nickname-modification failure as an error UI state.
 */
internal fun AccountManageViewModel.postNickNameError(msg: String?) {
    // A null message still yields an error state with no text.
    _uiState.postValue(AccountManageUiState(errorMsg = msg))
}
