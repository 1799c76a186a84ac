/*
 * Handles a failed print-by-code request by falling back to a user-goods lookup or by posting the
 * scanned code.
 */
package evteren.ui.activity.scan.code

internal suspend fun ScanCodeViewModel.onPrintByCodeError(
    requestGoods: Boolean,
    code: String,
    e: Throwable
) {
    e.printStackTrace()

    if (requestGoods) {
        // 继续查询用户商品
        getUserGoods(code)
    } else {
        _uiState.postValue(
            ScanCodeUiState(
                scanResult = code
            )
        )
    }
}
