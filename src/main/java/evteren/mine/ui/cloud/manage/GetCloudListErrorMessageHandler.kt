/*
 * Turns an error message from a cloud-list response into a new UI state where only errorMsg is
 * set, which replaces the earlier state.
 */
package evteren.mine.ui.cloud.manage

import kotlinx.coroutines.CoroutineScope

internal class GetCloudListErrorMessageHandler(private val viewModel: CloudManagerViewModel) : suspend
    (CoroutineScope, String) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope, message: String
    ) {
        viewModel._uiState.postValue(
            CloudManagerUiState(
                errorMsg = message
            )
        )
    }
}
