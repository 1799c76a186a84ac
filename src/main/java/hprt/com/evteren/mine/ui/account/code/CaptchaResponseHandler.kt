/*
 * Routes a finished SMS captcha response into UI state: a success is handed to
 * CaptchaSuccessAction built around the same view model, and an error posts a state carrying only
 * its message.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 验证码响应处理器
 */
internal class CaptchaResponseHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(response: AtlasResponse<SmsCaptchaData>) {
        response
            .doSuccess(action = CaptchaSuccessAction(viewModel))
            .doError { viewModel._uiState.postValue(AccountCodeUiState(errorMsg = it)) }
    }
}
