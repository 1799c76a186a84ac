/*
 * Handles a failed phone code request the same way as the email path: it prints the stack trace,
 * then posts a state whose message comes from the exception and the app context.
 */
package hprt.com.evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 手机验证码错误Action
 */
internal class PhoneErrorAction(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<AtlasResponse<Any>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(AccountCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
