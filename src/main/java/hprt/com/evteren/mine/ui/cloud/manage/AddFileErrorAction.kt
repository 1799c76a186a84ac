/*
 * Handles a throwable from the file-adding flow by logging its stack trace and posting an error
 * state.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CloudManagerViewModel.addFileErrorAction(flowCollector: FlowCollector<BaseResponse<List<CloudFileItem>>>, e: Throwable) {
    e.printStackTrace()
    // Only error is set here, so every other field of the posted state takes its default.
    _uiState.postValue(
        CloudManagerUiState(
            error = e.message
        )
    )
}
