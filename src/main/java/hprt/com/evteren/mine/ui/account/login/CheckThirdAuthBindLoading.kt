package hprt.com.evteren.mine.ui.account.login

/**
 * Posts a fresh state with only showLoad set, so any earlier message or bindPhone value is
 * dropped.
 */
internal fun checkThirdAuthBindLoading(viewModel: AccountLoginViewModel) {
    viewModel._uiState.postValue(AccountLoginUiState(showLoad = true))
}
