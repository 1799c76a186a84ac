/*
 * Handles a failure thrown while adding a catalogue: the stack trace is printed, then the
 * exception's raw message is posted as the view model's error state.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

private class AddCatalogueOnError(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(it: FlowCollector<BaseResponse<List<CloudDataItem>>>, exception: Throwable) = with(viewModel) {
        exception.printStackTrace()
        _uiState.postValue(CloudUiState(error = exception.message))
    }
}
