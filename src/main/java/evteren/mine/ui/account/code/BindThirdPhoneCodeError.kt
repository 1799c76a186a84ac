/*
 * Handles an exception thrown by the phone-binding code request. It logs the stack trace and posts
 * a readable network error message, built with the app context, as errorMsg.
 */
package evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class BindThirdPhoneCodeError(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<*>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(AccountCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
