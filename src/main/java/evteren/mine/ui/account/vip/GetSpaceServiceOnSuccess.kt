/*
 * Posts the received service list as the new UI state; a null list is posted as it is.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipServiceItem
import kotlinx.coroutines.CoroutineScope

fun AccountVipViewModel.getSpaceServiceOnSuccess(s: CoroutineScope, t: List<VipServiceItem>?) {
    _uiState.postValue(AccountVipUiState(serviceList = t))
}
