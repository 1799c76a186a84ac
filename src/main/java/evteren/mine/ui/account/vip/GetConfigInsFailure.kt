/*
 * Handles an exception thrown during the benefit config request. It logs the stack trace, then
 * posts a finished state to _uiInsState with a message built from the exception.
 */
package evteren.mine.ui.account.vip

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 获取权益配置失败的处理
 */
internal class GetConfigInsFailure(private val model: AccountVipViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<List<VipConfigInfo>>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // The message is built with the context from App, so this does not depend on any screen's
        // context.
        model._uiInsState.postValue(AccountVipInsUiState(false, e.dispatchNetExceptionMsg(
            App.CONTEXT)))
    }
}
