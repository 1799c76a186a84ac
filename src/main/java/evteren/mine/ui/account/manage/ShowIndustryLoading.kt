/*
 * Posts a fresh UI state with showLoad set for industry work.
 */
package evteren.mine.ui.account.manage

internal suspend fun AccountManageViewModel.showIndustryLoading() {
    _uiState.postValue(AccountManageUiState(showLoad = true))
}
