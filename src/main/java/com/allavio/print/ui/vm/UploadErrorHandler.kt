/*
 * Turns an upload failure into an error state on uiState, with message text chosen by
 * dispatchNetExceptionMsg.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App

/**
 * 上傳錯誤處理
 */
internal fun ConnectViewModel.uploadErrorHandler(e: Throwable) {
    uiState.postValue(
        ConnectUiState.error(dispatchNetExceptionMsg(e, App.CONTEXT))
    )
}
