package hprt.com.evteren.mine.ui.account.manage

/**
 * Emits a loading UI state while an avatar update request is in flight.
 */
internal fun AccountManageViewModel.showAvatarLoading() {
    // Posting a state with only loading set clears any earlier error or saved flag.
    _uiState.postValue(AccountManageUiState(showLoad = true))
}
