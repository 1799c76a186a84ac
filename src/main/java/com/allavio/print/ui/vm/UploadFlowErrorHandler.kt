/*
 * Maps an exception caught inside the upload flow to an error state, worded the same way as
 * uploadErrorHandler.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App

/**
 * 上傳流錯誤回調
 */
internal fun ConnectViewModel.uploadFlowErrorHandler(e: Throwable) {
    uiState.postValue(
        ConnectUiState.error(dispatchNetExceptionMsg(e, App.CONTEXT))
    )
}
