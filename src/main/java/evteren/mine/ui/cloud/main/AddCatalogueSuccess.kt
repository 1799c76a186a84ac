/*
 * On a successful add, posts the response message as a success state with loading off. It then
 * requests a list refresh and closes edit mode.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudDataItem

internal class AddCatalogueSuccess constructor(
    private val viewModel: CloudViewModel,
    private val response: BaseResponse<List<CloudDataItem>>
) {
    operator fun invoke() {
        viewModel._uiState.postValue(CloudUiState(showLoad = false, successMsg = response.message))
        viewModel.refresh.postValue(true)
        viewModel.showEdit.postValue(false)
    }

}
