/*
 * Reacts to an exception from the catalogue-adding flow: the invoke signature matches a flow catch
 * handler, and the collector it receives is left unused.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudDataItem
import kotlinx.coroutines.flow.FlowCollector

internal class AddCatalogueOnCatch(private val viewModel: CloudManagerViewModel) :
    suspend (FlowCollector<BaseResponse<List<CloudDataItem>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<CloudDataItem>>>, e: Throwable) {
        e.printStackTrace()
        // The exception message, which may be null, becomes errorMsg.
        viewModel._uiState.postValue(
            CloudManagerUiState(
                errorMsg = e.message
            )
        )
    }
}
