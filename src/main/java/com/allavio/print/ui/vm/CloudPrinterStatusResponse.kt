/*
 * Maps a device status reply onto uiState through the response's doSuccess and doError helpers,
 * posting either the status data or an error state.
 */
package com.allavio.print.ui.vm

import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

private suspend fun ConnectViewModel.cloudPrinterStatusResponse(response: BusinessResponse<CloudDeviceStatusData>) {
    response.doSuccess {
        // Null success data posts nothing, so uiState keeps its last value.
        it?.also {
            uiState.postValue(ConnectUiState.deviceStatusData(it))
        }
    }.doError {
        uiState.postValue(ConnectUiState.error(it))
    }
}
