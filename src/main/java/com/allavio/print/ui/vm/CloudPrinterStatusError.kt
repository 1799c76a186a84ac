/*
 * Turns a failed cloud device status request into an error state on uiState, with the message
 * taken from the exception using the app context.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConnectViewModel.cloudPrinterStatusError(collector: FlowCollector<BusinessResponse<CloudDeviceStatusData>>, e: Throwable) {
    uiState.postValue(ConnectUiState.error(e.dispatchNetExceptionMsg(App.CONTEXT)))
}
