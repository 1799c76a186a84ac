/*
 * onStart hook for the file upload flow, which posts a loading state before any upload result
 * arrives.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传AI图片-上传图片-开始上传图片
 */
internal class UploadAiImageFlowStart(private val viewModel: ConnectViewModel) {
    operator fun invoke(collector: FlowCollector<List<String>>) {
        viewModel.uiState.postValue(ConnectUiState.loading())
    }
}
