/*
 * Handles a failed pay-result query flow by printing the stack trace and posting an error UI
 * state.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryPayResultCatch(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<OrderResult>>, e: Throwable) {
        e.printStackTrace()
        // Unlike the configuration catch, the error text comes from dispatchNetExceptionMsg with
        // the application context rather than the raw exception message.
        viewModel._uiState.postValue(AccountVipUiState(errorMsg = (e.dispatchNetExceptionMsg(App.CONTEXT))))
    }
}
