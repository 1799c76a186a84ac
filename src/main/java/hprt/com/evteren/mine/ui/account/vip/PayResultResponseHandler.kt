/*
 * Reads the payment-result response. A confirmed payment starts a VIP info refresh. An unconfirmed
 * result, or an error response, posts an error message to the view model's state.
 */
package hprt.com.evteren.mine.ui.account.vip

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import hprt.com.evteren.R

internal class PayResultResponseHandler(
    private val viewModel: AccountVipViewModel,
    private val userId: String
) {
    suspend operator fun invoke(response: BusinessResponse<OrderResult>) {
        response.doSuccess { result ->
            // A successful payment refreshes the VIP info and shows the result tip
            if (result?.success == true) {
                // Both a null result and success == false go to the else branch. This handler
                // posts no success state itself; it only asks the view model to query VIP info
                // again with isTip = true.
                viewModel.queryVipInfo(userId, isTip = true)
            } else {
                viewModel._uiState.postValue(
                    AccountVipUiState(
                        errorMsg = App.CONTEXT.getString(R.string.user_pay_fail_info),
                    )
                )
            }
        }.doError { message ->
            viewModel._uiState.postValue(AccountVipUiState(errorMsg = message))
        }
    }
}
