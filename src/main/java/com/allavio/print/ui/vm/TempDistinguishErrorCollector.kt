/*
 * Turns a Throwable from the template info response flow into an error-only AiUiState, which it
 * posts to the view model's aiUiState.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.print.ui.state.AiUiState
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import kotlinx.coroutines.flow.FlowCollector

class TempDistinguishErrorCollector(private val viewModel: ConnectViewModel) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<TemplateInfoNew>>,
        cause: Throwable
    ) {
        // The collector parameter is never read, and the message text comes from
        // dispatchNetExceptionMsg using the app context.
        viewModel.aiUiState.postValue(
            AiUiState(
                error = cause.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
