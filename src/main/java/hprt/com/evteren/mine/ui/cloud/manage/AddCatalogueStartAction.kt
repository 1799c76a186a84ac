/*
 * Runs when the catalogue-adding flow starts and posts a state whose first constructor argument is
 * true.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CloudManagerViewModel.addCatalogueStartAction(flowCollector: FlowCollector<BaseResponse<List<CloudDataItem>>>) {
    _uiState.postValue(CloudManagerUiState(true))
}
