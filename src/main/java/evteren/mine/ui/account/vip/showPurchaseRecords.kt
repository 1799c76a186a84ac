/*
 * Publishes the fetched purchase records as spacePurchaseRecord in a new UI state, and an empty
 * list is posted as it is.
 */
package evteren.mine.ui.account.vip

import evteren.mine.data.bean.PurchaseRecord

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountVipViewModel.showPurchaseRecords(
    scope: CoroutineScope,
    list: List<PurchaseRecord>
) {
    _uiState.postValue(
        AccountVipUiState(
            spacePurchaseRecord = list
        )
    )
}
