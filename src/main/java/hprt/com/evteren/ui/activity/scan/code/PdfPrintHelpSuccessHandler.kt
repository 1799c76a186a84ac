/*
 * Posts the banner's dataList and name as the PDF print elements and help title of a new UI state.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import kotlinx.coroutines.CoroutineScope

internal class PdfPrintHelpSuccessHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (scope: CoroutineScope, data: BannerData?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: BannerData?) {
        // A null payload still posts a state, with both fields null.
        val uiState = ScanCodeUiState(
            pdfPrintElement = data?.dataList,
            pdfPrintHelpTitle = data?.name
        )
        viewModel._uiState.postValue(uiState)
    }
}
