/*
 * Handles a failure thrown while deleting a catalogue by printing the stack trace and posting a
 * readable error state to the view model.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import hprt.com.evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

private class DeleteCatalogueOnError(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(it: FlowCollector<BaseResponse<List<CloudFileItem>>>, exception: Throwable) = with(viewModel) {
        exception.printStackTrace()
        // The add-catalogue error path posts the raw exception message; this one runs the
        // exception through dispatchNetExceptionMsg with the application context.
        _uiState.postValue(CloudUiState(error = exception.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
