/*
 * Routes a completed benefit service response. The success branch goes to GetServiceSuccess and
 * the error branch goes to GetServiceError, both writing to _uiState of the same view model.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * @describe 获取权益服务的数据处理
 */
internal class GetServiceResponse(private val model: AccountVipViewModel) {
    suspend operator fun invoke(response: BusinessResponse<out List<VipServiceItem>?>) {
        // Handlers are created on each call and hold only the view model reference.
        response.doSuccess(GetServiceSuccess(model)::invoke)
            .doError(GetServiceError(model)::invoke)
    }


}
