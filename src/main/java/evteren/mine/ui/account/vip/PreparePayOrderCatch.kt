/*
 * Reports a thrown prepare-pay-order failure: prints the stack trace, then posts a state carrying
 * only an error message.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

fun AccountVipViewModel.preparePayOrderCatch(
    ret: FlowCollector<BusinessResponse<PrepareOrderPayInfo>>?, e: Throwable,
) {
    e.printStackTrace()
    // The message comes from dispatchNetExceptionMsg with the application context.
    _uiState.postValue(
        AccountVipUiState(
            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
        )
    )
}
