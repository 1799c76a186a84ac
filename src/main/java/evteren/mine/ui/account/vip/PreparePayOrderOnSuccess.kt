/*
 * Stamps the caller's orderSN onto the payment info, then posts that info as the new UI state.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import kotlinx.coroutines.CoroutineScope

fun AccountVipViewModel.preparePayOrderOnSuccess(
    s: CoroutineScope, t: PrepareOrderPayInfo?, orderSN: String,
) {
    // A null t skips the stamping and null is posted.
    t?.apply {
        this.orderSN = orderSN
    }
    _uiState.postValue(AccountVipUiState(prepareOrderPayInfo = t))
}
