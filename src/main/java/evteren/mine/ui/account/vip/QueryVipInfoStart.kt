/*
 * Posts a loading UI state when the VIP-info query flow starts, before its success or error
 * handlers run.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QueryVipInfoStart(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<VipInfo>>) {
        // Each post carries a new state object, so a later error state replaces this loading one.
        viewModel._uiState.postValue(AccountVipUiState(showLoad = true))
    }
}
