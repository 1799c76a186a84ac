/*
 * Signals the start of an Excel parse by posting a new CloudUiState whose only set field is
 * showLoad = true.
 */
package evteren.mine.ui.cloud.main

import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Excel 解析开始
 */
private suspend fun CloudViewModel.onExcelParseStart(collector: FlowCollector<BusinessResponse<out List<ExcelParseResponse>?>>) {
    _uiState.postValue(
        CloudUiState(
            showLoad = true
        )
    )
}
