/*
 * Consumes each response of the catalogue-adding flow: a success triggers a fresh cloud list load
 * for the stored user, and a failure publishes its message as the UI error state.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

internal class AddCatalogueOnCollect(
    private val viewModel: CloudManagerViewModel,
    private val userId: String
) : FlowCollector<BaseResponse<List<CloudDataItem>>> {
    override suspend fun emit(it: BaseResponse<List<CloudDataItem>>) {
        // The success payload is ignored, and the list is reloaded with the fixed arguments "0"
        // and "name desc".
        it.doSuccess { _ ->
            viewModel.getCloudList(userId, "0", "name desc")
        }.doError { msg ->
            viewModel._uiState.postValue(
                CloudManagerUiState(errorMsg = msg)
            )
        }
    }
}
