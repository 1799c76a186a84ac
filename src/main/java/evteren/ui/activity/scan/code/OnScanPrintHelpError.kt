/*
 * Logs a failed print-help request and posts its exception message as errorMsg.
 */
package evteren.ui.activity.scan.code

internal suspend fun ScanCodeViewModel.onScanPrintHelpError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(
        ScanCodeUiState(
            errorMsg = e.message
        )
    )
}
