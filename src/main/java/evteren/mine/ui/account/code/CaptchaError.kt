/*
 * Handles an exception from the SMS captcha request. It logs the stack trace and posts a readable
 * network error message, built with the app context, as errorMsg for the screen.
 */
package evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class CaptchaError(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<SmsCaptchaData>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(AccountCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
