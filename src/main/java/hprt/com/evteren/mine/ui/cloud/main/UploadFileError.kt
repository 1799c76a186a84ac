/*
 * Logs an upload failure's stack trace, then shows a message derived from the exception.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 * 上传流出错时打印异常堆栈并更新 UI 状态。
 */
internal fun CloudViewModel.postUploadFileError(e: Throwable) {
    e.printStackTrace()
    // The text comes from dispatchNetExceptionMsg, using the app context.
    _uiState.postValue(
        CloudUiState(errorTips = e.dispatchNetExceptionMsg(App.CONTEXT))
    )
}
