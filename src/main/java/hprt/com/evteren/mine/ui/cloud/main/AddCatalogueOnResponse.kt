/*
 * Turns the server's reply to an add-catalogue request into view model state.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import hprt.com.evteren.mine.data.bean.CloudDataItem

private class AddCatalogueOnResponse(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(response: BaseResponse<List<CloudDataItem>>) = with(viewModel) {
        // On success, the reply's message is posted, a refresh is requested and editing is
        // switched off; otherwise the value doError hands over becomes the error.
        response.doSuccess {
            _uiState.postValue(CloudUiState(success = response.message))
            refresh.postValue(true)
            showEdit.postValue(false)
        }.doError {
            _uiState.postValue(CloudUiState(error = it))
        }
    }
}
