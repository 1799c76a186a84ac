package hprt.com.evteren.mine.ui.cloud.main

/**
 * 获取上传 token 失败时将错误信息写入 UI 状态。
 */
internal fun CloudViewModel.postUploadFileResult(s: String) {
    // This replaces the whole state, so isLoading falls back to its default.
    _uiState.postValue(CloudUiState(errorTips = s))
}
