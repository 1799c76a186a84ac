/*
 * Posts the loading ConnectUiState when the unbind response flow starts.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

class UnbindLoadingCollector(private val viewModel: ConnectViewModel) {
    suspend fun invoke(collector: FlowCollector<BusinessResponse<String>>) {
        // The collector argument is never used here.
        viewModel.uiState.postValue(ConnectUiState.loading())
    }
}
