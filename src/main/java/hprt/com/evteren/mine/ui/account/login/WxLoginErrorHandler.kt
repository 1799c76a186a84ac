/*
 * Handles an exception thrown during the Wx login flow. It prints the stack trace, then posts a
 * fresh UI state whose error message is built from the exception with the app context.
 */
package hprt.com.evteren.mine.ui.account.login

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.provider.model.remote.response.AtlasResponse

import kotlinx.coroutines.flow.FlowCollector

internal class WxLoginErrorHandler(
    private val viewModel: AccountLoginViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<AtlasResponse<WxCode2OpenIdData>>,
        e: Throwable
    ) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            AccountLoginUiState(
                errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
