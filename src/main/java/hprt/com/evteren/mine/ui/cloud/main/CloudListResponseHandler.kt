/*
 * Passes a cloud list response through success and error callbacks that are built from this view
 * model.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import hprt.com.evteren.mine.data.bean.CloudDataItem

/**
 * 处理云列表响应：依次执行成功与失败回调。
 */
internal suspend fun CloudViewModel.handleCloudListResponse(response: BaseResponse<out List<CloudDataItem>>) {
    // Chained, so the success callback is applied before the error callback.
    response.doSuccess(cloudListSuccess(this))
        .doError(cloudListError(this))
}
