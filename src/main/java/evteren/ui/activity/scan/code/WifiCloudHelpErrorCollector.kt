/*
 * Handles an exception thrown while collecting the cloud help-banner flow. It logs the stack trace
 * and posts a UI state with the exception message.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

class WifiCloudHelpErrorCollector(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<BusinessResponse<BannerData>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // e.message may be null, which leaves the posted state with no error text.
        model._uiState.postValue(ScanCodeUiState(errorMsg = e.message))
    }
}
