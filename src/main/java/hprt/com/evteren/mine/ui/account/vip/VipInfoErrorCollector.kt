/*
 * Turns a failure in the VIP info flow into UI state: the exception is logged, then converted to a
 * readable network error message and posted as a fresh state carrying only that message.
 */
package hprt.com.evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VipInfoErrorCollector(private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<VipInfo>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            AccountVipUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT),
            )
        )
    }
}
