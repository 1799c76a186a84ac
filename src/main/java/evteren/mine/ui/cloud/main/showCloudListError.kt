/*
 * Posts an error state and leaves CloudUiState's first argument at its default.
 */
package evteren.mine.ui.cloud.main

/**
 * Function: 展示数据目录列表错误
 */
fun CloudViewModel.showCloudListError(message: String) {
    _uiState.postValue(CloudUiState(errorMsg = message))
}
