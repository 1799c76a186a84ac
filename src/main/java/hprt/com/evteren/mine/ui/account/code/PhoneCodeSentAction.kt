/*
 * Reacts to a sent phone code by starting the view model's countdown, then posting a state with
 * only isCountingDown set.
 */
package hprt.com.evteren.mine.ui.account.code

import kotlinx.coroutines.CoroutineScope

/**
 * 验证码发送Action（获取手机验证码）
 */
internal class PhoneCodeSentAction(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, x: Any) {
        viewModel.startCountDown()
        viewModel._uiState.postValue(AccountCodeUiState(isCountingDown = true))
    }
}
