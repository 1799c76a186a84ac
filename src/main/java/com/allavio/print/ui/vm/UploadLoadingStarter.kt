/*
 * Posts a loading state; uploadTokenHandler calls it when the upload flow starts.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState

/**
 * 上傳開始回調
 */
internal fun ConnectViewModel.uploadLoadingStarter() {
    uiState.postValue(ConnectUiState.loading())
}
