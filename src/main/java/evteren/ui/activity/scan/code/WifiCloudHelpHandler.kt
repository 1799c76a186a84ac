/*
 * Routes a cloud help-banner response: success data goes to WifiCloudHelpSuccessHandler and an
 * error message goes to WifiCloudHelpErrorHandler. Both write to the model's shared UI state.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class WifiCloudHelpHandler(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(response: BusinessResponse<BannerData>) {
        response
            .doSuccess(WifiCloudHelpSuccessHandler(model)::invoke)
            .doError(WifiCloudHelpErrorHandler(model)::invoke)
    }
}
