/*
 * Dispatches each cloud-list response by handing it to doSuccess with a
 * GetCloudListSuccessHandler, then chaining doError with a GetCloudListErrorMessageHandler.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudDataItem

private class GetCloudListResponseCollector(private val viewModel: CloudManagerViewModel) : suspend
    (BaseResponse<List<CloudDataItem>>) -> Unit {
    override suspend fun invoke(list: BaseResponse<List<CloudDataItem>>) {
        // Both handlers are created anew for each response, and both hold only the view model.
        list.doSuccess(successBlock = GetCloudListSuccessHandler(viewModel)::invoke)
            .doError(errorBlock = GetCloudListErrorMessageHandler(viewModel)::invoke)
    }
}
