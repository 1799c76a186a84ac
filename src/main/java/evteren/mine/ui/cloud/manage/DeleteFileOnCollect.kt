/*
 * Consumes each response of the file deletion flow: on success it updates the view model's file
 * list using the ids given at construction, shows the server message and signals an app-wide cloud
 * space change; on error it publishes the message as errorMsg.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import com.evbelor.lib.mvvm.util.StateEvent
import com.allavio.provider.common.App
import evteren.mine.data.bean.CloudFileItem
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFileOnCollect(private val viewModel: CloudManagerViewModel, private val ids: String) :
    FlowCollector<BaseResponse<List<CloudFileItem>>> {
    override suspend fun emit(it: BaseResponse<List<CloudFileItem>>) {
        // The lambda parameter is discarded, so it inside this block refers to the emitted
        // response itself, not its payload.
        it.doSuccess { _ ->
            //删除成功后 更新当前文件列表
            viewModel.updateMoveFile(ids)
            // The server's message is shown as toastMsg in a new state, which also clears the
            // loading flag.
            viewModel._uiState.postValue(
                CloudManagerUiState(
                    toastMsg = it.message
                )
            )
            // Posted only after the local list and screen state have been updated, so any observer
            // of this shared notifier learns that stored files changed.
            App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
        }.doError { msg ->
            viewModel._uiState.postValue(
                CloudManagerUiState(
                    errorMsg = msg
                )
            )
        }
    }
}
