/*
 * Converts parsed Excel results with changeExcelDataToArray and posts them as the state's data; a
 * null list posts nothing.
 */
package evteren.mine.ui.cloud.main

import com.allavio.edit.data.bean.ExcelParseResponse

/**
 * 加载Excel数据到界面
 */
internal suspend fun CloudViewModel.loadExcelMap(list: List<ExcelParseResponse>?) {
    list?.let {
        val excelData = changeExcelDataToArray(it)
        _uiState.postValue(CloudUiState(data = excelData))
    }
}
