/*
 * Shows that the cloud printer list request is in progress by posting a loading state to uiState.
 */
package com.allavio.print.ui.vm

import com.allavio.print.data.protocol.response.data.CloudListData
import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConnectViewModel.cloudPrinterListLoading(collector: FlowCollector<BusinessResponse<CloudListData>>) {
    uiState.postValue(ConnectUiState.loading())
}
