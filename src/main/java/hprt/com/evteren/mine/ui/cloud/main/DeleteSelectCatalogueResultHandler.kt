/*
 * Turns a delete response into CloudViewModel state: code 200 posts a refresh and turns showEdit
 * off.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse

import hprt.com.evteren.mine.data.bean.CloudFileItem

internal class DeleteSelectCatalogueResultHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(it: BaseResponse<List<CloudFileItem>>) {
        if (it.code == 200) {
            viewModel._uiState.postValue(CloudUiState(false, null, it.message,))
            viewModel.refresh.postValue(true)
            viewModel.showEdit.postValue(false)
        } else {
            // Any other code puts the message in the second CloudUiState argument instead of the
            // third.
            viewModel._uiState.postValue(CloudUiState(false, it.message))
        }
    }

}
