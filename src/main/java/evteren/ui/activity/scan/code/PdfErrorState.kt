/*
 * Logs a failed request and posts its raw exception message, which may be null.
 */
package evteren.ui.activity.scan.code

internal fun ScanCodeViewModel.postPdfError(e: Throwable) {
    e.printStackTrace()
    _uiState.postValue(ScanCodeUiState(errorMsg = e.message))
}
