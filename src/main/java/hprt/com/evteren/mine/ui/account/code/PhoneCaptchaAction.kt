/*
 * Posts a fresh state carrying only the given captcha string, so every other state field takes its
 * constructor default.
 */
package hprt.com.evteren.mine.ui.account.code

import kotlinx.coroutines.CoroutineScope

/**
 * 获取手机验证码失败时，把返回的信息写入界面状态
 */
internal class PhoneCaptchaAction(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, captcha: String) =
        viewModel._uiState.postValue(AccountCodeUiState(captcha = captcha))
}
