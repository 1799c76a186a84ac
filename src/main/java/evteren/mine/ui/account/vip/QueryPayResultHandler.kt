/*
 * Sends a pay-result response to two handlers: doSuccess runs QueryPayResultOnSuccess and the
 * chained doError runs QueryPayResultOnError, both bound to the same view model.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class QueryPayResultHandler(private val viewModel: AccountVipViewModel, private val userId: String) {
    suspend operator fun invoke(response: BusinessResponse<OrderResult>) {
        // New handler instances are built for each response, and only the success side gets
        // userId, which it needs to refresh the VIP info.
        response.doSuccess(QueryPayResultOnSuccess(viewModel, userId)::invoke)
            .doError(QueryPayResultOnError(viewModel)::invoke)
    }
}
