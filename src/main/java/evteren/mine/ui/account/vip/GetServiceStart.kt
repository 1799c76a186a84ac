/*
 * Marks the start of the benefit service request by posting a _uiState with only the in-progress
 * flag set.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 获取权益服务开始的处理
 */
internal class GetServiceStart(private val model: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<List<VipServiceItem>>>) {
        model._uiState.postValue(AccountVipUiState(true))
    }
}
