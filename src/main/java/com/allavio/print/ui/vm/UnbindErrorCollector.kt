/*
 * Turns a failure in the unbind response flow into an error ConnectUiState whose message comes
 * from dispatchNetExceptionMsg, and posts it to uiState.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

class UnbindErrorCollector(private val viewModel: ConnectViewModel) {
    suspend fun invoke(
        collector: FlowCollector<BusinessResponse<String>>,
        cause: Throwable
    ) {
        viewModel.uiState.postValue(ConnectUiState.error(cause.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
