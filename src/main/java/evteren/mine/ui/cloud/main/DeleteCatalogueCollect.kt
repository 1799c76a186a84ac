/*
 * Turns a delete-catalogue response into UI state: code 200 is a success and also triggers a
 * refresh, while any other code shows the response message as an error.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem

internal class DeleteCatalogueCollect constructor(
    private val viewModel: CloudViewModel
) {
    operator fun invoke(response: BaseResponse<List<CloudFileItem>>) {
        if (response.code == 200) {
            viewModel._uiState.postValue(
                CloudUiState(
                    showLoad = false,
                    successMsg = response.message
                )
            )
            viewModel.refresh.postValue(true)
        } else {
            viewModel._uiState.postValue(
                CloudUiState(
                    showLoad = false,
                    errorMsg = response.message
                )
            )
        }
    }
}
