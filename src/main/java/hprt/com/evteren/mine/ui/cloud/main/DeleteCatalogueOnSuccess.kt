/*
 * Posts a new state built with isLoading set to true, so observers of the view model can show
 * progress for a delete-catalogue request.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

private class DeleteCatalogueOnSuccess(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(it: FlowCollector<BaseResponse<List<CloudFileItem>>>) = with(viewModel) {
        _uiState.postValue(CloudUiState(isLoading = true))
    }
}
