/*
 * Routes a print-help banner response: the success data becomes banner UI state, and a business
 * error message becomes errorMsg.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun ScanCodeViewModel.handleScanPrintHelpResponse(
    response: BusinessResponse<BannerData>
) {
    response.doSuccess {
        // The banner list and its name are posted as the new state.
        onScanPrintHelpData(it)
    }.doError {
        onScanPrintHelpMessage(it)
    }
}
