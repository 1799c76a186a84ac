/*
 * Marks the start of the benefit config request by posting a _uiInsState with the in-progress flag
 * set and nothing else.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 获取权益配置详情开始的处理
 */
internal class GetConfigInsStart(private val model: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<List<VipConfigInfo>>>) {
        model._uiInsState.postValue(AccountVipInsUiState(true))
    }
}
