/*
 * Handles an exception from the banner request by printing its stack trace and posting a state
 * whose error text is the exception's raw message, which may be null.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载Banner 数据
 */
internal class ConnectHelpError(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(
        collector: FlowCollector<BusinessResponse<BannerData>>,
        e: Throwable
    ) {
        e.printStackTrace()
        model._uiState.postValue(ScanCodeUiState(errorMsg = e.message))
    }
}
