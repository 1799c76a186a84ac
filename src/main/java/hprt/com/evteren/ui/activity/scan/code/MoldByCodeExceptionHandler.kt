/*
 * Handles an exception raised while fetching the public template list: it prints the stack trace,
 * then posts a UI state whose errorMsg is the text dispatchNetExceptionMsg produces from the
 * throwable and App.CONTEXT.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.data.bean.PublicTemp
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MoldByCodeExceptionHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (
    flow: FlowCollector<BusinessResponse<List<PublicTemp>>>,
    throwable: Throwable
) -> Unit {
    /**
     * The collector is unused, so no value is emitted after the failure.
     */
    override suspend fun invoke(
        flow: FlowCollector<BusinessResponse<List<PublicTemp>>>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        viewModel._uiState.postValue(ScanCodeUiState(errorMsg = throwable.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
