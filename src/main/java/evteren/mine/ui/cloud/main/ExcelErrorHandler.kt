/*
 * Logs an Excel parse failure's stack trace, then posts a state carrying only an error message
 * built from the exception by dispatchNetExceptionMsg.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 * 处理Excel解析错误
 */
private suspend fun CloudViewModel.handleExcelError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(
        CloudUiState(
            errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)
        )
    )
}
