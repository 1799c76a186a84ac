/*
 * Handles an exception thrown during an e-mail code request: it prints the stack trace and posts,
 * as error state, a message built from the exception using the application context.
 */
package evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class EmailCodeErrorHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<Any>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(AccountCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
