/*
 * Signals that order preparation has begun by posting a state with showLoad true and default
 * values elsewhere.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

fun AccountVipViewModel.preparePayOrderStart(ret: FlowCollector<BusinessResponse<PrepareOrderPayInfo>>?) =
    _uiState.postValue(AccountVipUiState(showLoad = true))
