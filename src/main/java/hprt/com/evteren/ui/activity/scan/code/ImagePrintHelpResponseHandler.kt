/*
 * Splits a BannerData business response between two handlers: doSuccess passes the payload to
 * ImagePrintHelpSuccessHandler, and doError passes the error text to
 * ImagePrintHelpErrorMessageHandler.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class ImagePrintHelpResponseHandler(
    private val viewModel: ScanCodeViewModel
) : suspend (result: BusinessResponse<BannerData>) -> Unit {
    override suspend fun invoke(result: BusinessResponse<BannerData>) {
        // Each call builds fresh handler instances that share only the view model.
        result.doSuccess(
            ImagePrintHelpSuccessHandler(viewModel)
        ).doError(
            ImagePrintHelpErrorMessageHandler(viewModel)
        )
    }
}
