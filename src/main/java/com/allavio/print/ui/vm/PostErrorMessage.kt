/*
 * Posts an error UI state with the given message to the view model's uiState.
 */
package com.allavio.print.ui.vm

import com.allavio.print.ui.state.ConnectUiState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postErrorMessage(viewModel: ConnectViewModel, msg: String) {
    viewModel.uiState.postValue(
        ConnectUiState.error(msg)
    )
}
