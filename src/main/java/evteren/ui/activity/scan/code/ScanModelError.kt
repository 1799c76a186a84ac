/*
 * Logs a scan-model failure and posts its message as the error state.
 */
package evteren.ui.activity.scan.code

internal fun ScanCodeViewModel.handleScanModelError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(
        ScanCodeUiState(
            errorMsg = e.message
        )
    )
}
