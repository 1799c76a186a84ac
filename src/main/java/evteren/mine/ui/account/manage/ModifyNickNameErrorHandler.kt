/*
 * Error step for the nickname request flow: it prints the stack trace, then posts a state holding
 * only the text that dispatchNetExceptionMsg builds from the throwable using the application
 * context.
 */
package evteren.mine.ui.account.manage

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyNickNameErrorHandler(private val viewModel: AccountManageViewModel) {
    internal suspend operator fun invoke(flowCollector: FlowCollector<BusinessResponse<*>>, throwable: Throwable) {
        throwable.printStackTrace()
        viewModel._uiState.postValue(
            AccountManageUiState(
                errorMsg = throwable.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
