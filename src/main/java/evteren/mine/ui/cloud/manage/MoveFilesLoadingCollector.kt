/*
 * Signals that a move is in progress by posting a new UI state with only the loading flag set,
 * replacing any earlier state.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

internal class MoveFilesLoadingCollector(
    private val model: CloudManagerViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<List<CloudFileItem>>>,
    ) {
        model._uiState.postValue(CloudManagerUiState(showLoad = true))
    }
}
