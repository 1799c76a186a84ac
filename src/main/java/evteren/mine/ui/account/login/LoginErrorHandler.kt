/*
 * Handles an exception thrown in the login flow: it prints the stack trace and posts a UI state
 * whose error text comes from dispatchNetExceptionMsg with the app context.
 */
package evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class LoginErrorHandler(private val model: AccountLoginViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<BusinessResponse<UserInfo>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // Each post is a whole new state built only from this message.
        model._uiState.postValue(
            AccountLoginUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
