/*
 * Posts a saved path or an error to the view model's aiUiState, depending on whether the template
 * info response succeeded or failed.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import com.allavio.print.ui.state.AiUiState
import com.allavio.provider.data.bean.TemplateInfoNew

class TempDistinguishResultHandler(private val viewModel: ConnectViewModel) {
    suspend fun invoke(response: BaseResponse<TemplateInfoNew>) {
        response.doSuccess {
            // A success with a null body posts nothing, so observers keep the previous AI state.
            if (it != null) {
                viewModel.aiUiState.postValue(
                    AiUiState(
                        currentSavePath = it.file_web
                    )
                )
            }
        }.doError {
            // The value doError hands over is stored unchanged as the state's error.
            viewModel.aiUiState.postValue(AiUiState(error = it))
        }
    }
}
