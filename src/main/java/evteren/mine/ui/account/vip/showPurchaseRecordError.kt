/*
 * Converts an exception from the purchase-record request into an error UI state.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse

import evteren.mine.data.bean.PurchaseRecord

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AccountVipViewModel.showPurchaseRecordError(
    collector: FlowCollector<BusinessResponse<List<PurchaseRecord>>>,
    e: Throwable
) {
    // Prints the trace, then builds the shown message with dispatchNetExceptionMsg and the app
    // context.
    e.printStackTrace()
    _uiState.postValue(
        AccountVipUiState(
            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
        )
    )
}
