package evteren.mine.ui.account.vip

/**
 *@desc: 创建 Vip 订单加载等待
 */

internal fun AccountVipViewModel.showCreateOrderLoading() {
    // Posts a fresh state with only loading set, so any previous order message is cleared.
    _uiState.postValue(AccountVipUiState(showLoad = true))
}
