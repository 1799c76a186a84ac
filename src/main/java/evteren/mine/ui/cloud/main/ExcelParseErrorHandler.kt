package evteren.mine.ui.cloud.main

/**
 * Excel 解析错误
 */
private suspend fun CloudViewModel.onExcelParseError(e: Throwable) {
}
