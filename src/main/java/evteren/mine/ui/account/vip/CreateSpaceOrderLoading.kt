/*
 * Signals loading while a storage-space order is being created.
 */
package evteren.mine.ui.account.vip

/**
 *@desc: 创建存储空间订单加载等待
 */

internal fun AccountVipViewModel.showCreateSpaceOrderLoading() {
    _uiState.postValue(AccountVipUiState(showLoad = true))
}
