/*
 * When a user-goods lookup fails, posts the raw scanned code as the result.
 */
package evteren.ui.activity.scan.code

internal suspend fun ScanCodeViewModel.onUserGoodsError(code: String) {
    _uiState.postValue(
        ScanCodeUiState(
            scanResult = code
        )
    )
}
