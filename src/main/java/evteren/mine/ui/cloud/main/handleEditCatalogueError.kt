/*
 * Reports a failed catalogue edit using the exception's own message.
 */
package evteren.mine.ui.cloud.main

/**
 * Function: 处理编辑数据目录请求异常
 */
fun CloudViewModel.handleEditCatalogueError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(CloudUiState(false, errorMsg = e.message))
}
