/*
 * Handles an exception raised while fetching PDF print help banner data by printing the stack
 * trace and posting the throwable's message as errorMsg.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PdfPrintHelpExceptionHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (
    flow: FlowCollector<BusinessResponse<BannerData>>,
    throwable: Throwable
) -> Unit {
    override suspend fun invoke(
        flow: FlowCollector<BusinessResponse<BannerData>>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        // The raw message is used here, not dispatchNetExceptionMsg, so errorMsg can be null.
        viewModel._uiState.postValue(ScanCodeUiState(errorMsg = throwable.message))
    }
}
