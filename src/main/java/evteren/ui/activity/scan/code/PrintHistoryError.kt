/*
 * Logs a print-history failure and posts its message as the UI error state.
 */
package evteren.ui.activity.scan.code

internal fun ScanCodeViewModel.handlePrintHistoryError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(
        ScanCodeUiState(
            errorMsg = e.message
        )
    )
}
