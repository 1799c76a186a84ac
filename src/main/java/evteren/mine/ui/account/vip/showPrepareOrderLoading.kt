/*
 * Signals that a prepare-order request is in progress by posting a state with showLoad set.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountVipViewModel.showPrepareOrderLoading(
    collector: FlowCollector<BusinessResponse<PrepareOrderPayInfo>>
) {
    _uiState.postValue(AccountVipUiState(showLoad = true))
}
