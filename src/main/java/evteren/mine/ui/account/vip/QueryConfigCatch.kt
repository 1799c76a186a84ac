/*
 * Handles a failed configuration query flow by printing the stack trace and posting an error UI
 * state.
 */
package evteren.mine.ui.account.vip

import com.allavio.base.data.bean.Configuration
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryConfigCatch(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<Configuration>>, e: Throwable) {
        e.printStackTrace()
        // e.message may be null, so the posted error text can be null.
        viewModel._uiState.postValue(AccountVipUiState(errorMsg = (e.message)))
    }
}
