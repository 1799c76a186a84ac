/*
 * Dispatches each file-edit response. The success branch goes to an EditFileSuccessHandler built
 * from the target name, the id holder and that response, and the error branch goes to
 * EditFileErrorMessageHandler.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudFileItem
import kotlin.jvm.internal.Ref

private class EditFileResponseCollector(private val viewModel: CloudManagerViewModel,
    private val name: String,
    private val ids: Ref.ObjectRef<String>) : suspend
    (BaseResponse<List<CloudFileItem>>) -> Unit {
    override suspend fun invoke(response: BaseResponse<List<CloudFileItem>>) {
        // A new success handler is built for each response so it can read that response's message,
        // and ids is passed as the holder rather than its current value.
        response.doSuccess(successBlock = EditFileSuccessHandler(viewModel, name, ids,
            response)::invoke).doError(errorBlock = EditFileErrorMessageHandler(viewModel)::invoke)
    }
}
