/*
 * Handles a failed cloud-printer bind by turning the throwable into a readable message with the
 * application context and posting it as an error state to uiState.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CloudPrinterBindError(private val viewModel: ConnectViewModel) {
    operator fun invoke(collector: FlowCollector<BusinessResponse<String>>, e: Throwable) {
        // postValue allows this to be called from a background thread.
        viewModel.uiState.postValue(ConnectUiState.error(e.dispatchNetExceptionMsg(App.CONTEXT)))
    }
}
