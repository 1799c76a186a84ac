/*
 * Turns the server's reply to a delete-catalogue request into view model state.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import hprt.com.evteren.mine.data.bean.CloudFileItem

private class DeleteCatalogueOnResponse(
    private val viewModel: CloudViewModel
) {
    suspend operator fun invoke(response: BaseResponse<List<CloudFileItem>>) = with(viewModel) {
        // Only code 200 counts as success. Any other code posts the server's message as an error,
        // and no refresh is requested.
        if (response.code == 200) {
            _uiState.postValue(CloudUiState(success = response.message))
            refresh.postValue(true)
        } else {
            _uiState.postValue(CloudUiState(error = response.message))
        }
    }
}
