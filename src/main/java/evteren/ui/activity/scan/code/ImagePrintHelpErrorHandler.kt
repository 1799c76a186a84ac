/*
 * Logs a failure of the image-print help banner request and posts a new ScanCodeUiState whose
 * errorMsg is the exception message, which may be null.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 图片打印帮助错误处理器
 */
class ImagePrintHelpErrorHandler(
    private val viewModel: ScanCodeViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<BannerData>>,
        e: Throwable
    ) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            ScanCodeUiState(
                errorMsg = e.message
            )
        )
    }
}
