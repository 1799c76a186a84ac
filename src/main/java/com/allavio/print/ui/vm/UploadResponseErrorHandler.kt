/*
 * Posts the message from a failed token response, unchanged, as an error state.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState

/**
 * 上傳返回錯誤處理
 */
internal fun ConnectViewModel.uploadResponseErrorHandler(message: String) {
    uiState.postValue(ConnectUiState.error(message))
}
