package hprt.com.evteren.mine.ui.account.manage

/**
 * Surfaces an industry-modification failure as an error UI state.
 */
internal fun AccountManageViewModel.postIndustryError(msg: String?) {
    // A fresh state with only error set drops any loading flag shown before.
    _uiState.postValue(AccountManageUiState(errorMsg = msg))
}
