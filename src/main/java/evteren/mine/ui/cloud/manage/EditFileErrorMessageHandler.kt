/*
 * Turns an error message from a file-edit response into a new UI state where only errorMsg is set,
 * which replaces whatever state was posted before.
 */
package evteren.mine.ui.cloud.manage

import kotlinx.coroutines.CoroutineScope

internal class EditFileErrorMessageHandler(private val viewModel: CloudManagerViewModel) : suspend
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
