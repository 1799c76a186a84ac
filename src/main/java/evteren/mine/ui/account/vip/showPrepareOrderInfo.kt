/*
 * Publishes prepared payment info stamped with the requested order number.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo

import kotlinx.coroutines.CoroutineScope

internal suspend fun AccountVipViewModel.showPrepareOrderInfo(
    scope: CoroutineScope,
    orderSN: String,
    info: PrepareOrderPayInfo?
) {
    // Null info skips the stamp but is still posted as a null payload.
    info?.let {
        it.orderSN = orderSN
    }
    _uiState.postValue(AccountVipUiState(prepareOrderPayInfo = info))
}
