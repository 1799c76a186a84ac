/*
 * Posts a loading UI state to the view model; nothing is emitted into the receiving flow.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BusinessResponse<String>>.postLoadingState(viewModel: ConnectViewModel) {
    viewModel.uiState.postValue(ConnectUiState.loading())
}
