/*
 * Posts a success UI state with the message; a null message posts nothing.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postSuccessState(viewModel: ConnectViewModel, msg: String?) {
    msg?.let {
        viewModel.uiState.postValue(ConnectUiState.success(it))
    }
}
