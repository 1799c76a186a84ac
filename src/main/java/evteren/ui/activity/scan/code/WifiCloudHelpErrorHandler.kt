/*
 * Posts a new UI state holding only the error text when the cloud help request fails.
 */
package evteren.ui.activity.scan.code

import kotlinx.coroutines.CoroutineScope

class WifiCloudHelpErrorHandler(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, error: String) {
        model._uiState.postValue(ScanCodeUiState(errorMsg = error))
    }
}
