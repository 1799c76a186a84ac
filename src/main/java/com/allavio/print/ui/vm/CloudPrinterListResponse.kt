/*
 * Handles a cloud printer list reply by either saving its list or posting an error state to
 * uiState.
 */
package com.allavio.print.ui.vm

import com.allavio.print.data.protocol.response.data.CloudListData
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse

private suspend fun ConnectViewModel.cloudPrinterListResponse(response: BusinessResponse<CloudListData>) {
    if (response.code == 200) {
        // A 200 reply whose data or list is null saves nothing and posts no state.
        response.data?.list?.also(::saveCloudPrinterList)
    } else {
        uiState.postValue(ConnectUiState.error(response.message))
    }
}
