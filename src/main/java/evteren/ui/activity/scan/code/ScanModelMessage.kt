/*
 * Posts the given string as error text in a new UI state.
 */
package evteren.ui.activity.scan.code

internal fun ScanCodeViewModel.showScanModelMessage(s: String) {
    _uiState.postValue(
        ScanCodeUiState(
            errorMsg = s
        )
    )
}
