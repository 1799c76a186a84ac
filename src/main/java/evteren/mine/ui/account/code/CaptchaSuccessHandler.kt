/*
 * Posts received captcha data to the view model as a new UI state that carries only that captcha.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.data.bean.SmsCaptchaData

internal class CaptchaSuccessHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(data: SmsCaptchaData) {
        viewModel._uiState.postValue(AccountCodeUiState(captcha = data))
    }
}
