package evteren.mine.ui.account.vip

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.OrderResult
import kotlinx.coroutines.CoroutineScope

internal class QueryPayResultOnSuccess(private val viewModel: AccountVipViewModel, private val userId: String) {
    // A paid order refreshes the VIP info; otherwise the failure message is shown
    suspend operator fun invoke(scope: CoroutineScope, result: OrderResult?) = if (result != null && result.success) {
        // Passing true makes the VIP refresh post the success tip once the new info arrives.
        viewModel.queryVipInfo(userId, true)
    } else {
        // A null result is handled the same as an unpaid order.
        viewModel._uiState.postValue(AccountVipUiState(
            errorMsg = (App.CONTEXT.getString(hprt.com.evteren.R.string.user_pay_fail_info))))
    }
}
