/*
 * Marks the purchase-record load as in progress by posting a new state with showLoad true and the
 * other fields left at their defaults.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.model.remote.response.BusinessResponse

import evteren.mine.data.bean.PurchaseRecord

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountVipViewModel.showPurchaseRecordLoading(
    collector: FlowCollector<BusinessResponse<List<PurchaseRecord>>>
) {
    _uiState.postValue(AccountVipUiState(showLoad = true))
}
