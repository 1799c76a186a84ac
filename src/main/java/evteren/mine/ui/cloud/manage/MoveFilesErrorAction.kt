/*
 * Reports a failed move by posting a new UI state whose only set field is the error text s.
 */
package evteren.mine.ui.cloud.manage

import kotlinx.coroutines.CoroutineScope

internal class MoveFilesErrorAction(
    private val model: CloudManagerViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        s: String,
    ) {
        model._uiState.postValue(
            CloudManagerUiState(
                errorMsg = s,
            ),
        )
    }
}
