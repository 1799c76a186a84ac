/*
 * Posts a new UI state with the loading indicator switched on.
 */
package evteren.ui.activity.scan.code

internal fun ScanCodeViewModel.postPdfLoading() {
    _uiState.postValue(ScanCodeUiState(showLoad = true))
}
