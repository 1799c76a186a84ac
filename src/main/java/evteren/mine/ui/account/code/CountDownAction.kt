/*
 * Counts the shared AccountCodeViewModel.mQueryLeft down from 60 to 0, once per second, suspending
 * the caller until it ends.
 */
package evteren.mine.ui.account.code

import kotlinx.coroutines.delay

/**
 *
 * @Description:     倒计时
 */
class CountDownAction {

    suspend fun run() {
        AccountCodeViewModel.mQueryLeft.value = 60
        do {
            val left = AccountCodeViewModel.mQueryLeft.value ?: 0
            delay(1000L)
            AccountCodeViewModel.mQueryLeft.value = (left - 1)
        } while ((AccountCodeViewModel.mQueryLeft.value ?: 0) > 0)
    }
}
