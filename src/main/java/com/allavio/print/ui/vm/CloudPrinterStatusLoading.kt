/*
 * Shows that the cloud device status request is in progress by posting a loading state to uiState.
 */
package com.allavio.print.ui.vm

import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConnectViewModel.cloudPrinterStatusLoading(collector: FlowCollector<BusinessResponse<CloudDeviceStatusData>>) {
    uiState.postValue(ConnectUiState.loading())
}
