/*
 * Turns a print-help banner response into a UI state: banner data on success, or error text on
 * failure.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun ScanCodeViewModel.handlePrintHelpResponse(response: BusinessResponse<BannerData>) {
    // Success data is posted without the null check the mold handler uses.
    response.doSuccess {
            _uiState.postValue(ScanCodeUiState(bannerData = it))
        }.doError {
            _uiState.postValue(ScanCodeUiState(errorMsg = it))
        }
}
