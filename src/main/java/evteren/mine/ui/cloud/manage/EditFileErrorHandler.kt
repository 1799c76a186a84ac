/*
 * Reports an exception thrown during the file-edit request by printing its stack trace and posting
 * a new UI state that carries the exception message as the error.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

private class EditFileErrorHandler(private val viewModel: CloudManagerViewModel) : suspend
    (FlowCollector<BaseResponse<List<CloudFileItem>>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<List<CloudFileItem>>>, e: Throwable
    ) {
        e.printStackTrace()
        // All other state fields take their defaults, and a throwable without a message yields a
        // null errorMsg.
        viewModel._uiState.postValue(
            CloudManagerUiState(
                errorMsg = e.message
            )
        )
    }
}
