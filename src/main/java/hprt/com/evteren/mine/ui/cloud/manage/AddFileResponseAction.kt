/*
 * Checks a file-adding response and, when it reports an error, posts that message as a new UI
 * state.
 */
package hprt.com.evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import hprt.com.evteren.mine.data.bean.CloudFileItem

/**
 * postValue passes the state to the main thread, so this can run off it.
 */
private suspend fun CloudManagerViewModel.addFileResponseAction(it: BaseResponse<List<CloudFileItem>>) {
    it.doSuccess {

    }.doError { msg ->
        _uiState.postValue(
            CloudManagerUiState(
                error = msg
            )
        )
    }
}
