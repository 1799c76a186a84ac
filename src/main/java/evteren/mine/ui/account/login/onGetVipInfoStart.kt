/*
 * Shows a loading state when the VIP-info request starts. The error handler later replaces it with
 * a message state.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountLoginViewModel.onGetVipInfoStart(collector: FlowCollector<BusinessResponse<VipInfo?>?>) {
    _uiState.postValue(AccountLoginUiState(showLoad = true))
}
