/*
 * Turns a save-path failure into an error message in the UI state.
 */
package hprt.com.evteren.mine.ui.cloud.main

/**
 * 保存路径失败时回调，通知 UI。
 */
internal fun CloudViewModel.postSaveFilePathError(e: Throwable) {
    _uiState.postValue(CloudUiState(errorTips = e.message))
}
