/*
 * Reports a thrown space-service request failure: prints the stack trace, then posts a new UI
 * state carrying only an error message.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

fun AccountVipViewModel.getSpaceServiceCatch(
    ret: FlowCollector<BusinessResponse<List<VipServiceItem>>>?, e: Throwable?,
) {
    e!!.printStackTrace()
    // The message text comes from dispatchNetExceptionMsg using the application context.
    _uiState.postValue(
        AccountVipUiState(
            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
        )
    )
}
