/*
 * Routes a catalogue edit response through the library's doSuccess and doError callbacks, updating
 * the shared CloudViewModel state in each case.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess

import hprt.com.evteren.mine.data.bean.CloudDataItem

internal class EditCatalogueResultHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(it: BaseResponse<List<CloudDataItem>>) {
        it.doSuccess { scope, data ->
            viewModel._uiState.postValue(CloudUiState(false, null, it.message))
            viewModel.refresh.postValue(true)
        }.doError { scope, msg ->
            viewModel._uiState.postValue(CloudUiState(false, msg))
        }

    }

}
