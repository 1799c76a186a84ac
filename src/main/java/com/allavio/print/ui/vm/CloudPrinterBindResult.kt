/*
 * Maps a cloud-printer bind response to UI state, posting success or error, and either way passes
 * on the server's message text.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse

/**
 * 绑定云打印机结果
 */
internal class CloudPrinterBindResult(private val viewModel: ConnectViewModel) {

    operator fun invoke(response: BusinessResponse<String>) {
        // Only code 200 counts as success; any other code, for example 201 or 500, is posted as an
        // error.
        if (response.code == 200) {
            viewModel.uiState.postValue(ConnectUiState.success(response.message))
        } else {
            viewModel.uiState.postValue(ConnectUiState.error(response.message))
        }
    }

}
