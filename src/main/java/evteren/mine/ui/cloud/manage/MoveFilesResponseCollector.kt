/*
 * Routes a move-files response to its success handler or its error handler.
 */
package evteren.mine.ui.cloud.manage

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.evbelor.lib.mvvm.data.response.doError
import com.evbelor.lib.mvvm.data.response.doSuccess
import evteren.mine.data.bean.CloudFileItem

internal class MoveFilesResponseCollector(
    private val model: CloudManagerViewModel,
    private val ids: String,
) {
    suspend operator fun invoke(response: BaseResponse<List<CloudFileItem>>) {
        // The success handler also gets the ids and the whole response, because it marks those
        // files as moved and shows the response's own message instead of using the returned list.
        response
            .doSuccess(
                MoveFilesSuccessAction(
                    model = model,
                    ids = ids,
                    response = response,
                )::invoke,
            ).doError(
                MoveFilesErrorAction(
                    model = model,
                )::invoke,
            )
    }
}
