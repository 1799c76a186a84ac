/*
 * Splits a public template list response between two handlers: doSuccess passes the list to
 * MoldByCodeSuccessHandler, and doError passes the error text to MoldByCodeErrorMessageHandler.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.base.data.bean.PublicTemp
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class MoldByCodeResponseHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (result: BusinessResponse<List<PublicTemp>>) -> Unit {
    override suspend fun invoke(result: BusinessResponse<List<PublicTemp>>) {
        // Each call builds fresh handler instances that share only the view model.
        result.doSuccess(
            MoldByCodeSuccessHandler(viewModel)
        ).doError(
            MoldByCodeErrorMessageHandler(viewModel)
        )
    }
}
