/*
 * Handles an exception thrown by the login flow. It prints the stack trace and posts a UI state
 * whose error message is built from the exception using the app context.
 */
package hprt.com.evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.AtlasResponse

import kotlinx.coroutines.flow.FlowCollector

class LoginFlowCatch(
     private val viewModel: AccountLoginViewModel
) : suspend (FlowCollector<AtlasResponse<UserInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AtlasResponse<UserInfo>>, error: Throwable) {
        error.printStackTrace()
        // Nothing is emitted to the collector, so the flow gets no substitute value.
        viewModel._uiState.postValue(AccountLoginUiState(errorMsg = error.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
