/*
 * Runs as the start hook of the file deletion flow, posting a state with showLoad set so loading
 * shows while the request runs.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFileOnStart(private val viewModel: CloudManagerViewModel) :
    suspend (FlowCollector<BaseResponse<List<CloudFileItem>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<CloudFileItem>>>) {
        viewModel._uiState.postValue(CloudManagerUiState(showLoad = true))
    }
}
