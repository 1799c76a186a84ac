/*
 * Sends a one-key login response to its success or error step. Both steps are built once per
 * handler and act on the same view model.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class OneKeyLoginResponseHandler(
    private val viewModel: AccountLoginViewModel
) {
    private val success = OneKeyLoginSuccess(viewModel)
    private val error = OneKeyLoginError(viewModel)

    suspend fun handle(response: AtlasResponse<out UserInfo>) {
        // Both callbacks are chained on the same response, and the response decides which of them
        // runs.
        response
            .doSuccess { success(it) }
            .doError { error(it) }
    }
}
