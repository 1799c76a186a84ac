/*
 * Routes a help-banner response: success data goes to WifiHelpSuccessHandler and an error message
 * goes to WifiHelpErrorHandler. Both update the model's shared UI state.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class WifiHelpHandler(private val model: ScanCodeViewModel) {
    suspend operator fun invoke(response: BusinessResponse<BannerData>) {
        response
            .doSuccess(WifiHelpSuccessHandler(model)::invoke)
            .doError(WifiHelpErrorHandler(model)::invoke)
    }
}
