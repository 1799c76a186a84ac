/*
 * Handles an exception thrown during the benefit service request. It logs the stack trace, then
 * posts a finished state to _uiState, which is separate from the config state, with a message
 * built from the exception.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 获取权益服务失败的处理
 */
internal class GetServiceFailure(private val model: AccountVipViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<List<VipServiceItem>>>,
        e: Throwable,
    ) {
        e.printStackTrace()
        // The message text comes from dispatchNetExceptionMsg using the context from App.
        model._uiState.postValue(AccountVipUiState(false, e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
