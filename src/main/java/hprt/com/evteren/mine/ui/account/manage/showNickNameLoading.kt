package hprt.com.evteren.mine.ui.account.manage

/**
 * Emits a loading UI state while a nickname update request is in flight.
 */
internal fun AccountManageViewModel.showNickNameLoading() {
    // postValue lets this be called off the main thread; observers see only the latest posted
    // state.
    _uiState.postValue(AccountManageUiState(showLoad = true))
}
