/*
 * Turns an exception thrown by the prepare-order request into an error UI state that carries a
 * readable message.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountVipViewModel.showPrepareOrderError(
    collector: FlowCollector<BusinessResponse<PrepareOrderPayInfo>>,
    e: Throwable
) {
    e.printStackTrace()
    // The message comes from dispatchNetExceptionMsg with the application context, and the posted
    // state sets only errorMsg.
    _uiState.postValue(AccountVipUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
