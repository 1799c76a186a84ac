/*
 * Reports the result of deleting several selected catalogues, and requests a refresh when it
 * succeeds.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import evteren.mine.data.bean.CloudFileItem

/**
 * Function: 处理删除多选目录响应
 */
fun CloudViewModel.handleDeleteSelectCatalogueResponse(response: BaseResponse<List<CloudFileItem>>) {
    // Only code 200 counts as success; any other code shows the response message as an error and
    // posts nothing to refresh or showEdit.
    if (response.code == 200){
        _uiState.postValue(CloudUiState(false, successMsg = response.message))
        refresh.postValue(true)
        showEdit.postValue(false)
    }else{
        _uiState.postValue(CloudUiState(false, errorMsg = response.message))
    }
}
