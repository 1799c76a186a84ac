/*
 * Posts a business error message as errorMsg in a new UI state.
 */
package evteren.ui.activity.scan.code

internal suspend fun ScanCodeViewModel.onScanPrintHelpMessage(message: String) {
    // 业务异常信息放入 error
    _uiState.postValue(
        ScanCodeUiState(
            errorMsg = message
        )
    )
}
