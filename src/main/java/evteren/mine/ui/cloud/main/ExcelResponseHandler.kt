/*
 * Splits an Excel parse response: success data is shown through loadExcelMap, while an error falls
 * back to loadExcelSource, which gets the error message plus localUrl and onlineUrl unchanged.
 */
package evteren.mine.ui.cloud.main

import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 处理Excel解析响应
 */
private suspend fun CloudViewModel.handleExcelResponse(
    response: BusinessResponse<out List<ExcelParseResponse>?>,
    localUrl: Boolean,
    onlineUrl: String
) {
    response.doSuccess {
        loadExcelMap(it)
    }.doError {
        loadExcelSource(it, localUrl, onlineUrl)
    }
}
