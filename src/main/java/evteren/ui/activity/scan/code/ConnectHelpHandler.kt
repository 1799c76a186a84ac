/*
 * Routes a connect-help banner response: success goes to ConnectHelpBanner and an error message
 * goes to ConnectHelpErrorHandler. Both are built around the same view model.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class ConnectHelpHandler(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(response: BusinessResponse<BannerData>) {
        // Fresh handlers are created on each call and keep no state beyond the model.
        response
            .doSuccess(ConnectHelpBanner(model)::invoke)
            .doError(ConnectHelpErrorHandler(model)::invoke)
    }
}
