/*
 * Turns a failed list request into a finished UI state that carries a readable error text.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

/**
 * Function: 处理数据目录列表请求异常
 */
fun CloudViewModel.handleCloudListError(e: Throwable) {
    e.printStackTrace()
    // The text comes from dispatchNetExceptionMsg with the app context, not from the raw exception
    // message.
    _uiState.postValue(
        CloudUiState(
            false, errorMsg = e.dispatchNetExceptionMsg(
                App.CONTEXT
            )
        )
    )
}
