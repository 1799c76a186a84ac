/*
 * Routes a scan-model help banner response to the success handler or the error handler on the view
 * model.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal suspend fun ScanCodeViewModel.handleScanModelHelpResponse(
    response: BusinessResponse<BannerData>,
) {
    response.doSuccess {
        showScanModelData(it)
    }.doError {
        // Errors reuse the print-help message path, so they post errorMsg.
        onScanPrintHelpMessage(it)
    }
}
