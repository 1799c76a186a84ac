/*
 * Posts a fresh UI state with showLoad set for avatar work.
 */
package evteren.mine.ui.account.manage

internal suspend fun AccountManageViewModel.showAvatarLoading() {
    _uiState.postValue(AccountManageUiState(showLoad = true))
}
