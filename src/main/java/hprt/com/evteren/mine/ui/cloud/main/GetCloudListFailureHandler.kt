/*
 * Posts the cloud list failure message as the second CloudUiState argument, with the first
 * argument false.
 */
package hprt.com.evteren.mine.ui.cloud.main

import kotlinx.coroutines.CoroutineScope

internal class GetCloudListFailureHandler(private val viewModel: CloudViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, msg: String) {
        viewModel._uiState.postValue(CloudUiState(false, msg))
    }
}
