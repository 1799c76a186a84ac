/*
 * Stores the received SmsCaptchaData in the captcha field of a new state, and every other field
 * takes its default.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.data.bean.SmsCaptchaData

internal fun captchaSuccessHandler(viewModel: AccountCodeViewModel, data: SmsCaptchaData){
    viewModel._uiState.postValue(
        AccountCodeUiState(
            captcha = data,
        )
    )
}
