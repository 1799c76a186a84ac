/*
 * Runs when the file-adding flow starts and posts a state whose first constructor argument is
 * true, replacing the state held before.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CloudManagerViewModel.addFileStartAction(flowCollector: FlowCollector<BaseResponse<List<CloudFileItem>>>) {
    _uiState.postValue(CloudManagerUiState(true))
}
