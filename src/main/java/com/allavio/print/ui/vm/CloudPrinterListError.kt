/*
 * Turns a failed cloud printer list request into an error state on uiState, with the message taken
 * from the exception using the app context.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.data.protocol.response.data.CloudListData
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConnectViewModel.cloudPrinterListError(collector: FlowCollector<BusinessResponse<CloudListData>>, e: Throwable) {
    uiState.postValue(ConnectUiState.error(e.dispatchNetExceptionMsg(App.CONTEXT)))
}
