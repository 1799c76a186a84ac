/*
 * Handles an exception thrown while collecting the move-files flow. It prints the stack trace,
 * then posts a new UI state carrying the exception's message, which may be null.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFilesErrorCollector(
    private val model: CloudManagerViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<List<CloudFileItem>>>,
        e: Throwable,
    ) {
        e.printStackTrace()
        model._uiState.postValue(
            CloudManagerUiState(
                errorMsg = e.message,
            ),
        )
    }
}
