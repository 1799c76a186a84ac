/*
 * Maps the print-history help response to UI state: on success it posts the banner list and name,
 * and on error only the message.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun ScanCodeViewModel.handlePrintHistoryHelpResponse(response: BusinessResponse<BannerData>) {
    // Each post is a fresh state, so fields not set here take their defaults.
    response.doSuccess {
        _uiState.postValue(ScanCodeUiState(
            banners = it?.dataList,
            bannerName = it?.name
        ))
    }.doError { errMsg ->
        _uiState.postValue(
            ScanCodeUiState(
                errorMsg = errMsg
            )
        )
    }
}
