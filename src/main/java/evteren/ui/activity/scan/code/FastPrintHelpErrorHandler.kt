/*
 * Logs a failure of the fast-print help banner request and posts a new ScanCodeUiState holding the
 * exception's message to the view model; nothing is emitted into collector.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/***
-----------------------------------------------------
快速打印帮助的错误处理器
-----------------------------------------------------
 */
class FastPrintHelpErrorHandler(
    private val viewModel: ScanCodeViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<BannerData>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // The state is built fresh rather than copied, and errorMsg is null when the exception
        // carries no message.
        viewModel._uiState.postValue(
            ScanCodeUiState(
                errorMsg = e.message
            )
        )
    }
}
