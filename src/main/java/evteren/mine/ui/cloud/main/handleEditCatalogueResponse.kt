/*
 * Reports a catalogue edit response and sets refresh to true only when it succeeds.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudDataItem

/**
 * Function: 处理编辑数据目录响应
 */
suspend fun CloudViewModel.handleEditCatalogueResponse(response: BaseResponse<List<CloudDataItem>>) {
    // On success, response.message is shown as the success text.
    response.doSuccess {
        _uiState.postValue(CloudUiState(false, successMsg = response.message))
        refresh.postValue(true)
    }.doError {
        // The error text is the value that doError passes to this block.
        _uiState.postValue(CloudUiState(false, errorMsg = it))
    }
}
