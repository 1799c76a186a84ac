/*
 * Counts the shared mQueryLeft value down from 60 to 0, one step per second, and writes each value
 * on the main thread.
 */
package hprt.com.evteren.mine.ui.account.code

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun startCountDown() {
	withContext(Dispatchers.Main) {
		AccountCodeViewModel.mQueryLeft.value = 60
	}
	while ((AccountCodeViewModel.mQueryLeft.value ?: 0) > 0) {
		// This value is read before the delay, so any change made during the wait is overwritten
		// with this value minus one.
		val value = AccountCodeViewModel.mQueryLeft.value ?: 0
		delay(TimeUnit.SECONDS.toMillis(1))
		withContext(Dispatchers.Main) {
			AccountCodeViewModel.mQueryLeft.value = value - 1
		}
	}
}
