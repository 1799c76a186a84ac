/*
 * Marks the VIP info request as in progress by posting a fresh state object with only showLoad set
 * to true.
 */
package hprt.com.evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VipInfoLoadingCollector(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<VipInfo>>) {
        viewModel._uiState.postValue(AccountVipUiState(showLoad = true))
    }
}
