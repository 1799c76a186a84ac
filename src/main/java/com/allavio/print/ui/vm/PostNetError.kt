/*
 * Turns a failure into a readable message using the application context and posts it as an error
 * UI state; the flow gets no emission.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 网络请求异常
 */
suspend fun FlowCollector<BusinessResponse<String>>.postNetError(
    viewModel: ConnectViewModel,
    error: Throwable
) {
    viewModel.uiState.postValue(
        ConnectUiState.error(error.dispatchNetExceptionMsg(App.CONTEXT))
    )
}
