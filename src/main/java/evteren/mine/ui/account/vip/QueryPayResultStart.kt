/*
 * Runs when the pay-result flow starts and posts a loading UI state before any response arrives.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryPayResultStart(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<OrderResult>>) {
        // Only showLoad is named, so every other state field takes its constructor default.
        viewModel._uiState.postValue(AccountVipUiState(showLoad = true))
    }
}
