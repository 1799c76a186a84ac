/*
 * Splits a cloud list response by outcome: on success the item list goes to handleCloudListItems,
 * and on error the error value goes to showCloudListError.
 */
package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudDataItem

/**
 * 处理云端列表响应
 */
private suspend fun CloudViewModel.handleCloudListResponse(response: BaseResponse<List<CloudDataItem>>) {
    response.doSuccess {
        handleCloudListItems(it)
    }.doError {
        showCloudListError(it)
    }
}
