/*
 * Posts a loading-only state, dropping any earlier error or bindPhone value.
 */
package hprt.com.evteren.mine.ui.account.login

internal fun getVipInfoLoading(viewModel: AccountLoginViewModel) {
    viewModel._uiState.postValue(AccountLoginUiState(showLoad = true))
}
