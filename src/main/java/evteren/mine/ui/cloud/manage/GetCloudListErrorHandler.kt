/*
 * Reports an exception thrown while loading the cloud list by printing its stack trace and posting
 * a new UI state that carries the exception message as the error.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

private class GetCloudListErrorHandler(private val viewModel: CloudManagerViewModel) : suspend
    (FlowCollector<BaseResponse<List<CloudDataItem>>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<List<CloudDataItem>>>, e: Throwable
    ) {
        e.printStackTrace()
        // All other state fields take their defaults, and a throwable without a message gives a
        // null errorMsg.
        viewModel._uiState.postValue(
            CloudManagerUiState(
                errorMsg = e.message
            )
        )
    }
}
