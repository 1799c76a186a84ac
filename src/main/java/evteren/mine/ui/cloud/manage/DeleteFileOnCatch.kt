/*
 * Handles an exception from the file deletion flow by printing the stack trace and publishing its
 * message, which may be null, as the UI error state.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFileOnCatch(private val viewModel: CloudManagerViewModel) :
    suspend (FlowCollector<BaseResponse<List<CloudFileItem>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<CloudFileItem>>>, e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            CloudManagerUiState(
                errorMsg = e.message
            )
        )
    }
}
