/*
 * Turns the unbind reply into UI state: code 200 posts success with the server message, and any
 * other code posts an error carrying that message.
 */
package com.allavio.print.ui.vm

import com.drake.net.utils.scope
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse

/**
 * 解绑云打印机 - 接口回调
 */
internal class UnbindCloudPrinterCallback(
    private val viewModel: ConnectViewModel,
    private val sn: String
) {

    suspend operator fun invoke(response: BusinessResponse<String>) {
        if (response.code == 200) {
            viewModel.uiState.postValue(ConnectUiState.success(response.message))
            // The follow-up UnbindCloudPrinterScope step runs only after success, in a new net
            // scope with the same sn.
            scope(block = UnbindCloudPrinterScope(sn, viewModel)::invoke)
        } else {
            viewModel.uiState.postValue(ConnectUiState.error(response.message))
        }
    }
}
