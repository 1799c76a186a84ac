/*
 * Catch handler for the file upload flow: dispatchNetExceptionMsg turns a thrown exception into a
 * network error message, which is posted as an error state.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传AI图片-上传图片-分发错误
 */
internal class UploadAiImageFlowError(private val viewModel: ConnectViewModel) {
    operator fun invoke(collector: FlowCollector<List<String>>, e: Throwable) {
        viewModel.uiState.postValue(ConnectUiState.error(e.dispatchNetExceptionMsg(App.CONTEXT)))
    }

}
