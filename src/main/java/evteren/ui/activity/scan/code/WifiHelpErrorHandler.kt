/*
 * Posts a UI state holding only the error text when the help request fails.
 */
package evteren.ui.activity.scan.code

import kotlinx.coroutines.CoroutineScope

class WifiHelpErrorHandler(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, error: String) {
        model._uiState.postValue(ScanCodeUiState(errorMsg = error))
    }
}
