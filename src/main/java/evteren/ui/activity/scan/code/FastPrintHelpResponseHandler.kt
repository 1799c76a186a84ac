/*
 * Maps a fast-print help banner response onto the view model's UI state: the success block and the
 * chained error block each post a new ScanCodeUiState, one with the banner list and name, the
 * other with the error message.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/***
-----------------------------------------------------
快速打印帮助的响应处理器
-----------------------------------------------------
 */
class FastPrintHelpResponseHandler(
    private val viewModel: ScanCodeViewModel
) {
    suspend operator fun invoke(response: BusinessResponse<BannerData>) {
        // A null data still posts a state, with banners and bannerName both null, rather than
        // skipping the update.
        response.doSuccess { data ->
            viewModel._uiState.postValue(
                ScanCodeUiState(
                    banners = data?.dataList,
                    bannerName = data?.name
                )
            )
        }.doError { errorMsg ->
            viewModel._uiState.postValue(ScanCodeUiState(errorMsg = errorMsg))
        }
    }
}
