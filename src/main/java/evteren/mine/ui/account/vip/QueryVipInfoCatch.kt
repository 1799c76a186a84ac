/*
 * Handles a failed VIP-info query flow by printing the stack trace and posting an error UI state.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryVipInfoCatch(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<VipInfo>>, e: Throwable) {
        e.printStackTrace()
        // The message comes from dispatchNetExceptionMsg with the application context, as in the
        // pay-result catch handler.
        viewModel._uiState.postValue(AccountVipUiState(errorMsg = (e.dispatchNetExceptionMsg(App.CONTEXT))))
    }
}
