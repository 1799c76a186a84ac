/*
 * Fallback when Excel parsing reports an error: for a local file it parses the first localUrls
 * path with ExcelHelper and posts the map as data, or posts the given message if the file is
 * missing; otherwise it posts onlineUrl as a download URL.
 */
package evteren.mine.ui.cloud.main

import com.allavio.base.utils.ExcelHelper
import java.io.File

/**
 * 加载Excel源文件
 */
internal suspend fun CloudViewModel.loadExcelSource(msg: String, localUrl: Boolean, onlineUrl: String) {
    if (localUrl) {
        val file = File(localUrls.value?.get(0) ?: "")
        if (file.exists()) {
            val excelMap: Map<String, Array<Array<String>>>?
            try {
                // A thrown parse exception posts the caller's message, not the exception text, and
                // returns before any data is posted.
                excelMap = ExcelHelper.getExcelMap(file)
            } catch (e: Exception) {
                _uiState.postValue(
                    CloudUiState(
                        errorMsg = msg
                    )
                )
                return
            }
            _uiState.postValue(CloudUiState(data = excelMap!!))
        } else {
            _uiState.postValue(CloudUiState(errorMsg = msg))
        }
    } else {
        _uiState.postValue(CloudUiState(downloadUrl = onlineUrl))
    }
}
