/*
 * Reports a failed QiNiu upload flow through the view model's UI state.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import kotlinx.coroutines.flow.FlowCollector

fun CloudViewModel.onUploadQiNiuError(collector: FlowCollector<List<String>>, e: Throwable) {
    e.printStackTrace()
    // Builds a new CloudUiState that holds only the error message, turned into text with the app
    // context.
    _uiState.postValue(CloudUiState(errorMsg = e.dispatchNetExceptionMsg(App.CONTEXT)))
}
