/*
 * Error branch for the token request, which posts the server's business failure message as an
 * error state and ignores the scope argument.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import kotlinx.coroutines.CoroutineScope

/**
 * 上传AI图片 - 调用Token接口 - 失败回调 - 更新UI
 */
internal class UploadAiImageDoError(private val viewModel: ConnectViewModel) {
    operator fun invoke(scope: CoroutineScope, message: String) {
        viewModel.uiState.postValue(ConnectUiState.error(message))
    }
}
