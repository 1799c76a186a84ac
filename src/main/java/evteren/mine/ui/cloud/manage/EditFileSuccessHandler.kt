/*
 * Applies a successful file edit by asking the view model to update the file with the given name
 * and ids, then posting a UI state whose toast shows the response message.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class EditFileSuccessHandler(private val viewModel: CloudManagerViewModel,
    private val name: String,
    private val ids: Ref.ObjectRef<String>,
    private val response: BaseResponse<List<CloudFileItem>>) : suspend
    (CoroutineScope, List<CloudFileItem>) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope, list: List<CloudFileItem>
    ) {
        // ids.element is read only at this point, so the value last stored in the shared holder
        // before success is the one used.
        viewModel.updateFile(name, ids.element)
        viewModel._uiState.postValue(
            CloudManagerUiState(
                toastMsg = response.message
            )
        )
    }
}
