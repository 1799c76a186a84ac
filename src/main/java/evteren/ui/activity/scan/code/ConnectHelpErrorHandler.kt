/*
 * Reports a failed connect-help banner request by posting a new UI state that carries only the
 * error text.
 */
package evteren.ui.activity.scan.code

import kotlinx.coroutines.CoroutineScope

class ConnectHelpErrorHandler(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, error: String) {
        model._uiState.postValue(ScanCodeUiState(errorMsg = error))
    }
}
