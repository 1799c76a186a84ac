/*
 * Marks the space-service request as started by posting a state with showLoad true, leaving other
 * fields at constructor defaults.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

fun AccountVipViewModel.getSpaceServiceStart(
    ret: FlowCollector<BusinessResponse<List<VipServiceItem>>>?,
) = _uiState.postValue(AccountVipUiState(showLoad = true))
