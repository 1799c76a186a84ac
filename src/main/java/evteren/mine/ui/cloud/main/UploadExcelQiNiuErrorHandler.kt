/*
 * Handles a failure of the flow emitting List<String>: it prints the stack trace and posts
 * CloudUiState(false) with the dispatchNetExceptionMsg text.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

import kotlinx.coroutines.flow.FlowCollector

class UploadExcelQiNiuErrorHandler(private val model: CloudViewModel){

    suspend operator fun invoke(collector: FlowCollector<List<String>>, e: Throwable) {
        e.printStackTrace()
        model._uiState.postValue(CloudUiState(false,e.dispatchNetExceptionMsg(App.CONTEXT)))
    }

}
