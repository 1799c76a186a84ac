/*
 * Posts a new UI state with the loading indicator switched on.
 */
package evteren.ui.activity.scan.code

internal fun ScanCodeViewModel.postMoldLoading() {
    _uiState.postValue(ScanCodeUiState(showLoad = true))
}
