/*
 * Logs a failed VIP-info request and posts a state with the dispatchNetExceptionMsg text. This
 * replaces the loading state that the start handler showed.
 */
package evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountLoginViewModel.onGetVipInfoError(
    collector: FlowCollector<BusinessResponse<VipInfo?>?>,
    e: Throwable
) {
    e.printStackTrace()
    _uiState.postValue(AccountLoginUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
