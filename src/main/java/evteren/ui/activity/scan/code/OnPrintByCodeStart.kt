/*
 * Posts a loading-only state when a print-by-code request starts.
 */
package evteren.ui.activity.scan.code

internal suspend fun ScanCodeViewModel.onPrintByCodeStart() {
    // start 操作，开启 loading
    _uiState.postValue(
        ScanCodeUiState(
            showLoad = true
        )
    )
}
