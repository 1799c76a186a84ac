/*
 * Completes a successful move. The view model first updates its files for the moved ids, then a
 * new UI state shows the response message as a toast.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.CoroutineScope

internal class MoveFilesSuccessAction(
    private val model: CloudManagerViewModel,
    private val ids: String,
    private val response: BaseResponse<List<CloudFileItem>>,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        list: List<CloudFileItem>,
    ) {
        model.updateMoveFile(ids)
        model._uiState.postValue(
            CloudManagerUiState(
                toastMsg = response.message,
            ),
        )
    }
}
