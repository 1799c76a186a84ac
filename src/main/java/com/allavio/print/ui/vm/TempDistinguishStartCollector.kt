/*
 * Posts a new AiUiState with loading set when the template info flow starts, ignoring the
 * collector and dropping all earlier state fields.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.print.ui.state.AiUiState
import com.allavio.provider.data.bean.TemplateInfoNew
import kotlinx.coroutines.flow.FlowCollector

class TempDistinguishStartCollector(private val viewModel: ConnectViewModel) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<TemplateInfoNew>>) {
        viewModel.aiUiState.postValue(AiUiState(isLoading = true))
    }
}
