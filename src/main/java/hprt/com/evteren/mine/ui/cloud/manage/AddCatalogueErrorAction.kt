/*
 * Handles a throwable from the catalogue-adding flow by logging its stack trace and posting a new
 * error state.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CloudManagerViewModel.addCatalogueErrorAction(flowCollector: FlowCollector<BaseResponse<List<CloudDataItem>>>, e: Throwable) {
    e.printStackTrace()
    // e.message can be null, so the posted error may be null too.
    _uiState.postValue(
        CloudManagerUiState(
            error = e.message
        )
    )
}
