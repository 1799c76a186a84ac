/*
 * When a phone code request succeeds, starts the view model's countdown and then posts a success
 * state; getPhoneCodeSuccess wraps this handler in a suspend lambda.
 */
package evteren.mine.ui.account.code

import kotlinx.coroutines.CoroutineScope

internal class PhoneCodeSuccessHandler(private val viewModel: AccountCodeViewModel) {
    suspend operator fun invoke(data: Any?) {
        viewModel.startCountDown()
        // Posting a new AccountCodeUiState replaces the previous value, so earlier fields are not
        // carried over.
        viewModel._uiState.postValue(AccountCodeUiState(getCodeSuccess = true))
    }
}

/** The success block that PhoneCodeCollector hands to doSuccess: PhoneCodeSuccessHandler. */
internal fun getPhoneCodeSuccess(viewModel: AccountCodeViewModel): suspend CoroutineScope.(Any) -> Unit =
    { PhoneCodeSuccessHandler(viewModel)(it) }
