package evteren.mine.ui.account.vip

/**
 *@desc: 创建存储空间订单加载等待
 */

private fun AccountVipViewModel.showCreateSpaceOrderLoading() {
    // Posts a new state with loading only, dropping any earlier error message.
    _uiState.postValue(AccountVipUiState(isShowLoading = true))
}
