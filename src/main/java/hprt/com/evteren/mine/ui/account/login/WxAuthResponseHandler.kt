/*
 * Sends a Wx auth response to its success or error step. Both steps are built once per handler and
 * act on the same view model.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class WxAuthResponseHandler(
    private val viewModel: AccountLoginViewModel
) {
    private val success = WxAuthSuccess(viewModel)
    private val error = WxAuthError(viewModel)

    suspend fun handle(response: AtlasResponse<WxCode2OpenIdData>) {
        // Both callbacks are chained on the same response, and the response decides which of them
        // runs.
        response
            .doSuccess { success(it) }
            .doError { error(it) }
    }
}
