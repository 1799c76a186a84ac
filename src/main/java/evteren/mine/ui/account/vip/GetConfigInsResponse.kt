/*
 * Routes a completed benefit config response. The success branch goes to GetConfigInsSuccess and
 * the error branch goes to GetConfigInsError, both writing to the same view model.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * @describe 获取权益配置详情的数据处理
 */
internal class GetConfigInsResponse(private val model: AccountVipViewModel) {
    suspend operator fun invoke(response: BusinessResponse<out List<VipConfigInfo>?>) {
        // Handlers are created on each call and hold only the view model reference.
        response.doSuccess(GetConfigInsSuccess(model)::invoke)
            .doError(GetConfigInsError(model)::invoke)
    }
}
