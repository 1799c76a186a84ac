/*
 * Routes a captcha response by its outcome: success data goes to CaptchaSuccessHandler and an
 * error message goes to CaptchaFailureHandler, with a new handler created on every call.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

internal class CaptchaResponseHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(response: BusinessResponse<SmsCaptchaData>) {
        response
            .doSuccess { CaptchaSuccessHandler(viewModel)(it) }
            .doError { CaptchaFailureHandler(viewModel)(it) }
    }
}
