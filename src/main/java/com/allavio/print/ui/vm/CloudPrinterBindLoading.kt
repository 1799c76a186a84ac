/*
 * Posts a loading state to the view model's uiState; it takes a flow collector, matching a flow
 * start hook, but emits nothing into it.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只是更新UI为loading
 */
internal class CloudPrinterBindLoading(private val viewModel: ConnectViewModel) {

    operator fun invoke(
        collector: FlowCollector<BusinessResponse<String>>
    ) {
        viewModel.uiState.postValue(ConnectUiState.loading())
    }

}
