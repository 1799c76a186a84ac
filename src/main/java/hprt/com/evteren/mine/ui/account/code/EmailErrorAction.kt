/*
 * Handles a failed email code request by printing the throwable's stack trace, then posting a
 * state whose error message is built from the exception using the app context.
 */
package hprt.com.evteren.mine.ui.account.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.AtlasResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 邮箱验证码请求异常时，把网络异常转换成提示信息
 */
internal class EmailErrorAction(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<AtlasResponse<Any>>,
        e: Throwable,
    ) {
        e.printStackTrace()
        viewModel._uiState.postValue(AccountCodeUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
