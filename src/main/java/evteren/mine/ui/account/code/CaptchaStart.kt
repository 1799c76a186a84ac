/*
 * Posts a loading state when the SMS captcha request starts, so the screen can show progress until
 * a response or error state replaces it.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.model.remote.response.BusinessResponse

import kotlinx.coroutines.flow.FlowCollector

class CaptchaStart(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BusinessResponse<SmsCaptchaData>>) {
        viewModel._uiState.postValue(AccountCodeUiState(showLoad = true))
    }
}
